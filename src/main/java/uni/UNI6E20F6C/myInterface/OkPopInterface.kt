/*
 * Popup callbacks with empty defaults, so implementers override only what they need.
 */
package uni.UNI6E20F6C.myInterface

interface OkPopInterface {

    fun onDismiss() {}

    fun onOk() {}

    fun onCancel() {}
}
