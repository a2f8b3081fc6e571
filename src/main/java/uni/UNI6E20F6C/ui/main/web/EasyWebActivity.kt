/*
 * Hosts a single web page inside a BaseAgentWebActivity, which calls back into these overrides for
 * the page URL, the parent view, the progress indicator and setup. The companion start() puts the
 * "title" and "url" extras on the intent. getUrl() and initDate() read those same extras back, so
 * the keys must stay in step.
 */
package uni.UNI6E20F6C.ui.main.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.web.BaseAgentWebActivity
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityEasyWebBinding

class EasyWebActivity : BaseAgentWebActivity<BaseViewModel, ActivityEasyWebBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, title: String, url: String) {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", url)
            // The cast to Bundle? lets a null result through; ActivityCompat.startActivity then
            // launches with no options.
            val optionsCompat =
                getDefaultOptions.invoke(context) as Bundle?
            val intent = Intent(context, EasyWebActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context such as an Application.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(
                context, intent, optionsCompat
            )
        }
    }

    /**
     * Lazy, so inflation waits until the base class first reads the binding, when layoutInflater
     * is available.
     */
    override val mViewBinding by lazy { ActivityEasyWebBinding.inflate(layoutInflater) }


    override fun getIndicatorColor(): Int {
        return ContextCompat.getColor(this, R.color.yellow_a8a085)
    }

    override fun getIndicatorHeight(): Int {
        return 2
    }

    override fun setTitle(view: WebView, title: String) {
        super.setTitle(view, title)
    }

    override fun initListener() {

    }

    // Always forces portrait, whatever orientation is requested
    override fun setRequestedOrientation(requestedOrientation: Int) {
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    override fun getUrl(): String {
        // With no "url" extra, the literal "error" is logged and returned as the URL.
        val url = intent.getStringExtra("url") ?: "error"
        LogUtil.i("weburl:" + url)
        return url
    }

    override fun initView() {

    }

    override fun initDate() {
        // With no "title" extra, the app name is shown.
        val title = intent.getStringExtra("title") ?: getString(R.string.app_name)
        setTitle(title)
        // setAcceptThirdPartyCookies exists only from API 21 (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mAgentWeb?.webCreator?.webView, true)
        }
        mAgentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun getAgentWebParent(): ViewGroup {
        return mViewBinding.container
    }
}
