/*
 * Binds designer entries to one of two row layouts in a RecyclerView: a compact row for item type
 * 0, and a full row for type 1 that adds a horizontal strip of case images. onCreateDefViewHolder
 * attaches the view binding that matches the view type. convert later reads that binding back and
 * hands off to setEmptyData or setNotNullData. Full rows keep their horizontal scroll offset in
 * scrollMap, keyed by designer id, so a recycled row returns to where the user left it. Taps open
 * the designer page, and on full rows they first notify the callback set through
 * registerItemClick.
 */
package uni.UNI6E20F6C.ui.designer.list.v2_2

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.bind
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getBinding
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.loadCircleImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.DesignerList2EmptyItemLayoutBinding
import uni.UNI6E20F6C.databinding.DesignerList2ItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.designer.list.bean.DesignerListBean
import uni.UNI6E20F6C.ui.works.v2_4.NewWorkDetailActivity
import uni.UNI6E20F6C.util.TextUtil

/**
 * isInterceptorRight is handed unchanged to each full row's
 * horizontalScrollView.setInterceptRight.
 */
class DesignerListAdapter(
    val mContext: Context,
    private val isInterceptorRight: Boolean = false
) :
    BaseMultiItemQuickAdapter<DesignerListBean, BaseViewHolder>(null) {

    /**
     * Stays null until registerItemClick is called, so the safe-call invocations below do nothing
     * until then.
     */
    private var itemClick: ((DesignerListBean?, Int) -> Unit)? = null

    fun registerItemClick(itemClick: (DesignerListBean?, Int) -> Unit) {
        this.itemClick = itemClick
    }

    /**
     * The view type numbers must match DesignerListBean.itemType, since convert switches on the
     * same 0 and 1 values.
     */
    init {
        addItemType(0, R.layout.designer_list_2_empty_item_layout)
        addItemType(1, R.layout.designer_list_2_item_layout)
    }

    /**
     * Every holder of type 0 gets the empty-row binding, and every other type gets the full-row
     * binding. The getBinding calls in the setters rely on this pairing.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bind { view ->
            if (viewType == 0) {
                DesignerList2EmptyItemLayoutBinding.bind(view)
            } else {
                DesignerList2ItemLayoutBinding.bind(view)
            }
        }
    }

    /**
     * Only itemType 1 gets the full row; any other value goes to the empty-row setter.
     */
    override fun convert(holder: BaseViewHolder, item: DesignerListBean) {
        if (item.itemType == 1) {
            setNotNullData(holder, item)
        } else {
            setEmptyData(holder, item)
        }
    }

    private fun setEmptyData(holder: BaseViewHolder, item: DesignerListBean) {
        val binding = holder.getBinding<DesignerList2EmptyItemLayoutBinding>()
        binding.userAvatar.loadCircleImage(
            mContext,
            item.userImgUrl,
            R.drawable.normal_avatar,
            errorImg = R.drawable.normal_avatar
        )
        binding.userName.text = item.userName
        // A null style list becomes an empty label; otherwise the entries are joined with the
        // separator shown.
        binding.userRecommend.text = item.excellentStyle?.joinToString("、", transform = { it }) ?: ""
        val adapter = TagAdapter()
        binding.userTagRlv.layoutManager =
            LinearLayoutManager(binding.userTagRlv.context, LinearLayoutManager.HORIZONTAL, false)
        binding.userTagRlv.adapter = adapter
        binding.userTagRlv.setHasFixedSize(true)
        // The RecyclerView has width zero until it is laid out, so post defers building the tag
        // list until the measured width can be passed to TextUtil.getSingleLineData.
        binding.userTagRlv.post {
            adapter.setList(
                TextUtil.getSingleLineData(
                    binding.userTagRlv.width,
                    item.personalityTag
                )
            )
        }
        // The compact row has no itemClick callback; any tap on it opens the designer page
        // directly.
        binding.root.clickWithTrigger() {
            DesignerNewActivity.start(mContext, item.userId, CoreConst.PAGE_DESIGNER_LIST, "设计师列表")
        }
    }

    private fun setNotNullData(holder: BaseViewHolder, item: DesignerListBean) {
        val binding = holder.getBinding<DesignerList2ItemLayoutBinding>()
        binding.userAvatar.loadCircleImage(
            mContext,
            item.userImgUrl,
            R.drawable.normal_avatar,
            errorImg = R.drawable.normal_avatar
        )
        binding.userName.text = item.userName
        binding.userRecommend.text = item.excellentStyle?.joinToString("、", transform = { it }) ?: ""
        val adapter = TagAdapter()
        binding.userTagRlv.layoutManager =
            LinearLayoutManager(binding.userTagRlv.context, LinearLayoutManager.HORIZONTAL, false)
        binding.userTagRlv.adapter = adapter
        binding.userTagRlv.setHasFixedSize(true)
        binding.userTagRlv.post {
            adapter.setList(
                TextUtil.getSingleLineData(
                    binding.userTagRlv.width,
                    item.personalityTag
                )
            )
        }

        // A new ImageAdapter is created on every bind, replacing the one from the previous item on
        // a recycled holder.
        val adapter2 = ImageAdapter()
        val manager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.userImgRlv.layoutManager = manager
        binding.userImgRlv.adapter = adapter2
        adapter2.setList(item.cases)
        // position indexes item.cases, the same list given to adapter2 above.
        adapter2.setOnItemClickListener { adapter, view, position ->
            item.cases?.let {
                NewWorkDetailActivity.start(mContext, it[position].id)
            }
        }
        binding.horizontalScrollView.setInterceptRight(isInterceptorRight)

        // Each scroll records the latest offset, so the value survives after the holder is
        // recycled for another designer.
        binding.horizontalScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollMap[item.userId ?: ""] = scrollX
            scrollX.logE("DEV-SCROLL-X")
        }
        // Designers with a null userId share the "" slot. An id never scrolled yields 0.
        val x = scrollMap[item.userId ?: ""] ?: 0
        // Restore the saved horizontal offset for this designer
        if (x == 0) {
            binding.horizontalScrollView.scrollTo(0, x)
        } else {
            binding.horizontalScrollView.scrollTo(x, 0)
        }
        binding.horizontalScrollView.setOnReleaseListener {
            // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed
            // before the release fired.
            itemClick?.invoke(item, holder.bindingAdapterPosition)
            DesignerNewActivity.start(
                mContext,
                item.userId,
                CoreConst.PAGE_DESIGNER_LIST,
                "设计师列表"
            )
        }
        binding.userInfoRl.clickWithTrigger {
            itemClick?.invoke(item, holder.bindingAdapterPosition)
            DesignerNewActivity.start(
                mContext,
                item.userId,
                CoreConst.PAGE_DESIGNER_LIST,
                "设计师列表"
            )
        }
        binding.lookMoreLl.clickWithTrigger {
            DesignerNewActivity.start(
                mContext,
                item.userId,
                CoreConst.PAGE_DESIGNER_LIST,
                "设计师列表"
            )
        }
    }

    /**
     * Initialised at construction, before any bind can run. It lives as long as the adapter and is
     * never cleared here.
     */
    private val scrollMap = HashMap<String, Int>()
}
