/*
 * A suggested term and the keyword to highlight in it; both default empty.
 */
package uni.UNI6E20F6C.ui.search.adapter

data class CorrelationSearchBean(
    var correlationKey: String = "",
    var keyWord: String = ""
)
