/*
 * Shows relationship labels as a single-choice list. The adapter keeps the chosen row index in
 * defItem. setDefSelect changes that index and redraws the rows. The bind step then draws the
 * matching row highlighted with a visible check icon and every other row grey. A click only
 * reports the position and label to the listener, so the selection changes only when the caller
 * calls setDefSelect.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily

import android.content.Context
import android.graphics.Color
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.visible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.RelationItemLayoutBinding

class RelationAdapter(
    val mContext: Context
) : BaseBindingQuickAdapter<String, RelationItemLayoutBinding>(
    RelationItemLayoutBinding::inflate,R.layout.relation_item_layout) {

    // -1 means nothing is selected
    private var defItem = -1

    /**
     * The listener is given the clicked row's adapter position and its label.
     */
    private var onItemSelected:((Int, String)->Unit)? = null

    fun setOnItemSelected(e:(Int, String)->Unit){
        onItemSelected = e
    }


    fun getSelectedItem():String?{
        return when(defItem){
            -1 -> null
            else -> getItem(defItem)
        }
    }

    fun getSelectedPosition():Int = defItem

    fun setDefSelect(position:Int){
        defItem = position
        // Every row is rebound, so the old row loses its highlight and the new one gains it, for
        // example when the selection moves from 2 to 5.
        notifyItemRangeChanged(0, data.size)
    }


    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: RelationItemLayoutBinding,
        item: String
    ) {
        binding.relationTv.text = item
        when(defItem){
            -1 -> {
                binding.relationTv.setTextColor(Color.parseColor("#FF8F9092"))
                binding.relationRoot.setBackgroundResource(R.drawable.d3d3d3_2)
                binding.checkIcon.gone()
            }
            else -> {
                // The row's current adapter position is compared with defItem. A non-matching row
                // gets the same grey style as when nothing is selected.
                when(defItem == holder.bindingAdapterPosition){
                    true -> {
                        binding.relationTv.setTextColor(Color.parseColor("#FFA8A085"))
                        binding.relationRoot.setBackgroundResource(R.drawable.a8a085_2)
                        binding.checkIcon.visible()
                    }
                    false -> {
                        binding.relationTv.setTextColor(Color.parseColor("#FF8F9092"))
                        binding.relationRoot.setBackgroundResource(R.drawable.d3d3d3_2)
                        binding.checkIcon.gone()
                    }
                }
            }
        }

        // The click listener is set again on each bind. The position is read when the click
        // happens, so it stays current after the list shifts.
        binding.root.clickWithTrigger {
            onItemSelected?.invoke(holder.bindingAdapterPosition, item)
        }

    }

}
