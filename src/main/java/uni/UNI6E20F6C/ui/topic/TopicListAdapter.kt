/*
 * Binds each TopicListBean into an item_topic row, spaces the rows with bottom margins, and sends
 * taps on the embedded article widget to the matching detail or designer screen. On every bind, a
 * new listener is built and handed both to a fresh ArticleClickUtil and to the widget itself.
 */
package uni.UNI6E20F6C.ui.topic

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.utils.DensityTools
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemTopicBinding
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.video.VideoDetailActivity
import uni.UNI6E20F6C.widget.ArticleClickUtil

class TopicListAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<TopicListBean, ItemTopicBinding>(ItemTopicBinding::inflate,  R.layout.item_topic) {


    override fun viewBindingConvert(holder: BaseBindingHolder, binding: ItemTopicBinding, item: TopicListBean) {
        val itemcslParams = binding.itemCSL.layoutParams as RecyclerView.LayoutParams
        // The else branch is needed because recycled holders keep their old layout params. Without
        // it, a row that was once last would keep its 10dp margin when reused in the middle of the
        // list.
        if (holder.bindingAdapterPosition == data.size - 1) {
            //如果当前位置为最后一个位置，则对应设置参数
            itemcslParams.setMargins(0, 0, 0, DensityTools.dip2px(10))
        } else {
            itemcslParams.setMargins(0, 0, 0, DensityTools.dip2px(43))
        }
        binding.itemCSL.layoutParams = itemcslParams

        binding.articleWidget.setData(item)
        //用户点击卡片类事件的统一处理类
        val articleClickUtil = ArticleClickUtil()
        //普通ArticleWidget点击事件设置
        val articleNormalListenter = object : ArticleClickUtil.ArticleWidgetNormalClickListener<TopicListBean> {
            override fun clickItem(data: TopicListBean, contentId: String, type: Int) {
                val item = data as TopicListBean
                // An articleType of 1 opens the video detail and 2 opens the long-picture content.
                // Any other value, including 0, falls back to the article detail page.
                if (item.articleType == 1) {
                    //视频详情
                    VideoDetailActivity.start(context, contentId)
                } else if (item.articleType == 2) {
                    //长图详情
                    LongPicContentActivity.start(mContext, contentId)
                } else {
                    //默认文章详情
                    ArticleDetailActivity.start(context, contentId)
                }
            }

            // An avatar tap opens the designer page for the given userId.
            override fun clickAvatar(userId: String) {
                DesignerNewActivity.start(context, userId)
            }
        }
        articleClickUtil.setArticleWidgetNormalClickListener(articleNormalListenter)
        binding.articleWidget.setArticleNormalClickListener(articleNormalListenter)
    }


}
