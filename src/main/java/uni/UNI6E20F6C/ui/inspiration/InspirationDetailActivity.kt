/*
 * Shows one inspiration set as a swipeable banner of works, with a bottom sheet holding the
 * author, related inspirations and like, favorite and follow controls. initDate calls getContent
 * with the work id from the intent, and getContent asks the view model for the detail and the
 * bottom-menu counts. The observers registered in initListener then draw the response, request the
 * like, favorite and follow flags, and feed those flags to setLikeFollow. Swiping the banner calls
 * getContent again for the selected work, so currentWorksId, the 0/1 flag fields and mImageList
 * are shared by the callbacks, the observers and the share popup.
 */
package uni.UNI6E20F6C.ui.inspiration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pellefen.core.CoreConst
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.setDrawable
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.track.Track
import com.pellefen.core.track.TrackEvent
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.bindViewPager
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityInspirationDetailBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.ui.cases.WorksVo
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import uni.UNI6E20F6C.widget.BannerImageViewAdapter
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import uni.UNI6E20F6C.widget.xpop.XPopupUtil
import uni.UNI6E20F6C.wxapi.WxShareUtil

/**
 * Gets its view model and binding types from BaseActivity; the lifecycle hooks initView, initDate
 * and initListener are overridden here.
 */
class InspirationDetailActivity :
    BaseActivity<InspirationDetailVM, ActivityInspirationDetailBinding>() {
    private var oldState = 0
    private var isEnd: Boolean = false
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * True only while the bottom sheet is fully expanded; onBackPressed reads it to collapse the
     * sheet instead of leaving the screen.
     */
    private var EXPANDED: Boolean = false
    override val mViewBinding: ActivityInspirationDetailBinding by lazy {
        ActivityInspirationDetailBinding.inflate(
            layoutInflater
        )
    }
    internal var bean: InspirationDetailBean? = null
    /**
     * Each extra is read once, on first use; a missing extra becomes "" rather than null, so later
     * calls receive an empty string.
     */
    private val fromPath: String by lazy { intent.getStringExtra("fromPath") ?: "" }
    private val fromName: String by lazy { intent.getStringExtra("fromName") ?: "" }
    /**
     * Inspiration id sent with every view-model request, tracking call and share call in this
     * screen.
     */
    private val mId: String by lazy { intent.getStringExtra("idKey") ?: "" }
    /**
     * Work id read from the "content" extra; initDate loads it first, and it is "" when the screen
     * is started through the message overload.
     */
    private val worksId: String by lazy { intent.getStringExtra("content") ?: "" }
    /**
     * Id of the work whose detail is shown. getContent sets it before each request; it is passed
     * to the related-list bean and to WorkDetailActivity.
     */
    internal var currentWorksId: String = ""
    /**
     * Holds at most one element, a bean wrapping the other-inspiration list; each detail response
     * clears and refills it.
     */
    private val allList = arrayListOf<InspirationWorksMutBean>()

    /**
     * 0/1 flags copied from allControlStatus. The click handlers send the opposite value, so with
     * isPraise 0 a tap sends 1.
     */
    private var isPraise = 0
    private var isFavorite = 0
    private var isFollow = 0

    /**
     * Read in initDate; initListener marks the message as read only if messageId is non-empty by
     * the time it runs.
     */
    private var messageId = ""
    private var messageType = ""
    /**
     * Sends a preview event whose start and end are both the resume time; onStop sends a second
     * event covering the time since that resume.
     */
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        Track.instance.track(startTime, startTime, TrackEvent.PREVIEW, "inspiration_page", mId)
            .requestTrack()
    }

    override fun onStop() {
        super.onStop()
        endTime = System.currentTimeMillis()
        Track.instance.track(startTime, endTime, TrackEvent.PREVIEW, "inspiration_page", mId)
            .requestTrack()
    }

    /**
     * Attaches a BottomSheetBehavior to the sheet so the code can react to its drag states and can
     * collapse it from code.
     */
    override fun initView() {
        setStatusBar(mActivity)
        behavior = BottomSheetBehavior.from(mViewBinding.bottomSheet)
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogUtil.e("onStateChanged() called with: bottomSheet = [], newState = [$newState]")
                // The second top bar is visible only in STATE_EXPANDED. Dragging, settling and
                // collapsing all hide it, and only expanding or collapsing changes EXPANDED.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> mViewBinding.topBarCSL2.visibility = View.INVISIBLE//跟随手指滑动
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mViewBinding.topBarCSL2.visibility = View.VISIBLE//展开
                        isEnd = true
                        EXPANDED = true
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        //折叠
                        mViewBinding.topBarCSL2.visibility = View.INVISIBLE
                        EXPANDED = false
                    }
                    BottomSheetBehavior.STATE_SETTLING -> mViewBinding.topBarCSL2.visibility = View.INVISIBLE//滚动至某个位置
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }


    /**
     * messageId and messageType are stored here for initListener, and the detail request is made
     * with the work id from the intent.
     */
    override fun initDate() {
        messageId = intent.getStringExtra("messageId") ?: ""
        messageType = intent.getStringExtra("messageType") ?: ""
        // 传入了作品id，请求接口进行详情展示
        getContent(worksId, true)
    }

    /**
     * Wires the clicks, the related-inspiration list and every LiveData observer that draws the
     * view model's results.
     */
    override fun initListener() {
        if (!TextUtils.isEmpty(messageId)) {
            mViewModel.modifyReadStatus(messageId, messageType)
        }
        mViewBinding.backIV.clickWithTrigger { AppConst.onPushBack(mActivity) }
        mViewBinding.backBlackIV.clickWithTrigger { closeSheet() }
        mViewBinding.shareIconIV.clickWithTrigger { showSharePop() }
        mViewBinding.shareIconBlackIV.clickWithTrigger { showSharePop() }
        // Without a login flag this posts "-1" on the logout key and stops; otherwise it requests
        // the opposite of the current praise flag.
        mViewBinding.likeIV.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")//退出登录
                return@clickWithTrigger
            }
            mViewModel.setLikeStatus(mId, 3, if (isPraise == 0) 1 else 0)
        }
        mViewBinding.likeBIV.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")//退出登录
                return@clickWithTrigger
            }
            mViewModel.setLikeStatus(mId, 3, if (isPraise == 0) 1 else 0)
        }
        // These favorite handlers have no login check; setLikeFollow registers handlers on the
        // same two views again, and those do check login.
        mViewBinding.collectIV.clickWithTrigger {
            mViewModel.setStarStatus(mId, 3, if (isFavorite == 0) 1 else 0)
        }
        mViewBinding.collectBIV.clickWithTrigger {
            mViewModel.setStarStatus(mId, 3, if (isFavorite == 0) 1 else 0)
        }
        // The adapter starts with allList, which is empty at this point, and is given the list
        // again after every detail response.
        val workAdapter = InspirationDetailAdapter()
        workAdapter.setList(allList)
        mViewBinding.bottomSheetLayout.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = workAdapter
            setHasFixedSize(true)
        }
        // Only error code 10001 shows the full-screen error layout with its own back button; other
        // errors leave the screen unchanged.
        mViewModel.detailError.observe(this) {
            if (it != null) {
                if (it.errCode == 10001) {
                    mViewBinding.errorLayout.errorLayoutRoot.visibility = View.VISIBLE
                    mViewBinding.errorLayout.errorTitle.text = "灵感集"
                    mViewBinding.errorLayout.errorBackIcon.clickWithTrigger {
                        AppConst.onPushBack(mActivity)
                    }
                }
            }
        }
        mViewModel.listResponse.observe(this) {
            it?.let { data ->
                bean = data
                if (data.worksVos.isNotEmpty()) {
                    // A work id already set by getContent is kept; the first work is used only
                    // when none is set yet.
                    if (currentWorksId.isNullOrEmpty()) {
                        currentWorksId = data.worksVos[0].worksId
                    }
                    // The detail arrives on every page change, but setBanner returns early once
                    // mImageList has items, so the banner is built only once.
                    setBanner(data.worksVos.toMutableList())
                    // The first work's description fills the title only while it is empty; after
                    // that onPageSelected sets the title.
                    if (mViewBinding.bottomSheetLayout.titleTV.text.isNullOrEmpty()) {
                        mViewBinding.bottomSheetLayout.titleTV.stringText(data.worksVos[0].spaceDescribe)
                    }
                }
                // Each detail response triggers a fresh fetch of the flags, whose result reaches
                // setLikeFollow through allControlStatus.
                mViewModel.getAllControlStatus(mId, 3)
                mViewBinding.bottomSheetLayout.apply {
                    makeTimeTV.stringText(data.createTime)
                    mViewBinding.titleTV.text = data.inspirationName
                    userAvatar.loadCircleImage(
                        mActivity,
                        data.accountImgUrl,
                        placeholder = R.drawable.normal_avatar
                    )
                    userNameTV.stringText(data.accountName)
                    authorCSL.clickWithTrigger {
                        DesignerNewActivity.start(mActivity, data.accountId)
                    }

                    if (!data.job.isNullOrEmpty()) {
                        mViewBinding.bottomSheetLayout.userDesTV.visibility = View.VISIBLE
                        mViewBinding.bottomSheetLayout.userDesTV.text = data.job
                    } else {
                        mViewBinding.bottomSheetLayout.userDesTV.visibility = View.GONE
                        mViewBinding.bottomSheetLayout.userDesTV.text = ""
                    }

                    // The follow button appears only when isInterestButton is the string "1";
                    // INVISIBLE keeps its space in the layout.
                    if ("1" == data.isInterestButton) {
                        followUser.visibility = View.VISIBLE
                        currentFollowStatus = data.isFollow
                        userFollowBtnStatus(currentFollowStatus)
                    } else {
                        followUser.visibility = View.INVISIBLE
                    }
                    // The status is flipped and drawn before the request returns, so the button
                    // changes at once, for example from 0 to 1 showing the followed text.
                    followUser.clickWithTrigger {
                        if (!MmkvExt.getBoolean("isLogin1", false)) {
                            LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")//退出登录
                            return@clickWithTrigger
                        }
                        currentFollowStatus = if (currentFollowStatus == 0) 1 else 0
                        mViewModel.setFollowStatus(data.accountId, currentFollowStatus)
                        userFollowBtnStatus(currentFollowStatus)
                    }
                    userProTagTV.setGone(data.userSign.isNullOrEmpty())
                    userProTagTV.stringText(data.userSign)
                    // Rebuilt with the current work id so the related list reflects the work that
                    // produced this response.
                    allList.clear()
                    allList.add(
                        InspirationWorksMutBean(
                            data.itemOtherInspiration.toMutableList(),
                            currentWorksId
                        )
                    )
                    workAdapter.setList(allList)
                    // A missing work id falls back to the first work at tap time, so
                    // WorkDetailActivity gets an id whenever the set has works.
                    seeAllInsTV.clickWithTrigger {
                        if (currentWorksId.isNullOrEmpty() && data.worksVos.isNotEmpty()) {
                            currentWorksId = data.worksVos[0].worksId
                        }
                        WorkDetailActivity.start(mActivity, currentWorksId)
                    }
                }
            }
        }
        // The observer stores all three flags before calling setLikeFollow, which reads the fields
        // rather than its parameters.
        mViewModel.allControlStatus.observe(this) {
            if (it != null) {
                isFollow = it.isFollow
                isPraise = it.isPraise
                isFavorite = it.isFavorite
                setLikeFollow(isPraise, isFavorite, isFollow)
            }
        }
        // A count of 0 hides both labels of its pair, on the top bar and at the bottom; a count of
        // 12 shows "12" in both.
        mViewModel.bottomMenuInfo.observe(this) {
            if (it != null) {
                if (it.favoriteNum == 0) {
                    mViewBinding.collectNumTV.visibility = View.GONE
                    mViewBinding.collectBNumTV.visibility = View.GONE
                } else {
                    mViewBinding.collectNumTV.visibility = View.VISIBLE
                    mViewBinding.collectBNumTV.visibility = View.VISIBLE
                    mViewBinding.collectNumTV.text = "${it.favoriteNum}"
                    mViewBinding.collectBNumTV.text = "${it.favoriteNum}"
                }
                if (it.praiseNum == 0) {
                    mViewBinding.likeNumTV.visibility = View.GONE
                    mViewBinding.likeBNumTV.visibility = View.GONE
                } else {
                    mViewBinding.likeNumTV.visibility = View.VISIBLE
                    mViewBinding.likeBNumTV.visibility = View.VISIBLE
                    mViewBinding.likeNumTV.text = "${it.praiseNum}"
                    mViewBinding.likeBNumTV.text = "${it.praiseNum}"
                }
            }
        }
    }

    /**
     * Follow state of the author as drawn on the button (0 or 1); it is set from the detail data,
     * from taps and from follow events sent elsewhere.
     */
    internal var currentFollowStatus: Int = 0
    /**
     * The base class delivers status events; this override reacts only to FOLLOW_STATUS and
     * ignores every other type.
     */
    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        statusData.logE("HJR-STATUS-ACTIVITY-${this::class.java.simpleName}")
        when (statusData.statusType) {
            StatusType.FOLLOW_STATUS -> {
                val userId = statusData.statusParams.first.toString()
                // The second parameter is parsed with toInt, which throws NumberFormatException if
                // its text is not a whole number.
                val isFollow = statusData.statusParams.second.toString().toInt()
                // Applied only when the event is about this inspiration's author; before the
                // detail loads bean is null, so no id matches.
                if (userId == bean?.accountId) {
                    currentFollowStatus = isFollow
                    userFollowBtnStatus(isFollow)
                }
            }
            else -> {}
        }
    }

    /**
     * 关注按钮状态
     * 0 ：显示“关注”
     * 1 ：显示“已关注”
     */
    internal fun userFollowBtnStatus(isFollow: Int) {
        // Any value other than 0 or 1 leaves the button as it was.
        when (isFollow) {
            0 -> {
                mViewBinding.bottomSheetLayout.followUser.setBackgroundResource(R.drawable.radius_11_e9e)
                mViewBinding.bottomSheetLayout.followUser.text = "关注"
                mViewBinding.bottomSheetLayout.followUser.setDrawable(R.mipmap.follow_icon, true)
            }
            1 -> {
                mViewBinding.bottomSheetLayout.followUser.setBackgroundResource(R.drawable.radius_11_f5f)
                mViewBinding.bottomSheetLayout.followUser.text = "已关注"
                mViewBinding.bottomSheetLayout.followUser.setDrawable()
            }
        }
    }

    /**
     * Draws the favorite and like icons in both bars from the fields, then registers login-checked
     * click handlers on the four icons.
     */
    private fun setLikeFollow(isPraise: Int, isFavorite: Int, isFollow: Int) {
        if (1 == this.isFavorite) {
            mViewBinding.collectBIV.setImageResource(R.mipmap.ic_inspiration_collection_yes)
            mViewBinding.collectIV.setImageResource(R.mipmap.ic_star_54x51_black_select)
        } else {
            mViewBinding.collectBIV.setImageResource(R.mipmap.ic_inspiration_collection_no)
            mViewBinding.collectIV.setImageResource(R.mipmap.ic_star_54x51_black)
        }
        mViewBinding.collectBIV.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")//退出登录
                return@clickWithTrigger
            }
            // The value is computed when the tap happens, so it uses whatever flag the latest
            // status response stored.
            mViewModel.setStarStatus(mId, 3, if (this.isFavorite == 0) 1 else 0)
        }
        mViewBinding.collectIV.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")//退出登录
                return@clickWithTrigger
            }
            mViewModel.setStarStatus(mId, 3, if (this.isFavorite == 0) 1 else 0)
        }
        if (1 == this.isPraise) {
            mViewBinding.likeBIV.setImageResource(R.mipmap.ic_inspiration_like_yes)
            mViewBinding.likeIV.setImageResource(R.mipmap.ic_heart_54x48_red_select)

        } else {
            mViewBinding.likeBIV.setImageResource(R.mipmap.ic_inspiration_like_no)
            mViewBinding.likeIV.setImageResource(R.mipmap.ic_heart_54x48_black)
        }
        mViewBinding.likeBIV.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")//退出登录
                return@clickWithTrigger
            }
            mViewModel.setLikeStatus(mId, 3, if (this.isPraise == 0) 1 else 0)
        }
        mViewBinding.likeIV.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")//退出登录
                return@clickWithTrigger
            }
            mViewModel.setLikeStatus(mId, 3, if (this.isPraise == 0) 1 else 0)
        }
    }

    /**
     * Makes the sheet draggable again and collapses it; the collapse callback then hides the
     * second top bar and clears EXPANDED.
     */
    private fun closeSheet() {
        oldState = 0
        behavior?.isDraggable = true
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Builds a one-time share popup that cannot be dismissed by back or by an outside tap; the
     * chosen position selects the action.
     */
    private fun showSharePop() {
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ShareBottomPopup(mActivity, ShareType.IDEA_SHARE) { position, id ->
                com.pellefen.core.utils.LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                // Position 0 shares the current banner image as a mini-program card, 1 only shows
                // a toast, and 2 shows the report notice.
                when (position) {
                    0 -> {
                        //微信分享
                        showSharePop {
                            bean?.let { data ->
                                val image = data.worksVos
                                // Nothing is shared when the set has no works, which also keeps
                                // the index lookup below within the list.
                                if (image.isEmpty()) return@let
                                // Maps the pager's current item to an index between 0 and
                                // image.size - 1 in the work list.
                                val realPosition = BannerUtils.getRealPosition(
                                    mViewBinding.bannerViewpager.currentItem,
                                    image.size
                                )
                                // An empty url loads a bundled error image instead, so the share
                                // still gets a thumbnail.
                                Glide.with(this@InspirationDetailActivity)
                                    .load(
                                        if (image[realPosition].url.isEmpty()) com.pellefen.core.R.mipmap.error_1125x2046
                                        else image[realPosition].url
                                    )
                                    .optionalCenterCrop()
                                    .into(object : CustomTarget<Drawable>() {
                                        // The loaded drawable becomes the share thumbnail; the
                                        // title is the inspiration name and the description is the
                                        // current work's spaceDescribe, or "" when that is null.
                                        override fun onResourceReady(
                                            resource: Drawable,
                                            transition: Transition<in Drawable>?
                                        ) {
                                            WxShareUtil.shareMiniProgram(
                                                mActivity,
                                                "www.www.com",
                                                WxShareUtil.curentMiniType,
                                                3,
                                                mId,
                                                data.inspirationName,
                                                image[realPosition].spaceDescribe ?: "",
                                                BitmapUtil.drawableToBitmap(resource)
                                            )
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {}
                                    })
                            }
                        }
                    }
                    1 -> {
                        //朋友圈
                        toast("朋友圈分享")
                    }
                    2 -> {
                        //举报
                        bean?.let {
                            // Runs only once the detail has loaded; the notice appears after 500
                            // ms on the share icon's handler.
                            mViewBinding.shareIconIV.postDelayed(Runnable {
                                toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                            }, 500)
                        }
                    }
                }

            })
            .show()
    }


    //返回键
    override fun onBackPressed() {
        // While the sheet is expanded, back collapses it; only a collapsed sheet lets back reach
        // the default handling.
        if (EXPANDED) {
            closeSheet()
        } else {
            super.onBackPressed()
        }
    }

    private val itemList = arrayListOf<ItemOtherInspiration>()
    /**
     * Banner data, filled once by setBanner and then indexed by page position in the page and
     * click callbacks.
     */
    private val mImageList = mutableListOf<WorksVo>()
    private fun setBanner(imageList: MutableList<WorksVo>) {
        // Guards against rebuilding the banner, since every detail response calls this.
        if (mImageList.isNotEmpty()) return
        mImageList.addAll(imageList)
        val mBannerAdapter = object : BannerImageViewAdapter<WorksVo>(mActivity) {
            override fun bindView(
                mContext: Context,
                holder: BaseViewHolder<WorksVo>?,
                data: WorksVo,
                position: Int,
                pageSize: Int,
                banImage: ImageView?
            ) {
                // A work with an empty url keeps its ImageView unloaded.
                if (!data.url.isNullOrEmpty()) {
                    banImage?.loadImage(mContext, data.url)
                }
            }
        }
        mImageList.let {
            mViewBinding.bannerViewpager
                .registerLifecycleObserver(lifecycle)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    // Selecting a page updates the title and the dot indicator and reloads the
                    // detail for that work, which also sets currentWorksId.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        mViewBinding.bottomSheetLayout.titleTV.stringText(mImageList[position].spaceDescribe)
                        getContent(mImageList[position].worksId)
                        mViewBinding.dotIndicator.setSelectedIndex(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                    }
                })
                .setAdapter(mBannerAdapter)
                .create(it)
            // A page tap opens the full-size viewer on all urls starting at that position. Its
            // first callback moves the banner to the viewer's page; its second shows the
            // save-image popup for the url.
            mViewBinding.bannerViewpager
                .setOnPageClickListener { _, position ->
                    // 点击查看大图
                    val collect = mImageList.map {
                        it.url
                    } as ArrayList<String>
                    MyUtils.showBigImage(
                        mActivity,
                        position,
                        collect,
                        {
                            mViewBinding.bannerViewpager.currentItem = it
                        },
                        { activity, _, _, url ->
                            XPopupUtil.showSaveImagePopup(activity, url)
                        })
                }
                .create(it)
            // The dot indicator gets one dot per work; the loop finds the banner's inner
            // ViewPager2 so the number indicator can follow its pages.
            mViewBinding.dotIndicator.setCount(mImageList.size)
            for (index in 0 until mViewBinding.bannerViewpager.childCount) {
                val nextChild = mViewBinding.bannerViewpager.getChildAt(index)
                if (nextChild is ViewPager2) {
                    mViewBinding.bannerIndicatorNum.bindViewPager(nextChild, mImageList.size)
                }
            }
        }
    }

    /**
     * currentWorksId is set before the request so the response observer sees the work being
     * loaded; an empty id is passed on as it is. The bottom-menu counts are refreshed at the same
     * time.
     */
    fun getContent(worksId: String = "", showLoading: Boolean = false) {
        this@InspirationDetailActivity.currentWorksId = worksId
        mViewModel.getInspirationDetail(mId, worksId, showLoading)
        mViewModel.refreshBottomMenu(mId, 3)
    }

    companion object {
        /**
         * 灵感集详情
         */
        @JvmStatic
        fun start(
            context: Context,
            id: String? = "",
            worksId: String? = "",
            fromPath: String? = "",
            fromName: String? = ""
        ) {
            // The keys written here are the ones the lazy fields read, so a null argument is
            // stored as null and read back as "".
            val bundle = Bundle().apply {
                putString("idKey", id)
                putString("content", worksId)
                putString("fromPath", fromPath)
                putString("fromName", fromName)
            }
            val options = getDefaultOptions(context)
            val intent = Intent(context, InspirationDetailNewActivity::class.java)
            // A context that is not an Activity has no task to join, so NEW_TASK is added before
            // starting.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

        fun start(
            context: Context,
            id: String? = "",
            worksId: String? = "",
            position: Int = 0,
            fromPath: String? = "",
            fromName: String? = ""
        ) {
            // Same as the first overload, plus a "position" int in the extras.
            val bundle = Bundle().apply {
                putString("idKey", id)
                putString("content", worksId)
                putString("fromPath", fromPath)
                putString("fromName", fromName)
                putInt("position", position)
            }
            val options = getDefaultOptions(context)
            val intent = Intent(context, InspirationDetailNewActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

        @JvmStatic
        fun start(
            context: Context,
            id: String? = "",
            messageId: String,
            messageType: String,
            fromPath: String? = "",
            fromName: String? = ""
        ) {
            // Puts no "content" key, so worksId reads as "" and the first load requests the
            // inspiration without a work id; messageId and messageType lead initListener to mark
            // the message as read.
            val bundle = Bundle().apply {
                putString("idKey", id)
                putString("messageId", messageId)
                putString("messageType", messageType)
                putString("fromPath", fromPath)
                putString("fromName", fromName)
            }
            val options = getDefaultOptions(context)
            val intent = Intent(context, InspirationDetailNewActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }
}
