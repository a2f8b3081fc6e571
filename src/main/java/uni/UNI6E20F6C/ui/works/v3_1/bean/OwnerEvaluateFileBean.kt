/*
 * Describes a file by url, coverUrl, integer fileType, width and height, all nullable.
 */
package uni.UNI6E20F6C.ui.works.v3_1.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerEvaluateFileBean(
    val coverUrl: String?,//      string
    val fileType: Int?,//       int
    val height: Int?,//     int
    val url: String?,
    val width: Int?
) : Parcelable
