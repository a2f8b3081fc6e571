/*
 * Shows one filter group per row as a title above a horizontal list of that group's values, and
 * each row gets its own ScreeningItemAdapter. Tapping a value selects it, scrolls it to the start
 * of the row and records it in a map that all rows share, keyed by the group. Tapping the value
 * that is already selected clears the selection and removes that group's entry. After each tap the
 * whole map goes to the registered callback, if there is one.
 */
package uni.UNI6E20F6C.ui.article

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.toast
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ScreeningLayoutBinding
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean

class ScreeningAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<ScreenItemBean.Data, ScreeningLayoutBinding>(
        ScreeningLayoutBinding::inflate,
        R.layout.screening_layout
    ) {

    /**
     * Receives the full selection map after each tap. It stays unset until registerCheckFilter is
     * called, which is why the tap handler checks isInitialized first.
     */
    private lateinit var checkFilter: (HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>) -> Unit

    /**
     * Holds at most one value per group object, because the group is the key. Choosing another
     * value in the same group overwrites the earlier entry.
     */
    private val filterMap = hashMapOf<ScreenItemBean.Data, ScreenItemBean.Data.Value>()

    fun registerCheckFilter(l: (HashMap<ScreenItemBean.Data, ScreenItemBean.Data.Value>) -> Unit) {
        checkFilter = l
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ScreeningLayoutBinding,
        item: ScreenItemBean.Data
    ) {
        binding.screeningTitle.text = item.filterName
        // Each bind builds a new layout manager and a new item adapter, so a rebound row starts
        // with no value highlighted even when filterMap still holds its entry.
        binding.screeningItemRlv.layoutManager =
            object : LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        val screeningItemAdapter = ScreeningItemAdapter()
        binding.screeningItemRlv.adapter = screeningItemAdapter
        // A group whose values are null or empty gets an empty horizontal list.
        if (!item.values.isNullOrEmpty())
            screeningItemAdapter.setList(item.values)
        try {
            screeningItemAdapter.setOnItemSelected { il, item1 ->
                if (il == screeningItemAdapter.getSelectedPosition()) {
                    screeningItemAdapter.setDefSelect(-1)
                    filterMap.remove(item)
                } else {
                    screeningItemAdapter.setDefSelect(il)
                    binding.screeningItemRlv.layoutManager?.apply {
                        // Snapping to the start moves the tapped value to the left edge of the row
                        // instead of scrolling it only until it becomes visible.
                        val smoothScroller = object : LinearSmoothScroller(binding.screeningItemRlv.context) {
                            override fun getVerticalSnapPreference(): Int {
                                return LinearSmoothScroller.SNAP_TO_START
                            }

                            override fun getHorizontalSnapPreference(): Int {
                                return LinearSmoothScroller.SNAP_TO_START
                            }

                            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                                // Returns milliseconds per pixel. For example, at 480 dpi this
                                // gives 150 / 480 ≈ 0.31 ms, so a 300 px scroll takes about 94 ms.
                                val MILLISECONDS_PER_INCH = 150f
                                return MILLISECONDS_PER_INCH / displayMetrics?.densityDpi!!
                            }
                        }

                        smoothScroller.targetPosition = il
                        startSmoothScroll(smoothScroller)
                    }
                    filterMap[item] = item1
                }
                if (::checkFilter.isInitialized)
                    checkFilter.invoke(filterMap)
            }
        } catch (e: Exception) {
            "数据缺失".toast()
        }
    }
}
