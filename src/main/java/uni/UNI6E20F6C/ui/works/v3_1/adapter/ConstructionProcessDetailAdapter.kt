/*
 * Binds a detailed timeline of construction stages, where each row lists all of its stage's
 * pictures in a two-column grid. As in the summary adapter, the connectors are hidden on the first
 * and last rows. Each bind gives the row's nested list a new inner adapter over that stage's pics.
 * Tapping a picture passes the whole list and the tapped position to MyUtils.showBigImage.
 */
package uni.UNI6E20F6C.ui.works.v3_1.adapter

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ConstructionProcessDetailItemLayoutBinding
import uni.UNI6E20F6C.ui.works.v3_1.bean.ProcessPic
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration

class ConstructionProcessDetailAdapter(val mContext: Context) : BaseBindingQuickAdapter<ProcessPic, ConstructionProcessDetailItemLayoutBinding>(ConstructionProcessDetailItemLayoutBinding::inflate) {
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ConstructionProcessDetailItemLayoutBinding,
        item: ProcessPic
    ) {
        binding.apply {
            // Row 0 hides its top line, and the last row hides the spacer and drops its bottom
            // line.
            topLine.setVisible(holder.bindingAdapterPosition != 0)
            stanceView.setVisible(holder.bindingAdapterPosition != data.size - 1)
            bottomLine.setGone(holder.bindingAdapterPosition == data.size - 1)

            processTitle.text = item.typeName
            processImageRlv.setGone(item.pics.isNullOrEmpty())
            // The layout manager and inner adapter are replaced on every bind, so a recycled row
            // shows the current stage's pictures and not the previous ones.
            processImageRlv.layoutManager = GridLayoutManager(mContext, 2)
            processImageRlv.adapter = object : CommonAdapter<String>(
                R.layout.construction_process_detail_image_item_layout,
                item.pics
            ) {
                override fun convert(holder: BaseViewHolder, bean: String, position: Int) {
                    holder.getView<ImageView>(R.id.processImageIv).apply {
                        loadImage(mContext, bean)
                        clickWithTrigger {
                            // The whole pics list goes along with the tapped index; for example,
                            // tapping the third picture passes index 2. The cast needs pics to be
                            // an ArrayList.
                            MyUtils.showBigImage(
                                mContext,
                                item.pics as ArrayList<String>,
                                holder.bindingAdapterPosition
                            )
                        }
                    }
                }
            }

            // The count check adds the decoration only once per recycler, so rebinding a recycled
            // row does not stack more spacing. It is built with 2 and two dp2px(2) values.
            if (processImageRlv.itemDecorationCount == 0) {
                processImageRlv.addItemDecoration(
                    GridSpaceItemDecoration(2, dp2px(2), dp2px(2))
                )
            }
        }
    }
}
