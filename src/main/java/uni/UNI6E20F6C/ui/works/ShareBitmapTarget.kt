/*
 * Glide hands the loaded cover drawable to this target, which shares it as a mini-program card
 * together with the activity's work id, the displayed title and the work description.
 */
package uni.UNI6E20F6C.ui.works

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pellefen.core.utils.BitmapUtil

import uni.UNI6E20F6C.wxapi.WxShareUtil

class ShareBitmapTarget(
    private val activity: WorkDetailActivity,
    private val data: WorkDetailBean
) : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.run {
            // The drawable becomes the card's bitmap thumbnail, and the title is read from the
            // on-screen text view when loading finishes.
            WxShareUtil.shareMiniProgram(mActivity,"www.www.com",WxShareUtil.curentMiniType,2,workId,mViewBinding.titleTV.text.toString(),data.worksDescribe,BitmapUtil.drawableToBitmap(resource))
        }
    }
}
