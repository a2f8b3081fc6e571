/*
 * Binds each SimilarWorkBean to an item_work_156x167 row. The row shows a rounded-corner image
 * loaded from the item's url, with a fixed error image as fallback, and the item's title. Tapping
 * the row opens WorkDetailActivity for the item's id, using the detail activity's mActivity as
 * context.
 */
package uni.UNI6E20F6C.ui.works.v2_4

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import uni.UNI6E20F6C.ui.works.v2_4.bean.SimilarWorkBean

class CorrelationCaseAdapter(
    list: ArrayList<SimilarWorkBean>,
    private val activity: NewWorkDetailActivity
): CommonAdapter<SimilarWorkBean>(R.layout.item_work_156x167, list) {
    override fun convert(holder: BaseViewHolder, item: SimilarWorkBean, position: Int) {
        holder.getView<ImageView>(R.id.imgIV).loadRoundCornerImage(
            activity.mActivity, item.url, 6, errorImg = com.pellefen.core.R.mipmap.error_486x714
        )
        holder.getView<TextView>(R.id.nameTV).stringText(item.title)
        holder.getView<View>(R.id.itemCSL).setRoundCorner(6)

        // The listener is set again on every bind, so a recycled row always opens the id of the
        // item it currently shows.
        holder.getView<View>(R.id.itemCSL).clickWithTrigger {
            WorkDetailActivity.start(activity.mActivity, item.id)
        }
    }
}
