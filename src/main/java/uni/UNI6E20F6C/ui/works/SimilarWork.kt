package uni.UNI6E20F6C.ui.works

/**
 * 相似产品
 */
data class SimilarWork(
        val id: String, //作品ID
        val spaceId: String, //空间ID
        val spaceName: String, //空间名称
        val quantity: String, //数量
        val title: String, //标题
        val height: Double, //高度
        val width: Double, //宽度
        val url: String //图片地址
)
