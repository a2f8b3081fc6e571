/*
 * Glide target that receives the loaded share bitmap and hands it to WxShareUtil to share the
 * current article as a mini program.
 */
package uni.UNI6E20F6C.ui.article.longpic

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import uni.UNI6E20F6C.wxapi.WxShareUtil

/** 分享Bitmap的获取结果 */
class ShareBitmapTarget(
    private val activity: LongPicContentActivity
) : CustomTarget<Bitmap>(){
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The article title fills both text arguments and falls back to an empty string when
        // articleData is null.
        WxShareUtil.shareMiniProgram(
            activity.mActivity,
            "www.www.com",
            WxShareUtil.curentMiniType,
            14,
            activity.articleId,
            activity.articleData?.title ?:  "",
            activity.articleData?.title ?: "",
            resource,
            true
        )
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
    /**
     * On failure the activity's loading view is dismissed so it does not stay on screen.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        activity.dismissLoadingView()
    }
}
