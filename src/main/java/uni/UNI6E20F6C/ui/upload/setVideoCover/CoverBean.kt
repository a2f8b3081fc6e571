package uni.UNI6E20F6C.ui.upload.setVideoCover

import android.graphics.Bitmap

/**
 * One frame of the cover strip: its time in the video and its picture.
 */
data class CoverBean(val time: Int, val bitmap: Bitmap?)
