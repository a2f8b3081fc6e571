/*
 * Shows TopicBean items as "#"-prefixed topic labels and passes the tapped item to a callback.
 * registerClickTopicItem must be called before any tap, since the lateinit field is read on click.
 */
package uni.UNI6E20F6C.ui.upload.upArticle.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.databinding.TopicShowItemLayoutBinding
import uni.UNI6E20F6C.ui.upload.upArticle.popup.TopicBean
import uni.UNI6E20F6C.R

class TopicShowAdapter : BaseBindingQuickAdapter<TopicBean, TopicShowItemLayoutBinding>(
    TopicShowItemLayoutBinding::inflate,
    R.layout.topic_show_item_layout
) {

    private lateinit var clickTopicItem: (TopicBean) -> Unit

    fun registerClickTopicItem(c:(TopicBean)->Unit){
        this.clickTopicItem = c
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: TopicShowItemLayoutBinding,
        item: TopicBean
    ) {
        // A topicName of "food" is shown as "#food".
        binding.topicItem.text = "#"+item.topicName
        // Each bind replaces the label's layout params with wrap-content RecyclerView params, so
        // the label sizes to its text whatever the inflated layout set.
        binding.topicItem.layoutParams =
            RecyclerView.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        binding.topicItem.clickWithTrigger {
            clickTopicItem.invoke(item)
        }
    }

}
