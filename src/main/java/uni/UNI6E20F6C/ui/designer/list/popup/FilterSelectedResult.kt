/*
 * Callback the filter popup uses to hand back the chosen string.
 */
package uni.UNI6E20F6C.ui.designer.list.popup

interface FilterSelectedResult {
    fun backCall(filterData: String)
}
