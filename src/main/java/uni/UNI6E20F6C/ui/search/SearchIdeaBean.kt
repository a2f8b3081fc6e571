/*
 * Models a paged search response: success flag, error code and message wrap a Data page whose
 * children list holds items with id, url, width, height and worksId. Every property has a default,
 * so all three classes can be built with no arguments, and isWorks alone starts at -1 rather than
 * 0.
 */
package uni.UNI6E20F6C.ui.search

data class SearchIdeaBean(
    val `data`: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: Any = Any(),
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val children: List<Children> = listOf(),
        val isLastPage: Boolean = false,
        val limit: Int = 0,
        val page: Int = 0,
        val total: Int = 0
    ) {
        data class Children(
            val height: Int = 0,
            val id: String = "",
            val url: String = "",
            val width: Int = 0,
            val worksId: String = "",
            val isWorks: Int=-1
        )
    }
}
