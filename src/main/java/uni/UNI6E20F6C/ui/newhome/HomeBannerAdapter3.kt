/*
 * Binds one top banner entry to a banner page. The banner library inflates the single page layout,
 * and bindData then finds the image, title and play-icon views. It toggles the icon and the title
 * from the entry and loads the picture from the entry's path.
 */
package uni.UNI6E20F6C.ui.newhome

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setInvisible
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.HomeModule3Bean

class HomeBannerAdapter3(val mContext: Context) :
    BaseBannerAdapter<HomeModule3Bean.TopBanner>() {


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_banner_3_item_layout
    }

    override fun bindData(
        holder: BaseViewHolder<HomeModule3Bean.TopBanner>?,
        data: HomeModule3Bean.TopBanner?,
        position: Int,
        pageSize: Int
    ) {
        // When holder is null, every lookup yields null, so the safe calls below skip all binding.
        val ivImg = holder?.findViewById<ImageView>(R.id.bannerImage)
        val topRoot = holder?.findViewById<ViewGroup>(R.id.imageTitleRoot)
        val playVideoIcon = holder?.findViewById<ImageView>(R.id.playVideoIcon)
        val title = holder?.findViewById<TextView>(R.id.enTitle)
        // the play icon is only shown for video content (type 8)
        playVideoIcon?.setInvisible(
            data?.contentType != 8
        )
        // A null or empty title hides the text view entirely, so the text set on the next line is
        // not shown.
        title?.setGone(data?.title.isNullOrEmpty())
        title?.text = data?.title.toString()

        position.logE("HJR-HOME-BANNER-3")
        // The same drawable serves as both the loading placeholder and the failure image.
        ivImg?.loadImage(
            mContext,
            data?.path,
            placeholder = com.pellefen.core.R.mipmap.error_1125x2046,
            errorImg = com.pellefen.core.R.mipmap.error_1125x2046
        )
    }

}
