/*
 * Holds renovation text, a mutable picture-string list and an integer type, each nullable.
 */
package uni.UNI6E20F6C.ui.works.v3_1.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BeforeAfter(
    val renovation: String?,//      string
    val pics: MutableList<String>?,
    val type: Int?,//      int
) : Parcelable
