/*
 * Binds each WorksVo into a card of lgj_item_layout: a fixed black backdrop, the work image loaded
 * through Glide, the space description and rounded corners. Click and page-change callbacks are
 * stored by setOnPagerClickAndChange and are only invoked from the StackCardLayoutManager listener
 * that every bind installs. That setter therefore has to run before the layout manager reports any
 * change or tap.
 */
package uni.UNI6E20F6C.ui.newhome.v2_2.adapter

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
import uni.UNI6E20F6C.bean.ArticleCaseBean.WorksVo
import uni.UNI6E20F6C.databinding.LgjItemLayoutBinding
import uni.UNI6E20F6C.widget.StackCardLayoutManager

class LGJItemAdapter2(val mContext: Context,private val cardLayoutManager: StackCardLayoutManager
) :
    BaseBindingQuickAdapter<WorksVo,LgjItemLayoutBinding>
    (LgjItemLayoutBinding::inflate, R.layout.lgj_item_layout){
    /**
     * Reading either lateinit callback before setOnPagerClickAndChange has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClick: (WorksVo) -> Unit
    private lateinit var onPagerChange: (Int) -> Unit
    fun setOnPagerClickAndChange(click: (WorksVo) -> Unit, change: (Int) -> Unit){
        this.onClick = click
        this.onPagerChange = change
    }

    override fun viewBindingConvert(holder: BaseBindingHolder, binding: LgjItemLayoutBinding, item: WorksVo) {
        binding.blackBack.loadImage(mContext, R.mipmap.big_black)
        // The same mipmap serves as the loading placeholder and the error image, so a failed load
        // still leaves the placeholder visible.
        val options = RequestOptions()
        options.error(R.mipmap.placeholder_middel)
        options.placeholder(R.mipmap.placeholder_middel)
        options.priority(Priority.HIGH)
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        // With a null or empty url no Glide load starts, so lgjImage shows the placeholder.
        if (!item.url.isNullOrEmpty()) Glide.with(mContext)
            .load(item.url)
            .apply(options)
            .into(binding.lgjImage)
        else {
            // Clearing cancels any load still pending from the item this recycled view showed
            // before, so it cannot overwrite the placeholder afterwards.
            Glide.with(mContext).clear(binding.lgjImage)
            binding.lgjImage.setImageResource(R.mipmap.placeholder_middel)
        }

        binding.lgjImageTxt.text = item.spaceDescribe
        binding.csl.setRoundCorner(8)
        // Each bind replaces the layout manager's listener; the click callback looks up the item at
        // the tapped front card's position.
        cardLayoutManager.setOnPositionChangeListener ( {
                onPagerChange(it)
            },{
            onClick(getItem(it))
        })
    }

}
