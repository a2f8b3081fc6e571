/*
 * Shows a four-column grid of buttons, one per item, each with a title and a circular image;
 * tapping a button opens the second-level list screen with that item's name. setData is the only
 * entry point: an empty list hides the grid, and any other list gets a new adapter attached to the
 * RecyclerView. The adapter field lives across calls, so the click handler is registered on
 * whichever adapter the field holds at that moment.
 */
package uni.UNI6E20F6C.ui.housekeep.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.setGone

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.HousekeepbtnlistLayoutBinding
import uni.UNI6E20F6C.ui.housekeep.main.second.HouseKeepSecondListActivity

class HouseKeepBtnListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The binding is inflated without a parent, so init must attach its root to this layout.
     */
    private val binding: HousekeepbtnlistLayoutBinding =
        HousekeepbtnlistLayoutBinding.inflate(LayoutInflater.from(context))
    private lateinit var mAdapter: CommonAdapter<HouseKeepMainBtnBean>
    init {
        addView(binding.root)
    }
    fun setData(list: MutableList<HouseKeepMainBtnBean>) {
        if (list.isEmpty()) {
            binding.bodyRV.setGone(true)
        } else {
            binding.bodyRV.setGone(false)
            // Each non-empty call builds a new adapter that replaces any earlier one on the
            // RecyclerView.
            mAdapter = object : CommonAdapter<HouseKeepMainBtnBean>(
                R.layout.item_housekeepbtn, list,
                true
            ) {
                override fun convert(
                    holder: BaseViewHolder,
                    item: HouseKeepMainBtnBean,
                    position: Int
                ) {
                    holder.setText(R.id.titleTV, item.name)
                        .getView<ImageView>(R.id.imgIV).loadCircleImage(
                            context, item.vajraImgUrl
                        )
                }
            }
            binding.bodyRV.apply {
                // With four columns, for example, nine items fill two full rows and put one item
                // on a third row.
                layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                adapter = mAdapter
                setHasFixedSize(true)
            }
        }
        // No adapter exists yet when only empty lists have been set
        if (::mAdapter.isInitialized) {
            mAdapter.registerItemClick { item ->
                HouseKeepSecondListActivity.start(context, item.name)
            }
        }
    }

}
