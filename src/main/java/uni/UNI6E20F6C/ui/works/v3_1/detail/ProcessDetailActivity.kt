/*
 * Shows the construction process pictures that start() passes through the intent. When the first
 * entry has no type name, every non-empty picture URL goes into a two-column grid, and tapping a
 * cell opens a large-image viewer. Otherwise a horizontal tab strip of type names is kept in step
 * with a vertical detail list that has one row per entry. Tapping a tab smooth-scrolls both lists
 * to that index. A user drag on the detail list moves the selected tab to the first visible row,
 * and isUserScrolling keeps these two directions from feeding into each other.
 */
package uni.UNI6E20F6C.ui.works.v3_1.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.getScreenHeight
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.databinding.ActivityProcessDetailLayoutBinding
import uni.UNI6E20F6C.databinding.ConstructionProcessImageItemLayoutBinding
import uni.UNI6E20F6C.ui.works.v3_1.CaseDetailV3ViewModel
import uni.UNI6E20F6C.ui.works.v3_1.adapter.ConstructionProcessDetailAdapter
import uni.UNI6E20F6C.ui.works.v3_1.adapter.StringIndicatorAdapter
import uni.UNI6E20F6C.ui.works.v3_1.bean.ProcessPic
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration
import uni.UNI6E20F6C.widget.LeftSpaceDecoration

