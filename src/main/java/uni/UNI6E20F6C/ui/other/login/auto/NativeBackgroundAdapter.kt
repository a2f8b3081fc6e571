/*
 * Plays the login page's background video muted and looping on a TextureView. Construction submits
 * a task that returns the cached file or copies the raw resource into the cache. playVideo
 * installs a surface listener that, once a surface exists, waits for that file on a separate
 * thread and then builds the MediaPlayer on the UI thread. Destroying the surface releases the
 * player and its Surface.
 */
package uni.UNI6E20F6C.ui.other.login.auto

import android.app.Activity
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * 授权页背景视频：视频先缓存到本地，再在 TextureView 上静音循环播放
 */
class NativeBackgroundAdapter(
    private val cacheManage: CacheManage,
    executor: ExecutorService,
    activity: Activity,
    private val key: String,
    private val fileName: String
) {
    private val videoFile: Future<File> = executor.submit<File> {
        cacheManage.getCacheFile(key) ?: cacheManage.cacheRawFile(key, fileName)
    }

    fun playVideo(textureView: TextureView, activity: Activity) {
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            private var player: MediaPlayer? = null
            private var playerSurface: Surface? = null
            private var current: SurfaceTexture? = null

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                if (activity.isFinishing) return
                current = surface
                Thread {
                    // get() blocks until the copy finishes, hence the worker thread; a failed copy
                    // ends here and no video plays.
                    val path = try { videoFile.get().path } catch (e: Exception) { null } ?: return@Thread
                    activity.runOnUiThread {
                        // Skips setup if the activity is finishing, the surface was destroyed or
                        // replaced while waiting, or a player already exists.
                        if (activity.isFinishing || current !== surface || player != null) return@runOnUiThread
                        playerSurface = Surface(surface)
                        player = MediaPlayer().apply {
                            setDataSource(path)
                            setSurface(playerSurface)
                            isLooping = true
                            setVolume(0f, 0f)
                            setOnPreparedListener { it.start() }
                            prepareAsync()
                        }
                    }
                }.start()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                player?.release()
                player = null
                playerSurface?.release()
                playerSurface = null
                current = null
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
    }
}
