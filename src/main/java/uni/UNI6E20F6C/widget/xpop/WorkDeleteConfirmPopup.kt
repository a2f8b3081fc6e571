/*
 * A centered confirm dialog. Cancel only closes it, while ok reports position 0 with the key "ok"
 * to the RecyclerViewInterface and then closes. Views are looked up by id in onCreate, after the
 * layout from getImplLayoutId has been inflated.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.LogUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface

class WorkDeleteConfirmPopup(
    context: Context,
    private val mRecyclerViewInterface: RecyclerViewInterface,
) : CenterPopupView(context) {

    override fun onCreate() {
        LogUtil.e("WorkDeleteConfirmPopup  onCreate() called")
        initView()
    }

    private fun initView() {
        findViewById<View>(R.id.cancelTV).clickWithTrigger {
            dismiss()
        }
        findViewById<View>(R.id.okTV).clickWithTrigger {
            mRecyclerViewInterface.onClick(0, "ok")
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_work_delete_confirm
    }
}
