/*
 * Binds each DataListBean to an ItemArticleMyBinding row, choosing a video cover or a one- or
 * three-image cover, a review-status label and a rejection reason. The two constructor flags
 * decide whether the status area shows. The files list drives both the cover images and the status
 * text: a file with fileType 2 and a pending or failed transcodingState overrides the status
 * label. Tapping the row opens a detail screen chosen by articleType, while tapping the edit icon
 * hands the row position to the caller's RecyclerViewInterface.
 */
package uni.UNI6E20F6C.ui.designer.adapter

import android.content.Context
import android.view.View

import androidx.core.view.isVisible

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemArticleMyBinding
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.video.VideoDetailActivity
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface

/**
 * mContext is used for image loading and for starting detail screens; recyclerViewInterface
 * receives only edit-icon taps.
 */
class MyNotesAdapter(val mContext: Context, private val isMine: Boolean= false, private val isCollection: Boolean= false,private val recyclerViewInterface: RecyclerViewInterface)  : BaseBindingQuickAdapter<DataListBean, ItemArticleMyBinding>(ItemArticleMyBinding::inflate, R.layout.item_work_my) {

    /**
     * @param holder 帮助类
     * @param binding Item的binding类
     * @param item 当前Item数据
     */
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: ItemArticleMyBinding,
        item: DataListBean
    ) {
        // Each visibility below is set in both branches of its condition, because a recycled row
        // otherwise keeps the state left by the item it showed before.
        binding.apply {
            parentCSL.setRoundCorner(1)

            // isCollection is checked first, so a collection list hides stateCSL even when isMine
            // is also true; only isMine without isCollection shows it.
            if (isCollection) {
                //收藏文章
                stateCSL.visibility = View.GONE
            } else {
                if (isMine) {
                    //我的文章
                    stateCSL.visibility = View.VISIBLE
                } else {
                    //他人文章
                    stateCSL.visibility = View.GONE
                }
            }
            // Only articleType 1 shows the video cover group; other types use INVISIBLE rather
            // than GONE, which keeps the group's space in the layout.
            if(item.articleType == 1){
                videoCoverGroup.visibility = View.VISIBLE
            }else{
                videoCoverGroup.visibility = View.INVISIBLE
            }
            // The count badge is the inverse: it is hidden for articleType 1 and shown for every
            // other type.
            if(item.articleType == 1){
                extraNumTV.visibility = View.INVISIBLE
            }else{
                extraNumTV.visibility = View.VISIBLE
            }
            if(item.articleType == 1){
                // The first file with fileType 5 supplies the video cover; if none matches, file
                // is null and the elvis operator passes an empty URL.
                val file = item.files.firstOrNull {
                    it.fileType == 5
                }
                videoCoverIv.loadImage(this@MyNotesAdapter.context,
                    file?.url ?: "",
                    com.pellefen.core.R.mipmap.error_486x714,
                    false,
                    com.pellefen.core.R.mipmap.error_486x714
                )

            }else{
                //封面
                item.files.let {
                    // With no files, the single cover shows the article placeholder image and the
                    // badge is cleared.
                    if (it.isNullOrEmpty()) {
                        coverCSL.visibility = View.GONE
                        coverIV.visibility = View.VISIBLE
                        coverIV.loadRoundCornerImage(mContext, R.mipmap.error_my_article, 0, R.mipmap.error_my_article, true)
                        extraNumTV.text = ""
                    } else {
                        // The first file is loaded into coverIV before the count is checked; with
                        // three or more files coverIV is then hidden and the grid shows instead.
                        coverIV.loadRoundCornerImage(mContext, item.files[0].url, 0, com.pellefen.core.R.mipmap.error_486x714, true)

                        // Example: 5 files fill img0 to img2 and the badge reads "+2", counting
                        // the files beyond the three shown; exactly 3 files give "3".
                        if (item.files.size >= 3) {
                            coverCSL.visibility = View.VISIBLE
                            coverIV.visibility = View.GONE
                            img0.loadRoundCornerImage(mContext, item.files[0].url, 0, R.mipmap.error_my_article, true)
                            img1.loadRoundCornerImage(mContext, item.files[1].url, 0, R.mipmap.error_my_article, true)
                            img2.loadRoundCornerImage(mContext, item.files[2].url, 0, R.mipmap.error_my_article, true)

                            if (item.files.size > 3) {
                                extraNumTV.text = "+${item.files.size - 3}"
                            } else {
                                extraNumTV.text = "${item.files.size}"
                            }
                        } else {
                            // One or two files keep the single cover, and the badge shows the
                            // plain count, e.g. "2".
                            coverCSL.visibility = View.GONE
                            coverIV.visibility = View.VISIBLE
                            extraNumTV.text = "${item.files.size}"
                        }
                    }
                }
            }
            //标题
            titleTV.text = item.title
            //状态
            /**
             * 作品状态  0草稿 1 待审核 2审核中 3审核通过 4审核未通过
             */
            stateTV.text = when (item.approvalStatus) {
                0 -> "草稿"
                1 -> {
                    // A file with fileType 2 can override the label: transcodingState 0 or 1 shows
                    // a wait-while-uploading notice, 3 shows an error notice asking to delete and
                    // re-upload, and any other state falls back to the normal label. Statuses 0
                    // and 4 ignore files.
                    val file = item.files.find {
                        it.fileType == 2
                    }
                    if(file == null){
                        "待审核"
                    }else{
                        if(file.transcodingState == 0 || file.transcodingState == 1){
                            "温馨提示：请稍等，视频正在上传中……"
                        }else if(file.transcodingState == 3){
                            "温馨提示：视频出错了，请删除后重新上传~"
                        }else{
                            "待审核"
                        }
                    }
                }
                // Same override as status 1, with the in-review label as the fallback.
                2 -> {
                    val file = item.files.find {
                        it.fileType == 2
                    }
                    if(file == null){
                        "审核中"
                    }else{
                        if(file.transcodingState == 0 || file.transcodingState == 1){
                            "温馨提示：请稍等，视频正在上传中……"
                        }else if(file.transcodingState == 3){
                            "温馨提示：视频出错了，请删除后重新上传~"
                        }else{
                            "审核中"
                        }
                    }
                }
                // Same override again, falling back to the approved label.
                3 -> {
                    val file = item.files.find {
                        it.fileType == 2
                    }
                    if(file == null){
                        "审核通过"
                    }else{
                        if(file.transcodingState == 0 || file.transcodingState == 1){
                            "温馨提示：请稍等，视频正在上传中……"
                        }else if(file.transcodingState == 3){
                            "温馨提示：视频出错了，请删除后重新上传~"
                        }else{
                            "审核通过"
                        }
                    }

                }
                // Any unlisted status gives an empty label.
                4 -> "审核未通过"
                else -> ""
            }
            //拒绝原因
            reasonTV.text =
                "退回原因：${item.approvalRemarks}"
            // The reason line is shown only when approvalRemarks is non-empty and approvalStatus
            // is 4, though its text is set for every row.
            reasonTV.isVisible = if (item.approvalRemarks.isNullOrEmpty()){
                false
            }else{
                item.approvalStatus == 4
            }

            parentCSL.clickWithTrigger {
                if(item.articleType == 1){
                    // For video articles, the fileType 2 file gates navigation: transcodingState 0
                    // or 1, or 3, shows a toast instead of opening VideoDetailActivity. With no
                    // such file, the video screen opens directly.
                    val file = item.files.firstOrNull {
                        it.fileType == 2
                    }
                    if(file != null) {
                        if (file.transcodingState == 0 || file.transcodingState == 1) {
                            "视频正在上传中，请刷新后再试~".toast()
                        }else if(file.transcodingState == 3){
                            "温馨提示：视频出错了，请删除后重新上传~".toast()
                        }else{
                            VideoDetailActivity.start(mContext, item.articleId)
                        }
                    }else{
                        VideoDetailActivity.start(mContext, item.articleId)
                    }
                }else if(item.articleType == 2){
                    // articleType 2 opens LongPicContentActivity, with a null articleId replaced
                    // by an empty string; every other type opens ArticleDetailActivity.
                    LongPicContentActivity.start(context, item.articleId ?: "")
                }else{
                    if (item.approvalStatus == 3){
                        ArticleDetailActivity.start(mContext, item.articleId)
                    }else{
                        ArticleDetailActivity.start(mContext, item.articleId)
                    }
                }

            }

            edtIV.clickWithTrigger {
                // bindingAdapterPosition is read at tap time, not bind time, so it follows later
                // inserts or removals; RecyclerView reports NO_POSITION (-1) once the row no
                // longer holds an item.
                recyclerViewInterface.onClickView(holder.bindingAdapterPosition,"edtIV",binding.edtIV)

            }
        }

    }

}
