package uni.UNI6E20F6C.ui.search

/**
 * 推荐搜索信息数据类Bean
 */
data class RecommendSearchBean(
    val label: String?,
    val score: String?
)
