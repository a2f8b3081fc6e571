/*
 * Groups a mutable list of PopupVpBean entries with a title and a type.
 */
package uni.UNI6E20F6C.ui.upload.edit

data class UserFLBean (
    var dataList: MutableList<PopupVpBean>,
    var title: String,
    var type: String
)
