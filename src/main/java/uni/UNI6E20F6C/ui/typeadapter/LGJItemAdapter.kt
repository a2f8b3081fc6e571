/*
 * Binds work details to stacked cards laid out by a StackCardLayoutManager. For each card it loads
 * the image with Glide, fills in the description and rounds the card's container.
 * setOnPagerClickAndChange stores the click and page-change callbacks, and every bind hands them
 * to the layout manager. Neither callback is checked before use, so setOnPagerClickAndChange must
 * be called before the first bind, or the manager's first event throws on the uninitialized
 * lateinit property.
 */
package uni.UNI6E20F6C.ui.typeadapter

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.LgjItemLayoutBinding
import uni.UNI6E20F6C.ui.newhome.NewHomeBean
import uni.UNI6E20F6C.widget.StackCardLayoutManager

class LGJItemAdapter(val mContext: Context, val cardLayoutManager: StackCardLayoutManager
):BaseBindingQuickAdapter<NewHomeBean.Data.Children.Detail, LgjItemLayoutBinding>(LgjItemLayoutBinding::inflate, R.layout.lgj_item_layout
) {
    private lateinit var onClick: (NewHomeBean.Data.Children.Detail) -> Unit
    private lateinit var onPagerChange: (Int) -> Unit

    fun setOnPagerClickAndChange(click: (NewHomeBean.Data.Children.Detail) -> Unit, change: (Int) -> Unit) {
        this.onClick = click
        this.onPagerChange = change
    }
    override fun viewBindingConvert(holder: BaseBindingHolder, binding: LgjItemLayoutBinding, item: NewHomeBean.Data.Children.Detail) {
        with(binding) {
            blackBack.loadImage(mContext, R.mipmap.big_black)
            // Error and placeholder use the same drawable, so a failed image looks the same as one
            // still loading. High priority and automatic disk caching apply only to this request.
            val options = RequestOptions()
            options.error(R.mipmap.placeholder_middel)
            options.placeholder(R.mipmap.placeholder_middel)
            options.priority(Priority.HIGH)
            options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // When the path is null or empty, no request is made and lgjImage keeps whatever it
            // showed before.
            if (!item.resourcePath.isNullOrEmpty()) {
                Glide.with(mContext)
                    .load(item.resourcePath)  //服务器图片地址
                    .apply(options)
                    .into(binding.lgjImage)
            }

            lgjImageTxt.text = item.worksDescribe
            csl.setRoundCorner(8)
            // The listeners live on the shared layout manager and are re-registered on every bind;
            // each bind replaces the previous pair. The click looks up the item at the tapped front
            // card's position.
            cardLayoutManager.setOnPositionChangeListener({ onPagerChange.invoke(it) }, {
                onClick.invoke(getItem(it))
            })
        }
    }
}
