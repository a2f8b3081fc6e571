/*
 * Shows an attached popup listing the first element of each pair in list, reports a tap through
 * RecyclerViewInterface and then dismisses itself. initView finds the parent layout and sets up
 * the RecyclerView with a single-text adapter. doAttach later gives parentLL its background, which
 * is why that reference is kept in a field. The show, onShow and doAttach overrides also log
 * isShowUpToTarget at each stage.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.dp2px
import com.pellefen.core.widget.xpop.CustomAttachPopup
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface

class DesignerExtraPop(
    context: Context,
    private val list: List<Pair<String, Int>>,
    private val preSelect: String,
    private val mRecyclerViewInterface: RecyclerViewInterface
) : CustomAttachPopup(context) {

    var parentLL: LinearLayout?=null

    override fun initView(rootView: BasePopupView) {
         parentLL = rootView.findViewById<LinearLayout>(R.id.parentLL)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        // Only a 3dp bottom padding is added; the other three sides are zero.
        recyclerView.setPadding(dp2px(0),0,0,dp2px(3))
        val adapter = object :
            CommonAdapter<Pair<String, Int>>(R.layout.item_designer_extra_item, list) {
            override fun convert(holder: BaseViewHolder, bean: Pair<String, Int>, position: Int) {
                holder.getView<TextView>(R.id.nameTV).text = bean.first
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        // Tapping the entry equal to preSelect reports an empty string, and any other entry
        // reports its name. With list [("A",1),("B",2)] and preSelect "B", tapping row 1 calls
        // onClick(1, "") and tapping row 0 calls onClick(0, "A").
        adapter.setOnItemClickListener { _, view, position ->
            val pair = adapter.data[position]
            if (pair.first == preSelect) {
                mRecyclerViewInterface.onClick(position, "")
            } else {
                mRecyclerViewInterface.onClick(position, list[position].first)
            }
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
        // The ?. leaves the background unset if initView has not yet assigned parentLL.
        parentLL?.setBackgroundResource(R.mipmap.designer_extra_pop_bg)

    }

    override fun getImplLayoutResId(): Int {
        return R.layout.pop_work_edit
    }

}
