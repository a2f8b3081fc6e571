/*
 * Holds an id, a dictName, a description and an integer dictType, each nullable.
 */
package uni.UNI6E20F6C.ui.works.v3_1.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Equirement(
    val id: String?,
    val dictName: String?,//      string
    val equDescribe: String?,//       string
    val dictType: Int?,
) : Parcelable
