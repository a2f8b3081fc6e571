/*
 * Popup show and dismiss callbacks plus a confirm that passes a title and id.
 */
package uni.UNI6E20F6C.myInterface

interface PopAddTalkInterface {

    fun onShow()

    fun onDismiss()

    fun onClickOk(title: String, id: String)
}
