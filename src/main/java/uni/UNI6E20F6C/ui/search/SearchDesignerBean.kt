/*
 * Holds the reply of a designer search, where an outer status wrapper holds one page of designer
 * results and each designer carries a list of labels. Every field has a default, so each class can
 * be built with no arguments.
 */
package uni.UNI6E20F6C.ui.search

/**
 * 搜索-设计师
 */

data class SearchDesignerBean(
    val data: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    /**
     * One page of results, with its paging counters beside the list.
     */
    data class Data(
        val children: List<Children> = listOf(),
        val isLastPage: Boolean = false,
        val limit: Int = 0,
        val page: Int = 0,
        val total: Int = 0
    ) {
        /**
         * isFollow is the only var, so the follow state can change in place while the other fields
         * stay fixed.
         */
        data class Children(
            val userSign: String = "",
            val identification: String = "",
            val userId: String = "0",
            val userImgUrl: String = "",
            val userLabels: List<UserLabel> = listOf(),
            val userName: String = "",
            val job: String = "",
            val sex: Int = -1,
            val yearsService: Int = 0,
            val city: String = "",
            var isFollow: Int = -1
        ) {
            data class UserLabel(
                val id: String = "0",
                val labelName: String = ""
            )
        }
    }
}
