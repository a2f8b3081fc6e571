/*
 * Binds each CompilationListBean to one list row: title, up to three thumbnails, author, joined
 * tags, favorite star, play icon, and either publication text or a week badge. Tapping the row
 * routes through AppConst.generalRouter with a GeneralRouterBean built from the item. Tapping the
 * avatar or name opens DesignerNewActivity. Star taps go to the callback stored by
 * doOnClickStarView, which reads the field at click time, so it can be registered after binding.
 */
package uni.UNI6E20F6C.ui.compilation

import android.content.Context
import android.text.TextUtils

import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.isGone
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.utils.setVisible

import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CompilationListBean
import uni.UNI6E20F6C.bean.GeneralRouterBean
import uni.UNI6E20F6C.databinding.CompilationListItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity

class CompilationListAdapter(val mContext: Context) :
    BaseBindingQuickAdapter<CompilationListBean, CompilationListItemLayoutBinding>(
        CompilationListItemLayoutBinding::inflate,
        R.layout.compilation_list_item_layout
    ) {

    /**
     * Null until doOnClickStarView is called; star taps are ignored until then.
     */
    private var onClickStarView: ((CompilationListBean) -> Unit)? = null

    fun doOnClickStarView(c:(CompilationListBean)->Unit){
        onClickStarView = c
    }
    override fun viewBindingConvert(
        holder: BaseBindingHolder,
        binding: CompilationListItemLayoutBinding,
        item: CompilationListBean
    ) {
        // Uses reason unless it is null or empty, in which case it falls back to title, e.g.
        // reason "" shows title.
        binding.titleTv.stringText(item.reason?.ifEmpty { item.title } ?: item.title)
        binding.imageRoot.setRoundCorner(1)
        // The image area is hidden for null or empty files, and setImage only runs otherwise, so
        // files[0] always exists there.
        binding.imageRoot.setGone(item.files.isNullOrEmpty())
        if(!item.files.isNullOrEmpty()){
            setImage(binding,item.files)
        }
        binding.userNameTv.stringText(item.user?.userName ?: "")
        binding.userAvatar.loadCircleImage(mContext,item.user?.userImgUrl, R.drawable.normal_avatar, errorImg = R.drawable.normal_avatar)
        binding.tagTv.setGone(item.statsName.isNullOrEmpty())
        // Tags are joined with "·", e.g. ["A","B"] becomes "A·B".
        binding.tagTv.text = item.statsName?.joinToString(separator = "·")
        // Only isFavorite == 1 shows the filled star; any other value, including null, shows the
        // outline star.
        when(item.isFavorite){
            1-> binding.starView.setImageResource(R.mipmap.star_icon_true_new)
            else-> binding.starView.setImageResource(R.mipmap.star_icon_new_v3)
        }
        if(item.articleWorksType==1){
            binding.playIcon.setVisible(true)
        }else{
            binding.playIcon.setVisible(false)
        }

        // Both the avatar and the name get the same handler; a null user or userId passes an empty
        // id.
        clickWithTrigger(binding.userAvatar,binding.userNameTv) {
            DesignerNewActivity.start(mContext,item.user?.userId?:"")
        }

        binding.publicationContentTV.setGone(item.publicationContent.isNullOrEmpty())
        binding.publicationContentTV.text = item.publicationContent

        // This check reads the visibility set just above, so it must run after that step: the week
        // badge appears only when publicationContent is null or empty and both week and year are
        // non-empty.
        if (!TextUtils.isEmpty(item.contentWeek) && !TextUtils.isEmpty(item.contentYear) && binding.publicationContentTV.isGone()){
            binding.weekCaseCSL.setVisible(true)
            /** 设置第几周 */
            binding.weekNumTV.text = MyUtils.getZeroInt(StringConvertUtil.parseInt(item.contentWeek))
            /** 设置年份 */
            binding.weekYearTV.text ="WEEK\n"+ item.contentYear
        } else {
            // The texts are cleared as well as the badge hidden, so a row reused for another item
            // shows nothing from the earlier item.
            binding.weekCaseCSL.setVisible(false)
            /** 设置第几周 */
            binding.weekNumTV.text = ""
            /** 设置年份 */
            binding.weekYearTV.text =""
        }

        // Missing type or content ids become -1, and missing strings become empty.
        val generalRouter = GeneralRouterBean(item.articleWorksType?:-1,item.contentType?:-1,item.contentId?:"","",item.title?:"", worksId = "")
        binding.starView.clickWithTrigger {
            onClickStarView?.invoke(item)
        }
        binding.root.clickWithTrigger {
            AppConst.generalRouter(mContext,generalRouter)
        }
    }

    private fun setImage(binding: CompilationListItemLayoutBinding, files: List<CompilationListBean.File>){
        // Example: with 2 files, the right column shows, image3 is gone, and image1 and image2
        // load.
        binding.imageRightRoot.setGone(files.size<2)
        binding.image3.setGone(files.size<3)
        // Files past the third are ignored; a size of 0 matches no branch.
        when(files.size){
            1->{
                binding.image1.loadImage( mContext ,files[0].url, com.pellefen.core.R.mipmap.error_1125x2046, errorImg = com.pellefen.core.R.mipmap.error_1125x2046)
            }
            2->{
                binding.image1.loadImage( mContext ,files[0].url, com.pellefen.core.R.mipmap.error_1125x2046, errorImg = com.pellefen.core.R.mipmap.error_1125x2046)
                binding.image2.loadImage( mContext ,files[1].url, com.pellefen.core.R.mipmap.error_1125x2046, errorImg = com.pellefen.core.R.mipmap.error_1125x2046)
            }
            in 3..Int.MAX_VALUE->{
                binding.image1.loadImage( mContext ,files[0].url, com.pellefen.core.R.mipmap.error_1125x2046, errorImg = com.pellefen.core.R.mipmap.error_1125x2046)
                binding.image2.loadImage( mContext ,files[1].url, com.pellefen.core.R.mipmap.error_1125x2046, errorImg = com.pellefen.core.R.mipmap.error_1125x2046)
                binding.image3.loadImage( mContext ,files[2].url, com.pellefen.core.R.mipmap.error_1125x2046, errorImg = com.pellefen.core.R.mipmap.error_1125x2046)
            }
        }
    }
}
