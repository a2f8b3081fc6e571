/*
 * Renders the home page as a list of modules, each a Children item shown by its item type. The
 * init block maps four types to layouts, and convert sends each holder to the setter for its type.
 * Every setter tags the row view with its kind and binds a freshly built inner adapter or widget.
 * Clicks go through AppConst.homeRoute, except avatar taps, which open the designer screen. The
 * banner pager is registered with the lifecycleOwner passed in.
 */
package uni.UNI6E20F6C.ui.newhome

import android.content.Context
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.utils.dp2px
import com.zhpan.bannerview.BannerViewPager

import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.typeadapter.AppItemType
import uni.UNI6E20F6C.ui.typeadapter.LGJItemAdapter
import uni.UNI6E20F6C.ui.typeadapter.QuickEntryItemAdapter
import uni.UNI6E20F6C.widget.ArticleClickUtil
import uni.UNI6E20F6C.widget.ArticleWidget
import uni.UNI6E20F6C.widget.DotIndicatorView
import uni.UNI6E20F6C.widget.HorizontalRecyclerView
import uni.UNI6E20F6C.widget.LeftSpaceDecoration
import uni.UNI6E20F6C.widget.StackCardLayoutManager

class HomeItemTypeAdapter(val mContext: Context, private val lifecycleOwner: LifecycleOwner) :
    BaseMultiItemQuickAdapter<NewHomeBean.Data.Children, BaseViewHolder>() {

    /**
     * These four types are the only ones convert handles; a holder of any other itemViewType gets
     * no binding.
     */
    init {
        addItemType(AppItemType.ItemType.BANNER.itemType, R.layout.home_banner_layout)
        addItemType(AppItemType.ItemType.IDEA_LIST.itemType, R.layout.lgj_layout)
        addItemType(AppItemType.ItemType.QUICK_ENTRY.itemType, R.layout.quick_entry_layout)
        addItemType(AppItemType.ItemType.ARTICLE.itemType, R.layout.home_article_layout)
    }


    override fun convert(holder: BaseViewHolder, item: NewHomeBean.Data.Children) {
        when (holder.itemViewType) {
            AppItemType.ItemType.BANNER.itemType -> {
                setBannerData(holder, item)
            }
            AppItemType.ItemType.IDEA_LIST.itemType -> {
                setIdeaList(holder, item)
            }
            AppItemType.ItemType.ARTICLE.itemType -> {
                setArticle(holder, item)
            }
            AppItemType.ItemType.QUICK_ENTRY.itemType -> {
                setQuickEntry(holder, item)
            }
        }
    }

    private fun setQuickEntry(holder: BaseViewHolder, item: NewHomeBean.Data.Children) {
        holder.itemView.tag = "quick"
        val recyclerView = holder.getView<RecyclerView>(R.id.quick_entry_rlv)
        val quick_entry_title = holder.getView<TextView>(R.id.quick_entry_title)
        // Holders are reused across binds, so the check keeps each rebind from stacking another
        // spacing decoration on the same list.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(LeftSpaceDecoration(0, 1, null))
        }
        quick_entry_title.text = item.moduleName
        // A new adapter and layout manager are built on every bind, replacing whatever the reused
        // view held before.
        val adapter = QuickEntryItemAdapter(mContext)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        adapter.setList(item.details)
        adapter.registerClickItemListener {
            AppConst.homeRoute(mContext, it)
        }
    }

    private fun setIdeaList(holder: BaseViewHolder, item: NewHomeBean.Data.Children) {
        holder.itemView.tag = "idea"
        val rv = holder.getView<HorizontalRecyclerView>(R.id.lgj_rlv)
        val lifeTitle = holder.getView<TextView>(R.id.lgj_title)
        val currentNum = holder.getView<TextView>(R.id.picture_currentNum)
        val maxNum = holder.getView<TextView>(R.id.picture_max_num)
        val lgjConfig = StackCardLayoutManager.StackConfig()
        item.details?.let {
            // The number of stacked cards is capped at three. For example, 2 details give 2 and 5
            // give 3. With null details, stackCount keeps the StackConfig default.
            lgjConfig.stackCount = if (it.size < 3) it.size else 3
        }
        lgjConfig.space = mContext.dp2px(12)
        lgjConfig.adjustSize = true
        lgjConfig.cycle = true
        val layoutManager = StackCardLayoutManager(lgjConfig)
        val adapter = LGJItemAdapter(mContext, layoutManager)
        rv.layoutManager = layoutManager
        rv.adapter = adapter
        adapter.setList(item.details)


        lifeTitle.text = item.moduleName
        // The counter starts at the first card. With 5 details it reads "1" next to "/5".
        maxNum.text = "/${item.details?.size}"
        currentNum.text = "1"
        // The first lambda routes a card tap. The second receives the zero-based page index, hence
        // the +1: index 2 shows "3".
        adapter.setOnPagerClickAndChange({
            AppConst.homeRoute(mContext, it)
        }) {
            currentNum.text = (it + 1).toString()
        }
    }

    private fun setArticle(holder: BaseViewHolder, item: NewHomeBean.Data.Children) {
        holder.itemView.tag = "article"
        val root = holder.getView<ArticleWidget>(R.id.article_root)

        root.setData(item)

        val listener = object :
            ArticleClickUtil.ArticleWidgetNormalClickListener<NewHomeBean.Data.Children?> {
            // Only the first detail of the clicked module is routed. A null or empty details list
            // does nothing.
            override fun clickItem(data: NewHomeBean.Data.Children?, contentId: String, type: Int) {
                (data?.details ?: mutableListOf()).let {
                    it.firstOrNull()?.let { it1 ->
                        AppConst.homeRoute(mContext, it1)
                    }
                }
            }

            // The designer screen opens only when this module has userInfo, and it uses the userId
            // passed to the callback rather than one read from userInfo.
            override fun clickAvatar(userId: String) {
                val userInfo = item.userInfo
                if (userInfo != null) {
                    DesignerNewActivity.start(mContext, userId)
                }
            }
        }
        ArticleClickUtil().setArticleWidgetNormalClickListener(listener)
        root.setArticleNormalClickListener(listener)
    }

    private fun setBannerData(holder: BaseViewHolder, item: NewHomeBean.Data.Children) {
        holder.itemView.tag = "banner"
        val mViewPager = holder.getView<BannerViewPager<NewHomeBean.Data.Children.Detail>>(R.id.bannerViewpager)
        val indicator = holder.getView<DotIndicatorView>(R.id.dotIndicator)

        // The adapter is created before the empty check. With null or empty details the method
        // returns early and leaves the pager as it was, with no observer, callback or data added.
        val adapter = HomeBannerAdapter(mContext)

        if (item.details.isNullOrEmpty()) {
            return
        }

        // Ties the banner pager to the owner's lifecycle, so it follows that owner's start and
        // stop events.
        mViewPager.registerLifecycleObserver(
            lifecycleOwner.lifecycle
        )
        mViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicator.setSelectedIndex(position)
                }
            })
        // The adapter must be assigned before create() builds the pager, and the pages are
        // supplied afterwards through refreshData.
        mViewPager.adapter = adapter
        mViewPager.create()
        mViewPager.refreshData(item.details)
        // The dot count equals the number of details, so each position from onPageSelected maps to
        // exactly one dot.
        indicator.setCount(item.details.size)
        // The click position indexes straight into item.details, the same list the pager was
        // given.
        mViewPager.setOnPageClickListener { _, position ->
            AppConst.homeRoute(mContext, item.details[position])
        }
    }

    private var clickAvatarJump2Designer: ((item: HomeTypeBean.Data.Children?) -> Unit)? = null

    /**
     * Each call replaces any listener set earlier; only one is kept.
     */
    fun addClickAvatarJump2DesignerListener(l: (item: HomeTypeBean.Data.Children?) -> Unit) {
        this.clickAvatarJump2Designer = l
    }

}
