/*
 * Applies the same size-to-item-type mapping as the works wrapper, but over plain string entries.
 */
package uni.UNI6E20F6C.ui.inspiration

import com.chad.library.adapter.base.entity.MultiItemEntity

class InspirationWorksNewMutBean(
    val worksVos: MutableList<String>,
    val worksId: String = ""
) : MultiItemEntity {
    /**
     * Computed again on each read, so adding entries to worksVos changes the type; seven entries
     * give 6.
     */
    override val itemType: Int get() {
        return when (worksVos.size) {
            0, 1 -> 1
            2 -> 2
            3, 4, 5 -> 3
            else -> 6
        }
    }
}
