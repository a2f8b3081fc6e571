package uni.app.ui.main.mine.bean

/**
 * Category and state lists share one type; nothing requires their sizes to match.
 */
data class OrderTitleBean(val category: List<CategoryStateBean>,val state: List<CategoryStateBean>)
