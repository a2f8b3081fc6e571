/*
 * Renders type-1 group headers: the node name, and the arrow selected while isOpen is true. A tap
 * flips isOpen and expands or collapses the children through the owning adapter.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import uni.UNI6E20F6C.R

class AcceptanceListFirstProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_acceptancelist_first

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as AcceptanceListFirstNode
        helper.setText(R.id.titleTV, node.nodeName)
        helper.getView<View>(R.id.xuxiaoIV).isSelected = node.isOpen
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val node = data as AcceptanceListFirstNode
        // Flipped on every tap along with expandOrCollapse, so the arrow and the expansion change
        // together.
        node.isOpen = !node.isOpen
        // Non-null once this provider is added through addNodeProvider.
        getAdapter()!!.expandOrCollapse(position)
    }
}
