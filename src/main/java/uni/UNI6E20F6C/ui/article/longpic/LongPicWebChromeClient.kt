/*
 * Chrome client that runs the base handler and then logs each page load progress value through
 * LogUtil at error level.
 */
package uni.UNI6E20F6C.ui.article.longpic

import android.webkit.WebView

import com.just.agentweb.WebChromeClient
import com.pellefen.core.utils.LogUtil

/** 记录网页加载进度的WebChromeClient */
class LongPicWebChromeClient : WebChromeClient() {
    override fun onProgressChanged(webview: WebView?, progress: Int) {
        super.onProgressChanged(webview,progress)
        LogUtil.e("onProgressChanged() called with: p0 = [\$], p1 = [${progress}]")
    }
}
