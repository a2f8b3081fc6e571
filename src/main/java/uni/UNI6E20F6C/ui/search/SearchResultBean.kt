/*
 * Holds a combined search result as three nullable lists of inspirations, notes and designers;
 * every field of the nested item classes has a default value.
 */
package uni.UNI6E20F6C.ui.search

import com.google.gson.annotations.SerializedName

/**
 * 综合搜索结果：灵感、笔记、设计师
 */
class SearchResultBean {
    data class Data(
        val inspirations: List<Inspiration>? = null,
        val articleDetDtos: List<ArticleDetDto>? = null,
        val users: List<User>? = null
    ) {
        data class Inspiration(
            val id: String = "",
            val url: String = "",
            @SerializedName("isWorks")
            val works: Int = -1
        ) {
            /**
             * Returns works, which Gson fills from the JSON key "isWorks"; -1 is its default.
             */
            fun isWorks(): Int = works
        }

        data class ArticleDetDto(
            val id: String = "",
            val title: String = "",
            val publishDuration: String = "",
            val files: List<File> = listOf()
        ) {
            data class File(
                val url: String = ""
            )
        }

        data class User(
            val userId: String = "",
            val userName: String = "",
            val userImgUrl: String = "",
            val userSign: String = "",
            val sex: Int = -1,
            val city: String = "",
            val yearsService: Int = 0,
            val userLabels: List<UserLabel> = listOf()
        ) {
            data class UserLabel(
                val labelName: String = ""
            )
        }
    }
}
