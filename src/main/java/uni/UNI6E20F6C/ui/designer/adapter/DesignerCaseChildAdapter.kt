/*
 * Binds each DataListBean to a card in the horizontal case strip that DesignerHomeAdapter.setCase
 * builds for type 1 sections.
 */
package uni.UNI6E20F6C.ui.designer.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.ui.works.WorkDetailActivity

/**
 * Case card: title, cover from atlas, and a tap that opens work detail by id. The same drawable
 * serves as placeholder and error image.
 */
class DesignerCaseChildAdapter(list: List<DataListBean>) : CommonAdapter<DataListBean>(R.layout.item_designer_works_child, list) {
    /**
     * Runs on every bind of a reused holder, so each view here is set again from childBean.
     */
    override fun convert(holder: BaseViewHolder, childBean: DataListBean, position: Int) {
        // Radius 8 matches the inspiration, on-site and story cards, while note cards use 6.
        holder.getView<View>(R.id.itemCSL).setRoundCorner(8)
        holder.setText(R.id.nameTV, childBean.title)
        holder.getView<ImageView>(R.id.imgIV).loadRoundCornerImage(
            context,
            childBean.atlas, placeholder = R.mipmap.error_designer_work_big, errorImg = R.mipmap.error_designer_work_big, leftTop = true
        )
        holder.getView<View>(R.id.itemCSL).clickWithTrigger {
            // Only id is passed, unlike the inspiration card, which also sends worksId.
            WorkDetailActivity.start(context, childBean.id)
        }
    }
}
