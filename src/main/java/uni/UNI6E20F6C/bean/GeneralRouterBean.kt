/*
 * Holds routing fields; only worksId can change, and platformSource and categoryName default to
 * "-1".
 */
package uni.UNI6E20F6C.bean

data class GeneralRouterBean(
    val articleWorksType: Int,
    val contentType: Int,
    val link: String,
    val linkUrl: String,
    val title: String,
    val platformSource: String = "-1",
    val categoryName: String = "-1",
    var worksId: String = ""
)
