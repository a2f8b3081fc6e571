/*
 * Shows a topic page with a cover header, a favorite button, a share popup and a paged list of
 * entries, and tints the toolbar as the app bar collapses. initDate asks the view model for the
 * topic detail and page 1. Observers registered in initListener then fill the header from
 * responseDetail, set the button from allControlStatus, merge pages from responsePageList and stop
 * the refresh spinners on finishRefresh. Paging keeps two counters: getTopicList records the
 * requested page in mPage, and a page response copies it into mLoadedPage, which load-more builds
 * on. onResume and onStop send tracking events framed by startTime and endTime.
 */
package uni.UNI6E20F6C.ui.topic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.setDrawable
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.track.Track
import com.pellefen.core.track.TrackEvent
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityTopicBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import uni.UNI6E20F6C.wxapi.WxShareUtil

/**
 * Relies on the base class for members this class uses but does not declare, such as mViewModel,
 * mActivity, startTime, endTime and setStatusBar.
 */
class TopicActivity : BaseActivity<TopicViewModel, ActivityTopicBinding>() {

    override val mViewBinding: ActivityTopicBinding
            by lazy { ActivityTopicBinding.inflate(layoutInflater) }

    /**
     * 标题事例
     */
    private val titleTabs = arrayOf("最新", "精选")

    //背景图
    private val bgImg =
        "https://images.pexels.com/photos/13866908/pexels-photo-13866908.jpeg?auto=compress&cs=tinysrgb&w=1600"
    private val avatar = "https://cdn.pixabay.com/photo/2022/08/31/18/28/fox-7423990_640.jpg"

    /**
     * Read on first access; a missing extra becomes an empty string, as it does for fromName.
     */
    private val fromPath: String by lazy { intent.getStringExtra("fromPath") ?: "" }
    private val fromName: String by lazy { intent.getStringExtra("fromName") ?: "" }
    /**
     * Set only by the detail observer, so the share action does nothing until a detail response
     * has arrived.
     */
    private var bean: TopicDetailBean? = null

    //main tab fragment 集合
    private val fragments: List<TopicFragment> by lazy {
        // The fragments are created only if this list is accessed, with "2" and "1" as their first
        // argument and both bound to the same topicId.
        mutableListOf(
            TopicFragment.newInstance(mActivity, "2", topicId),
            TopicFragment.newInstance(mActivity, "1", topicId)

        )
    }
    // 跟随状态
    private var currentFollowStatus: Int = 0

    /**
     * The "idKey" extra is the one both start overloads write.
     */
    private val topicId: String by lazy { intent.getStringExtra("idKey") ?: "" }

    /**
     * Filled in initDate from the intent; when non-empty, initListener asks the view model to mark
     * the message read.
     */
    private var messageId: String = ""

    private var messageType: String = ""

    private val mAdapter: TopicListAdapter by lazy {
        TopicListAdapter(this)
    }

    /**
     * Page most recently requested, written by getTopicList before each request.
     */
    var mPage = 1
    /**
     * Page whose response was last applied. For example, after page 2 loads, a load-more sets
     * mPage to 3; if no page-3 response arrives, this stays 2, so the next load-more asks for page
     * 3 again.
     */
    private var mLoadedPage = 1

    override fun onResume() {
        super.onResume()
        // Start and end are both the resume time here; onStop sends the same event again with the
        // real end time.
        startTime = System.currentTimeMillis()
        Track.instance.track(
            startTime,
            startTime,
            TrackEvent.PREVIEW,
            "topic_page",
            topicId
        ).requestTrack()

    }

    override fun onStop() {
        super.onStop()
        endTime = System.currentTimeMillis()
        Track.instance.track(
            startTime,
            endTime,
            TrackEvent.PREVIEW,
            "topic_page",
            topicId
        ).requestTrack()

    }

