/*
 * Two-level expandable list: AcceptanceListFirstNode maps to type 1 and AcceptanceListSecondNode
 * to type 2. Each type matches the itemViewType of its registered provider.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class AcceptanceListAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(AcceptanceListFirstProvider())
        addNodeProvider(AcceptanceListSecondProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int = when (data[position]) {
        is AcceptanceListFirstNode -> 1
        is AcceptanceListSecondNode -> 2
        else -> -1
    }
}
