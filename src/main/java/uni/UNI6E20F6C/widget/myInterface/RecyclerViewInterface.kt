package uni.UNI6E20F6C.widget.myInterface

import android.view.View

/**
 * Item click callback of lists and popups: the position and an id naming what was tapped.
 * onClickView also hands over the tapped view (for anchoring a popup to it).
 */
fun interface RecyclerViewInterface {

    fun onClick(position: Int, id: String)

    fun onClickView(position: Int, id: String, view: View) {}
}
