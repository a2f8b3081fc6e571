/*
 * Reads a video file's duration, width and height with MediaMetadataRetriever, adds frame-rate
 * fields from FFMpegUtil, and returns them together in one VideoInfoBean. The retriever is
 * released before FFMpegUtil is called.
 */
package uni.UNI6E20F6C.util

import android.content.Context
import android.media.MediaMetadataRetriever
import com.pellefen.core.ext.logE
import uni.UNI6E20F6C.bean.VideoInfoBean
import kotlin.text.toIntOrNull
import kotlin.text.toLongOrNull

object VideoUtil {
    fun getVideoInfo(context: Context, path: String): VideoInfoBean {
        val videoInfoBean = VideoInfoBean()
        val mediaMetadataRetriever = MediaMetadataRetriever()
        // These are declared outside the try so the finally block can release the retriever while
        // the values stay readable afterwards. If setDataSource or extraction throws, the
        // exception leaves the method and nothing below runs.
        val durationField: String?
        val widthField: String?
        val heightField: String?
        try {
            mediaMetadataRetriever.setDataSource(path)
            durationField = mediaMetadataRetriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            widthField = mediaMetadataRetriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            heightField = mediaMetadataRetriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        } finally {
            mediaMetadataRetriever.release()
        }
        // Missing or non-numeric metadata falls back to 0; for example, a null or "12.5" duration
        // gives 0.
        val duration: Long = durationField?.toLongOrNull() ?: 0
        val width = widthField?.toIntOrNull() ?: 0
        val height = heightField?.toIntOrNull() ?: 0
        videoInfoBean.width = width
        videoInfoBean.height  = height
        videoInfoBean.path = path
        videoInfoBean.duration = duration
        // The frame-rate fields come from FFMpegUtil rather than the retriever.
        val resultFps = FFMpegUtil.getVideoFpsInfo(path, 3)
        videoInfoBean.fps = resultFps.fps
        videoInfoBean.inter = resultFps.inter
        videoInfoBean.num = resultFps.num
        logE("videoInfoBean = $videoInfoBean", this::class.java.simpleName)
        return videoInfoBean
    }
}
