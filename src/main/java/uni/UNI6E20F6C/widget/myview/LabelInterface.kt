package uni.UNI6E20F6C.widget.myview

/**
 * Clicks on a LabelView: view is "xBtn" (delete) or "allrl" (the label itself), position the label's.
 */
interface LabelInterface {
    fun labelClick(view: String, position: Int)
}
