/*
 * Binds each OtherWork into the item_work_156x167 layout as a cover image and a title. Tapping an
 * item opens that work through WorkDetailActivity.start.
 */
package uni.UNI6E20F6C.ui.works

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

internal class OtherWorkAdapter(
    list: ArrayList<OtherWork>,
    private val activity: WorkDetailActivity
) : CommonAdapter<OtherWork>(R.layout.item_work_156x167, list) {

    override fun convert(
        holder: BaseViewHolder,
        bean: OtherWork,
        position: Int
    ) {
        // Loads bean.url with corner radius 6. If loading fails, it falls back to the core
        // module's error mipmap.
        holder.getView<ImageView>(R.id.imgIV)
            .loadRoundCornerImage(
                activity.mActivity,
                bean.url,
                6,
                errorImg = com.pellefen.core.R.mipmap.error_486x714
            )
        holder.getView<TextView>(R.id.nameTV).stringText(bean.title)
        // Rounds the item container with the same radius of 6 as the image, so the card and image
        // corners line up.
        holder.getView<View>(R.id.itemCSL).setRoundCorner(6)
        // The handler is set again on every bind, so a recycled view opens the work it currently
        // shows. The activity's mActivity serves as the launch context.
        holder.getView<View>(R.id.itemCSL).clickWithTrigger {
            WorkDetailActivity.start(activity.mActivity, bean.id)
        }
    }
}