    override fun initView() {
        mViewBinding.recyclerView.apply {
            //布局管理器
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            //设置适配器
            adapter = mAdapter
            // The list size may change, but the RecyclerView's own size does not depend on its
            // contents.
            setHasFixedSize(true)
        }
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads both the header detail and the first page, so the page-1
                // branch of the page observer replaces the list.
                mViewModel.getTopicDetail(topicId)
                getTopicList(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page after the last one that loaded.
                getTopicList(mLoadedPage + 1)
            }
        })

        // One signal ends both the refresh and the load-more indicators, whichever is running.
        mViewModel.finishRefresh.observe(this) {
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    override fun initDate() {
        messageId = intent.getStringExtra("messageId") ?: ""
        messageType = intent.getStringExtra("messageType") ?: ""


        //设置 状态栏模式
        setStatusBar(this, statusBarDarkFont = false)
        // Hooks the toolbar fading to app bar scrolling before any data arrives.
        initAppBarLayout()

        setCollapsingData()
        mViewModel.getTopicDetail(topicId)
        getTopicList(1)

    }

    override fun initListener() {

        mViewModel.allControlStatus.observe(this) { result ->
            result?.let {
                // Sets the button from the server-side favorite flag, not from a local guess.
                currentFollowStatus = it.isFavorite
                followBtnStatus(currentFollowStatus)
            }

        }
        mViewModel.responsePageList.observe(this) {
            it?.let {
                showContent()
                // Copies the requested page rather than it.page, so the next load-more uses the
                // page this screen asked for.
                mLoadedPage = mPage
                // Page 1 replaces the whole list and drops any earlier "no more" footer, so
                // footers never stack after a refresh.
                if (it.page == 1) {
                    mAdapter.setList(it.children)
                    mAdapter.removeAllFooterView()
                } else {
                    mAdapter.addData(it.children)
                }
                //是否禁用 上拉布局
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                if (mAdapter.data.size == 0) {
                    showEmpty()
                }
                // The "no more" footer is shown only when the last page holds data; an empty
                // result shows the empty state instead.
                if (it.isLastPage == true && !mAdapter.data.isNullOrEmpty()) {
                    mAdapter.addFooterView(
                        FootNomoreView(
                            this
                        )
                    )
                }
            }
        }
        mViewModel.finishRefresh.observe(this) {
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }

        if (!TextUtils.isEmpty(messageId)) {
            // Marks the message that opened this screen as read; this only runs when the intent
            // carried a messageId.
            mViewModel.modifyReadStatus(messageId, messageType)
        }
        mViewBinding.shareIcon.clickWithTrigger {
            showSharePop()
        }
        mViewBinding.backIcon.clickWithTrigger {
            finish()
        }
        // Each detail emission rebinds the header and replaces the favorite click listener, so the
        // listener always sees the latest bean.
        mViewModel.responseDetail.observe(this) {

            it?.let { bean ->
                this.bean = bean
                mViewBinding.userBg.loadImage(
                    mActivity,
                    bean.topicCover,
                    errorImg = R.mipmap.bg_topic_default
                )
                mViewBinding.nameTV.stringText(bean.topicName)
                mViewBinding.toolBarTitleTV.stringText(bean.topicName)
                // The resulting text reads as a count of collected notes, with contentCount placed
                // in the middle.
                val tipsText = "共收录·${bean.contentCount}篇笔记"
                mViewBinding.artivleNumTV.stringText(tipsText)
                mViewBinding.followUserTV.clickWithTrigger {
                    // Toggles between 0 and 1. A current value of 0 sends 1, and any other value
                    // sends 0.
                    val followStatus = if (currentFollowStatus == 0) 1 else 0
                    // contentType 4 is passed for topics; the cover goes along as the picture.
                    mViewModel.setStarStatus(
                        bean.topicId,
                        bean.topicName,
                        contentType = 4,
                        status = followStatus,
                        pic = bean.topicCover
                    ) {
                        // Local state and the button change only when the view model runs this
                        // callback, not when the click happens.
                        currentFollowStatus = followStatus
                        followBtnStatus(currentFollowStatus)
                    }
                }
            }

        }
    }

    fun followBtnStatus(isSubscribe: Int) {
        // The button becomes visible the first time a status arrives.
        mViewBinding.followUserTV.setGone(false)
        if (isSubscribe == 1) {
            // Favorited style: a translucent background with the text and no icon.
            mViewBinding.followUserTV.setBackgroundResource(R.drawable.white_66ffffff_11)
            mViewBinding.followUserTV.stringText("已收藏")
            mViewBinding.followUserTV.setDrawable()
        } else {
            // Not-favorited style: a solid background, the text and a left plus icon with 4
            // padding.
            mViewBinding.followUserTV.setBackgroundResource(R.drawable.radius_11_e9e)
            mViewBinding.followUserTV.stringText("收藏")
            mViewBinding.followUserTV.setDrawable(
                res = R.mipmap.add_30x30_white,
                left = true,
                drawablePadding = 4
            )
        }
    }

    private fun showSharePop() {

        // The popup closes neither on back nor on an outside touch, and it is destroyed when
        // dismissed, so each tap builds a fresh one.
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ShareBottomPopup(
                mActivity, shareType = ShareType.TOPIC_SHARE,
                { position: Int, id: String ->
                    LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                    // The position comes from ShareBottomPopup: 0 shares, 1 only toasts, 2 reports
                    // and other values do nothing.
                    when (position) {
                        0 -> {
                            //分享
                            showSharePop {
                                // With no detail loaded yet, nothing is shared.
                                bean?.let { topic ->

                                    Glide.with(this)
                                        .load(topic.topicCover.ifEmpty { com.pellefen.core.R.mipmap.error_1125x2046 })
                                        .optionalCenterCrop()
                                        .into(object : CustomTarget<Drawable>() {
                                            override fun onResourceReady(
                                                resource: Drawable,
                                                transition: Transition<in Drawable>?
                                            ) {
                                                // Shares a mini-program card using the topic id and
                                                // name, with the loaded cover turned into a bitmap
                                                // as the thumbnail.
                                                WxShareUtil.shareMiniProgram(
                                                    mActivity,
                                                    "www.www.com",
                                                    WxShareUtil.curentMiniType,
                                                    5,
                                                    topic.topicId,
                                                    topic.topicName,
                                                    topic.topicName,
                                                    BitmapUtil.drawableToBitmap(resource),
                                                    true
                                                )
                                            }

                                            // Nothing needs clearing here, because the drawable is
                                            // handed off right away in onResourceReady.
                                            override fun onLoadCleared(placeholder: Drawable?) {
                                            }
                                        })
                                }

                            }
                        }
                        1 -> {
                            toast("朋友圈分享")
                        }

                        2 -> {
                            // The report confirmation toast appears 500 ms later, posted on the
                            // share icon's view.
                            mViewBinding.shareIcon.postDelayed({
                                toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                            }, 500)
                        }

                        else -> {}
                    }
                }))
            .show()
    }

    //获取合集 文章列表数据
    fun getTopicList(page: Int = 1) {
        // Must be set before the request so the page observer can copy it into mLoadedPage.
        mPage = page
        mViewModel.getTopicList(page, "2", topicId)
    }

    private fun setCollapsingData() {
    }

    /**
     * 初始化 AppBarLayout
     */
    private fun initAppBarLayout() {
        //设置 Toolbar 渐变色
        mViewBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            var fraction = Math.abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
            "fraction===>$fraction".logE()
            // fraction is |offset| / totalScrollRange, where 0 is fully expanded and 1 is fully
            // collapsed; a zero range gives 0/0 = NaN, so that update is skipped.
            if (fraction.isNaN()) return@addOnOffsetChangedListener
            // changeAlpha doubles the fraction, so the icons reach the full alpha of black_040 at
            // half collapse.
            val color = changeAlpha(resources.getColor(R.color.black_040), fraction)
            val shareIV: Drawable = mViewBinding.shareIV.drawable
            val backIV: Drawable = mViewBinding.backIV.drawable
            backIV.setTint(color)
            shareIV.setTint(color)
            when (fraction) {
                // Dark status-bar icons are used only when the bar is fully collapsed and the
                // toolbar is opaque white.
                1f -> setStatusBar(
                    this,
                    statusBarDarkFont = true
                )

                else -> {
                    setStatusBar(
                        this,
                        statusBarDarkFont = false
                    )
                    // Near full expansion, the back icon is forced to white over the cover image;
                    // the share icon keeps its faint tint.
                    if (fraction <= .1f) {
                        backIV.setTint(resources.getColor(R.color.white))
                    }
                    // The toolbar title appears only past 72% collapse, when the header name is
                    // mostly scrolled away.
                    if (fraction > .72f) {
                        mViewBinding.toolBarTitleTV.visibility = View.VISIBLE
                    } else {
                        mViewBinding.toolBarTitleTV.visibility = View.INVISIBLE
                    }
                }
            }

            // The toolbar background fades from clear to white at the same doubled rate as the
            // icons.
            mViewBinding.toolBar.setBackgroundColor(changeAlpha(resources.getColor(R.color.white), fraction))
        }
    }


    private fun hideToolTipText(tab: TabLayout.Tab) {
        //隐藏长按提示
        tab.view.isLongClickable = false
        if (Build.VERSION.SDK_INT >= 26) {
            tab.view.tooltipText = ""
        }
    }


    /**
     * 根据传入的系数获取对应的alpha颜色
     *
     * @param color    传入的颜色值
     * @param fraction 系数（百分比：0--1）
     * @return 新的颜色值
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        var fraction = fraction
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Doubles and clamps the fraction. With an opaque color, 0.25 becomes 0.5 and gives alpha
        // (0.5 × 255).toInt() = 127, while 0.6 becomes 1.2, is clamped to 1 and gives 255.
        fraction *= 2f
        if (fraction > 1) {
            fraction = 1f
        }
        // RGB stays the same and only alpha is scaled from the color's own alpha.
        return Color.argb((fraction * Color.alpha(color)).toInt(), red, green, blue)
    }

    companion object {

        @JvmStatic
        fun start(context: Context, id: String? = "", fromPath: String? = "", fromName: String? = "") {
            val extra = Bundle()
            val intent = Intent(context, TopicActivity::class.java)
            extra.putString("idKey", id)
            extra.putString("fromPath", fromPath)
            extra.putString("fromName", fromName)
            val options = context.getDefaultOptions()
            // Starting an activity from a non-Activity context needs NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(extra)
            // ActivityCompat applies the options bundle where supported.
            ActivityCompat.startActivity(context, intent, options)
        }

        /**
         * Same launch as above, but it also carries messageId and messageType, so the opened page
         * marks that message read.
         */
        @JvmStatic
        fun start(
            context: Context,
            id: String? = "",
            messageId: String,
            messageType: String,
            fromPath: String? = "",
            fromName: String? = ""
        ) {
            val extra = Bundle()
            val intent = Intent(context, TopicActivity::class.java)
            extra.putString("idKey", id)
            extra.putString("messageId", messageId)
            extra.putString("messageType", messageType)
            extra.putString("fromPath", fromPath)
            extra.putString("fromName", fromName)
            val options = context.getDefaultOptions()
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(extra)
            ActivityCompat.startActivity(context, intent, options)
        }
    }
}
