/*
 * Bottom sheet built on XPopup's BottomPopupView from the pop_up layout, with a close icon and two
 * choices that forward to OkPopUpInterface. showPopup only stores the activity and listener and
 * sets posterPopupView; it must run before onCreate, which reads that lateinit field to bind the
 * buttons.
 */
package uni.UNI6E20F6C.widget.pop

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.myInterface.OkPopUpInterface

class PopUpload(context: Context) : BottomPopupView(context) {
    private lateinit var posterPopupView: PopUpload
    private var okPopUpInterface: OkPopUpInterface? = null
    private var mContext: Activity? = null

    override fun onCreate() {
        super.onCreate()
        posterPopupView.findViewById<ImageView>(R.id.popxBtn).clickWithTrigger {
            dismiss()
        }
        // Each choice notifies the listener first and then dismisses; the ?. call skips the
        // notification if no listener was set.
        posterPopupView.findViewById<TextView>(R.id.worksBtn).clickWithTrigger {
            okPopUpInterface?.gotoWorks()
            dismiss()
        }
        posterPopupView.findViewById<TextView>(R.id.articleBtn).clickWithTrigger {
            okPopUpInterface?.gotoArticle()
            dismiss()
        }
    }


    fun showPopup(mcon: Activity, okPopUpInterface: OkPopUpInterface) {
        mContext = mcon
        posterPopupView = this
        this.okPopUpInterface = okPopUpInterface
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_up
    }
}
