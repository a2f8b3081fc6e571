/*
 * Confirm callback passing titles and areas strings, plus a dismiss notification.
 */
package uni.UNI6E20F6C.myInterface

interface PopProTypeInterface {

    fun onClickOk(titles: String, areas: String)

    fun onDismiss()
}
