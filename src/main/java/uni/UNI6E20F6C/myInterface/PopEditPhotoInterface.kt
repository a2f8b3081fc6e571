/*
 * Popup callbacks; only onClickOk accepts a null id, and the other id parameters are non-null.
 */
package uni.UNI6E20F6C.myInterface

interface PopEditPhotoInterface {

    fun onResetting()

    fun onClickOk(title: String, id: String?)

    fun onLoadMore(title: String, id: String)

    fun onClickF(title: String, id: String, rId: String)

    fun onDismiss()

    fun onShow()
}
