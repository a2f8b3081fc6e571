package uni.UNI6E20F6C.ui.article.bean

import uni.UNI6E20F6C.bean.ScreenRequestBean

/**
 * The body of a note-list request (getArticleListData): keywords, page and the chosen filters
 * change as the user searches, pages and filters.
 */
data class ArticleRequestBodyBean(
    val companyCode: String = "",
    var keywords: String = "",
    var page: Int = 1,
    val pageSize: Int = 10,
    var filters: List<ScreenRequestBean> = emptyList()
)
