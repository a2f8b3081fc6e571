/*
 * Binds EditImgBean items into a grid for BaseQuickAdapter. Each cell shows either an add tile or
 * an image with a delete icon and an optional title. Images load with rounded corners, using
 * coverPath before url. When an item has no height, the adapter decodes url as a bitmap and writes
 * width and height back into the item, so that later bindings skip the extra load.
 */
package uni.UNI6E20F6C.ui.upload

import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.logD
import com.pellefen.core.utils.glide.GlideUtil

import kotlin.math.roundToInt

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.upload.edit.EditImgBean

class UpImageAdapter(layoutRes: Int) : BaseQuickAdapter<EditImgBean, BaseViewHolder>(layoutRes) {
    override fun convert(helper: BaseViewHolder, item: EditImgBean) {
        helper.setVisible(R.id.addIM, item.isAdd)
            .setVisible(R.id.imageIV, !item.isAdd)
            .setVisible(R.id.xIV, !item.isAdd)
            .setVisible(R.id.titleTV, !TextUtils.isEmpty(item.spaceName))
            .setText(R.id.titleTV, item.spaceName)

        // isShow overrides the visibility set above and hides both the delete and add icons.
        if (item.isShow) {
            helper.setVisible(R.id.xIV, false)
                .setVisible(R.id.addIM, false)
        }

        val view = helper.getView(R.id.imageIV) as ImageView
        var path = item.coverPath
        // A null or empty coverPath falls back to url.
        if (path.isNullOrEmpty()) {
            path = item.url
        }
        GlideUtil.loadCornerImageWithUrl(
            context,
            view,
            path,
            -1,
            -1,
            4
        )
        // 高度为空时加载位图读取宽高
        if (TextUtils.isEmpty(item.height)) {
            // The size is read asynchronously and only changes the item's fields; the row is not
            // rebound.
            Glide.with(context).asBitmap()
                .load(item.url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // For fileType "2" the width is fixed at 540 and the height is scaled to
                        // match. For example, a 1080x1920 bitmap gives 540*1920/1080 = 960. The 1f
                        // keeps the division from being whole-number division.
                        if (item.fileType == "2") {
                            val standardWidth = 540
                            val standardHeight = standardWidth * 1f * resource.height / resource.width
                            item.width = standardWidth.toString()
                            item.height = standardHeight.roundToInt().toString()
                        } else {
                            // Other file types keep the bitmap's own pixel size.
                            item.height = resource.height.toString()
                            item.width = resource.width.toString()
                        }
                        logD("item.height:${item.height}+++item.width:${item.width}+++item.fileType:${item.fileType}","ImageSize")
                    }
                })
        }
    }

}
