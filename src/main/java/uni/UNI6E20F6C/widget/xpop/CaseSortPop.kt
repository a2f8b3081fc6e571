/*
 * Attached dropdown that shows the first string of each pair in list and reports the tapped row to
 * a RecyclerViewInterface. initView builds the vertical list and its click handler, and doAttach
 * later gives the container its background and makes a tap on it close the popup. Tapping the
 * entry equal to preSelect reports an empty label, so choosing the current option again clears it,
 * while any other row reports its own label.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.widget.xpop.CustomAttachPopup
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface

class CaseSortPop(
    context: Context,
    private val list: List<Pair<String, Int>>,
    private val preSelect: String,
    private val mRecyclerViewInterface: RecyclerViewInterface
) :
    CustomAttachPopup(context) {
    /**
     * Set in initView and read in doAttach, which is why it is nullable and accessed with safe
     * calls.
     */
    var parentLL: LinearLayout? = null

    override fun initView(rootView: BasePopupView) {
        parentLL = rootView.findViewById(R.id.parentLL)
        val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
        val mAdapter = object : CommonAdapter<Pair<String, Int>>(
            R.layout.item_cases_sort,
            list
        ) {
            override fun convert(holder: BaseViewHolder, bean: Pair<String, Int>, position: Int) {
                holder.setText(R.id.nameTV, bean.first)
            }
        }
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = mAdapter
        recyclerView.setHasFixedSize(true)
        // Example: with preSelect "Newest", tapping the "Newest" row sends (position, "") and
        // tapping any other row sends (position, its label); both paths then dismiss.
        mAdapter.setOnItemClickListener { _, view, position ->
            if (mAdapter.data[position].first == preSelect) {
                mRecyclerViewInterface.onClick(position, "")
            } else
                mRecyclerViewInterface.onClick(position, list[position].first)
            dismiss()
        }

    }

    override fun onShow() {
        super.onShow()
        LogUtil.e("onShow() called===>super.isShowUpToTarget()===》${super.isShowUpToTarget()}")

    }

    override fun show(): BasePopupView {
        LogUtil.e("show() called===>super.isShowUpToTarget()===》${super.isShowUpToTarget()}")
        return super.show()
    }

    override fun doAttach() {
        super.doAttach()
        LogUtil.e("doAttach() called===>super.isShowUpToTarget()===》${super.isShowUpToTarget()}")
        parentLL?.setBackgroundResource(R.mipmap.case_sort_pop_bg)
        parentLL?.apply {
            // A tap on the container background closes the popup without reporting a selection.
            clickWithTrigger { dismiss() }
        }
    }

    override fun getImplLayoutResId(): Int {
        return R.layout.pop_work_edit
    }
}
