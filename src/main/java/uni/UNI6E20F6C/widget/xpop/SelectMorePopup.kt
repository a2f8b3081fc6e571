/*
 * Shows a full-screen multi-choice filter that hands listData to a SelectMoreAdapter inside a
 * vertical RecyclerView. The reset button leaves the clearing to the adapter. The confirm button
 * takes the adapter's filtered result, passes it to the SelectMoreResult callback and closes the
 * popup. The binding is created in onCreate, and every other lifecycle method that touches it
 * depends on that having happened first.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.impl.FullScreenPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.LogUtil

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopSelectMoreBinding
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.ui.inspiration.SelectMoreAdapter
import uni.UNI6E20F6C.widget.myInterface.SelectMoreResult

class SelectMorePopup(
    context: Context,
    private val listData: MutableList<ScreenItemBean.Data>,
    private val selectMoreResult: SelectMoreResult
) : FullScreenPopupView(context) {
    private lateinit var binding: PopSelectMoreBinding

    override fun onCreate() {
        "SelectPopup Create".logE("DBG")
        LogUtil.e("ShareBottomPopup  onCreate() called")
        // Binds to the view inflated from the layout that getImplLayoutId returns, so the binding
        // class and that layout must match.
        binding = PopSelectMoreBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {

        val adapter = SelectMoreAdapter(context)
        adapter.setList(listData)
        binding.bodyRV.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            setHasFixedSize(true)
        }

        binding.resetTV.clickWithTrigger {
            adapter.resetData()
        }
        binding.okTV.clickWithTrigger {
            // The result is read only at confirm time, so the callback sees the adapter's state
            // after any earlier reset or toggles.
            val filterData = adapter.getFilterData()

            selectMoreResult.backCall(filterData)
            dismiss()

        }


    }

    override fun onShow() {
        super.onShow()
        // Reads the lateinit binding, which works only because onCreate assigned it earlier;
        // otherwise Kotlin throws UninitializedPropertyAccessException.
        binding.root.translationY.logE("DBG")
        "SelectPopup Show".logE("DBG")
    }

    override fun onDismiss() {
        super.onDismiss()
        "SelectPopup Dismiss".logE("DBG")
    }


    override fun onDestroy() {
        super.onDestroy()
        "SelectPopup Destroy".logE("DBG")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_more
    }

}
