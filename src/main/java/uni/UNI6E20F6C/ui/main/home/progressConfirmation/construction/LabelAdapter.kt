/*
 * Builds one tag view per string for a flow layout: the TagAdapter base holds the list and calls
 * getView for each position, which inflates item_label and puts the string into its titleTV.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import uni.UNI6E20F6C.R

class LabelAdapter(datas: MutableList<String>?, var context: Activity) : TagAdapter<String>(datas) {
    override fun getView(parent: FlowLayout, position: Int, s: String): View {
        return createNewFlexItemView(s)
    }

    private fun createNewFlexItemView(item: String): RelativeLayout {
        // The cast throws if item_label's root is not a RelativeLayout; inflating with a null
        // parent means the root's XML layout params are not applied here.
        val view = View.inflate(context, R.layout.item_label, null) as RelativeLayout
        view.findViewById<TextView>(R.id.titleTV).text = item
        return view
    }
}
