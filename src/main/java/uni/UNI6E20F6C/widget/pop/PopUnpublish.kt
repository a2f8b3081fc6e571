/*
 * Shows a centered, wrap-content popup with cancel, save and don't-save buttons over a dimmed
 * activity, and passes the two save choices to an UnpublishPopInterface. showPopup stores the
 * activity and listener, inflates the layout, wires all three buttons to this view's onClick, dims
 * the backdrop and shows the window. onClick then dispatches by button id, and every dismissal
 * restores the backdrop alpha through the dismiss listener.
 */
package uni.UNI6E20F6C.widget.pop

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.pellefen.core.utils.ViewUtil

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.myInterface.UnpublishPopInterface

/***
 * 未发布弹出
 */
class PopUnpublish : View, View.OnClickListener {
    /**
     * All fields are assigned only in showPopup. Nothing here may be touched before that call.
     */
    private lateinit var mContext: Activity
    private lateinit var posterPopup: PopupWindow
    private lateinit var posterPopupView: View
    lateinit var unpublishPopInterface: UnpublishPopInterface


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Each call builds a new PopupWindow and replaces the stored activity and listener, so onClick
     * always acts on the most recent window.
     */
    fun showPopup(
        mcon: Activity, unpublishPopInterface: UnpublishPopInterface
    ) {
        mContext = mcon
        this.unpublishPopInterface = unpublishPopInterface
        // Inflated with no parent, so the WRAP_CONTENT sizes given to the PopupWindow decide the
        // window size.
        posterPopupView = LayoutInflater.from(mContext).inflate(R.layout.pop_unpublish, null)
        //宽高设置
        posterPopup = PopupWindow(
            posterPopupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val cancelBtn = posterPopupView.findViewById<TextView>(R.id.cancelBtn)
        val saveBtn = posterPopupView.findViewById<TextView>(R.id.saveBtn)
        val noSaveBtn = posterPopupView.findViewById<TextView>(R.id.noSaveBtn)
        cancelBtn.setOnClickListener(this)
        saveBtn.setOnClickListener(this)
        noSaveBtn.setOnClickListener(this)

        // Dims from 1 to 0.6 over 300, undone by the dismiss listener going from 0.6 back to 1.
        ViewUtil.setActivityBackgroundAlpha(mContext, 1f, 0.6f, 300)
        posterPopup.isFocusable = true
        posterPopup.isOutsideTouchable = false
        // Only restores the backdrop. Unlike PopRead there is no dismiss callback, so Cancel
        // reports nothing to the listener.
        posterPopup.setOnDismissListener {
            ViewUtil.setActivityBackgroundAlpha(mContext, 0.6f, 1f, 300)
        }

        posterPopup.animationStyle =
            R.style.center_popwindow_anim_style // 设置动画
        //设置在屏幕的位置
        posterPopup.showAtLocation(
            posterPopupView, Gravity.CENTER, 0, 0
        )
    }

    override fun onClick(v: View) {
        // Clicks from any other id fall through with no effect.
        when (v.id) {
            R.id.cancelBtn -> {
                posterPopup.dismiss()
            }

            R.id.noSaveBtn -> {
                // The callback runs while the popup is still showing, and dismiss follows it.
                unpublishPopInterface.onNoSave()
                posterPopup.dismiss()
            }

            R.id.saveBtn -> {
                unpublishPopInterface.onSave()
                posterPopup.dismiss()
            }
        }
    }
}
