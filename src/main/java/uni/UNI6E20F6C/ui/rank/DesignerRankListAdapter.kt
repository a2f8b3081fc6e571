/*
 * Renders ranked designers in a list with two row layouts chosen by each item's type: a multi-case
 * row with a horizontal case carousel and a trailing "look more" footer, and a single-case row
 * showing the first case's title and up to three of its images. The init block maps each type to
 * its layout, onCreateDefViewHolder attaches the matching view binding, and convert reads that
 * binding back and hands it to setMoreCase or setOneCase. Both layouts call the externally set
 * subscribe listener when the consult button is tapped, and open the designer page when the
 * avatar, name or tags are tapped.
 */
package uni.UNI6E20F6C.ui.rank

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.bind
import com.pellefen.core.ext.getBinding as viewBinding
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.DesignerRankListItemLayoutBinding
import uni.UNI6E20F6C.databinding.DesignerRankListOneItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.works.v2_4.NewWorkDetailActivity
import uni.UNI6E20F6C.widget.LeftSpaceDecoration

/**
 * 设计师轮播和只有一个设计师显示同个
 */
class DesignerRankListAdapter(val mContext: Context) :
    BaseMultiItemQuickAdapter<DesignerRankListBean, BaseViewHolder>(null) {

    /**
     * Callback for the consult button. It stays null until setSubscribeDesignerListener is called,
     * and taps before that do nothing because of the safe call.
     */
    private var subscribeDesignerListener: ((DesignerRankListBean) -> Unit)? = null

    fun setSubscribeDesignerListener(listener: (DesignerRankListBean) -> Unit) {
        subscribeDesignerListener = listener
    }

    /**
     * Each item type must be registered here, or the base adapter has no layout to inflate for it.
     */
    init {
        addItemType(DesignerRankListType.TYPE_MORE.type, R.layout.designer_rank_list_item_layout)
        addItemType(DesignerRankListType.TYPE_ONE.type, R.layout.designer_rank_list_one_item_layout)
    }

    /**
     * The binding class is chosen by viewType, so convert must read the same binding type back for
     * the same viewType. Any type other than TYPE_MORE gets the single-case binding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bind {
            if (viewType == DesignerRankListType.TYPE_MORE.type) {
                DesignerRankListItemLayoutBinding.bind(it)
            } else {
                DesignerRankListOneItemLayoutBinding.bind(it)
            }
        }
    }

    /**
     * Dispatches on the holder's view type, which matches the binding attached in
     * onCreateDefViewHolder.
     */
    override fun convert(holder: BaseViewHolder, item: DesignerRankListBean) {
        if (holder.itemViewType == DesignerRankListType.TYPE_MORE.type) {
            val binding: DesignerRankListItemLayoutBinding = holder.viewBinding()
            setMoreCase(binding, item, holder)
        } else {
            val binding: DesignerRankListOneItemLayoutBinding = holder.viewBinding()
            setOneCase(binding, item, holder)
        }

    }

    /**
     * Tags keep only the non-empty fields, in the order city, years, job.
     */
    private fun setOneCase(
        binding: DesignerRankListOneItemLayoutBinding,
        item: DesignerRankListBean,
        holder: BaseViewHolder
    ) {
        //用户信息
        val tags = arrayListOf<String>()
        if (!item.user?.city.isNullOrEmpty()) {
            tags.add(item.user?.city ?: "")
        }
        if (!item.user?.yearsService.isNullOrEmpty()) {
            tags.add("从业${item.user?.yearsService}年")
        }
        if (!item.user?.job.isNullOrEmpty()) {
            tags.add(item.user?.job ?: "")
        }
        binding.userName.text = item.user?.userName
        binding.userAvatar.loadCircleImage(
            context = mContext,
            path = item.user?.userImgUrl,
            placeholder = R.drawable.normal_avatar,
            errorImg = R.drawable.normal_avatar
        )
        // For example, city "Shanghai", yearsService "5" and an empty job give "Shanghai·从业5年".
        binding.tags.text = tags.joinToString(separator = "·")
        binding.consultTv.clickWithTrigger {
            subscribeDesignerListener?.invoke(item)
        }
        //作品数据
        binding.imageRoot.setGone(item.designerCases?.firstOrNull()?.files.isNullOrEmpty())
        // The avatar, name and tags share one handler that opens the designer page by user id, or
        // by an empty id when the user is null.
        clickWithTrigger(binding.userAvatar, binding.userName, binding.tags) {
            DesignerNewActivity.start(mContext, item.user?.userId ?: "")
        }
        // Only the first case is shown. If it has no files, the title and row click stay cleared
        // and the images are hidden.
        binding.caseDesc.text = ""
        // Holders are recycled, so the title and root click from an earlier item are reset before
        // the early returns below can skip setting them.
        binding.root.setOnClickListener(null)
        item.designerCases.let { cases ->
            if (cases.isNullOrEmpty()) {
                // This return leaves setOneCase itself, not just the let block.
                return
            }
            if (cases[0].files.isNullOrEmpty()) {
                return
            }
            val case = cases[0]
            binding.caseDesc.text = case.title
            // Rounding is applied only when there is a case with files to show.
            setRoundCorner(binding.imageRoot, 2)
            case.files?.let {
                setCaseImage(binding, it)
            }
            binding.root.clickWithTrigger {
                NewWorkDetailActivity.start(mContext, case.id ?: "")
            }
        }
    }

    /**
     * The multi-case row builds a new case adapter on every bind and fills it with all of the
     * item's cases.
     */
    private fun setMoreCase(
        binding: DesignerRankListItemLayoutBinding,
        item: DesignerRankListBean,
        holder: BaseViewHolder
    ) {
        //用户信息
        val tags = arrayListOf<String>()
        if (!item.user?.city.isNullOrEmpty()) {
            tags.add(item.user?.city ?: "")
        }
        if (!item.user?.yearsService.isNullOrEmpty()) {
            tags.add("从业${item.user?.yearsService}年")
        }
        if (!item.user?.job.isNullOrEmpty()) {
            tags.add(item.user?.job ?: "")
        }
        binding.userName.text = item.user?.userName
        binding.userAvatar.loadCircleImage(
            context = mContext,
            path = item.user?.userImgUrl,
            placeholder = R.drawable.normal_avatar,
            errorImg = R.drawable.normal_avatar
        )
        binding.tags.text = tags.joinToString(separator = "·")
        //作品轮播
        val caseItemAdapter = DesignerRankCaseItemAdapter(mContext)
        binding.caseRlv.run {
            // The carousel scrolls horizontally, in normal order.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = caseItemAdapter
            setHasFixedSize(true)
        }
        caseItemAdapter.setList(item.designerCases)
        if (binding.caseRlv.itemDecorationCount > 0) {
            repeat(binding.caseRlv.itemDecorationCount) {
                binding.caseRlv.removeItemDecorationAt(it)
            }

        }
        binding.consultTv.clickWithTrigger {
            subscribeDesignerListener?.invoke(item)
        }
        // LeftSpaceDecoration with value 6 is added on every bind of this reused view.
        binding.caseRlv.addItemDecoration(LeftSpaceDecoration(6))
        //查看更多
        val moreView = LayoutInflater.from(context)
            .inflate(R.layout.look_more_footer_view, null)
        // The footer wraps its width and is fixed at 191 dp, converted to pixels.
        moreView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 191.dp2px())
        // A horizontal footer is placed after the last case, so it appears at the end of the
        // carousel.
        caseItemAdapter.setFooterView(moreView, orientation = LinearLayout.HORIZONTAL)
        // Releasing the horizontal scroll view opens the same designer page as the header taps and
        // the footer.
        binding.horizontalScrollView.setOnReleaseListener {
            DesignerNewActivity.start(mContext, item.user?.userId ?: "")
        }
        clickWithTrigger(
            binding.userAvatar,
            binding.userName,
            binding.tags,
            moreView
        ) {
            DesignerNewActivity.start(mContext, item.user?.userId ?: "")
        }
    }

    // 2131689647 is the placeholder and failure image resource for case pictures
    private fun setCaseImage(binding: DesignerRankListOneItemLayoutBinding, files: List<DesignerRankListBean.DesignerCase.File>) {
        // Extra image slots are hidden by count. For example, 2 files show imageRoot2 and hide
        // imageView3, while 1 file hides both.
        binding.imageRoot2.setGone(files.size < 2)
        binding.imageView3.setGone(files.size < 3)
        // Each branch loads the first min(size, 3) files into the image views in order. A size of
        // 0 matches no branch, but setOneCase only calls this with a non-empty list.
        when (files.size) {
            1 -> {
                binding.imageView.loadImage(context = mContext, path = files[0].url, placeholder = 2131689647, errorImg = 2131689647)
            }
            2 -> {
                binding.imageView.loadImage(context = mContext, path = files[0].url, placeholder = 2131689647, errorImg = 2131689647)
                binding.imageView2.loadImage(context = mContext, path = files[1].url, placeholder = 2131689647, errorImg = 2131689647)
            }
            in 3..Int.MAX_VALUE -> {
                binding.imageView.loadImage(context = mContext, path = files[0].url, placeholder = 2131689647, errorImg = 2131689647)
                binding.imageView2.loadImage(context = mContext, path = files[1].url, placeholder = 2131689647, errorImg = 2131689647)
                binding.imageView3.loadImage(context = mContext, path = files[2].url, placeholder = 2131689647, errorImg = 2131689647)
            }

        }
    }
}
