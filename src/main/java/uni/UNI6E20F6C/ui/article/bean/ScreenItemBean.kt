package uni.UNI6E20F6C.ui.article.bean

/**
 * The filter groups of a list page (getScreenItem): each Data is one group, filterType 1, 2 or 3
 * says where it is shown, and its values are the choices.
 */
class ScreenItemBean {
    data class Data(
        val attributeType: String = "",
        val filterId: String = "0",
        val filterName: String = "",
        val filterType: Int = 0,
        val values: List<Value> = emptyList()
    ) {
        data class Value(
            val id: String = "",
            val value: String = ""
        )
    }
}