class ProcessDetailActivity :
    BaseLoadRefreshActivity<CaseDetailV3ViewModel, ActivityProcessDetailLayoutBinding>() {
    override val mViewBinding by lazy { ActivityProcessDetailLayoutBinding.inflate(layoutInflater) }
    /**
     * Read lazily from the "processPics" extra that start() writes; it is null if the extra is
     * absent.
     */
    private val processPics by lazy { intent.getParcelableArrayListExtra<ProcessPic>("processPics") }
    private val processDetailAdapter by lazy { ConstructionProcessDetailAdapter(mActivity) }
    private val stringIndicatorAdapter by lazy {
        StringIndicatorAdapter(mActivity)
    }
    /**
     * Used only in grid mode; each cell loads its URL, and a click hands the whole data list plus
     * the cell's position to MyUtils.showBigImage.
     */
    private val processImageAdapter by lazy {
        object :
            BaseBindingQuickAdapter<String, ConstructionProcessImageItemLayoutBinding>(ConstructionProcessImageItemLayoutBinding::inflate) {
            override fun viewBindingConvert(
                holder: BaseBindingHolder,
                binding: ConstructionProcessImageItemLayoutBinding,
                item: String
            ) {
                binding.imageView.loadImage(mActivity, item)
                binding.root.clickWithTrigger {
                    // The position is read when the click happens rather than at bind time, so it
                    // reflects the item's current place in the adapter.
                    MyUtils.showBigImage(mActivity, data as ArrayList<String>, holder.bindingAdapterPosition)
                }
            }

        }
    }

    override fun initView() {
        setStatusBar(this)
    }

    override fun initDate() {
        // On a null or empty list the screen is left exactly as inflated.
        if (processPics.isNullOrEmpty()) return
        // A null typeName becomes "", so the first entry alone picks the mode: for example, if the
        // first typeName is null, the grid is used even when later entries have names.
        val tabs = processPics!!.map { it.typeName ?: "" }
        // The tab strip is hidden exactly when grid mode is chosen.
        mViewBinding.magicIndicatorRlv.setGone(tabs.first().isNullOrEmpty())
        if (tabs.first().isNullOrEmpty()) {
            mViewBinding.titleTv.text = "施工过程图"
            // 当名称为空时,即没有分类,不展示分类标签,使用grid布局
            mViewBinding.processRlv.layoutManager = GridLayoutManager(mActivity, 2)
            mViewBinding.processRlv.adapter = processImageAdapter
            // Flattens the pics of every entry, skipping null lists and empty strings: for
            // example, [["a",""], null] becomes ["a"].
            processImageAdapter.setList(processPics?.flatMap { it.pics ?: emptyList() }
                ?.filter { !it.isNullOrEmpty() })
            // Prevents a second spacing decoration from stacking if initDate runs again.
            if (mViewBinding.processRlv.itemDecorationCount == 0) {
                mViewBinding.processRlv.addItemDecoration(
                    GridSpaceItemDecoration(
                        2,
                        dp2px(this, 2),
                        dp2px(this, 2)
                    )
                )
            }
        } else {
            // 初始化分类标签
            initTab(tabs)
            // 详情列表
            mViewBinding.processRlv.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = processDetailAdapter
                setHasFixedSize(true)
            }
            // Each tab index matches the adapter position of the same entry, because both come
            // from processPics in the same order.
            processDetailAdapter.setList(processPics)

            // 给详情recyclerView设置底部padding,最后一项可以滚动到顶部
            mViewBinding.processRlv.post {
                val firstItemBottom = getFirstItemBottom(mViewBinding.processRlv)
                mViewBinding.processRlv.setPadding(
                    0,
                    0,
                    0,
                    firstItemBottom - 0
                )
                "firstItemBottom = $firstItemBottom".logE()
            }
        }
    }

    /**
     * This is true only from DRAGGING until IDLE and is cleared on every tab tap, so scrolls
     * started by code do not rewrite the tab selection.
     */
    private var isUserScrolling = false

    private fun initTab(tabs: List<String>) {
        mViewBinding.magicIndicatorRlv.itemAnimator = null
        mViewBinding.magicIndicatorRlv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = stringIndicatorAdapter
            setHasFixedSize(true)
        }
        stringIndicatorAdapter.setList(tabs)
        // Caches one view per tab so no tab is rebound while the strip scrolls.
        mViewBinding.magicIndicatorRlv.setItemViewCacheSize(tabs.size)
        if (mViewBinding.magicIndicatorRlv.itemDecorationCount == 0) {
            mViewBinding.magicIndicatorRlv.addItemDecoration(LeftSpaceDecoration(35))
        }

        if (tabs.isNotEmpty()) {
            stringIndicatorAdapter.setDefSelect(0)
        }
        // 切换索引回调滚动
        stringIndicatorAdapter.setOnItemSelected { position, _ ->
            isUserScrolling = false
            // The flag is cleared just above, so onScrolled calls fired by the following
            // programmatic scroll return early instead of moving the selection back.
            stringIndicatorAdapter.setDefSelect(position)
            mViewBinding.processRlv.layoutManager?.apply {
                val contentSmoothScroller = ContentSmoothScroller(
                    mViewBinding.processRlv.context,
                    150f,
                    LinearSmoothScroller.SNAP_TO_START
                )
                contentSmoothScroller.targetPosition = position
                // SNAP_TO_START lines the tapped section's top up with the list's top edge.
                startSmoothScroll(contentSmoothScroller)
            }
            mViewBinding.magicIndicatorRlv.layoutManager?.apply {
                val indicatorSmoothScroller = IndicatorSmoothScroller(
                    mViewBinding.magicIndicatorRlv.context,
                    150f,
                    LinearSmoothScroller.SNAP_TO_START
                )
                indicatorSmoothScroller.targetPosition = position
                startSmoothScroll(indicatorSmoothScroller)
            }
        }
        // 视图滚动回调切换关联
        mViewBinding.processRlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // SETTLING changes nothing, so a fling that follows a drag keeps syncing tabs
                    // until the list stops.
                    RecyclerView.SCROLL_STATE_IDLE -> isUserScrolling = false
                    RecyclerView.SCROLL_STATE_DRAGGING -> isUserScrolling = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val currentFirstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // Returns when the tab already matches or the motion is not user-driven. For
                // example, dragging until row 3 is first visible while tab 1 is selected selects
                // tab 3 and scrolls the strip to it.
                if (stringIndicatorAdapter.getSelectedPosition() == currentFirstVisibleItem || !isUserScrolling) return
                stringIndicatorAdapter.setDefSelect(currentFirstVisibleItem)
                mViewBinding.magicIndicatorRlv.layoutManager?.apply {
                    val indicatorSmoothScroller = ScrollSyncSmoothScroller(
                        mViewBinding.magicIndicatorRlv.context,
                        150f,
                        LinearSmoothScroller.SNAP_TO_START
                    )
                    indicatorSmoothScroller.targetPosition = currentFirstVisibleItem
                    startSmoothScroll(indicatorSmoothScroller)
                }
            }
        })
    }

    /**
     * Works out the detail list's bottom padding from where item 0 sits on screen, or falls back
     * to a fixed 200dp when item 0 has no view yet.
     */
    private fun getFirstItemBottom(recyclerView: RecyclerView): Int {
        // 使用 LayoutManager 获取第一个 item 的视图
        val firstItemView = recyclerView.layoutManager?.findViewByPosition(0)
        if (firstItemView != null) {
            val location = IntArray(2)
            firstItemView.getLocationOnScreen(location) // 获取 item 在屏幕中的位置
            val itemBottom = location[1] // 第一个 item 的顶部位置（相对于屏幕顶部的偏移）
            // Screen height minus the item's y minus (list top − 5dp): with a 2000px screen, y
            // 300, top 250 and 5dp = 15px, this gives 2000 − 300 − 235 = 1465.
            return mActivity.getScreenHeight() - itemBottom - (mViewBinding.processRlv.top - dp2px(this, 5))
        }
        return dp2px(this, 200)
    }

    override fun initListener() {

    }

    override fun refresh(refreshLayout: RefreshLayout) {
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
    }

    companion object {
        /**
         * 启动
         */
        fun start(
            context: Context,
            processPics: List<ProcessPic>,
        ) {
            // The key must match the one read by processPics.
            val bundle = bundleOf(
                "processPics" to processPics
            )
            val options = getDefaultOptions(context)
            val intent = Intent(context, ProcessDetailActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }
}
