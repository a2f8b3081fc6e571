/*
 * Supplies tag views for a flow layout. Each string gets a freshly inflated item layout with its
 * label set; views are not reused.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import uni.UNI6E20F6C.R

/**
 * 标签列表
 */

class QuestWordsAdapter(datas: List<String>,var context:Context) : TagAdapter<String>(datas) {
    override fun getView(parent: FlowLayout, position: Int, s: String): View {
        return createNewFlexItemView(s)
    }

    /**
     * 创建item view
     */
    private fun createNewFlexItemView(item: String): RelativeLayout {
        // The null root means the item's own root layout attributes are not applied when it is
        // inflated.
        val itemView = View.inflate(context, R.layout.item_testword, null) as RelativeLayout
        itemView.findViewById<TextView>(R.id.labelTV).text = item
        return itemView
    }
}
