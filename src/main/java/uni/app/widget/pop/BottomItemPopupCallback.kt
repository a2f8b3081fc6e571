package uni.app.widget.pop

interface BottomItemPopupCallback {

    /**
     * position is the index in the popup's list, and item is the string at that index.
     */
    fun onClick(position: Int, item: String)
}
