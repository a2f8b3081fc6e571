/*
 * Adds top spacing above home sections, chosen by each view's tag; views with no tag get no
 * offset. Each tagged view is appended to a DoublyLinkedList, and the view found just before it
 * decides the gap for "quick". A "quick" view gets 28dp after a "banner" and 45dp otherwise.
 * "idea" and "article" views always get 45dp.
 */
package uni.UNI6E20F6C.widget

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.logD
import com.pellefen.core.utils.dp2px

class HomeSpaceDecoration : RecyclerView.ItemDecoration() {

    private val linkedArrayList: DoublyLinkedList by lazy { DoublyLinkedList() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (view.tag == null) {
            return
        }

        Log.d("HJR", view.tag.toString())
        ("tag = ${view.tag} "+
        " position = ${parent.getChildAdapterPosition(view)}"+
        " itemCount = ${parent.layoutManager?.itemCount}")
            .logD("HJR-parentPosition")

        linkedArrayList.addNode(view)

        if (view.tag == "quick") {
            val previousNode = linkedArrayList.findPreviousNodeValue(view)
            if (previousNode?.tag == "banner") {
                outRect.top = view.dp2px(28)
            } else {
                outRect.top = view.dp2px(45)
            }
        }

        if (view.tag == "idea") {
            outRect.top = view.dp2px(45)
        }

        if (view.tag == "article") {
            outRect.top = view.dp2px(45)
        }
    }
}
