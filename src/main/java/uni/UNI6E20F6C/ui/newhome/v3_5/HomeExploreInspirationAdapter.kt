/*
 * Feeds a home-page list of ExploreInspirationBean entries. View type 1 gets a titled horizontal
 * designer list, and every other type gets an image banner with a title, a description and a page
 * counter. onCreateDefViewHolder attaches a view binding to each holder, and convert picks the
 * matching binder by item view type. Taps on either layout go through router, which opens a screen
 * chosen by contentType. Banner holders also subscribe to two LiveEventBus channels, and
 * itemObservers keeps each holder's current observer pair so that a rebind removes the previous
 * subscriptions first.
 */
package uni.UNI6E20F6C.ui.newhome.v3_5

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.ext.bind
import com.pellefen.core.ext.getBinding as viewBinding
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.bindViewPager
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.SinglePageDesignerListLayoutBinding
import uni.UNI6E20F6C.databinding.SinglePageItemLayoutBinding
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.article.longpic.LongPicContentActivity
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailActivity
import uni.UNI6E20F6C.ui.rank.DesignerRankListActivity
import uni.UNI6E20F6C.video.VideoDetailActivity

/*  描述:  首页 探索灵感 adapter
*/
class HomeExploreInspirationAdapter(val mContext: Context) : BaseMultiItemQuickAdapter<ExploreInspirationBean, BaseViewHolder>(null) {

    /**
     * sendUpdateItem asks the banner whose item id equals contentId to jump to the page at
     * position.
     */
    companion object {

        /**
         * Channel key shared by sendUpdateItem and the position observers registered in
         * setSingleItemData; the payload is a Pair of content id and page index.
         */
        private const val UPDATE_ITEM_POSITION = "update_item_position"

        fun sendUpdateItem(contentId: String, position: Int) {
            val pair: Pair<String, Int> = Pair<String, Int>(contentId, position)
            LiveEventBus.get<Pair<String, Int>>(UPDATE_ITEM_POSITION).post(pair)
        }

    }

    /**
     * Only type 0 is registered for the banner layout, but onCreateDefViewHolder and convert treat
     * any type other than 1 as that layout.
     */
    init {
        addItemType(0, R.layout.single_page_item_layout)
        addItemType(1, R.layout.single_page_designer_list_layout)
    }

    /**
     * Vertical padding in pixels, converted from 24dp; the row at adapter position 0 gets it only
     * at the bottom, and every other row gets it at top and bottom.
     */
    private val padding = dp2px(24)

    /**
     * Maps a banner holder to its position and favorite observers so they can be removed on that
     * holder's next bind; designer holders never get an entry.
     */
    private val itemObservers = HashMap<BaseViewHolder, Pair<Observer<Any>, Observer<Any>>>()

