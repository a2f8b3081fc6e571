package uni.UNI6E20F6C.bean

/**
 * desc 视频信息
 */
data class VideoInfoBean(
    var path: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var duration: Long = 0,
    var fps: Int = 0,
    var inter: Double = 0.0,
    var num: Int = 0
)
