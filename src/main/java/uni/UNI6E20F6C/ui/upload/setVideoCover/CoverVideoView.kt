/*
 * Holds at most one MediaPlayer, tied to the view's surface. setVideoPath opens the file at once
 * if the surface exists; otherwise onSurfaceTextureAvailable opens it later. Each open releases
 * the previous player, starts playback when preparation ends, and then calls the stored listener.
 * The player is released when the surface is destroyed, after which seek and pause do nothing and
 * duration is 0.
 */
package uni.UNI6E20F6C.ui.upload.setVideoCover

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView

/**
 * The cover screen's video: plays a local file on a TextureView (so a frame can be taken with
 * `bitmap`), seekable, with the VideoView calls the screen makes.
 */
class CoverVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {

    /**
     * Null until a path is opened on a surface, and null again after stopPlayback.
     */
    private var player: MediaPlayer? = null
    private var path: String? = null
    private var preparedListener: MediaPlayer.OnPreparedListener? = null

    init {
        surfaceTextureListener = this
    }

    fun setVideoPath(path: String) {
        this.path = path
        // If the surface is not ready yet, only the path is kept for onSurfaceTextureAvailable.
        if (isAvailable) open(Surface(surfaceTexture))
    }

    /**
     * The listener is read only when preparation ends, so it must be set before then to be called.
     */
    fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener) {
        preparedListener = listener
    }

    /**
     * Gives 0 when no player exists.
     */
    val duration: Int
        get() = player?.duration ?: 0

    fun seekTo(msec: Int) {
        player?.seekTo(msec)
    }

    fun pause() {
        player?.pause()
    }

    fun stopPlayback() {
        player?.release()
        player = null
    }

    private fun open(surface: Surface) {
        // With no stored path there is nothing to play, and the current player is left running.
        val source = path ?: return
        // Releases any earlier player so that two players never draw to this view's surface.
        stopPlayback()
        player = MediaPlayer().apply {
            setSurface(surface)
            setOnPreparedListener { mp ->
                mp.start()
                preparedListener?.onPrepared(mp)
            }
            // The prepared callback is registered before prepareAsync, so it can't be missed.
            setDataSource(source)
            prepareAsync()
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        open(Surface(surface))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        stopPlayback()
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
