/*
 * Displays one case: its pictures, summary tables, per-space text, author, related cases and
 * comments, along with like, favourite, follow, share, edit and delete actions. initView sets up
 * the lists and shows the loading state. initDate asks the view model for the detail by the id
 * taken from the launch intent. initListener then observes the view model's live data and fills
 * the views as each result arrives. The detail result also rebuilds the catalogue that the side
 * popup uses to jump to a space. Comment paging, the follow state and a draft of unsent comment
 * text live in fields shared by the click handlers and the observers.
 */
package uni.UNI6E20F6C.ui.works.v2_4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.pellefen.core.CoreConst
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.viewBindings
import com.pellefen.core.ext.setDrawable
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.viewBindings
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.invisible
import com.pellefen.core.utils.loadAnyCornerImage
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.showErrorLayout
import com.pellefen.core.utils.visible
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.databinding.ActivityNewWorkDetailLayoutBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.ui.designer.DesignerActivity
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.newhome.AttachMenuPopup
import uni.UNI6E20F6C.ui.upload.upWorks.push.UpWorksActivity
import uni.UNI6E20F6C.ui.works.v2_4.adapter.CaseTextMixingAdapter
import uni.UNI6E20F6C.ui.works.v2_4.adapter.NewWorkDetailAdapter
import uni.UNI6E20F6C.ui.works.v2_4.bean.CatalogueBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.NewWorkDetailBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.SimilarWorkBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.UserBean
import uni.UNI6E20F6C.ui.works.v2_4.popup.WorkCataloguePopup
import uni.UNI6E20F6C.ui.works.v3_1.CaseDetailV3Activity
import uni.UNI6E20F6C.util.ColorUtil
import uni.UNI6E20F6C.widget.CenterGeneralPopup
import uni.UNI6E20F6C.widget.CenterGeneralPopupListener
import uni.UNI6E20F6C.widget.DrawerNestedScrollView
import uni.UNI6E20F6C.widget.comment.CommentClickUtil
import uni.UNI6E20F6C.widget.comment.InputPopup
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack

/**
 * mViewModel, mActivity, showLoading, showContent and statusListener are not declared here and
 * come from BaseActivity.
 */
class NewWorkDetailActivity :BaseActivity<NewWorkDetailViewModel, ActivityNewWorkDetailLayoutBinding>() {

    override val mViewBinding: ActivityNewWorkDetailLayoutBinding by viewBindings()

    /**
     * Holds one row per space of the case; showCatalogue finds a row by its spaceName to scroll to
     * it.
     */
    private val caseTextMixingAdapter: CaseTextMixingAdapter by lazy { CaseTextMixingAdapter(mActivity) }

    /**
     * Holds the merged pictures of every space, with the cover added as a header view;
     * countTotalImages feeds the picture counter.
     */
    internal val backPicAdapter: NewWorkDetailAdapter by lazy { NewWorkDetailAdapter() }


    /**
     * Null until the first detail result arrives; while it is null, the follow click,
     * showCommentInput and share option 2 do nothing.
     */
    internal var workDetailBean: NewWorkDetailBean? = null
    //目录
    private val catalogueList: MutableList<CatalogueBean> = mutableListOf()

    //案例id
    internal val workId: String by lazy { intent.getStringExtra("idKey") ?: "" }
    /**
     * 0 means not followed and 1 means followed, matching userFollowBtnStatus; the follow click
     * toggles it locally, and the detail and allControlStatus results overwrite it.
     */
    private var currentFollowStatus: Int = 0

    // 记录评论列表的页码
    private var commentPage = 1

    /**
     * At most one input popup is kept; the dismiss callback clears it, so the next call builds a
     * fresh one.
     */
    private var commentBottomInputPopup: InputPopup? = null
    /**
     * Text and target id captured when the input popup closes, so reopening it on the same target
     * restores the unsent draft.
     */
    private var lastMsg = ""
    private var lastId = ""

