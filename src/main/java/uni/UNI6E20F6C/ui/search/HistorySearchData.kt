/*
 * Holds a list of search words that is empty by default.
 */
package uni.UNI6E20F6C.ui.search

data class HistorySearchData(
    val searchData: List<SearchData> = arrayListOf()
) {
    data class SearchData(
        val searchWord : String =""
    )
}
