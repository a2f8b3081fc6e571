/*
 * Shows the detail page for one picture: the full image, its author and linked work, favourite and
 * like icons with counts, and a two-column grid of related pictures inside a bottom sheet. Data
 * comes from ShowPicDetailVM. The activity fires requests in getContent and when the grid loads
 * more, and each LiveData observer in initListener redraws one part of the screen. Favourite state
 * is kept in the isFavorite field and in each grid item, and the star-status observer,
 * allControlStatus and statusListener keep both in step. The bottom-sheet callback, closeSheet and
 * scrollToTop together switch between the collapsed sheet and a full-screen scrolling list.
 */
package uni.UNI6E20F6C.ui.cases.pic

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.track.Track
import com.pellefen.core.track.TrackEvent
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.widget.FootNomoreView
import kotlin.math.abs
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityShowPicDetailBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.ui.cases.CaseImgInfoBean
import uni.UNI6E20F6C.ui.cases.PicListBean
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailNewActivity
import uni.UNI6E20F6C.ui.main.userFollowBtnStatus
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import uni.UNI6E20F6C.widget.xpop.XPopupUtil
import uni.UNI6E20F6C.wxapi.WxShareUtil

class ShowPicDetailActivity : BaseActivity<ShowPicDetailVM, ActivityShowPicDetailBinding>() {
    /**
     * Space id of the current picture, set from listResponse and used for every related-picture
     * page request.
     */
    var mSpaceId = ""
    /**
     * Page number of the related-picture grid; it starts at 1 and is incremented before each
     * load-more request.
     */
    var mSpacePage = 1

    /**
     * Header favourite state (1 or 0); setLikeFollow reads this field, so it must be updated
     * before that call.
     */
    private var isFavorite = 0
    private var isFollow = 0
    private var isPraise = 0

    var mAccountId = ""

    /**
     * start opens InspirationDetailNewActivity with the id and content extras and a true flag;
     * grid item clicks go through it too.
     */
    companion object {

        @JvmStatic
        fun start(
            context: Context,
            idKey: String? = "",
            content: String? = "",
        ) {
            InspirationDetailNewActivity.start(context,idKey ?: "",content ?: "", true)
        }
    }

    override val mViewBinding: ActivityShowPicDetailBinding by lazy {
        ActivityShowPicDetailBinding.inflate(layoutInflater)
    }

    /**
     * Lazily read from the "idKey" extra, falling back to empty; used for tracking and for opening
     * the linked work.
     */
    private val worksId by lazy {
        intent.getStringExtra("idKey") ?: ""
    }

    /**
     * Lazily read from the "content" extra; this id drives the image, menu and related-list
     * requests and is matched against star-status results.
     */
    private val worksFileId by lazy {
        intent.getStringExtra("content") ?: ""
    }

