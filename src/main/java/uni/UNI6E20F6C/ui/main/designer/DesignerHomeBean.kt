/*
 * Wraps one page of entries with paging counts and a numeric type, and exposes that type as
 * itemType, which a multi-item adapter uses to pick each section's view type.
 */
package uni.UNI6E20F6C.ui.main.designer

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DesignerHomeBean(
    val dataList: MutableList<DataListBean>,
    val name: String,
    val page: Int,
    val size: Int,
    val total: Int,
    val type: Int
) : MultiItemEntity {
    /**
     * Type 5 yields TYPE_SITE_SURVEY (5); any unmatched value, including 8 and negatives, becomes
     * TYPE_OTHER.
     */
    override val itemType: Int get() {
        return when (type) {
            0 -> TYPE_US
            1 -> TYPE_CASE
            2 -> TYPE_BIJI
            3 -> TYPE_3
            4 -> TYPE_4
            5 -> TYPE_SITE_SURVEY
            6 -> TYPE_6
            7 -> TYPE_CUS_STORY
            9 -> TYPE_PICTURE
            10 -> TYPE_INSPIRATION
            11 -> TYPE_TOPIC
            else -> TYPE_OTHER
        }
    }

    companion object {
        const val TYPE_US = 0
        const val TYPE_CASE = 1
        const val TYPE_BIJI = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
        const val TYPE_SITE_SURVEY = 5
        const val TYPE_6 = 6
        const val TYPE_CUS_STORY = 7
        /**
         * TYPE_OTHER takes 8, the one code that has no branch of its own in itemType.
         */
        const val TYPE_OTHER = 8
        const val TYPE_PICTURE = 9
        const val TYPE_INSPIRATION = 10
        const val TYPE_TOPIC = 11
    }
}