    //当前页面需要的控件
    override fun initView() {

        // Loading stays on screen until the detail or error observer calls showContent.
        setStatusBar(this)
        setLoadSir(mViewBinding.root)
        showLoading()

        // Picture list; its cover header and items are set by the detail observer.
        mViewBinding.pictureRlv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = backPicAdapter
            setHasFixedSize(true)
        }

        // The content list refuses vertical scrolling, so the surrounding nestedScrollView does
        // all the scrolling and scrollByDistance can position its rows.
        mViewBinding.contentRlv.layoutManager = object : LinearLayoutManager(mActivity) {
            override fun canScrollVertically(): Boolean = false
        }
        mViewBinding.contentRlv.adapter = caseTextMixingAdapter
        mViewBinding.contentRlv.apply {
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = caseTextMixingAdapter
            setHasFixedSize(true)
        }
    }

    companion object {
        /**
         * Builds the launch intent; the extras use the keys idKey, fromPath and fromName.
         */
        fun start(
            context: Context,
            id: String? = "",
            fromPath: String = "",
            fromName: String = ""
        ) {
            val bundle = Bundle()
            bundle.putString("idKey", id)
            bundle.putString("fromPath", fromPath)
            bundle.putString("fromName", fromName)
            val options = getDefaultOptions(context)
            val intent = Intent(context, CaseDetailV3Activity::class.java)
            // Starting an activity from a non-Activity context such as the application requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }


    private val fromPath by lazy {
        intent.getStringExtra("fromPath") ?: ""
    }

    private val fromName by lazy {
        intent.getStringExtra("fromName") ?: ""
    }


    //当前页面的数据请求
    override fun initDate() {
        // The result is delivered through workDetailData, observed in initListener.
        mViewModel.getWorkDetailData(workId)

        mViewBinding.catalogueBtn.setOnClickListener {
            // The catalogue is filled only by the detail observer, so a tap before the detail
            // loads does nothing.
            if (catalogueList.isNotEmpty()) {
                showCatalogue()
            }
        }

    }

    /**
     * Opens the catalogue from the left. When a space is picked, it finds the content row with the
     * same name and reads the on-screen y of that row's title. It then subtracts the top bar
     * height so the title stops just below the bar, not under it.
     */
    private fun showCatalogue() {
        val popView = WorkCataloguePopup(mActivity, catalogueList)
        XPopup.Builder(this)
            .popupPosition(PopupPosition.Left)
            .hasStatusBarShadow(false)
            .isLightStatusBar(true)
            .asCustom(popView).show()
        popView.setCatalogueClick {
            var p = -1
            caseTextMixingAdapter.data.forEachIndexed { index, spaceBean ->
                if (spaceBean.spaceName==it.catalogueName){
                    p = index
                    // This only ends the current lambda call and iteration continues, so when
                    // several spaces share a name, the last matching index wins.
                    return@forEachIndexed
                }
            }
            val targetView = caseTextMixingAdapter.getViewByPosition(p, R.id.spaceName)
            targetView as TextView
            val lo = IntArray(2)
            targetView.getLocationOnScreen(lo)
            scrollByDistance(lo[1] - mViewBinding.topBar.height)
        }
    }

    /**
     * On-screen y of nestedScrollView, measured lazily on first use; 0 means it has not been
     * measured yet.
     */
    private var nestedScrollViewTop = 0
    /**
     * Turns a target screen y into a scroll distance relative to the top of the scroll view.
     * Example: a target at y 1500, a bar 200 high and the view top at 100 give dy 1300 and a
     * scroll of 1200. It returns that distance, and 0 means the target is already in place.
     */
    private fun scrollByDistance(dy:Int):Int{
        if (nestedScrollViewTop == 0) {
            val lo = IntArray(2)
            mViewBinding.nestedScrollView.getLocationOnScreen(lo)
            nestedScrollViewTop = lo[1]
        }
        val height = dy - nestedScrollViewTop
        if (height != 0) {
            mViewBinding.nestedScrollView.fling(height)
            mViewBinding.nestedScrollView.smoothScrollBy(0, height)
        }
        return height
    }

    /**
     * Back goes through AppConst.onPushBack, as do the back button and the delete result.
     */
    override fun onBackPressed() {
        AppConst.onPushBack(mActivity)
    }

    //当前页面所需的监听事件
    override fun initListener() {

        // Runs on each detail result, including reloads after login, and rebuilds every section
        // from it.
        mViewModel.workDetailData.observe(this)  {

            showContent()

            workDetailBean = it

            //审核状态为3时才显示底部菜单、分享和评论
            mViewBinding.bottomMenu.setVisible(it.approvalStatus == 3)
            mViewBinding.shareIv.setVisible(it.approvalStatus == 3)
            mViewBinding.commentWidget.setVisible(it.approvalStatus == 3)

            // The edit/delete menu and the follow button are shown on opposite values:
            // isInterestButton "1" shows follow and hides the menu, and anything else does the
            // reverse.
            mViewBinding.moreFl.setVisible(it.isInterestButton != "1")
            // Pictures from all spaces are merged into one list. The count is read only after the
            // cover header is added.
            val list = WorkPictureUtil.mergeAndSplitFiles(it.spaces)
            backPicAdapter.setList(list)

            val coverImage = createCoverImage(it.cover)
            backPicAdapter.setHeaderView(coverImage)

            val amount = backPicAdapter.countTotalImages()
            // For example, a count of 12 shows as "12张".
            mViewBinding.pictureNum.setText("${amount}张")

            mViewBinding.titleTv.stringText(it.title)
            mViewBinding.toolBarTitleTV.stringText(it.title)
            mViewBinding.releaseTime.stringText(it.createTime)

            //用户信息
            setUserInfo(it.user)

            //关注按钮
            if ("1" == it.isInterestButton) {
                mViewBinding.followUser.visibility = View.VISIBLE
                // isFollow arrives as text and is parsed to the 0/1 state that the button styling
                // uses.
                currentFollowStatus = StringConvertUtil.parseInt(it.isFollow)
                userFollowBtnStatus(currentFollowStatus)
            } else {
                mViewBinding.followUser.visibility = View.INVISIBLE
            }

            //tableHead
            mViewBinding.styleTableHead.setContent(if (isNullOrEmpty(it.styleLabel)) "-" else it.styleLabel.toString())
            mViewBinding.colorTableHead.setContent(if (isNullOrEmpty(it.colorLabel)) "-" else it.colorLabel.toString())
            mViewBinding.houseTypeTableHead.setContent(if (isNullOrEmpty(it.houseLayoutName)) "-" else it.houseLayoutName.toString())
            mViewBinding.areaTableHead.setContent(if (!isNullOrEmpty(it.area) ) "${it.area}㎡" else "-")

            //table body
            mViewBinding.bodyTable.setGone(
                isNullOrEmpty(it.ownerDemand) && isNullOrEmpty(it.designIdeas))
            mViewBinding.ownerDemandTable.setGone(isNullOrEmpty(it.ownerDemand))
            if (!isNullOrEmpty(it.ownerDemand))
                mViewBinding.ownerDemandTable.setContent(it.ownerDemand.toString())
            mViewBinding.designThoughtTable.setGone(isNullOrEmpty(it.designIdeas))
            if (!isNullOrEmpty(it.designIdeas))
                mViewBinding.designThoughtTable.setContent(it.designIdeas.toString())

            //子目录/空间
            it.spaces?.let { spaces ->
                catalogueList.clear()
                spaces.forEachIndexed { index, spaceBean ->
                    catalogueList.add(CatalogueBean(spaceBean.spaceName,spaceBean.spaceId,index+1))
                }
                caseTextMixingAdapter.setList(spaces)
            }

            //相关案例
            setCorrelationCase(it)
        }

        // Overwrites the like, favourite and follow states with the server's values.
        mViewModel.allControlStatus.observe(this) {
            mViewBinding.bottomMenu.setLikeStatus(it.isPraise)
            mViewBinding.bottomMenu.setStarStatus(it.isFavorite)

            //用户关注状态
            currentFollowStatus = it.isFollow
            userFollowBtnStatus(currentFollowStatus)

        }

        // The pair carries the total comment count first and the page data second.
        mViewModel.commentList.observe(this) {
            val isLastPage = it.second.isLastPage!!
            //评论总数
            if (commentPage == 1) {
                mViewBinding.commentWidget.setData(
                    data = it.second.children,
                    allNum = it.first,
                    isLastPage = isLastPage
                )
            } else {
                mViewBinding.commentWidget.addData(
                    data = it.second.children,
                    allNum = it.first,
                    isLastPage = isLastPage
                )
            }
        }

        // Keeps the comment count in the bottom menu and the comment widget in step.
        mViewModel.bottomMenuInfo.observe(this) {
            mViewBinding.bottomMenu.setLikeCount(it.praiseNum)
            mViewBinding.bottomMenu.setStarCount(it.favoriteNum)
            mViewBinding.bottomMenu.setCommentCount(it.commentNum)
            mViewBinding.commentWidget.setCommentCount(it.commentNum)
        }

        mViewModel.responseError.observe(this) {
            // Leaves the loading state for any error. Only errCode 10001 swaps in the error
            // layout, whose back icon closes the page; other errors leave the content as it is.
            showContent()
            if (it.errCode == 10001){
                mViewBinding.errorLayout.errorTitle.text = "案例"
                mViewBinding.errorLayout.errorBackIcon.clickWithTrigger {
                    finish()
                }
                mViewBinding.cRoot.showErrorLayout(mViewBinding.errorLayout.errorLayoutRoot)
            }
        }

        mViewModel.responseDel.observe(this) {
            // 通知案例已删除
            LiveEventBus.get<Any>("delete_case_succeed").post("")
            AppConst.onPushBack(mActivity)
        }

        //返回按钮
        mViewBinding.backFl.clickWithTrigger {
            AppConst.onPushBack(mActivity)
        }

        //关闭按钮
        mViewBinding.closeIv.clickWithTrigger {
            // The close icon re-expands the drawer, which triggers onIsExpand(true).
            mViewBinding.nestedScrollView.setExpand(true)
        }

        //nestedScrollView的列表位置监听
        mViewBinding.nestedScrollView.setOnDrawerNestedScrollViewListener(object :
            DrawerNestedScrollView.OnDrawerNestedScrollViewListener{
            // distance is the white top bar's alpha and is compared against 0.4 and 0.9.
            // reveresDistance drives the dark overlay over the pictures.
            override fun distanceTop(distance: Float, reveresDistance: Float, isScrollUp: Boolean) {
                val color = ColorUtil.changeAlpha(resources.getColor(R.color.white), distance)
                mViewBinding.topBar.setBackgroundColor(color)

                val back = mViewBinding.backIv.drawable
                // Past 0.4 the bar is mostly white, so the back, share and more icons switch to
                // dark versions to stay visible.
                if (distance > 0.4) {
                    back.setTint(resources.getColor(R.color.black_101))
                    mViewBinding.shareIv.setImageResource(R.mipmap.ic_share_icon_black)
                    mViewBinding.moreIv.setImageResource(R.mipmap.edit_more_black_icon)
                } else {
                    back.setTint(resources.getColor(R.color.white))
                    mViewBinding.shareIv.setImageResource(R.mipmap.ic_share_icon_white)
                    mViewBinding.moreIv.setImageResource(R.mipmap.edit_more_white_icon)
                }
                mViewBinding.blackAlpha.alpha = reveresDistance

                // barTitleIsShow is never set to true in this class, so the toolbar title shows
                // exactly when distance exceeds 0.9.
                if (!barTitleIsShow && distance > 0.9) {
                    mViewBinding.toolBarTitleTV.visible()
                } else {
                    mViewBinding.toolBarTitleTV.invisible()
                }
            }

            // Collapsed hides back and share and shows the close icon and picture count; expanded
            // does the opposite.
            override fun onIsExpand(isExpand: Boolean) {
                mViewBinding.backFl.setInvisible(!isExpand)
                mViewBinding.shareFl.setInvisible(!isExpand)
                mViewBinding.closeIv.setInvisible(isExpand)
                mViewBinding.pictureNum.setInvisible(isExpand)
                // Collapsing slides the bottom menu down by its own height and the catalogue
                // button left by its width, moving both off screen. Expanding slides them back and
                // returns the picture list to its first item.
                if (!isExpand){
                    //底部菜单消失
                    mViewBinding.bottomMenu.animate().translationY(mViewBinding.bottomMenu.height.toFloat()).start()
                    mViewBinding.catalogueBtn.animate().translationX(-mViewBinding.catalogueBtn.width.toFloat()).start()
                }else{
                    mViewBinding.bottomMenu.animate().translationY(0f).start()
                    mViewBinding.catalogueBtn.animate().translationX(0f).start()
                    mViewBinding.pictureRlv.smoothScrollToPosition(0)
                }
            }
        })


        //当nestedScroll处于展开状态，将其收起；
        mViewBinding.topView.clickWithTrigger {
            // Tapping the top area collapses the drawer only when it is expanded.
            if (mViewBinding.nestedScrollView.isExpand)
                mViewBinding.nestedScrollView.setExpand(false)
        }

        //单个案例分享
        mViewBinding.shareFl.clickWithTrigger {
            showSharePopup()
        }

        //点赞
        mViewBinding.bottomMenu.doOnClickLikeIcon {
            // The new like state is sent as 1 or 0. The same 2 is passed to every like, favourite,
            // menu-refresh and comment-list call.
            mViewModel.setLikeStatus(workId, 2, if (it) 1 else 0)
        }

        //收藏
        mViewBinding.bottomMenu.doOnClickStarIcon {
            mViewModel.setStarStatus(workId, 2, if (it) 1 else 0)
        }

        //关注
        mViewBinding.followUser.clickWithTrigger {
            // Without the login flag, it posts "-1" on the logout key and sends no follow request.
            if (!MmkvExt.getBoolean("isLogin1", false)){
                LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
                return@clickWithTrigger
            }
            if (workDetailBean != null) {
                // The state is flipped and the button restyled before the request returns;
                // allControlStatus later overwrites it with the server's value.
                currentFollowStatus = if (currentFollowStatus == 0) 1 else 0
                workDetailBean!!.user?.userId?.let { it1 ->
                    mViewModel.setFollowStatus(
                        it1,
                        currentFollowStatus
                    )
                }
                userFollowBtnStatus(currentFollowStatus)
            }
        }


        // One listener serves both the comment widget and CommentClickUtil. Comment and reply
        // clicks open the input aimed at that item, and the edit field opens a plain comment.
        val commentClick = CommentClickUtil()
        val timeCICListener = object :CommentClickUtil.CommentClickInterface{
            override fun commentChildItemClick(item: CommentListBean.Data.Children.ReplyResp, commentId: String) {
                showCommentInput(item)
            }

            override fun commentItemClick(item: CommentListBean.Data.Children, position: Int) {
                showCommentInput(item)
            }

            override fun avatarClick(userId: String) {
                DesignerNewActivity.start(mActivity,userId)
            }

            override fun clickCommentEdit() {
                showCommentInput()
            }
        }
        commentClick.setCommentClickListener(timeCICListener)
        mViewBinding.commentWidget.setCommentClickListener(timeCICListener)

        // Loads the next page of 10 and refreshes the menu counts; the observer appends because
        // commentPage is now above 1.
        mViewBinding.commentWidget.setCommentLoadMore {
            commentPage++
            mViewModel.refreshBottomMenu(workId, 2)
            mViewModel.getCommentList(workId, 2, commentPage, 10)
        }

        //评论
        mViewBinding.bottomMenu.doOnClickCommentIcon {
            // The first tap scrolls the comment widget to just below the top bar. The input opens
            // only when the widget is already there, that is, when scrollByDistance returns 0.
            val lo = IntArray(2)
            mViewBinding.commentWidget.getLocationOnScreen(lo)

            mViewBinding.commentWidget.stopScroll()
            if (scrollByDistance(lo[1] - mViewBinding.topBar.height) == 0) {
                showCommentInput()
            }
        }
        mViewBinding.bottomMenu.doOnClickCommentEdit { showCommentInput() }

        //图片列表滚动监听
        val picNodeList = backPicAdapter.spaceNameList
        mViewBinding.pictureRlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Shows the edit/delete menu anchored to the more button, shifted up by 21dp and left by
        // 11dp.
        mViewBinding.moreFl.clickWithTrigger { view ->
            XPopup.Builder(mActivity)
                .atView(view)
                .hasShadowBg(false)
                .offsetY(-DensityTools.dip2px(21))
                .offsetX(-DensityTools.dip2px(11))
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //点击按钮动画
                .asCustom(editPopup)
                .show()
        }
        // Items are matched by their literal labels: "编辑" opens the upload screen for this case,
        // and "删除" asks for confirmation first.
        editPopup.setOnItemClickListener {
            if (it == "编辑") {
                UpWorksActivity.start(mActivity,workId)
            } else if (it == "删除") {

                val centerPopupListener = object : CenterGeneralPopupListener{
                    override fun onCancel() {

                    }
                    // The case is deleted only from the confirm button.
                    override fun onConfirm() {
                        mViewModel.workDel(workId)
                    }
                }
                XPopup.Builder(mActivity)
                    .asCustom(
                        CenterGeneralPopup(
                            mActivity,
                            message = "删除后无法恢复，是否确认？",
                            listener = centerPopupListener
                        )
                    ).show()
            }
        }

        // Reloads the detail after login so user-specific fields such as follow state and
        // isInterestButton are refreshed.
        LiveEventBus.get("login_succeed",Boolean::class.java).observe(this) {
            mViewModel.getWorkDetailData(workId)
        }
    }

    //editPopup
    private val editPopup: AttachMenuPopup by lazy {
        AttachMenuPopup(mActivity)
    }

    private var barTitleIsShow = false

    /**
     * 关注按钮样式
     */
    private fun userFollowBtnStatus(isFollow: Int) {
        when (isFollow) {
            0 -> {
                mViewBinding.followUser.setBackgroundResource(R.drawable.eee_radius_11)
                mViewBinding.followUser.text = "关注"
                mViewBinding.followUser.setDrawable(R.mipmap.follow_icon, true)
            }
            1 -> {
                mViewBinding.followUser.setBackgroundResource(R.drawable.radius_11_f5f)
                mViewBinding.followUser.text = "已关注"
                mViewBinding.followUser.setDrawable()
            }
        }
    }
    /**
     * Shows up to 8 related cases in a horizontal list; a list of 12 shows its first 8.
     */
    private fun setCorrelationCase(it: NewWorkDetailBean?) {
        it?.let {
            it.similarWorks?.takeIf {it.isNotEmpty()}?.let {
                val dataList = arrayListOf<SimilarWorkBean>()
                if (it.size > 8) {
                    dataList.addAll(it.asSequence().take(8).toList())
                } else {
                    dataList.addAll(it)
                }
                mViewBinding.similarWorksLl.visibility = View.VISIBLE
                mViewBinding.similarWorksRV.layoutManager =
                    LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                //相关案例列表
                mViewBinding.similarWorksRV.adapter = object : BaseQuickAdapter<SimilarWorkBean, BaseViewHolder>(
                    R.layout.correlation_case_item_layout, dataList
                ) {

                    init {
                        // Tapping a card opens that case by its id.
                        this.setOnItemClickListener { adapter, _, position ->
                            val item = adapter.getItem(position) as SimilarWorkBean
                            item.run {
                                CaseDetailV3Activity.start(this@NewWorkDetailActivity, id)
                            }
                        }
                    }

                    override fun convert(holder: BaseViewHolder, item: SimilarWorkBean) {
                        holder.run {
                            holder.setText(R.id.caseTV, item.title)
                            holder.setText(R.id.userNameTV, item.user?.userName)
                            // The layout label is hidden when houseLayoutName is null or empty.
                            holder.setGone(R.id.caseLabel, isNullOrEmpty(item.houseLayoutName))
                            holder.setText(R.id.caseLabel, item.houseLayoutName)

                            itemView.findViewById<ImageView>(R.id.imageView).loadAnyCornerImage(
                                context,
                                item.url,
                                cornerRadius = 10,
                                placeholder = R.drawable.place_holder,
                                error = R.drawable.place_holder,
                            )
                        }
                    }
                }
                mViewBinding.horizontalScrollView2.setShowMore(false)
                mViewBinding.horizontalScrollView2.setOnReleaseListener {
                }
            } ?: it.similarWorks.run {
                mViewBinding.similarWorksLl.gone()
                mViewBinding.line2.gone()
            }
        }
    }

    /**
     * Does nothing until the detail has loaded. It builds an input popup aimed at a comment, a
     * reply or the case itself, then shows it with the keyboard open.
     */
    private fun showCommentInput(commentData: Any?=null) {
            if (workDetailBean == null) return
            val adapter = mViewBinding.commentWidget.getCommentAdapter()
            if (commentBottomInputPopup == null) {
                // The saved draft is passed only when the saved id matches the new target:
                // commentId for a comment, replyId for a reply.
                commentBottomInputPopup = when(commentData){
                    is CommentListBean.Data.Children ->{
                        if(lastId == commentData.commentId)
                            InputPopup(mActivity, workId,workDetailBean?.title.toString(),2,adapter,
                                commentData = commentData,lastMsg = lastMsg)
                        else
                            InputPopup(mActivity, workId,workDetailBean?.title.toString(),2,adapter,
                                commentData = commentData)
                     }

                    is CommentListBean.Data.Children.ReplyResp ->{
                        if(lastId == commentData.replyId)
                            InputPopup(mActivity,workId, workDetailBean?.title.toString(),2,adapter,
                                replyBean = commentData,lastMsg = lastMsg)
                        else
                        InputPopup(mActivity,workId, workDetailBean?.title.toString(),2,adapter,replyBean = commentData)
                    }

                    else -> {
                        // For a plain comment, the draft is restored only when the saved id is
                        // empty.
                        if (lastId == "")
                            InputPopup(mActivity,workId,workDetailBean?.title.toString(),2,adapter,lastMsg = lastMsg)
                        else
                            InputPopup(mActivity, workId,workDetailBean?.title.toString(),2,adapter)
                    }
                }

            }
            XPopup.Builder(mActivity)
                .setPopupCallback(object : XPopupCallBack() {
                    override fun onPopupShow(popupView: BasePopupView?) {

                    }

                    // Saves the typed text and target id as the draft, then drops the popup, which
                    // is destroyed on dismiss.
                    override fun onPopupDismiss(popupView: BasePopupView?) {
                        val backInputMsg = commentBottomInputPopup?.getEditMsg()
                        lastMsg = backInputMsg.toString()
                        lastId = commentBottomInputPopup?.getCommentId().toString()
                        if(commentBottomInputPopup != null){
                            commentBottomInputPopup =null
                        }
                    }
                })
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(true)
                .hasNavigationBar(ImmersionBar.hasNavigationBar(mActivity))
                .asCustom(commentBottomInputPopup)
                .show()
            // After a successful post, page 1 is reloaded so the observer replaces the list
            // instead of appending.
            commentBottomInputPopup?.setRefreshCommentList {
                commentPage = 1
                mViewModel.refreshBottomMenu(workId, 2)
                mViewModel.getCommentList(workId, 2, commentPage, size = 10)
            }
            commentBottomInputPopup?.setRefreshCommentNum {
                mViewBinding.commentWidget.setCommentCount(it)
            }
    }

    /**
     * Cover header 360dp high, center-cropped, with the placeholder shown while loading or on
     * error.
     */
    private fun createCoverImage(cover:String?): ImageView= ImageView(mActivity).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            this@NewWorkDetailActivity.dp2px(360)
        )
        loadImage(
            mActivity,
            cover,
            R.mipmap.cover_placeholder,
            errorImg = R.mipmap.cover_placeholder,
            centerCrop = true
        )
        this.clickWithTrigger {
            // Opens the viewer at index 0 with the cover alone, or with "" when the cover is null.
            MyUtils.showBigImage(mActivity, 0, arrayListOf(cover ?: ""), { }, { _, _, _, _ -> }, "封面图片")
        }

    }


    private fun setUserInfo(user: UserBean?) {
        // .let without ?. runs even when the URL is null, so the default avatar is still loaded.
        user?.userImgUrl.let {
            mViewBinding.userAvatar.loadCircleImage(
                mActivity,
                it,
                R.drawable.normal_avatar,
                errorImg = R.drawable.normal_avatar
            )
        }
        mViewBinding.userName.stringText(user?.userName)
        mViewBinding.userJob.stringText(user?.job)
        mViewBinding.userTag.setGone(isNullOrEmpty(user?.userSign))
        mViewBinding.userTag.stringText(user?.userSign)
        // Both the avatar and the info row open DesignerActivity with the author's id, or "" when
        // it is missing.
        mViewBinding.userAvatar.clickWithTrigger {
            DesignerActivity.start(mActivity, user?.userId?:"")
        }

        //用户信息区域，跳转设计师页面
        mViewBinding.userInfoLl.clickWithTrigger {
            DesignerActivity.start(mActivity, user?.userId?:"")
        }
    }

    //底部弹窗
    private fun showSharePopup() {
        // Back and outside taps do not close the sheet. Option 0 shares through ShareCoverLoader,
        // option 1 only shows a toast, and option 2 posts ReportTipRunnable on shareFl after 500
        // ms once the detail has loaded.
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true).isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ShareBottomPopup(mActivity, ShareType.CASE_SHARE
                ) { p, data ->
                    when (p) {
                        0-> showSharePop(ShareCoverLoader(this))

                        1-> toast("朋友圈分享")

                        2-> if (workDetailBean != null) {
                            mViewBinding.shareFl.postDelayed(ReportTipRunnable(this), 500)
                        }

                    }
                }
            )
            .show()

    }

    /**
     * Handles follow changes broadcast elsewhere. The params carry the user id and the 0/1 status
     * as text, and the button is restyled only when that user is this case's author.
     */
    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        statusData.logE("HJR-STATUS-ACTIVITY-${javaClass.simpleName}")
        when (statusData.statusType) {
            // 关注、取消关注
            StatusType.FOLLOW_STATUS -> {
                val uId = statusData.statusParams.first.toString()
                val isFollow = statusData.statusParams.second.toString().toInt()
                if (uId == workDetailBean?.user?.userId)
                    userFollowBtnStatus(isFollow)
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        // Posts work_finish_key, the case id and the sharing record id each time the page stops,
        // including when it only goes to the background.
        val i =  Triple("work_finish_key",workId, getSharingRecordsId())
        LiveEventBus.get<Any>("page_finish_key").post(i)
        super.onStop()
    }

}
