/*
 * An attached popup that lists (label, icon) pairs in a vertical RecyclerView. It reports the
 * tapped row's index and label to the RecyclerViewInterface before closing. initView fills the
 * list and keeps the outer LinearLayout, and doAttach later picks that layout's background
 * depending on whether the popup sits above its target.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.widget.xpop.CustomAttachPopup
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface

class WorkEditPop(
    context: Context,
    private val list: List<Pair<String, Int>>,
    private val mRecyclerViewInterface: RecyclerViewInterface,
) : CustomAttachPopup(context) {

    /**
     * This is set in initView and read in doAttach. While it is still null, the safe calls in
     * doAttach skip setting the background.
     */
    var parentLL: LinearLayout? = null

    override fun initView(rootView: BasePopupView) {
        parentLL = rootView.findViewById(R.id.parentLL)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        // Each row shows pair.first as text and pair.second as an image resource id.
        val adapter = object : CommonAdapter<Pair<String, Int>>(
            R.layout.item_work_edit,
            list
        ) {
            override fun convert(holder: BaseViewHolder, bean: Pair<String, Int>, position: Int) {
                holder.setText(R.id.nameTV, bean.first)
                holder.setImageResource(R.id.imgIV, bean.second)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        // The click position indexes the same list the adapter was built from, so tapping row 1
        // sends (1, list[1].first).
        adapter.setOnItemClickListener { adapter, view, position ->
            mRecyclerViewInterface.onClick(position, list[position].first)
            dismiss()
        }
    }


    override fun getImplLayoutResId(): Int {
        return R.layout.pop_work_edit
    }

    override fun onShow() {
        super.onShow()
        LogUtil.e("onShow() called===>super.isShowUpToTarget()===》" + super.isShowUpToTarget())

    }

    override fun show(): BasePopupView {
        LogUtil.e("show() called===>super.isShowUpToTarget()===》" + super.isShowUpToTarget())
        return super.show()
    }

    /**
     * The placement is checked after super.doAttach. A popup shown above its target gets the top
     * background, and any other placement gets the bottom one.
     */
    override fun doAttach() {
        super.doAttach()
        LogUtil.e("doAttach() called===>super.isShowUpToTarget()===》" + super.isShowUpToTarget())
        if (super.isShowUpToTarget()) {
            parentLL?.setBackgroundResource(R.mipmap.work_edit_top_bg)
        } else {
            parentLL?.setBackgroundResource(R.mipmap.work_edit_bottom_bg)
        }
    }

}
