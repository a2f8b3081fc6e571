/*
 * Binds Designer entries to cards that show the cover, a round avatar, the nickname and a
 * horizontal row of speciality tags. Tapping a card opens DesignerNewActivity for that designer's
 * userId. The nested tag list gets a new adapter and layout manager on every bind.
 */
package uni.UNI6E20F6C.ui.newhome.v3_5

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.SinglePageDesignerListItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.designer.list.v2_2.TagAdapter
import uni.UNI6E20F6C.ui.newhome.v3_5.ExploreInspirationBean.Designer

class SingleDesignerListAdapter(val mContext: Context) :
        BaseBindingQuickAdapter<Designer, SinglePageDesignerListItemLayoutBinding>(
                SinglePageDesignerListItemLayoutBinding::inflate
        ) {

    override fun viewBindingConvert(holder: BaseBindingHolder, binding: SinglePageDesignerListItemLayoutBinding, item: Designer) {
        binding.apply {
            root.setRoundCorner(1)
            designerBg.loadImage(mContext, item.cover, 2131689647, false, 2131689647)
            designerAvatar.loadCircleImage(
                    mContext, item.userImgUrl, R.drawable.normal_avatar, false, R.drawable.normal_avatar
            )
            designerNickName.text = item.userName

            // A new TagAdapter for each bind replaces the one a recycled view held before, so tags
            // from the previous item never show up.
            val adapter = TagAdapter()
            designerTagRlv.run {
                layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
                // Tells RecyclerView that the nested list's size does not depend on its contents,
                // so changes to the tags can skip a new measure pass.
                setHasFixedSize(true)
            }
            adapter.setList(item.speciality)

            root.clickWithTrigger {
                // A missing userId is passed on as an empty string, and the launch still happens.
                DesignerNewActivity.start(mContext, item.userId ?: "")
            }
        }
    }
}
