/*
 * Binds UploadImgBean items to image cells. An item with isAdd shows only the add icon, and other
 * items show the picture and the xIV icon. An item with isShow set to true hides both icons. The
 * image is loaded every time, with an error drawable as fallback.
 */
package uni.UNI6E20F6C.ui.main.mine.advise

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.utils.glide.GlideUtil
import uni.UNI6E20F6C.R

class Image68x68Adapter :
    BaseQuickAdapter<UploadImgBean, BaseViewHolder>(R.layout.item_image68x68) {

    override fun convert(helper: BaseViewHolder, item: UploadImgBean) {
        helper.setVisible(R.id.addIM,item.isAdd)
            .setVisible(R.id.imageIV, !item.isAdd)
            .setVisible(R.id.xIV, !item.isAdd)
        // The check is written as == true because isShow can be null. Null and false keep the
        // visibility set above.
        if(item.isShow == true){
            helper.setVisible(R.id.xIV,false)
                .setVisible(R.id.addIM,false)
        }
        // Also runs for add items, even though imageIV is hidden for them.
        GlideUtil.loadCornerImageWithUrl(context, helper.getView(R.id.imageIV), item.imgpath,-1,com.pellefen.core.R.mipmap.error_249x252,2)
    }

}
