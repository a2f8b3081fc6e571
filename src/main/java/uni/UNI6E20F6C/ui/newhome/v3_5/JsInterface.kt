/*
 * Exposes one JavaScript-callable method that logs the given url and passes it to the supplied
 * callback.
 */
package uni.UNI6E20F6C.ui.newhome.v3_5

import android.util.Log
import android.webkit.JavascriptInterface

class JsInterface(val jsInterfaceCallBack: JsInterfaceCallBack) {
    @JavascriptInterface
    fun pushToWebView(url: String) {
        Log.e("JsInterface", "pushToWebView: $url")
        jsInterfaceCallBack.pushToWebView(url)
    }
}
