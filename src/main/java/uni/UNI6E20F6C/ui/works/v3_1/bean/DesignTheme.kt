/*
 * Carries an id, theme text, theme content and pictures, all nullable and parcelable through
 * @Parcelize.
 */
package uni.UNI6E20F6C.ui.works.v3_1.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DesignTheme(
    val id: String?,
    val designTheme: String?,//      string
    val designThemeContent: String?,//       string
    val pics: MutableList<String>?,
) : Parcelable
