/*
 * Shows topic search results as "#"-prefixed rows, hides the divider on the last row, and passes
 * the tapped item to a callback. The owner must call registerClickTopicItem before any row can be
 * tapped, because the lateinit callback is read at click time.
 */
package uni.UNI6E20F6C.ui.upload.upArticle.adapter

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.TopicSelectedItemLayoutBinding
import uni.UNI6E20F6C.ui.upload.upArticle.TopicSearchBean

class TopicSelectedAdapter :
    BaseBindingQuickAdapter<TopicSearchBean, TopicSelectedItemLayoutBinding>(
        TopicSelectedItemLayoutBinding::inflate,
        R.layout.topic_selected_item_layout
    ) {

    private lateinit var clickTopicItem: (TopicSearchBean) -> Unit

    fun registerClickTopicItem(c: (TopicSearchBean) -> Unit) {
        this.clickTopicItem = c
    }

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: TopicSelectedItemLayoutBinding,
        item: TopicSearchBean
    ) {
        // Hide the divider on the last item
        binding.line.setGone(holder.bindingAdapterPosition == data.lastIndex)
        // A topicName of "travel" is shown as "#travel".
        binding.topicItem.text = "#" + item.topicName
        binding.topicItem.clickWithTrigger {
            // If no callback was registered, reading the lateinit field throws
            // UninitializedPropertyAccessException.
            clickTopicItem.invoke(item)
        }
    }

}
