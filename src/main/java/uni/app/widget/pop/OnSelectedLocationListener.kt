package uni.app.widget.pop

interface OnSelectedLocationListener {

    /**
     * Callback that receives the location picked in the popup.
     */
    fun selectedLocation(location: SelectedLocation)
}
