package uni.UNI6E20F6C.ui.newhome.v3_5

/**
 * Receives urls from JsInterface. The parameter is nullable, though JsInterface always passes
 * non-null.
 */
interface JsInterfaceCallBack {
    fun pushToWebView(url: String?)
}
