package uni.UNI6E20F6C.ui.works.v3_1.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * hobby may be null rather than an empty list, so readers must handle both cases.
 */
@Parcelize
data class OwnerInfo(
    val id: String?,
    val family: String?,//      string    家庭
    val career: String?,//      string    职业
    val hobby: MutableList<String>?,//  兴趣
    val age: String?,//    string    年龄
) : Parcelable
