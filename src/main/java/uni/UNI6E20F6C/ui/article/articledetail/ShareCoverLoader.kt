/*
 * Works out which banner image is on screen and loads it as a center-cropped bitmap into a new
 * ShareBitmapTarget, which starts the share once Glide delivers it.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import com.bumptech.glide.Glide
import com.zhpan.bannerview.utils.BannerUtils

/** 分享前异步拉取封面并 [ShareBitmapTarget] 调起分享。 */
internal class ShareCoverLoader(private val activity: ArticleDetailActivity) : () -> Unit {
    override fun invoke() {
        // With neither data object loaded there is no cover or text to share, so the call returns
        // without loading.
        if (activity.articleData == null && activity.sectionData == null) return
        val currentPosition = activity.mViewBinding.bannerViewpager.currentItem
        val dataLength = if (activity.getIsSection()) activity.sectionData?.files?.size ?: 0
        else activity.articleData?.files?.size ?: 0
        // The pager's currentItem is converted by BannerUtils into an index into the file list,
        // using the list size as the page count.
        val position = BannerUtils.getRealPosition(currentPosition, dataLength)
        // getOrNull keeps an out-of-range index from throwing. A missing file or URL becomes an
        // empty-string model for Glide.
        val file = if (activity.getIsSection()) activity.sectionData?.files?.getOrNull(position)?.url ?: ""
        else activity.articleData?.files?.getOrNull(position)?.url ?: ""
        Glide.with(activity)
            .asBitmap()
            .load(file)
            .centerCrop()
            .into(ShareBitmapTarget(activity))
    }
}
