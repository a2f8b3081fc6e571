package uni.UNI6E20F6C.ui.designer

/**
 * Only urls is optional, and it defaults to null.
 */
data class DynamicBean(
    val contentId: String,//non-null	主键
    val contentType: String,//非空 1-案例，2-认证，3-干货
    val createTime: String,//非空 发布时间
    val title: String,//非空 标题
    val articleType: Int,//1动态 2资讯
    val urls: List<String>? = null,//封面图
)
