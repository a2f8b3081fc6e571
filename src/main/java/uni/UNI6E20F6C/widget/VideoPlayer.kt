/*
 * Plays a video with MediaPlayer and, right after starting it, walks the file once on the calling
 * thread. It pulls one frame per second through a shared MediaMetadataRetriever and hands each
 * Bitmap to the callback, so startPlaying returns only after every frame is delivered. stopPlaying
 * releases the player, after which getDuration reports 0.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri

/**
 * VideoPlayer
 *
 * 基于MediaMetadataRetriever的抽帧播放实现，可以根据需求进行优化，
 * 例如使用AsyncTask或RxJava进行异步操作，以提高UI响应的流畅度。
 */
class VideoPlayer(private val videoPath: String, private val context: Context) {

    private var mediaPlayer: MediaPlayer? = null
    private val mediaMetadataRetriever = MediaMetadataRetriever()

    fun startPlaying(onFrameAvailable: (Bitmap) -> Unit) {
        mediaPlayer = MediaPlayer.create(context, Uri.parse(videoPath))
        // MediaPlayer.create returns null when the source cannot be opened; then nothing plays and
        // no frames are pulled.
        mediaPlayer?.let {
            it.start()
            // create() hands back a player that is already prepared, so the loop can read its duration now.
            extractFrames(onFrameAvailable)
        }
    }

    fun stopPlaying() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun extractFrames(onFrameAvailable: (Bitmap) -> Unit) {
        mediaMetadataRetriever.setDataSource(context, Uri.parse(videoPath))
        val duration = mediaPlayer?.duration ?: 0
        // For a 3500 ms video, i takes the values 0, 1000, 2000 and 3000, giving four frames.
        // CLOSEST_SYNC returns the nearest key frame, so each frame lies near, not exactly at,
        // that time.
        for (i in 0 until duration step 1000) { // 每1秒抽一帧
            // duration 以毫秒计，getFrameAtTime 需要微秒
            val frame = mediaMetadataRetriever.getFrameAtTime(
                i.toLong() * 1000,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )
            onFrameAvailable(frame!!)
        }
    }

    // 可能需要的其他方法，例如获取视频的时间长度等
    fun getDuration(): Int {
        return mediaPlayer?.duration ?: 0
    }

}
