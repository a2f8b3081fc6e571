/*
 * Copies raw video resources into the app's cache directory and remembers each file's path under a
 * key in a private preferences file, so later runs reuse the copy.
 */
package uni.UNI6E20F6C.ui.other.login.auto

import android.app.Application
import java.io.File

/**
 * 授权页背景资源的本地缓存：按 key 记下缓存文件的路径
 */
class CacheManage(private val application: Application) {

    private val prefs by lazy { application.getSharedPreferences("auth_page_cache", Application.MODE_PRIVATE) }

    fun getCacheFile(key: String): File? {
        val path = prefs.getString(key, null) ?: return null
        val file = File(path)
        // A remembered path whose file is gone gives null, so the caller copies the resource
        // again.
        return if (file.isFile) file else null
    }

    /**
     * 把 raw 下同名资源（去掉扩展名）拷到缓存目录，返回缓存文件
     */
    fun cacheRawFile(key: String, fileName: String): File {
        val file = File(application.cacheDir, fileName)
        val resId = application.resources.getIdentifier(fileName.substringBeforeLast("."), "raw", application.packageName)
        application.resources.openRawResource(resId).use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        prefs.edit().putString(key, file.path).apply()
        return file
    }
}
