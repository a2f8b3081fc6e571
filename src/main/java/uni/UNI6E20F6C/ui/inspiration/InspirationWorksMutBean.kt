/*
 * Wraps a list of works for a multi-type list adapter, picking the row layout type from how many
 * works it holds.
 */
package uni.UNI6E20F6C.ui.inspiration

import com.chad.library.adapter.base.entity.MultiItemEntity

class InspirationWorksMutBean(val worksVos: MutableList<ItemOtherInspiration>,
                              val worksId: String = "") : MultiItemEntity {
    /**
     * Maps the size to a type: 0 or 1 gives 1, 2 gives 2, 3 to 5 give 3, and 6 or more give 6, so
     * four works give type 3.
     */
    override val itemType: Int get() {
        return when (worksVos.size) {
            0, 1 -> 1
            2 -> 2
            3, 4, 5 -> 3
            else ->6
        }
    }
}
