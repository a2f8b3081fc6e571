/*
 * Article entry with an id, title, url and Double width and height.
 */
package uni.UNI6E20F6C.ui.designer

data class ArticleMobileVo(
    val articleId: String,
    val height: Double,
    val title: String,
    val url: String,
    val width: Double
)
