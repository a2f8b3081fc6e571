/*
 * Models a paged home feed response: an envelope of error and success fields wrapping a page of
 * Children, each holding its own list of ChildItem entries. Children implements MultiItemEntity,
 * so a multi-type list adapter can choose a layout from each entry's itemType.
 */
package uni.UNI6E20F6C.ui.newhome

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every constructor parameter in these classes has a default except Children.itemType, so a
 * Children cannot be built without an itemType.
 */
data class HomeTypeBean(
    val `data`: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: Any = Any()
) {
    /**
     * Paging fields sit beside children, so one instance describes a single page of the feed.
     */
    data class Data(
        val children: List<Children> = listOf(),
        val isLastPage: Boolean = false,
        val limit: Int = 0,
        val page: Int = 0,
        val total: Int = 0
    ) {
        data class Children(
            val avatar: String = "",
            val clickType: String = "",
            val clickUrl: String = "",
            val `data`: List<ChildItem> = listOf(),
            val fid: Int = 0,
            val isPro: Boolean = false,
            val nickName: String = "",
            val releaseTime: String = "",
            val showPictureType: String = "",
            val title: String = "",
            val type: String = "",
            val userId: String = "",
            val userName: String = "",
            override var itemType: Int
        ) : MultiItemEntity {
            data class ChildItem(
                val cid: Int = 0,
                val floatingText: String = "",
                val imagePath: String = "",
                val jumpData: String = "",
                val jumpType: String = ""
            ) {
                // Printed under the name "Data"
                override fun toString(): String =
                    "Data(cid=$cid, floatingText=$floatingText, imagePath=$imagePath, jumpData=$jumpData, jumpType=$jumpType)"
            }
        }
    }
}
