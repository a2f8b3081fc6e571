/*
 * Turns each PopupVpBean of a flow layout's tag list into a row inflated from item_poppvlist,
 * whose text view shows the bean's name and shows its selection through the view's selected state.
 */
package uni.UNI6E20F6C.ui.other.editUser

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.pellefen.core.ext.stringText
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.upload.edit.PopupVpBean

class PopupVpAdapter(datas: MutableList<PopupVpBean>, var context: Activity) : TagAdapter<PopupVpBean>(datas) {


    override fun getView(parent: FlowLayout, position: Int, s: PopupVpBean): View {
        return createNewFlexItemView(s)
    }

    // Shows the name, falling back to the label name when the name is empty
    private fun createNewFlexItemView(item: PopupVpBean): RelativeLayout {

        val view = View.inflate(context, R.layout.item_poppvlist, null) as RelativeLayout
        view.findViewById<AppCompatTextView>(R.id.bobyTV).apply {
            stringText(item.name.ifEmpty {item.labelName})
            // Selection is read from the bean only when a view is built, so a changed isSelect
            // shows only after the adapter rebuilds its views.
            isSelected = item.isSelect
        }
        return view
    }

}
