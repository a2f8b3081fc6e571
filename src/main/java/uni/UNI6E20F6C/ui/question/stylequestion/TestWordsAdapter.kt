/*
 * Turns a list of strings into FlowLayout tags. For each position it inflates a new item_testword
 * layout and writes that position's string into its labelTV.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import uni.UNI6E20F6C.R

class TestWordsAdapter(datas: List<String>, var context: Context) : TagAdapter<String>(datas) {
    override fun getView(parent: FlowLayout, position: Int, s: String): View {
        return createNewFlexItemView(s)
    }

    /**
     * 创建FlowLayout的 itemview
     *
     * @param item 单个的数据
     * @return FlowLayout的 itemview
     */
    private fun createNewFlexItemView(item: String): RelativeLayout {
        // Inflates without a parent and reuses no view. The cast below requires the layout's root
        // to be a RelativeLayout.
        val view = View.inflate(context, R.layout.item_testword, null)
        val rlLayout = view as RelativeLayout
        val labelTV = rlLayout.findViewById<View>(R.id.labelTV) as TextView
        labelTV.text = item
        return rlLayout
    }
}
