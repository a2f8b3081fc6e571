/*
 * Renders type-2 check items. The checkers are joined with "、" as "name post", so two checkers
 * give "A 工长、B 监理". The member icon is hidden when there are none. Connector lines hide above the
 * first item and below the last.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.myhome.MineHouseImageGridAdapter

class AcceptanceListSecondProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_acceptancelist_second

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as AcceptanceListSecondNode
        // 检查项：名称、说明、期限、检查人；isPassed 1 为通过
        helper.setText(R.id.descTV, node.nodeName)
            .setText(R.id.bodyTV, node.uploadDesc)
            .setText(R.id.timeTV, node.deadline)
            .setText(R.id.memberTV, node.appPmcheckT2s.joinToString("、") { "${it.checkerName} ${it.checkerPostName}" })
            .setGone(R.id.memberIV, node.appPmcheckT2s.isEmpty())
            .setVisible(R.id.line1, !node.isFirst)
            .setVisible(R.id.line2, !node.isLast)
        // Ticked only when isPassed is exactly 1.
        helper.getView<android.view.View>(R.id.gouIV).isSelected = node.isPassed == 1
        // A new image adapter and layout manager are set on each bind. This replaces whatever a
        // recycled row held, so earlier photos do not linger.
        val imgAdapter = MineHouseImageGridAdapter(context)
        helper.getView<RecyclerView>(R.id.imgRV).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = imgAdapter
        }
        imgAdapter.setList(node.uploadFile)
    }
}
