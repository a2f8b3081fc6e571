/*
 * Lists collected topics as rounded cards showing each topic's name and cover image, using a
 * placeholder while the cover loads or if it fails. Tapping a card opens that topic's screen by
 * its id.
 */
package uni.UNI6E20F6C.ui.designer.adapter

import android.view.View
import android.widget.ImageView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.ui.topic.TopicActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner

class CollectTopicAdapter(dataListBean: List<DataListBean>) :
    CommonAdapter<DataListBean>(R.layout.item_designer_topic_child, dataListBean) {

    override fun convert(holder: BaseViewHolder, bean: DataListBean, position: Int) {
        holder.getView<View>(R.id.itemCSL).setRoundCorner(8)
        holder.setText(R.id.nameTV, bean.topicName)
        val img = holder.getView<ImageView>(R.id.imgIV)
        img.loadRoundCornerImage(context, bean.topicCover, placeholder = R.mipmap.cover_placeholder, errorImg = R.mipmap.cover_placeholder)

        // The bean is captured when the item is bound, so a tap opens the topic that was last
        // bound to this holder.
        holder.getView<View>(R.id.itemCSL).clickWithTrigger {
            TopicActivity.start(context, bean.topicId)
        }
    }
}
