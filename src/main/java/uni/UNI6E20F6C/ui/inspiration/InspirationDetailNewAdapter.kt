/*
 * Binds InspirationWorksNewMutBean rows in a multi-type list, where the item's view type picks
 * both the layout registered in init and the branch taken in convert. Every row gets the same
 * round-corner call on itemCSL and opens WorkDetailActivity for its worksId when clicked. Each
 * branch then loads one, two, three or six images from worksVos in order. The three- and six-image
 * layouts also show a "+N" count of the works they leave out.
 */
package uni.UNI6E20F6C.ui.inspiration

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.R.mipmap
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.works.WorkDetailActivity

class InspirationDetailNewAdapter:BaseMultiItemQuickAdapter<InspirationWorksNewMutBean, BaseViewHolder>(){
    init {
        // The keys 1, 2, 3 and 6 are the same view types convert branches on, so a new type needs
        // both a layout here and a branch below.
        addItemType(1,R.layout.item_inspiration_all_1)
        addItemType(2,R.layout.item_inspiration_all_2)
        addItemType(3,R.layout.item_inspiration_all_3)
        addItemType(6,R.layout.item_inspiration_all_6)

    }

    override fun convert(holder: BaseViewHolder, item: InspirationWorksNewMutBean) {
         holder.getView<View>(R.id.itemCSL).setRoundCorner(1)
        // The handler captures this item, so a recycled holder opens the works of the item it was
        // last bound to.
        holder.getView<View>(R.id.itemCSL).clickWithTrigger {
            WorkDetailActivity.start(context,item.worksId)
        }
        when(holder.itemViewType){
            1-> {
                // Only type 1 checks for an empty worksVos, passing an empty string instead of
                // indexing; the other branches index worksVos directly, so each needs at least as
                // many entries as the images it fills.
                holder.getView<ImageView>(R.id.img0)
                    .loadImage(context,if (item.worksVos.isNotEmpty()){item.worksVos[0]}else{""},0,false,mipmap.error_486x714,false,false)
            }
            2->{
                holder.getView<ImageView>(R.id.img0)
                    .loadImage(context,item.worksVos[0],0,false,mipmap.error_486x714,false,false)
                holder.getView<ImageView>(R.id.img1)
                    .loadImage(context,item.worksVos[1],0,false,mipmap.error_486x714,false,false)
            }
            3->{
                holder.getView<ImageView>(R.id.img0)
                    .loadImage(context,item.worksVos[0],0,false,mipmap.error_486x714,false,false)
                holder.getView<ImageView>(R.id.img1)
                    .loadImage(context,item.worksVos[1],0,false,mipmap.error_486x714,false,false)
                holder.getView<ImageView>(R.id.img2)
                    .loadImage(context,item.worksVos[2],0,false,mipmap.error_486x714,false,false)
                // Counts the works beyond the three shown: 5 works gives "+2", and exactly 3 gives
                // an empty label.
                holder.setText(R.id.extraNumTV,if (item.worksVos.size>3){"+${item.worksVos.size-3}"}else{""})
            }
            6->{
                holder.getView<ImageView>(R.id.img0)
                    .loadImage(context,item.worksVos[0],0,false,mipmap.error_486x714,false,false)
                holder.getView<ImageView>(R.id.img1)
                    .loadImage(context,item.worksVos[1],0,false,mipmap.error_486x714,false,false)
                holder.getView<ImageView>(R.id.img2)
                    .loadImage(context,item.worksVos[2],0,false,mipmap.error_486x714,false,false)
                holder.getView<ImageView>(R.id.img3)
                    .loadImage(context,item.worksVos[3],0,false,mipmap.error_486x714,false,false)
                holder.getView<ImageView>(R.id.img4)
                    .loadImage(context,item.worksVos[4],0,false,mipmap.error_486x714,false,false)
                holder.getView<ImageView>(R.id.img5)
                    .loadImage(context,item.worksVos[5],0,false,mipmap.error_486x714,false,false)
                // Same rule past six images: 8 works gives "+2", and 6 gives an empty label.
                holder.setText(R.id.extraNumTV,if (item.worksVos.size>6){"+${item.worksVos.size-6}"}else{""})
            }
        }

    }
}
