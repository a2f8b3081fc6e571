/*
 * Binds one picture group of a space. A banner pages through the group's files, and its height
 * comes from the first file's aspect ratio at screen width, capped at 510 dp. A dot indicator and
 * a number indicator follow the page, and an optional caption sits below. The imageHeight computed
 * for the first file is shared with the banner's per-page bindView, which uses it to decide when a
 * page switches to FIT_CENTER. Tapping a page opens MyUtils.showBigImage with every file's url and
 * the title given at construction. The viewer's save action opens XPopupUtil's save popup, and its
 * index callback moves the banner to the page it reports.
 */
package uni.UNI6E20F6C.ui.works.v2_4.adapter

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.viewpager2.widget.ViewPager2
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.bindViewPager
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.getScreenWidth
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.zhpan.bannerview.BaseViewHolder
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.CasePicItemLayoutBinding
import uni.UNI6E20F6C.ui.works.v2_4.bean.SpaceBean
import uni.UNI6E20F6C.widget.BannerImageViewAdapter
import uni.UNI6E20F6C.widget.xpop.XPopupUtil

class PicAdapter(private val mContext: Context, private val title: String) :
    BaseBindingQuickAdapter<SpaceBean.Group, CasePicItemLayoutBinding>(
        CasePicItemLayoutBinding::inflate,
        R.layout.case_pic_item_layout
    ) {

    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: CasePicItemLayoutBinding,
        item: SpaceBean.Group
    ) {
        //大图高度最大为510，其他根据宽度等比例缩放
        var imageHeight = 0
        // This is the cap in pixels. Both heights below are compared in pixels.
        val maxHeight = dp2px(510)
        binding.apply {
            // Worked example: a 1080 px screen and a 1000×1500 first file give 1080/1000×1500 =
            // 1620. At a density where dp2px(510) is 1530, the banner becomes 1530 tall. If the
            // first file has no height, the layout params are left unchanged and imageHeight stays
            // 0.
            if (!item.files.isNullOrEmpty() && item.files?.get(0)?.height != null) {
                imageHeight =
                    (getScreenWidth(mContext) * 1.0f / item.files!![0].width!! * item.files!![0].height!!).toInt()
                banner.layoutParams = if (imageHeight > maxHeight) {
                    ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, maxHeight)
                } else {
                    ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, imageHeight)
                }
            }
            //banner bindView回调的data是File
            if (item.files != null) {
                banner.apply {
                    // A new page adapter is installed on every bind, and each one captures this
                    // item's imageHeight.
                    adapter = object : BannerImageViewAdapter<SpaceBean.Group.File>(mContext) {
                        override fun bindView(
                            mContext: Context,
                            holder: BaseViewHolder<SpaceBean.Group.File>?,
                            data: SpaceBean.Group.File,
                            position: Int,
                            pageSize: Int,
                            bannerImageView: ImageView?
                        ) {
                            if (!data.url.isNullOrEmpty()) {
                                // Each page is scaled by its own ratio. A missing width or height
                                // counts as 0.
                                val scaledHeight =
                                    (getScreenWidth(mContext) * 1.0f / (data.width ?: 0) * (data.height ?: 0)).toInt()
                                // For example, with imageHeight 1000, a page that scales to 1200
                                // gets FIT_CENTER. If imageHeight is 0 because the first file had
                                // no height, any positive scaledHeight triggers it.
                                if (imageHeight > maxHeight || scaledHeight > maxHeight || scaledHeight > imageHeight) {
                                    //缩放
                                    bannerImageView?.scaleType = ImageView.ScaleType.FIT_CENTER
                                }
                                // The same mipmap serves as both the placeholder and the error
                                // image.
                                bannerImageView?.loadImage(
                                    mContext,
                                    data.url,
                                    com.pellefen.core.R.mipmap.error_1125x2046,
                                    errorImg = com.pellefen.core.R.mipmap.error_1125x2046
                                )
                            }
                            // This runs for every page, including pages without a url.
                            logE("data-height = ${data.height} banner-height = ${binding.banner.height}", "XYZ-measure")
                        }
                    }
                    // Keeps the dot selection equal to the current page position.
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            dotIndicator.setSelectedIndex(position)
                        }
                    })
                    // The viewer receives all file urls in order and opens at the tapped position.
                    setOnPageClickListener { _, position ->
                        val list = item.files!!.map { it.url } as ArrayList<String>
                        MyUtils.showBigImage(
                            mContext,
                            position,
                            list,
                            {
                                // When the viewer reports an index, the banner jumps to that page.
                                currentItem = it
                            },
                            { activity, _, _, url ->
                                XPopupUtil.showSaveImagePopup(activity, url)
                            },
                            title
                        )
                    }
                    // This hands the file list to the banner to build its pages.
                    create(item.files)
                }
                dotIndicator.setCount(item.files!!.size)
                // The number indicator is hidden when the group has one file or none.
                bannerIndicatorNum.setGone(item.files!!.size <= 1)

                // The banner's direct children are searched for the ViewPager2 so the number
                // indicator can follow its paging.
                banner.forEach {
                    if (it is ViewPager2) {
                        //设置索引 跟随banner翻页
                        bannerIndicatorNum.bindViewPager(it, item.files!!.size)
                    }
                }
            }

            // An empty or null description hides the caption. The text is assigned in either case.
            picDescTv.setGone(item.picDescribe.isNullOrEmpty())
            picDescTv.text = item.picDescribe
        }
    }
}