    /**
     * convert reads this binding back through getBinding (imported as viewBinding), so the binding
     * class must match the layout inflated for viewType.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        return baseViewHolder.bind { itemView ->
            when (viewType) {
                1 -> SinglePageDesignerListLayoutBinding.bind(itemView)
                else -> SinglePageItemLayoutBinding.bind(itemView)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ExploreInspirationBean) {
        if (holder.itemViewType == 1) {
            setSingleDesignerData(holder, holder.viewBinding(), item)
        } else {
            setSingleItemData(holder, holder.viewBinding(), item)
        }
    }

    private fun setSingleDesignerData(holder: BaseViewHolder, binding: SinglePageDesignerListLayoutBinding, item: ExploreInspirationBean) {
        if (holder.bindingAdapterPosition != 0) {
            binding.root.setPadding(0, padding, 0, padding)
        } else {
            binding.root.setPadding(0,0,0, padding)
        }
        // On touch down the list asks its parents not to intercept, so horizontal swipes stay
        // inside it, and posts 1 on "lgj_scrolling"; up or cancel undoes this and posts 0.
        // Returning false leaves the event to the RecyclerView itself.
        binding.designerItemRlv.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                binding.designerItemRlv.requestDisallowInterceptTouchEvent(true)
                LiveEventBus.get<Int>("lgj_scrolling").post(1)
            } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                binding.designerItemRlv.requestDisallowInterceptTouchEvent(false)
                LiveEventBus.get<Int>("lgj_scrolling").post(0)
            }
            false
        }
        binding.designerItemTitle.text = item.title
        // A new adapter is created on every bind, so a recycled holder starts from this item's
        // designers only.
        val designerListAdapter = SingleDesignerListAdapter(mContext)
        binding.designerItemRlv.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = designerListAdapter
            setHasFixedSize(true)
        }
        designerListAdapter.apply {
            setList(item.designers)
        }
        clickWithTrigger(arrayOf<View>(binding.designerItemTitle, binding.lookMoreTv)) {
            // A null contentType becomes -1 and a null id becomes empty; either one makes router
            // return without navigating.
            router(item.contentType ?: -1, item.id ?: "", 0)
        }
    }

    private fun setSingleItemData(holder: BaseViewHolder, binding: SinglePageItemLayoutBinding, item: ExploreInspirationBean) {
        if (holder.bindingAdapterPosition != 0) {
            binding.root.setPadding(0, padding, 0, padding)
        } else {
            binding.root.setPadding(0,0,0, padding)
        }
        // The play icon is visible only for contentType 30, the same type that router sends to
        // VideoDetailActivity.
        binding.videoPlayIcon.setVisible(item.contentType == 30)
        binding.itemTitle.setGone(item.title.isNullOrEmpty())
        binding.itemDesc.setGone(item.desc.isNullOrEmpty())
        // The counter is hidden for a null, empty or single-image list; for example, two images
        // show it and one image hides it.
        binding.bannerIndicatorNum.setGone(item.imgList.isNullOrEmpty() || item.imgList.size <= 1)
        binding.itemTitle.text = item.title
        binding.itemDesc.text = item.desc
        val exploreBannerAdapter = ExploreBannerAdapter(mContext, item.contentType ?: -1, item.id ?: "")
        binding.itemBanner.adapter = exploreBannerAdapter
        // For contentType 3 the description follows the selected page, showing that image's desc
        // and hiding the view when it is empty.
        binding.itemBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (item.contentType == 3) {
                    binding.itemDesc.setGone(item.imgList?.get(position)?.desc.isNullOrEmpty())
                    binding.itemDesc.text = item.imgList?.get(position)?.desc
                }
            }
        })
        // Page taps pass the tapped index, so type 3 opens InspirationDetailActivity at that
        // image.
        binding.itemBanner.setOnPageClickListener { _, position -> router(item.contentType ?: -1, item.id ?: "", position) }
        binding.itemBanner.create()
        // Keeps every page attached when the image count is known, and falls back to 3 when
        // imgList is null.
        binding.itemBanner.setOffScreenPageLimit(item.imgList?.size ?: 3)
        binding.itemBanner.refreshData(item.imgList)
        // Finds the banner's inner ViewPager2 and casts its first child to RecyclerView to turn
        // off nested scrolling. It then binds the counter to that pager using the image count.
        for (i in 0 until binding.itemBanner.childCount) {
            val child = binding.itemBanner.getChildAt(i)
            if (child is ViewPager2) {
                (child.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false
                binding.bannerIndicatorNum.bindViewPager(child, item.imgList?.size ?: 0)
            }
        }
        // A tap elsewhere on the row routes with the page the banner is currently showing.
        binding.root.clickWithTrigger {
            val position = binding.itemBanner.currentItem
            router(item.contentType ?: -1, item.id ?: "", position)
        }
        // Removes the observers left from this holder's previous bind; otherwise each rebind would
        // add another forever-observer pair still holding an earlier item.
        itemObservers.remove(holder)?.let { old ->
            LiveEventBus.get<Any>(UPDATE_ITEM_POSITION).removeObserver(old.first)
            LiveEventBus.get<Any>("refresh_pic_status").removeObserver(old.second)
        }
        val positionObserver = Observer<Any> {
            val pair = it as Pair<String, Int>
            // Only the banner showing the item whose id equals the posted content id moves; all
            // others ignore the event.
            if (item.id == pair.first) {
                binding.itemBanner.setCurrentItem(pair.second)
            }
        }
        LiveEventBus.get<Any>(UPDATE_ITEM_POSITION).observeForever(positionObserver)

        val picObserver = Observer<Any> {
            // The payload is read as a favorite value and a file id; the image whose fileId
            // matches takes the new isFavorite, and the banner redraws from the same list.
            val pair = it as Pair<Int, String>
            logE("刷新", "ASDAasdasdasdasda")
            val image = item.imgList?.firstOrNull {
                it.fileId == pair.second
            }
            if (image != null) {
                image.isFavorite = pair.first
                binding.itemBanner.refreshData(item.imgList)
            }
        }
        LiveEventBus.get<Any>("refresh_pic_status").observeForever(picObserver)
        itemObservers[holder] = Pair(positionObserver, picObserver)
    }

    /**
     * Returns early on a missing type or id. Types 2 and 25 both open ArticleDetailActivity, with
     * 25 setting isSection; only type 3 passes position, and unlisted types do nothing.
     */
    fun router(contentType: Int, contentId: String, position: Int = 0) {
        if (contentType == -1 || contentId.isNullOrEmpty()) return
        when (contentType) {
            2 -> ArticleDetailActivity.start(mContext, contentId)
            3 -> InspirationDetailActivity.start(mContext, contentId, position = position)
            9 -> DesignerRankListActivity.start(mContext, contentId)
            25 -> ArticleDetailActivity.start(mContext, contentId, isSection = true)
            30 -> VideoDetailActivity.start(mContext, contentId)
            45 -> LongPicContentActivity.start(mContext, contentId)
        }
    }

}
