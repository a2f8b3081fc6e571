/*
 * Binds moment article items into a widget, sets each row's top padding by its position, and
 * routes the widget's clicks. Item and comment clicks open detail screens chosen by type and
 * articleType, and avatar clicks open the designer screen. Follow and like clicks are passed to
 * callbacks that the host supplies through setClickFollowAndLike. After those actions, update and
 * updateFollowStatus change the matching items in place and refresh their rows.
 */
package uni.UNI6E20F6C.ui.moment

import android.content.Context
import android.view.View
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.DensityTools
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.StatusNumBean
import uni.UNI6E20F6C.databinding.MomentArticleItemLayoutBinding
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.moment.bean.MomentArticleListBean
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import uni.UNI6E20F6C.video.VideoDetailActivity
import uni.UNI6E20F6C.widget.ArticleClickUtil

class MomentArticleAdapter(val mContext: Context, val isHome: Boolean = false, private val isShowFollow:Boolean = false) :
    BaseBindingQuickAdapter<MomentArticleListBean.Data.Children, MomentArticleItemLayoutBinding>(
        MomentArticleItemLayoutBinding::inflate,
        R.layout.moment_article_item_layout
    ) {

    /**
     * These are lateinit, so a follow or like click before setClickFollowAndLike throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickFollow: (accountId: String, isCancel: Int, view: View, position: Int) -> Unit
    private lateinit var clickLike: (contentId: String, isLike: Int, view: View, position: Int, type: Int) -> Unit


    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: MomentArticleItemLayoutBinding,
        item: MomentArticleListBean.Data.Children
    ) {

        binding.momentArticleWidget.setIsShowFollow(isShowFollow)
        binding.momentArticleWidget.setData(item)

        // The first row gets 0dp of top padding on home and 33dp elsewhere, and every later row
        // gets 43dp (33 + 10). For example, row 0 on home has no top padding and row 3 has 43dp,
        // each converted through dip2px.
        if (holder.bindingAdapterPosition == 0) {
            if (isHome) {
                binding.momentArticleWidget.setPadding(0, DensityTools.dip2px(0), 0, 0)
            } else {
                binding.momentArticleWidget.setPadding(0, DensityTools.dip2px(33), 0, 0)
            }
        } else {
            binding.momentArticleWidget.setPadding(0, DensityTools.dip2px(33 + 10), 0, 0)
        }

        // A new ArticleClickUtil is made on each bind and gets the same listener that the widget
        // receives below.
        val articleClickUtil = ArticleClickUtil()
        val listener = object : ArticleClickUtil.ArticleWidgetMomentClickListener<MomentArticleListBean.Data.Children?> {
            override fun clickItem(data: MomentArticleListBean.Data.Children?, contentId: String, type: Int) {
                // For type 1, articleType 1 opens video, 2 opens long picture, and any other value
                // opens article detail. Type 2 opens work detail, and any other type does nothing.
                when (type) {
                    1 -> {
                        if (data!!.articleType == 1) {
                            VideoDetailActivity.start(mContext, contentId)
                        } else if (data!!.articleType == 2) {
                            LongPicContentActivity.start(mContext, contentId)
                        } else {
                            ArticleDetailActivity.start(mContext, contentId)
                        }
                    }

                    2 -> {
                        WorkDetailActivity.start(mContext, contentId)
                    }
                }
            }

            override fun clickComment(data: MomentArticleListBean.Data.Children?, contentId: String, type: Int) {
                when (type) {
                    1 -> {
                        if (data!!.articleType == 1) {
                            VideoDetailActivity.start(mContext, contentId)
                        } else if (data!!.articleType == 2) {
                            LongPicContentActivity.start(mContext, contentId)
                        } else {
                            // This call is the only difference from clickItem, because it passes
                            // the extra arguments null, null, true to ArticleDetailActivity.start.
                            ArticleDetailActivity.start(mContext, contentId,null,null,true)
                        }
                    }

                    2 -> {
                        WorkDetailActivity.start(mContext, contentId)
                    }
                }
            }

            override fun clickAvatar(userId: String) {
                DesignerNewActivity.start(context, userId)
            }

            override fun clickFollow(accountId: String, isCare: Int) {
                // layoutPosition is read at click time, so the callback gets the row's current
                // position along with the widget view.
                clickFollow.invoke(accountId, isCare, binding.momentArticleWidget, holder.layoutPosition)
            }

            override fun clickLike(isLike: Int, type: Int, contentId: String) {
                clickLike.invoke(contentId, isLike, binding.momentArticleWidget, holder.layoutPosition, type)
            }
        }
        articleClickUtil.setArticleWidgetMomentClickListener(listener)

        //点击事件
        binding.momentArticleWidget.setArticleMomentClickListener(
            listener
        )
    }


    fun setClickFollowAndLike(
        clickFollow: (accountId: String, isCancel: Int, view: View, position: Int) -> Unit,
        clickLike: (contentId: String, isLike: Int, view: View, position: Int, type: Int) -> Unit
    ) {
        this.clickFollow = clickFollow
        this.clickLike = clickLike
    }

    fun update(data: StatusNumBean) {
        data.logE("statusAdapter")
        // The match is on contentId equal to id. It sets isPraise to 1 or 0, converts likeNum and
        // commentNum with toInt(), and refreshes that row. The return leaves update after the
        // first match, so any later item with the same contentId stays unchanged.
        this.data.forEachIndexed { index, childrenBean ->
            if (childrenBean.contentId == data.id) {
                childrenBean.isPraise = if (data.isLike) 1 else 0//( 点赞状态（0未点赞 1已点赞）)
                childrenBean.praiseNum = data.likeNum.toInt()//点赞数
                childrenBean.commentNum = data.commentNum.toInt()//评论数
                notifyItemChanged(index)
                return
            }
        }
    }

    fun updateFollowStatus(accountId: String, isCare: Int) {

        // Unlike update, this keeps scanning, so every row from the same account is changed and
        // refreshed. For example, two posts by one account both flip.
        data.forEachIndexed { index, childrenBean ->
            if (childrenBean.accountId == accountId) {
                childrenBean.isFollow = isCare
                notifyItemChanged(index)
            }
        }

    }


}
