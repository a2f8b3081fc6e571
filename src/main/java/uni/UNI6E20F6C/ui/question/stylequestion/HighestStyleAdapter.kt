/*
 * Binds each HighestStyle to an item_hightest_style row, setting its title and newline-normalized
 * body and filling a tag flow with its keywords through TestWordsAdapter.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zhy.view.flowlayout.TagFlowLayout

import uni.UNI6E20F6C.R

class HighestStyleAdapter(val mContext: Context) :
    BaseQuickAdapter<HighestStyle, BaseViewHolder>(R.layout.item_hightest_style) {
    override fun convert(holder: BaseViewHolder, item: HighestStyle) {
        holder.setText(R.id.bodyTV,dealNNTxt(item.highestStyleContent)).setText(R.id.styleTitleTV,item.highestStyle)

        val awardListFLview: TagFlowLayout = holder.getView(R.id.awardListFL)
        awardListFLview.adapter = TestWordsAdapter(item.keywords, mContext)
    }
    /**
     * Collapsing double newlines first makes single and double breaks both end up as one blank
     * line, e.g. "a\n\nb\nc" becomes "a\nb\nc", then "a\n\nb\n\nc".
     */
    private fun dealNNTxt(string: String):String{
        // "\n\n"替换成"\n"，再把"\n"替换成"\n\n"
        return string.replace("\n\n","\n").replace("\n","\n\n")
    }
}
