/*
 * Glide target that takes the cover drawable once it is ready, converts it to a bitmap and shares
 * it through WxShareUtil as a mini-program card for the current work.
 */
package uni.UNI6E20F6C.ui.works.v3_1

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pellefen.core.utils.BitmapUtil

import uni.UNI6E20F6C.ui.works.v3_1.bean.CaseDetailV3Bean
import uni.UNI6E20F6C.wxapi.WxShareUtil

/** Shares the loaded cover as a mini-program card. */
class ShareCoverTarget(
    private val activity: CaseDetailV3Activity,
    private val data: CaseDetailV3Bean
) : CustomTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // The card title is read from the title view when the image arrives, and a null
        // description becomes an empty string.
        WxShareUtil.shareMiniProgram(
            activity.mActivity,
            "www.www.com",
            WxShareUtil.curentMiniType,
            2,
            activity.workId,
            activity.mViewBinding.titleTv.text.toString(),
            data.worksDescribe ?: "",
            BitmapUtil.drawableToBitmap(resource),
            true
        )
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
