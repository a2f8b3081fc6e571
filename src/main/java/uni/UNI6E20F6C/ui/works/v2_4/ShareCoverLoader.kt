/*
 * Shares the current work as a mini program. Glide loads the work cover, or a bundled error image
 * when the cover is null or empty, and center-crops it. Once the drawable is ready, it is
 * converted to a bitmap thumbnail and passed to WxShareUtil.shareMiniProgram with the work id,
 * title and description. Nothing happens when workDetailBean is null.
 */
package uni.UNI6E20F6C.ui.works.v2_4

import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.BitmapUtil

import uni.UNI6E20F6C.wxapi.WxShareUtil

class ShareCoverLoader(private val activity: NewWorkDetailActivity): Function0<Unit> {
    override fun invoke() {
        val workDetailData = activity.workDetailBean
        if (workDetailData != null) {
            Glide.with(activity)
                .load(if (workDetailData.cover.isNullOrEmpty()) {
                    com.pellefen.core.R.mipmap.error_1125x2046
                }else {
                    workDetailData.cover
                })
                .optionalCenterCrop()
                .into(object : CustomTarget<Drawable>() {
                    // Nothing from the resource is kept, so there is nothing to release here.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    // The title is read from titleTv when the image arrives, not when invoke ran.
                    // A failed load reaches no override here, so nothing is shared.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        WxShareUtil.shareMiniProgram(
                            context = activity.mActivity,
                            webUrl = "www.www.com",
                            miniType = WxShareUtil.curentMiniType,
                            shareType = 2,
                            shareId = activity.workId,
                            title = activity.mViewBinding.titleTv.text.toString(),
                            description = workDetailData.worksDescribe?:"",
                            thumbData = BitmapUtil.drawableToBitmap(resource),
                            isCenterCrop = true
                        )
                    }
                })
        }
    }
}
