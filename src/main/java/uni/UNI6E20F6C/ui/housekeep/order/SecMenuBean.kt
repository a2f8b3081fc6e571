/*
 * Parcelize generates the Parcelable writing and reading for these three constructor properties.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecMenuBean(val fromCode: String, val fromName: String, val selected: Boolean) :
    Parcelable
