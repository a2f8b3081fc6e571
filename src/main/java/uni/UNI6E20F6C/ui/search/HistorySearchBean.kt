/*
 * A search history response, holding a list of id and searchName entries plus an error code,
 * domain, success flag and message.
 */
package uni.UNI6E20F6C.ui.search

data class HistorySearchBean(
    val `data`: List<Data> = listOf(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val id: String = "0",
        val searchName: String = ""
    )
}
