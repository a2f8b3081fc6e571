/*
 * Writes network debug logs into files under the network cache directory. logRequest creates a
 * file named after the request tag and then trims the directory. logResponse appends to that same
 * file only if it already exists, so the response text is kept only when the request was logged
 * first. logUrlResponseTime appends timing text to one shared file on a thread pool, and
 * CRASH_PATH exposes the crash log directory that the crash log screen reads.
 */
package com.pellefen.core.net.debu;

import com.pellefen.core.CoreConst;
import com.pellefen.core.utils.ThreadPool;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

// 日志写入文件
public class Write2FileUtil {
    public static String NET_CACHE_PATH = CoreConst.INSTANCE.getNET_CACHE_PATH();
    public static String CRASH_PATH = CrashUtils.CRASH_PATH;

    // 记录 URL 请求
    public static void logRequest(Request request, String text) {
        String tag = request.tag().toString();
        // The request tag's toString() is the file name, so two requests with equal tags write to
        // the same file.
        String fileName = NET_CACHE_PATH + tag;
        FileUtil.saveFile(fileName, text);

        File file = new File(NET_CACHE_PATH);
        List<File> files = new ArrayList<>();
        if (file.isDirectory()) {
            File[] fileArray = file.listFiles();
            if (fileArray == null) {
                files = new ArrayList<>();
            } else {
                files = new ArrayList<>(Arrays.asList(fileArray));
            }
        }

        //做缓存清理
        if (files.size() > 150 && files.size() < 250) {
            try {
                //以更新时间来排序
                Collections.sort(files, (o1, o2) -> {
                    // Null or missing entries sort first, so they land among the 50 kept; existing
                    // files follow in descending lastModified order.
                    boolean f1 = o1 == null || !o1.exists();
                    boolean f2 = o2 == null || !o2.exists();
                    if (f1 && f2) {
                        return 0;
                    }
                    if (f1) {
                        return -1;
                    }
                    if (f2) {
                        return 1;
                    }
                    return Long.compare(o2.lastModified(), o1.lastModified());
                });

                for (int i = 0; i < files.size(); i++) {
                    //只保留50个文件
                    if (i > 49) {
                        FileUtil.delete(files.get(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (files.size() >= 300) {
            FileUtil.ClearCacheFile(file);
        }
    }

    // 记录 URL 的响应数据
    public static void logResponse(Response response, String text) {
        String fileName = NET_CACHE_PATH + response.request().tag().toString();
        File file = new File(fileName);
        // Response text is dropped when no request file exists for this tag.
        if (FileUtil.isFileExists(file)) {
            FileUtil.saveFileAdd(file.toString(), text);
        }
    }

    //记录 URL 的连接时间
    public static void logUrlResponseTime(String text) {
        String fileName = NET_CACHE_PATH + "UrlResponseTime.txt";
        File file = new File(fileName);
        // The existence check and the write run together on the pool.
        // The first entry creates the file and later entries append.
        //在线程池中写入
        ThreadPool.Companion.init().execute(() -> {
            synchronized (Write2FileUtil.class) {
                if (FileUtil.isFileExists(file)) {
                    FileUtil.saveFileAdd(file.toString(), text);
                } else {
                    FileUtil.saveFile(file.toString(), text);
                }
            }
        });
    }
}
