/*
 * Glide target that receives the loaded cover bitmap and shares the current article or section as
 * a mini program through WxShareUtil.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import uni.UNI6E20F6C.wxapi.WxShareUtil

class ShareBitmapTarget(private val activity: ArticleDetailActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Section pages pass 13 and article pages pass 1. The title and description follow the
        // same split: recommendation and content for sections, title and content for articles,
        // with empty strings when data is missing.
        WxShareUtil.shareMiniProgram(
            activity.mActivity,
            "www.www.com",
            WxShareUtil.curentMiniType,
            if (activity.getIsSection()) 13 else 1,
            activity.articleId,
            if (activity.getIsSection()) activity.sectionData?.recommendation ?: "" else activity.articleData?.title ?: "",
            if (activity.getIsSection()) activity.sectionData?.content ?: "" else activity.articleData?.content ?: "",
            resource,
            true
        )
    }

    /**
     * This target keeps no reference to the bitmap, so clearing needs no cleanup here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
