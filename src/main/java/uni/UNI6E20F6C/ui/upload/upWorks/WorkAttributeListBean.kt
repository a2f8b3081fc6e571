package uni.UNI6E20F6C.ui.upload.upWorks

/**
 * 作品的 对应属性列表
 */
data class WorkAttributeListBean(
    val styleVo:MutableList <StyleVoBean>,//style	空间风格
    val colorVo:MutableList <StyleVoBean>,//color	作品色彩
    val houseLayoutVo:MutableList <StyleVoBean>//houseLayout	户型
)
