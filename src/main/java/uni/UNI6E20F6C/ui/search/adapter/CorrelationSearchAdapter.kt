/*
 * Lists suggested search terms with the typed keyword highlighted by SearchUtil. Only the first
 * row gets a 26 dp top margin. Taps are reported through an optional callback that must be set
 * before rows bind.
 */
package uni.UNI6E20F6C.ui.search.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.search.SearchUtil

class CorrelationSearchAdapter :
    BaseQuickAdapter<CorrelationSearchBean, BaseViewHolder>(R.layout.vertical_list_layout) {
    private var clickCorrelationWord: ((CorrelationSearchBean) -> Unit)? = null

    fun setClickCorrelationWordListener(c: (CorrelationSearchBean) -> Unit) {
        clickCorrelationWord = c
    }

    override fun convert(holder: BaseViewHolder, item: CorrelationSearchBean) {
        // Position 0 gets new MarginLayoutParams (match_parent width, wrap_content height); other
        // positions reset the margin to 0 so a recycled first row does not keep its gap.
        if (holder.layoutPosition == 0) {
            holder.itemView.layoutParams =
                ViewGroup.MarginLayoutParams(-1, -2).apply {
                    topMargin = dp2px(holder.itemView, 26)
                }
        } else {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
        }
        holder.getView<TextView>(R.id.textview).run {
            text = SearchUtil.getHighLightWords(item.correlationKey, item.keyWord)
            // The handler is attached only if a callback exists at bind time, so rows bound before
            // the listener is set stay unclickable until they rebind.
            if (clickCorrelationWord != null) {
                clickWithTrigger {
                    clickCorrelationWord?.invoke(item)
                }
            }
        }
    }
}
