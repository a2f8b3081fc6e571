/*
 * Pairs a nullable picture-string list with a nullable typeName.
 */
package uni.UNI6E20F6C.ui.works.v3_1.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Gap(
    val pics: MutableList<String>?,
    val typeName: String?,//        string
) : Parcelable
