/*
 * Shows a grid of work pictures, each loaded with rounded corners and a placeholder, and opens the
 * picture detail screen for that work and file when the item is tapped. A favorite star appears
 * only when showStarBtn is true. Taps on the star go through recyclerViewInterface, so the owning
 * screen decides what to do with them.
 */
package uni.UNI6E20F6C.ui.designer.adapter

import android.view.View
import android.widget.ImageView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.cases.pic.ShowPicDetailActivity
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner

class CollectPicAdapter(dataListBean: List<DataListBean>, private val showStarBtn: Boolean = false, private val recyclerViewInterface: RecyclerViewInterface) :
    CommonAdapter<DataListBean>(R.layout.item_show_cases_pic, dataListBean) {

    override fun convert(holder: BaseViewHolder, bean: DataListBean, position: Int) {
        val img = holder.getView<ImageView>(R.id.imgIV)
        img.loadRoundCornerImage(context, bean.url, placeholder = R.mipmap.error_designer_work_big, errorImg = R.mipmap.error_designer_work_big)

        holder.getView<View>(R.id.itemCSL).clickWithTrigger {
            ShowPicDetailActivity.start(context, bean.worksId, bean.worksFileId)
        }
        holder.setVisible(R.id.favoriteIVBg, showStarBtn)

        holder.getView<View>(R.id.blurIVBg).setRoundCorner(15)

        if (showStarBtn) {
            // A positive isFavorite shows the filled star, so 1 shows case_favorite_1 while 0 or a
            // negative value shows case_favorite_0.
            if (bean.isFavorite > 0) {
                holder.setImageResource(R.id.favoriteIV, R.mipmap.case_favorite_1)
            } else {
                holder.setImageResource(R.id.favoriteIV, R.mipmap.case_favorite_0)
            }
        } else {
            // Holders are reused, so the icon is reset here; otherwise a filled star from an
            // earlier item could stay on a hidden star.
            holder.setImageResource(R.id.favoriteIV, R.mipmap.case_favorite_0)
        }
        holder.getView<View>(R.id.favoriteIV).clickWithTrigger {
            // The position is read when the star is tapped, not when the item is bound, so it
            // still matches after items move; the "favoriteIV" tag lets the listener tell this tap
            // from others.
            recyclerViewInterface.onClick(holder.bindingAdapterPosition, "favoriteIV")
        }
    }
}
