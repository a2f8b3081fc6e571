package uni.UNI6E20F6C.ui.newhome.v3_5

/**
 * Receives urls from JsInterface.
 */
interface JsInterfaceCallBack {
    fun pushToWebView(url: String)
}
