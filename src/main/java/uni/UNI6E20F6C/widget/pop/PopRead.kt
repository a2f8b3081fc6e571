/*
 * Shows a full-screen modal dialog with a title, a consent line linking to the service and privacy
 * agreements, and OK/cancel buttons; the View subclass only holds the PopupWindow and its
 * listeners. Callers must pass an Activity to setMcontext before showPopup, because inflation,
 * colours and background dimming all read mContext with !!. showPopup inflates pop_read, fills the
 * texts, makes this object the click listener, dims the activity and shows the window centred. The
 * dismiss listener undims the activity and reports onDismiss, and onClick handles the two buttons.
 */
package uni.UNI6E20F6C.widget.pop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.ViewUtil

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.myInterface.OkPopInterface
import uni.UNI6E20F6C.ui.main.web.EasyWebActivity

class PopRead : View, View.OnClickListener {
    /**
     * Host activity used for inflation, colours, launching the agreement pages and dimming; it
     * stays null until setMcontext is called.
     */
    private var mContext: Activity? = null
    private var posterPopup: PopupWindow? = null
    private var posterPopupView: View? = null
    /**
     * Receives onOk and onDismiss. showPopup replaces it, and both callbacks dereference it with
     * !!, so it must be non-null while the window is shown.
     */
    var okPopInterface: OkPopInterface? = null

    fun setMcontext(mcon: Activity?) {
        mContext = mcon
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

     fun setOkPopInterfaceListener(okPopInterface: OkPopInterface?) {
        this.okPopInterface = okPopInterface
    }

    fun showPopup(
        title: String?,
        body: String?,
        ok: String?,
        cancel: String?,
        okPopInterface: OkPopInterface?
    ) {
        this.okPopInterface = okPopInterface
        // The layout is inflated with a null parent, so its root layout params are not applied;
        // the PopupWindow below sizes it to match the screen instead.
        posterPopupView = LayoutInflater.from(mContext).inflate(R.layout.pop_read, null)
        //宽高设置
        posterPopup =
            PopupWindow(posterPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        val titleTV = posterPopupView!!.findViewById<TextView>(R.id.titleTV)
        val bodyTV = posterPopupView!!.findViewById<TextView>(R.id.bodyTV)
        val cancelBtn = posterPopupView!!.findViewById<TextView>(R.id.cancelBtn)
        val okBtn = posterPopupView!!.findViewById<TextView>(R.id.okBtn)
        val allrl = posterPopupView!!.findViewById<ConstraintLayout>(R.id.allrl)
        titleTV.text = title
        bodyTV.text = body
        cancelBtn.text = cancel
        okBtn.text = ok
        cancelBtn.setOnClickListener(this)
        okBtn.setOnClickListener(this)
        // The root is clickable too, but its id has no branch in onClick, so taps on the backdrop
        // neither dismiss the window nor report anything.
        allrl.setOnClickListener(this)
        // Builds the consent text from grey plain parts and two highlighted agreement titles; each
        // title's click span opens EasyWebActivity with a title extra and a url extra.
        SpanUtils.with(bodyTV)
            .append("我已阅读并同意 ")
            .setForegroundColor(Color.parseColor("#FFBFBFBF"))
            .append("《服务协议》")
            .setForegroundColor(ContextCompat.getColor(mContext!!, R.color.yellow_a8a085))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val context: Context = mContext!!
                    val bundle = Bundle()
                    bundle.putString("title", "服务协议")
                    bundle.putString("url", "https://docs.example/home/service.html")
                    val options = getDefaultOptions.invoke(context)
                    val intent = Intent(context, EasyWebActivity::class.java)
                    // Starting from a non-activity context needs a new task
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    ActivityCompat.startActivity(context, intent, options)
                }

                // Keeps the link in the highlight colour and drops the underline, replacing the
                // default link styling.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(mContext!!, R.color.yellow_a8a085)
                    ds.isUnderlineText = false
                }
            })
            .append(" 和 ")
            .setForegroundColor(Color.parseColor("#FFBFBFBF"))
            .append("《隐私协议》")
            .setForegroundColor(ContextCompat.getColor(mContext!!, R.color.yellow_a8a085))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val context: Context = mContext!!
                    val bundle = Bundle()
                    bundle.putString("title", "隐私协议")
                    bundle.putString("url", "https://docs.example/home/privacy.html")
                    val options = getDefaultOptions.invoke(context)
                    val intent = Intent(context, EasyWebActivity::class.java)
                    // Starting from a non-activity context needs a new task
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    ActivityCompat.startActivity(context, intent, options)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(mContext!!, R.color.yellow_a8a085)
                    ds.isUnderlineText = false
                }
            })
            .create()


        // Fades the activity background alpha from 1 to 0.6 with the 300 value; the dismiss
        // listener runs the reverse, so the screen is restored however the window closes.
        ViewUtil.setActivityBackgroundAlpha(mContext!!, 1f, 0.6f, 300)
        posterPopup!!.isFocusable = true
        posterPopup!!.isOutsideTouchable = false
        posterPopup!!.setOnDismissListener {
            ViewUtil.setActivityBackgroundAlpha(mContext!!, 0.6f, 1f, 300)
            okPopInterface!!.onDismiss()
        }

        posterPopup?.animationStyle =
            R.style.center_popwindow_anim_style // 设置动画
        //设置在屏幕的位置
        posterPopup?.showAtLocation(
            posterPopupView, Gravity.CENTER, 0, 0
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancelBtn -> {
                posterPopup!!.dismiss()
            }

            // The window is dismissed before onOk is called, so the dismiss listener also runs for
            // an OK tap, while cancel leads only to onDismiss.
            R.id.okBtn -> {
                posterPopup!!.dismiss()
                okPopInterface!!.onOk()
            }
        }
    }
}
