/*
 * Shows a bottom-sheet popup before login that asks the user to accept two agreements. The close
 * icon only dismisses it, while the confirm button calls the caller's listener and then dismisses
 * it. The body text is built with SpanUtils as grey plain text alternating with two coloured,
 * clickable agreement titles. Each title opens EasyWebActivity with its own title and page
 * address.
 */
package uni.UNI6E20F6C.widget.pop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.SpanUtils
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopLoginPrivacyBinding
import uni.UNI6E20F6C.ui.main.web.EasyWebActivity

class PopLoginPrivacy(private val mContext: Context, private val onConfirmListener: OnConfirmListener) :
    BottomPopupView(mContext) {

    /**
     * Assigned in onCreate, so any access before the base class calls onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopLoginPrivacyBinding

    override fun getImplLayoutId(): Int = R.layout.pop_login_privacy

    override fun onCreate() {
        super.onCreate()
        // Uses bind rather than inflate because the base class has already inflated the layout
        // from getImplLayoutId into popupImplView.
        binding = PopLoginPrivacyBinding.bind(popupImplView)

        binding.closeIV.clickWithTrigger { dismiss() }
        // The listener runs before dismiss, so the caller acts while the popup is still showing.
        // Dismissal follows only if onConfirm returns normally.
        binding.confrimTV.clickWithTrigger {
            onConfirmListener.onConfirm()
            dismiss()
        }
        //协议链接
        SpanUtils.with(binding.contentTV)
            .append("登录需您阅读并同意 ").setForegroundColor(Color.parseColor("#FFBFBFBF"))
            .append("《服务协议》").setForegroundColor(ContextCompat.getColor(mContext, R.color.yellow_a8a085))
            .setClickSpan(object : ClickableSpan() {
                // Passes the page title and address to EasyWebActivity under the keys "title" and
                // "url".
                override fun onClick(widget: View) {
                    val context = mContext
                    val bundle = Bundle()
                    bundle.putString("title", "服务协议")
                    bundle.putString("url", "https://docs.example/home/serve.html")
                    val options = getDefaultOptions(context)
                    val intent = Intent(context, EasyWebActivity::class.java)
                    // Starting an activity from a non-Activity context, such as an application
                    // context, needs FLAG_ACTIVITY_NEW_TASK, or Android throws at start time.
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    ActivityCompat.startActivity(context, intent, options)
                }

                // Overriding this replaces the default link look, keeping the link colour and
                // dropping the underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(mContext, R.color.yellow_a8a085)
                    ds.isUnderlineText = false
                }
            })
            .append(" 以及 ").setForegroundColor(Color.parseColor("#FFBFBFBF"))
            .append("《隐私协议》").setForegroundColor(ContextCompat.getColor(mContext, R.color.yellow_a8a085))
            .setClickSpan(object : ClickableSpan() {
                // Mirrors the service-agreement span with only the title and address changed, so
                // edits to one usually belong in both.
                override fun onClick(widget: View) {
                    val context = mContext
                    val bundle = Bundle()
                    bundle.putString("title", "隐私协议")
                    bundle.putString("url", "https://docs.example/home/privacy.html")
                    val options = getDefaultOptions(context)
                    val intent = Intent(context, EasyWebActivity::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    ActivityCompat.startActivity(context, intent, options)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(mContext, R.color.yellow_a8a085)
                    ds.isUnderlineText = false
                }
            })
            .create()
    }
}
