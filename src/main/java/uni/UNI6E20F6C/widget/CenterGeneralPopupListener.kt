/*
 * Only onConfirm must be implemented; onCancel defaults to doing nothing.
 */
package uni.UNI6E20F6C.widget

interface CenterGeneralPopupListener {
    fun onConfirm()
    fun onCancel() {}
}
