/*
 * Loads the current article's first image as a center-cropped bitmap into ShareBitmapTarget, which
 * performs the share, and does nothing when articleData is null or has no files.
 */
package uni.UNI6E20F6C.ui.article.longpic

import com.bumptech.glide.Glide

/** 分享长图文的图片加载 */
class ShareImageLoader (
    private val activity: LongPicContentActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.articleData != null) {
            // files must not be null here, since the !! would throw.
            if (activity.articleData?.files!!.isNotEmpty()) {
                //加载第一张图片，用于分享小程序
                Glide.with(activity)
                    .asBitmap()
                    .load(activity.articleData!!.files[0].url)//articleData的数据不可能为空，前面已判断过
                    .centerCrop()
                    .into(ShareBitmapTarget(activity))
            }
        }
    }
}
