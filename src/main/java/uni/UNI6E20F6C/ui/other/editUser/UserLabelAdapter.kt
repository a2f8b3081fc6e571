/*
 * Supplies a flow layout with one LabelView per LabelLists item, inflated from item_userlabelitem
 * and filled by the LabelView's own setData.
 */
package uni.UNI6E20F6C.ui.other.editUser

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.widget.myview.LabelInterface
import uni.UNI6E20F6C.widget.myview.LabelView

/**
 * The LabelInterface given here goes unchanged to every LabelView, so all tags share that one
 * object.
 */
class UserLabelAdapter(datas: MutableList<LabelLists>, var context: Activity, var labelInterface: LabelInterface) : TagAdapter<LabelLists>(datas) {


    override fun getView(parent: FlowLayout, position: Int, s: LabelLists): View {
        return createNewFlexItemView(s)
    }

    private fun createNewFlexItemView(item: LabelLists): RelativeLayout {

        val view = View.inflate(context, R.layout.item_userlabelitem, null) as RelativeLayout
        view.findViewById<LabelView>(R.id.label).apply {
            setData(item,labelInterface)
        }
        return view
    }

}
