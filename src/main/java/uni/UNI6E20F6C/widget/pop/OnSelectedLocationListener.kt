/*
 * Callback that hands the chosen location back as a SelectedLocation.
 */
package uni.UNI6E20F6C.widget.pop

interface OnSelectedLocationListener {

    fun selectedLocation(location: SelectedLocation)
}
