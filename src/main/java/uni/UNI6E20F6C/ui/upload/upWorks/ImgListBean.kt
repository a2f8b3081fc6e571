/*
 * Only secondPosition has a default (zero); nullable groupId and delS are reassignable.
 */
package uni.UNI6E20F6C.ui.upload.upWorks

data class ImgListBean(
    val isAdd: Boolean,
    val imgJson: String,
    val firstPosition: Int,
    val secondPosition: Int = 0,
    val picDescribe: String,
    var groupId: String?, var delS: String
)
