/*
 * Shows a centred modal dialog in a PopupWindow, with a title, a scrollable body and OK/cancel
 * buttons. It reports the user's choice through OkPopInterface. The class extends View only to
 * host this logic, and showPopup must run first because it sets the lateinit popup and callback
 * that onClick uses. While the popup is open, the activity background is dimmed, and it is
 * restored when the popup closes.
 */
package uni.UNI6E20F6C.widget.pop

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.pellefen.core.utils.ViewUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.myInterface.OkPopInterface

class PopOk : View, View.OnClickListener {
    private lateinit var posterPopup: PopupWindow
    private lateinit var posterPopupView: View
    private lateinit var mContext: Activity
    fun showPopup(mcon: Activity, title: String, body: String, ok: String, cancel: String, okPopInterface: OkPopInterface) {
        mContext = mcon
        this.okPopInterface = okPopInterface
        posterPopupView = LayoutInflater.from(mContext).inflate(R.layout.pop_ok, null)
        posterPopup = PopupWindow(posterPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val titleTV: TextView = posterPopupView.findViewById(R.id.titleTV)
        val bodyTV: TextView = posterPopupView.findViewById(R.id.bodyTV)
        val cancelBtn: TextView = posterPopupView.findViewById(R.id.cancelBtn)
        val okBtn: TextView = posterPopupView.findViewById(R.id.okBtn)
        val line2: View = posterPopupView.findViewById(R.id.line2)
        titleTV.text = title
        bodyTV.text = body
        // Lets a body taller than the TextView be scrolled inside it.
        bodyTV.movementMethod = ScrollingMovementMethod.getInstance()
        if (TextUtils.isEmpty(title)) {
            titleTV.visibility = GONE
        } else {
            titleTV.visibility = VISIBLE
        }
        // An empty cancel label gives a single-button dialog by hiding both the cancel button and
        // its divider, line2.
        if (TextUtils.isEmpty(cancel)) {
            cancelBtn.visibility = GONE
            line2.visibility = GONE
        } else {
            cancelBtn.visibility = VISIBLE
            line2.visibility = VISIBLE
            cancelBtn.text = cancel
        }
        okBtn.text = ok
        cancelBtn.setOnClickListener(this)
        okBtn.setOnClickListener(this)
        // Fades the activity from full opacity to 0.6. The dismiss listener below runs the reverse
        // fade, so every close path undims the screen.
        ViewUtil.setActivityBackgroundAlpha(mContext, 1.0f, 0.6f, 300)
        posterPopup.isFocusable = true
        // Taps outside the popup do not close it, so only the buttons end the dialog.
        posterPopup.isOutsideTouchable = false
        posterPopup.setOnDismissListener(PopupWindow.OnDismissListener {
            ViewUtil.setActivityBackgroundAlpha(mContext, 0.6f, 1.0f, 300)
            okPopInterface.onDismiss()
        })
        posterPopup.animationStyle = R.style.center_popwindow_anim_style
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0)
    }

    /**
     * Set by showPopup. Calling onClick before that throws UninitializedPropertyAccessException.
     */
    lateinit var okPopInterface: OkPopInterface

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Both buttons dismiss, so onDismiss fires either way. For OK, PopupWindow calls the dismiss
     * listener inside dismiss(), so onDismiss runs before onOk.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancelBtn -> posterPopup.dismiss()
            R.id.okBtn -> {
                posterPopup.dismiss()
                okPopInterface.onOk()
            }
        }
    }
}
