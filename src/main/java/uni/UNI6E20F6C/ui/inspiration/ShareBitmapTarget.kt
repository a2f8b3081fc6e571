/*
 * Glide target that shares one inspiration entry through WxShareUtil.shareMiniProgram once its
 * bitmap is ready. It passes the entry's worksFileId and its inspirationName as both text
 * arguments, with the loaded bitmap as the image.
 */
package uni.UNI6E20F6C.ui.inspiration

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import uni.UNI6E20F6C.wxapi.WxShareUtil

class ShareBitmapTarget(private val activity: InspirationDetailNewActivity, private val data: InspirationListInfoBean) : CustomTarget<Bitmap>() {
    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        // The numeric argument depends only on activity.isOld: it is 6 when true and 3 otherwise.
        WxShareUtil.shareMiniProgram(
                activity.mActivity,
                "https://www.brand.example/",
                WxShareUtil.curentMiniType,
                if (activity.isOld) 6 else 3,
                data.worksFileId,
                data.inspirationName,
                data.inspirationName,
                bitmap
        )
    }

    /**
     * This is left empty because the target keeps no reference to the bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
