/*
 * Nested data classes model a paged home-feed response. An envelope carries a success flag, error
 * code and domain, and a message around one Data page. That page holds the Children items plus
 * paging fields. Each Children is a MultiItemEntity, so a multi-type list adapter can lay it out,
 * with optional details and author info.
 */
package uni.UNI6E20F6C.ui.newhome

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every field has a default, so NewHomeBean() gives an empty, unsuccessful response whose Data has
 * no children.
 */
data class NewHomeBean(
    val `data`: Data=Data(),
    val errorCode: Int=0,
    val errorDomain: String="",
    val isSuccess: Boolean=false,
    val message: String=""
) {
    data class Data(
        val children: List<Children> = emptyList(),
        val isLastPage: Boolean = false,
        val limit: Int = 0,
        val page: Int = 0,
        val total: Int = 0
    ) {
        data class Children(
            val controlType: Int = 0,
            val details: List<Detail>? = null,
            val id: String = "0",
            val moduleName: String="",
            val orderSort: Int = 0,
            val publishDuration: String="",
            val resourceId: String = "0",
            val resourceType: Int = 0,
            val userInfo: UserInfo? = null,
            override var itemType: Int
        ): MultiItemEntity {
            data class Detail(
                val detailsType: Int = 0,
                val link: String="",
                val linkParamType: Int = 0,
                val linkType: Int = 0,
                val orderSort: Int = 0,
                val resourcePath: String="",
                val resourceType: Int = 0,
                val title: String="",
                val worksDescribe: String=""
            )

            data class UserInfo(
                val userSign: String,
                val job: String,
                val jobName: String,
                val identification: String="",
                val userId: String = "0",
                val userImgUrl: String="",
                val userLabels: List<UserLabel>? = null,
                val userName: String="",
            ) {
                data class UserLabel(
                    val id: String = "0",
                    val labelName: String="",
                )
            }
        }
    }
}
