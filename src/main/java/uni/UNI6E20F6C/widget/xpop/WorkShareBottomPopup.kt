/*
 * A bottom sheet with a close button and two share options. weixinTV reports (0, "weixin") and
 * pyqTV reports (1, "pyq") to the RecyclerViewInterface, and each then closes the sheet. These
 * literal pairs equal the WECHAT and PYQ entries of ShareClickType.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.LogUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface

class WorkShareBottomPopup(
    context: Context,
    private val mRecyclerViewInterface: RecyclerViewInterface,
) : BottomPopupView(context) {

    override fun onCreate() {
        LogUtil.e("ShareBottomPopup  onCreate() called")
        initView()
    }

    private fun initView() {
        // Closing dismisses the sheet without calling back.
        findViewById<View>(R.id.closeIV).clickWithTrigger {
            dismiss()
        }
        findViewById<View>(R.id.weixinTV).clickWithTrigger {
            mRecyclerViewInterface.onClick(0,"weixin")
            dismiss()
        }
        findViewById<View>(R.id.pyqTV).clickWithTrigger {
            mRecyclerViewInterface.onClick(1,"pyq")
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_work
    }
}
