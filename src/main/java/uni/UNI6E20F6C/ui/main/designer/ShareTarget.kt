/*
 * Glide target that shares the designer as a WeChat mini-program card once the cover drawable has
 * loaded.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.BitmapUtil
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.wxapi.WxShareUtil

class ShareTarget(private val fragment: DesignerNewFragment, private val data: UserInfoBean) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // If designerType is null or empty, the stored "accountId" from MMKV is used, or "" when
        // it is absent. Otherwise the fragment's accountId is used.
        val userId =
            if (fragment.designerType.isNullOrEmpty()) MmkvExt.getString(
                "accountId",
                ""
            ) ?: "" else fragment.accountId
        // The title is the name currently shown in userNameTV, the description is
        // data.introduction, and the drawable is turned into a bitmap for the card.
        WxShareUtil.shareMiniProgram(
            fragment.mContext,
            "https://www.designhome.example/",
            WxShareUtil.curentMiniType,
            7,
            userId,
            fragment.mViewBinding.userNameTV.text.toString(),
            data.introduction,
            BitmapUtil.drawableToBitmap(resource)
        )
    }

    /**
     * The drawable is used only inside onResourceReady, so nothing is cleared here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
