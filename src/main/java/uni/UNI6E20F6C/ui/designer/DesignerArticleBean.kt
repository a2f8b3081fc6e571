/*
 * Pairs a list of ArticleMobileVo entries with an articleNumber string.
 */
package uni.UNI6E20F6C.ui.designer

data class DesignerArticleBean(
    val articleMobileVoList: List<ArticleMobileVo>,
    val articleNumber: String
)
