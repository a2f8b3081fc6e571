/*
 * Binds one inspiration card, with a rounded 8 corner, the title and an image loaded from url (not
 * coverUrl) with only the left-top flag named. A tap opens the inspiration detail for that item.
 * DesignerHomeAdapter's setInspiration creates a new instance on each bind.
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
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailActivity
import uni.UNI6E20F6C.ui.main.designer.DataListBean

class DesignerInspirationChildAdapter(list: List<DataListBean>) :
    CommonAdapter<DataListBean>(R.layout.item_designer_works_child, list) {
    override fun convert(holder: BaseViewHolder, childBean: DataListBean, position: Int) {
        holder.getView<View>(R.id.itemCSL).setRoundCorner(8)
        holder.setText(R.id.nameTV, childBean.title)
        holder.getView<ImageView>(R.id.imgIV).loadRoundCornerImage(
            context,
            childBean.url, placeholder = R.mipmap.error_designer_work_big, errorImg = R.mipmap.error_designer_work_big, leftTop = true
        )
        holder.getView<View>(R.id.itemCSL).clickWithTrigger {
            // Both id and worksId are forwarded, so the detail screen receives the item and the
            // works it belongs to, as given by the bean.
            InspirationDetailActivity.start(context, childBean.id,childBean.worksId)
        }
    }
}
