package uni.UNI6E20F6C.ui.upload.upWorks

/**
 * 个人信息
 */
data class UserBean(
    var userName:String="",
    val userImgUrl:String="",
    val job:String="",
    val userSign:String=""
)