    /**
     * Grid adapter for related pictures; each cell shows a rounded image and a star that reflects
     * item.isFavorite.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<PicListBean>(R.layout.item_show_cases_pic, arrayListOf()) {
            override fun convert(holder: BaseViewHolder, item: PicListBean, position: Int) {
                val picIV = holder.getView<ImageView>(R.id.imgIV)
                val favoriteIV = holder.getView<ImageView>(R.id.favoriteIV)
                val blurIVBg = holder.getView<View>(R.id.blurIVBg)
                blurIVBg.setRoundCorner(15)
                picIV.loadRoundCornerImage(context, item.url, centerCrop = true, useCache = true)
                favoriteIV.setImageResource(
                    if (item.isFavorite == 1) R.mipmap.case_favorite_1
                    else R.mipmap.case_favorite_0
                )
                // Sends the inverted favourite state together with the cell position, so the
                // starStatusResponse observer can flip and redraw just this cell.
                favoriteIV.clickWithTrigger {
                    mViewModel.setStarStatus(
                        item.worksFileId,
                        8,
                        if (item.isFavorite == 0) 1 else 0, position
                    )
                }
            }
        }
    }

    private var messageId: String = ""
    private var messageType: String = ""

    /**
     * Sends a PREVIEW event with equal start and end times when the page becomes visible; onStop
     * sends the same event with the real end time.
     */
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        Track.instance.track(
            startTime,
            startTime,
            TrackEvent.PREVIEW,
            "page_image_view", // 来源页面 Activity 页面名称
            worksId
        )
            .requestTrack()
    }

    override fun onStop() {
        super.onStop()
        endTime = System.currentTimeMillis()
        Track.instance.track(
            startTime,
            endTime,
            TrackEvent.PREVIEW,
            "page_image_view", // 来源页面 Activity 页面名称
            worksId
        )
            .requestTrack()
    }

    @SuppressLint("RestrictedApi")
    override fun initView() {
        setStatusBar(mActivity)
        // Expanded and collapsed states set up different scrolling modes, so this callback sets
        // dragging, nested scroll and the cover view for each state.
        bottomSheetBehavior = BottomSheetBehavior.from(mViewBinding.bottomSheet)
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogUtil.e("onStateChanged() called with: bottomSheet = [], newState = [$newState]")
                mViewBinding.apply {
                    when (newState) {
                        // While the sheet moves, the second top bar is hidden and shows again only
                        // once the sheet is fully expanded.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            topBarCSL2.visibility = View.INVISIBLE
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                            topBarCSL2.visibility = View.INVISIBLE
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            bottomSheetLayout.timeCSL.visibility = View.VISIBLE
                            topBarCSL2.visibility = View.VISIBLE
                            EXPANDED = true
                            isEnd = true
                            // In the expanded state dragging is turned off, so scrolling the grid
                            // scrolls the list and does not pull the sheet down; closeSheet turns
                            // it back on.
                            bottomSheetBehavior?.isDraggable = false
                            bottomSheetLayout.smartRefreshLayout.setEnableNestedScroll(true)
                            bottomSheetLayout.topCoverView.isEnabled = false
                            // The cover view lies over the sheet header and opens the author page
                            // on tap; it is hidden while expanded so touches reach the list below
                            // it.
                            bottomSheetLayout.topCoverView.setGone(true)
                            bottomSheetLayout.appBar.setLiftOnScroll(true)
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            bottomSheetLayout.timeCSL.visibility = View.GONE
                            topBarCSL2.visibility = View.INVISIBLE
                            EXPANDED = false
                            bottomSheetLayout.smartRefreshLayout.setEnableNestedScroll(false)
                            // On collapse the app bar is reset to the top and focus moves to
                            // bottomCDL, so the next expand starts from the header.
                            scrollToTop()
                            bottomSheetLayout.smartRefreshLayout.clearFocus()
                            bottomSheetLayout.coordinatorLayout.clearFocus()
                            bottomSheetLayout.appBar.setLiftOnScroll(false)
                            bottomSheetLayout.topCoverView.isEnabled = true
                            bottomSheetLayout.topCoverView.setGone(false)
                            bottomCDL.requestFocus()
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        mViewBinding.bottomSheetLayout.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2,RecyclerView.VERTICAL,false)
            adapter = mAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
        }
        // Tapping a related picture opens that picture's own detail page with its worksId and
        // worksFileId.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            start(mActivity, bean.worksId, bean.worksFileId)
        }
        mViewBinding.bottomSheetLayout.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val fraction = abs(verticalOffset * 1F) / appBarLayout.totalScrollRange
                if (java.lang.Float.isNaN(fraction)) {
                    return@OnOffsetChangedListener
                }
                ("i-->" + verticalOffset + "    fraction===>" + fraction).logE()
                // The sheet can be dragged only while the app bar is within 3px of its top: offset
                // -2 keeps dragging on, -10 turns it off.
                bottomSheetBehavior?.isDraggable = !(abs(verticalOffset) > 3)
            })

        mViewBinding.bottomSheetLayout.smartRefreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Pre-increment means the first load-more after page 1 asks for page 2;
                    // listResponse sets the counter back to 1.
                    mViewModel.getDy(worksFileId, mSpaceId, ++mSpacePage)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                }
            })
        }
        mViewBinding.blurIVBg.setRoundCorner(15)
    }

    private var EXPANDED = false

    @SuppressLint("RestrictedApi")
    fun scrollToTop() {
        mViewBinding.bottomSheetLayout.timeCSL.visibility = View.GONE
        val params: CoordinatorLayout.LayoutParams =
            mViewBinding.bottomSheetLayout.appBar.getLayoutParams() as CoordinatorLayout.LayoutParams
        run {
            val behavior =
                params.behavior
            if (behavior is AppBarLayout.Behavior) {
                behavior.topAndBottomOffset = 0
            }
        }
    }

    /**
     * Latest image info from listResponse; sharing and reporting do nothing while it is still
     * null.
     */
    var bean: CaseImgInfoBean? = null

    /**
     * Builds a share popup that only closes through its own actions, since back and outside
     * touches are turned off.
     */
    private fun showSharePop() {
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ShareBottomPopup(
                    mActivity,
                    ShareType.PICTURE_SHARE
                ) { index, id ->
                    com.pellefen.core.utils.LogUtil.e("initListener() called with: position = [$index], id = [$id]")
                    // Index 0 shares as a mini program, 1 shows a moments toast, 2 shows a report
                    // confirmation; any other index does nothing.
                    when (index) {
                        0 -> {
                            this.showSharePop {
                                bean?.let {
                                    // Loads the picture, or a bundled error image when the url is
                                    // empty, and shares only once the drawable is ready, as a
                                    // bitmap.
                                    Glide.with(this@ShowPicDetailActivity)
                                        .load(if (it.url.isEmpty()) com.pellefen.core.R.mipmap.error_1125x2046 else it.url)
                                        .optionalCenterCrop()
                                        .into(object : CustomTarget<Drawable>() {
                                            @SuppressLint("CheckResult")
                                            override fun onResourceReady(
                                                resource: Drawable,
                                                transition: Transition<in Drawable>?
                                            ) {
                                                WxShareUtil.shareMiniProgram(
                                                    mActivity,
                                                    "www.www.com",
                                                    WxShareUtil.curentMiniType,
                                                    6,
                                                    it.worksFileId,
                                                    "图片详情",
                                                    "图片详情",
                                                    BitmapUtil.drawableToBitmap(resource),
                                                )
                                            }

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
                            bean?.let {
                                // The report toast is posted 500 ms later, and only if the image
                                // info has loaded.
                                mViewBinding.shareIconIV.postDelayed({
                                    toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                                }, 500)
                            }
                        }
                        else -> {
                        }
                    }
                }
            ).show()
    }

    /**
     * While the sheet is expanded, back collapses it instead of leaving the page.
     */
    override fun onBackPressed() {
        if (EXPANDED) {
            closeSheet()
        } else {
            super.onBackPressed()
        }
    }

    private var isEnd = false

    /**
     * Resets the app bar, turns dragging back on (expanded state had turned it off), then
     * collapses; the collapse callback does the rest of the view changes.
     */
    private fun closeSheet() {
        scrollToTop()
        oldState = 0
        bottomSheetBehavior?.isDraggable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        mViewBinding.bottomCDL.requestFocus()
    }



    private var oldState: Int = 0

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Requests the image info and the bottom-menu counts, both for worksFileId; the results come
     * back through listResponse and bottomMenuInfo.
     */
    fun getContent(
        worksId: String = "",
        isFirst: Boolean = false,
    ) {
        currentWorksId = worksId
        mViewModel.getImgInfo(worksFileId)

        mViewModel.refreshBottomMenu(worksFileId,8)
    }

    private var currentWorksId = ""

    /**
     * Reads the message extras and loads content; modifyReadStatus in initListener fires only if
     * messageId is already set when that check runs.
     */
    override fun initDate() {
        messageId = intent.getStringExtra("messageId") ?: ""
        messageType = intent.getStringExtra("messageType") ?: ""
        getContent(worksFileId, true)
    }

    var currentFollowStatus: Int = 0

    /**
     * Registers all ViewModel observers and click handlers; each observer ignores null values.
     */
    override fun initListener() {
        mViewModel.apply {
            // The result is a triple of (worksFileId, position, status); the code flips local
            // state rather than reading status.
            starStatusResponse.observe(this@ShowPicDetailActivity) {
                if (it == null) return@observe
                val progressHashMap = it.first
                val pos = it.second
                val status = it.third
                val size = mAdapter.data.size
                // Results for another picture are dropped when the grid is empty or the position
                // is out of range; results for this page's own id always go through.
                if (size == 0 && progressHashMap != worksFileId) return@observe

                if (pos >= size && progressHashMap != worksFileId) {
                    return@observe
                }

                "${progressHashMap}   --  $pos  ===$status   ".logE()
                // A grid cell is flipped only when the position is valid and its id matches, e.g.
                // position 3 with a matching id turns item 3 from 0 to 1 and redraws it.
                if (pos > -1 && pos < mAdapter.data.size && mAdapter.data[pos].worksFileId == progressHashMap) {
                    if (mAdapter.data[pos].isFavorite == 0) {
                        mAdapter.data[pos].isFavorite = 1
                    } else {
                        mAdapter.data[pos].isFavorite = 0
                    }
                    mAdapter.notifyItemChanged(pos)
                }

                // The same result also flips the header star when it refers to the picture shown
                // on this page.
                if (progressHashMap == worksFileId) {
                    if (isFavorite == 0) {
                        isFavorite = 1
                    } else {
                        isFavorite = 0
                    }
                    setLikeFollow(isPraise, isFavorite, isFollow)
                }
            }

            // Marks the message that opened this page as read.
            if (!TextUtils.isEmpty(messageId)) {
                mViewModel.modifyReadStatus(messageId, messageType)
            }
            mViewBinding.apply {
                backIV.clickWithTrigger { finish() }
                backBlackIV.clickWithTrigger { // 关闭抽屉
                    closeSheet()
                }
                shareIconIV.clickWithTrigger {
                    showSharePop()
                }
                shareIconBlackIV.clickWithTrigger {
                    showSharePop()
                }
                // Both star buttons send the inverse of the current header state; the icon changes
                // when the result arrives.
                collectBIV.clickWithTrigger {
                    mViewModel.setStarStatus(worksFileId, 8, if (isFavorite == 0) 1 else 0)
                }
                collectIV.clickWithTrigger {
                    mViewModel.setStarStatus(worksFileId, 8, if (isFavorite == 0) 1 else 0)
                }
                bottomSheetLayout.seeAllInsTV.clickWithTrigger {// 查看全部作品
                    goCaseDetail()
                }
                bottomSheetLayout.itemCSL.clickWithTrigger { // 关联的作品
                    goCaseDetail()
                }
            }

            // Error code 10001 shows the full-page error layout whose back icon closes the
            // activity; other errors show their message as a toast.
            detailError.observe(this@ShowPicDetailActivity) {
                if (it != null) {
                    if (it.errCode == 10001) {
                        mViewBinding.errorLayout.apply {
                            errorTitle.text = "图片详情"
                            errorBackIcon.clickWithTrigger {
                                finish()
                            }
                            errorLayoutRoot.visibility = View.VISIBLE
                        }

                    } else {
                        it.errorMsg.toast()
                    }
                }
            }

            // New image info fills the header and author area, then resets paging and requests
            // page 1 of related pictures.
            listResponse.observe(this@ShowPicDetailActivity) { bean ->
                bean ?: return@observe
                mViewBinding.bottomSheetLayout.apply {
                    this@ShowPicDetailActivity.bean = bean
                    mSpaceId = bean.spaceId
                    mSpacePage = 1
                    mAccountId = bean.accountId
                    otherSimilarTV.setGone(false)
                    recyclerView.setGone(false)
                    smartRefreshLayout.setEnableLoadMore(true)
                    mViewModel.getDy(worksFileId, mSpaceId, mSpacePage)

                    mViewBinding.bannerViewpager.loadImage(mActivity, bean.url, useCache = true)
                    // Tapping the image opens the big-image viewer, whose callback offers to save
                    // the image.
                    mViewBinding.bannerViewpager.clickWithTrigger {
                        bean.let {
                            MyUtils.showBigImage(
                                mActivity,
                                bean.url
                            ) { activity, _, _, url ->
                                XPopupUtil.showSaveImagePopup(activity, url)
                            }
                        }
                    }
                    userAvatar.loadCircleImage(
                        mActivity,
                        bean.accountImgUrl,
                        errorImg = R.drawable.normal_avatar
                    )
                    userNameTV.stringText(bean.accountName)
                    arrayOf<View>(authorCSL, topCoverView).clickWithTrigger {
                        DesignerNewActivity.start(mActivity, bean.accountId)
                    }
                    if (!bean.job.isNullOrEmpty()) {
                        userDesTV.visibility = View.VISIBLE
                        userDesTV.stringText(bean.job)
                    } else {
                        userDesTV.visibility = View.GONE
                    }
                    // The follow button shows only when isInterestButton is "1"; otherwise it is
                    // invisible but keeps its space.
                    if ("1" == bean.isInterestButton) {
                        followUser.visibility = View.VISIBLE
                        currentFollowStatus = bean.isInterest
                        userFollowBtnStatus(followUser, currentFollowStatus)
                    } else {
                        followUser.visibility = View.INVISIBLE
                    }
                    mViewBinding.apply {
                        timeTV.text = bean.approvalTime
                        bottomSheetLayout.timeTV.text = bean.approvalTime
                    }

                    // Follow taps flip the local state first, send it, and redraw the button at
                    // once without waiting for a reply.
                    arrayOf<View>(followUser, followUser1).clickWithTrigger {
                        currentFollowStatus = if (currentFollowStatus == 0) 1 else 0
                        mViewModel.setFollowStatus(bean.accountId, currentFollowStatus)
                        userFollowBtnStatus(followUser, currentFollowStatus)
                    }

                    // The profession tag is hidden when userSign is null or empty.
                    userProTagTV.setGone(bean.userSign.isNullOrEmpty())
                    userProTagTV.stringText(bean.userSign)

                    itemCSL.setRoundCorner(8)

                    // 关联作品
                    if (bean.subordinateWorks.isNotEmpty()) {
                        // Only the first linked work is shown; with none, the image is cleared and
                        // the title emptied.
                        val data = bean.subordinateWorks[0]
                        img0.loadImage(mActivity, data.url, useCache = true)
                        nameTV.text = data.title
                    } else {
                        img0.loadImage(mActivity, "", useCache = true)
                        nameTV.text = ""
                    }
                }
            }

            // Page 1 replaces the grid and later pages append; load-more stays on unless
            // isLastPage is true, so null counts as more pages.
            responseDynamic.observe(this@ShowPicDetailActivity) {
                if (it != null) {
                    showContent()
                    if (it.page == 1) {
                        mAdapter.setList(it.children)
                    } else {
                        mAdapter.addData(it.children)
                    }
                    mViewBinding.bottomSheetLayout.smartRefreshLayout.apply {
                        setEnableLoadMore(it.isLastPage != true)
                    }
                    // An empty result hides the title and grid and turns off load-more, which
                    // takes over from the line above.
                    if (mAdapter.data.size == 0) {
                        mViewBinding.bottomSheetLayout.otherSimilarTV.setGone(true)
                        mViewBinding.bottomSheetLayout.recyclerView.setGone(true)
                        mViewBinding.bottomSheetLayout.smartRefreshLayout.setEnableLoadMore(false)
                    }
                    // The no-more footer is added only after the last page when there is data to
                    // sit under.
                    if (it.isLastPage == true && mAdapter.data.isNotEmpty()) {
                        mAdapter.addFooterView(
                            FootNomoreView(mActivity)
                        )
                    }
                }
            }
            // Server state replaces the header flags, and the grid item for this same picture, if
            // any, gets the same favourite value.
            allControlStatus.observe(this@ShowPicDetailActivity){
                if (it != null) {
                    isFollow = it.isFollow
                    isPraise = it.isPraise
                    isFavorite = it.isFavorite
                    setLikeFollow(isPraise, isFavorite, isFollow)
                    val bean = mAdapter.data.firstOrNull { it1 -> it1.worksFileId == worksFileId }
                    bean?.apply {
                        val index = mAdapter.data.indexOf(this)
                        if (index != -1) {
                            // Inside apply this sets the grid item's isFavorite to the server
                            // value held in it.
                            isFavorite = it.isFavorite
                            mAdapter.setData(index, this)
                        }
                    }
                }
            }
            bottomMenuInfo.observe(this@ShowPicDetailActivity){
                if (it != null) {
                    // A count of 0 hides its label; other values are shown as text.
                    if (it.favoriteNum == 0) {
                        mViewBinding.collectBNumTV.visibility = View.GONE
                        mViewBinding.collectNumTV.visibility = View.GONE
                    } else {
                        mViewBinding.collectBNumTV.visibility = View.VISIBLE
                        mViewBinding.collectNumTV.visibility = View.VISIBLE
                        mViewBinding.collectBNumTV.text = "${it.favoriteNum}"
                        mViewBinding.collectNumTV.text = "${it.favoriteNum}"
                    }
                    if (it.praiseNum == 0) {
                        mViewBinding.likeNumTV.visibility = View.GONE
                    } else {
                        mViewBinding.likeNumTV.visibility = View.VISIBLE
                        mViewBinding.likeNumTV.text = "${it.praiseNum}"
                    }

                }
            }

            // Ends both the refresh and load-more animations, whichever was running.
            finishRefresh.observe(this@ShowPicDetailActivity){
                mViewBinding.bottomSheetLayout.smartRefreshLayout.finishRefresh()
                mViewBinding.bottomSheetLayout.smartRefreshLayout.finishLoadMore()
            }
        }

    }

    private fun goCaseDetail() {
        WorkDetailActivity.start(mActivity, worksId)
    }


    /**
     * Handles status broadcasts so follow and favourite changes made on other pages show here too.
     */
    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        statusData.logE("DEV-STATUS-ACTIVITY-${javaClass.simpleName}")
        when (statusData.statusType) {
            StatusType.FOLLOW_STATUS -> {
                // The params are (accountId, status); the status is parsed with toInt, so a value
                // that is not a number throws here, as this branch has no try.
                val followAid = statusData.statusParams.first.toString()
                val followStatus = statusData.statusParams.second.toString().toInt()
                if (followAid == mAccountId) {
                    isFollow = followStatus
                    currentFollowStatus = followStatus
                    userFollowBtnStatus(mViewBinding.bottomSheetLayout.followUser, followStatus)
                }
            }
            // For STAR_STATUS the second param is cast to a (type, status) pair; a cast failure is
            // caught and logged, and the update is applied only for type 8 on this page's own
            // worksFileId.
            StatusType.STAR_STATUS -> {
                val worksFileId = statusData.statusParams.first.toString()
                try {
                    val pair = statusData.statusParams.second as Pair<Int, Int>
                    val type = pair.first
                    val status = pair.second
                    if (type == 8 && worksFileId == this.worksFileId) {
                        isFavorite = status
                        setLikeFollow(isPraise, status, isFollow)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }


    /**
     * Icons are chosen from the isFavorite and isPraise fields, so callers set those fields first;
     * the follow state is not drawn here.
     */
    private fun setLikeFollow(praise: Int, favorite: Int, follow: Int) {
        if (1 == isFavorite) {
            mViewBinding.collectBIV.setImageResource(R.mipmap.ic_star_102x102_select)
            mViewBinding.collectIV.setImageResource(R.mipmap.star_icon_true_new)
        } else {
            mViewBinding.collectBIV.setImageResource(R.mipmap.ic_star_102x102)
            mViewBinding.collectIV.setImageResource(R.mipmap.ic_star_54x51_black)
        }
        if (1 == isPraise) {
            mViewBinding.likeIV.setImageResource(R.mipmap.ic_heart_54x48_red_select)
        } else {
            mViewBinding.likeIV.setImageResource(R.mipmap.ic_heart_54x48_black)
        }
    }

}
