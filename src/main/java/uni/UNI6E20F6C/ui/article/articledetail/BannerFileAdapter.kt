/*
 * Binds each banner page's File to its image view. It picks the scale type by whether the file has
 * a URL, then loads the image with a shared error drawable.
 */
package uni.UNI6E20F6C.ui.article.articledetail

import android.content.Context
import android.widget.ImageView
import com.pellefen.core.R
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadImage
import com.zhpan.bannerview.BaseViewHolder
import uni.UNI6E20F6C.databinding.ActivityArticleDetailLayoutBinding
import uni.UNI6E20F6C.ui.designer.File
import uni.UNI6E20F6C.widget.BannerImageViewAdapter

class BannerFileAdapter(activity: BaseActivity<ArticleDetailViewModel, ActivityArticleDetailLayoutBinding>) : BannerImageViewAdapter<File>(activity) {
    override fun bindView(mContext: Context, holder: BaseViewHolder<File>?, data: File, position: Int, pageSize: Int, bannerImageView: ImageView?) {
        // A null or empty URL uses CENTER_CROP so the fallback fills the page, while a present URL
        // is fitted whole with FIT_CENTER.
        if (data.url.isNullOrEmpty()) {
            bannerImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            bannerImageView?.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // The same error mipmap fills both drawable slots, and the meaning of the two boolean
        // flags belongs to loadImage.
        bannerImageView?.loadImage(mContext, data.url, R.mipmap.error_1125x2046, false, R.mipmap.error_1125x2046, true)

    }
}
