/*
 * Binds each banner page to an image url. The image is loaded into the page's ImageView, and a
 * click opens a preview of the whole gap picture list at that page's position.
 */
package uni.UNI6E20F6C.ui.works.v3_1

import android.content.Context
import android.widget.ImageView

import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.zhpan.bannerview.BaseViewHolder

import uni.UNI6E20F6C.databinding.CaseDetailV3LayoutBinding
import uni.UNI6E20F6C.ui.works.v3_1.bean.Gap
import uni.UNI6E20F6C.widget.BannerImageViewAdapter

/** Gap image banner; tapping an image opens the preview. */
class GapBannerAdapter(
    private val activity: CaseDetailV3Activity,
    private val gags: Gap,
    hostActivity: BaseActivity<CaseDetailV3ViewModel, CaseDetailV3LayoutBinding>
) : BannerImageViewAdapter<String>(hostActivity) {

    override fun bindView(
        mContext: Context,
        holder: BaseViewHolder<String>?,
        data: String,
        position: Int,
        pageSize: Int,
        bannerImageView: ImageView?
    ) {
        // Both steps are skipped when the banner passes no ImageView, and the load uses the
        // activity rather than mContext.
        bannerImageView?.loadImage(activity.mActivity, data)
        bannerImageView?.clickWithTrigger { GapPreviewClick(activity, gags, position)(it) }
    }
}
