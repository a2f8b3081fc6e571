/*
 * Binds each DesignerRankBean to a tab card that holds two prebuilt layouts, a selected one and an
 * unselected one, and shows exactly one of them depending on item.selected. Both layouts get the
 * same title, subtitle and background image, so only visibility differs between the two states.
 * Taps are throttled and passed to the listener set through setSubscribeItemClickListener, along
 * with the bean and its current adapter position. Binding only reads item.selected, so a selection
 * change has to update the data and rebind.
 */
package uni.UNI6E20F6C.ui.designer.rank

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.utils.visible

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.DesignerRankBean
import uni.UNI6E20F6C.databinding.ItemDesignerRanksTabBinding

class DesignerRanksClassifyAdapter(val mContext:Context) :
    BaseBindingQuickAdapter<DesignerRankBean, ItemDesignerRanksTabBinding>(
        ItemDesignerRanksTabBinding::inflate,R.layout.item_designer_ranks_tab) {

    /**
     * Stays null until a listener is set, and taps on a card do nothing while it is null.
     */
    private var subscribeItemClickListener: ((bean: DesignerRankBean, position: Int) -> Unit)? =
        null

    fun setSubscribeItemClickListener(listener: (bean: DesignerRankBean, position: Int) -> Unit) {
        subscribeItemClickListener = listener
    }


    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ItemDesignerRanksTabBinding,
        item: DesignerRankBean
    ) {
        binding.apply {
            selectedCSL.setRoundCorner(radius = 1)
            noSelectedCSL.setRoundCorner(radius = 1)

            // Both branches set both views because a recycled holder may still show the previous
            // item's state.
            if(item.selected){
                selectedCSL.visible()
                noSelectedCSL.gone()
            }else{
                selectedCSL.gone()
                noSelectedCSL.visible()
            }

            // The click handler is reattached on every bind, so it captures this item; the
            // position is read at tap time, so it follows moves and may be
            // RecyclerView.NO_POSITION (-1) while the item is being removed.
            holder.itemView.clickWithTrigger(300) {
                subscribeItemClickListener?.invoke(item,holder.bindingAdapterPosition)
            }
            titleTV.text = item.rankName
            bodyTV.text = item.subtitle
            bottomBgIV.loadImage(context,item.url)

            // The selected layout repeats the same data, so a selection change only has to swap
            // visibility.
            titleSelectTV.text = item.rankName
            bodySelectTV.text = item.subtitle
            bottomBgSelectIV.loadImage(context,item.url)
        }
    }

    private var selectPos: Int = 0

    private fun animateItem(view: View, scale: Boolean, dur: Long = 1) {
        val scaleX = if (scale) 1.1f else 1.0f
        val scaleY = if (scale) 1.1f else 1.0f

        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, scaleX)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, scaleY)

        val animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator)
            duration = dur  // 动画持续时间
        }

        animatorSet.start()
    }
}
