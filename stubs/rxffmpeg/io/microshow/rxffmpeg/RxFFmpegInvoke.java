// Stand-in for RxFFmpeg's RxFFmpegInvoke (io.microshow.rxffmpeg). No ffmpeg runs here: a command reports progress 100
// and finishes (runCommand at once, runCommandAsync on the main thread) without writing any file, and media info holds
// only the file's path.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private boolean debug;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public int runCommand(String[] command, IFFmpegListener listener) {
        if (listener != null) {
            listener.onProgress(100, 0);
            listener.onFinish();
        }
        return 0;
    }

    public void runCommandAsync(String[] command, IFFmpegListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> runCommand(command, listener));
    }

    /** "key=value" entries joined by ";". */
    public String getMediaInfo(String path) {
        return "path=" + path;
    }

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }
}
