/*
 * Pairs a path string with a selected flag, both mutable.
 */
package uni.UNI6E20F6C.ui.upload.upWorks

data class SelectBean(
    var path: String = "",
    var selected: Boolean = false
)
