/*
 * Shows the signed-in buyer's house page: function menu, invite-family card, to-do widgets, stage
 * text with a rolling number, a circular progress ring, a paged feed of project updates, a bottom
 * reminder bar and a customer-letter confirmation popup. The MMKV key "user_current_cuscode" is
 * the state everything hangs on. The buyer list is loaded first, and a stored code is chosen or
 * kept. Then house info and feed pages are requested, and the ViewModel observers redraw the
 * views. The fragment talks to other pages through LiveEventBus keys and reacts to its own resume
 * and unhide events.
 */
package uni.UNI6E20F6C.ui.myhome

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.net.debu.DateUtil
import com.pellefen.core.utils.LogUtil as DebugLogUtil
import com.pellefen.core.sczs_track.SczsTrack
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.getTopMargin
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.setTopMargin
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.visible
import com.pellefen.core.widget.MyScrollTextView
import com.pellefen.core.widget.xpop.CustomCenterPopup
import com.yy.mobile.rollingtextview.strategy.Strategy
import kotlin.math.roundToInt
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.SignHouseLayoutBinding
import uni.UNI6E20F6C.ui.main.home.CusHouseBean
import uni.UNI6E20F6C.ui.main.home.CustomerLetterBean
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.ing.ConstructionIngActivity
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.DesignIngActivity2
import uni.UNI6E20F6C.ui.main.mine.invitefamily.InviteFamilyActivity
import uni.UNI6E20F6C.ui.myhome.widget.TodoItemV2Widget
import uni.UNI6E20F6C.widget.CircularProgressView
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration
import uni.UNI6E20F6C.widget.TopSpaceDecoration
import uni.UNI6E20F6C.widget.pop.AdImagePopup
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack

class SignHouseFragment : BaseLoadRefreshFragment<MineHomeViewModel, SignHouseLayoutBinding>() {
    /**
     * Filled only from the first non-empty buyer list received; its size decides whether the
     * switch button shows and what the address view is told about multiple houses.
     */
    private var cusList: List<CusHouseBean>? = null

    /**
     * Set to true on the first update post and nowhere set back in this class, so sendUpdatePage
     * posts at most once per fragment instance.
     */
    private var isSend = false

    private val mineHouseBtnAdapter by lazy { MineHouseTabAdapter(requireContext()) }
    private val mineHouseDynamicAdapter by lazy { MineHouseDynamicAdapter() }


    /**
     * Raised by the "handle_todo_notify" and "REFRESH_HOME" events and consumed in onResume, which
     * then asks for a page update.
     */
    private var isToDoJump = false

    //当前阶段
    private var currentProgressType = ""

    /**
     * Lazy prefix, then the first full run of digits, then the rest; for example "Day 12 of work"
     * gives "Day ", "12" and " of work".
     */
    private val regex by lazy { "(.*?)(\\d+)(.*)".toRegex() }

    /**
     * currentPage is the page last requested; loadedPage is the page whose data last arrived, so
     * load-more counts from what was really shown.
     */
    private var currentPage = 1
    private var loadedPage = 1

    override val mViewBinding: SignHouseLayoutBinding by lazy {
        SignHouseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mViewBinding.btnRlv.adapter = mineHouseBtnAdapter
        mViewBinding.contentRlv.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.contentRlv.adapter = mineHouseDynamicAdapter
        mViewBinding.contentRlv.addItemDecoration(
            TopSpaceDecoration(14)
        )
        initBanner()
    }

    /**
     * Starts from page 1 and always asks for the buyer list; getData then either requests the
     * current buyer's info or asks for the list again when no code is stored yet.
     */
    override fun initDate() {
        currentPage = 1
        mViewModel.getCusList(false);
        getData(currentPage)
    }

    /**
     * Stores the page first so the feed observer can tell page 1 (replace) from later pages
     * (append).
     */
    private fun getData(page: Int) {
        currentPage = page;
        //如果MMKV保存的CusCode有值，则表示已经查询过置业顾问信息
        if (!"${MmkvExt.getString("user_current_cuscode", "")}".isNullOrEmpty()) {
            mViewModel.getCurrentCusCodeInfo(currentPage)
        } else {
            //如果为空则需要先查询所有购房信息再掉对应接口
            mViewModel.getCusList(false)
        }
    }

    override fun initListener() {
        // Each menu response rebuilds the menu, invite card and to-do list from scratch.
        mViewModel.responseMineHouseMenuInfo.observe(this) {
            //菜单
            mineHouseBtnAdapter.setList(it.functionMenus)

            //邀请家人
            mViewBinding.inviteFamilyRoot.setGone(it.otherViews.isNullOrEmpty())
            if (!it.otherViews.isNullOrEmpty()) {
                setInviteFamilyView(it.otherViews)
            }
            //banner主要用于展示待办
            mViewBinding.bannerView.setGone(it.toDoViews.isNullOrEmpty())
            //待办
            mViewBinding.toDoLlRoot.removeAllViews()
            if (!it.toDoViews.isNullOrEmpty()) {
                it.toDoViews?.forEach { view ->
                    mViewBinding.toDoLlRoot.addView(
                        TodoItemV2Widget(requireActivity()).createWidget(
                            view
                        ) {
                            // A to-do click is reported only when the item carries a message id:
                            // it marks the message read and sends one access record.
                            if (!view.messageId.isNullOrEmpty()) {
                                //埋点
                                it.messageId!!.let {
                                    mViewModel.readMessage(it)

                                    SczsTrack.getInstance()
                                        .addAccessRecords("首页-底部导航-【我家】-【原我家动态】")
                                        .requestTrack()
                                }
                            }
                        })
                }
            }
            // With neither to-dos nor invite views above it, the feed title sits 9dp from the top,
            // otherwise 31dp.
            if (it.toDoViews.isNullOrEmpty() && it.otherViews.isNullOrEmpty()) {
                mViewBinding.projectDynamicTitleTv.setTopMargin(dp2px(9))
            } else {
                mViewBinding.projectDynamicTitleTv.setTopMargin(dp2px(31))
            }
        }

        //房屋信息
        mViewModel.responseMineHouseInfo.observe(this) {
            setHouseInfo(it)
        }

        //动态信息
        mViewModel.responseMineHouseDynamic.observe(this) {
            // An empty page hides the title, red line and list and shows the empty view; a
            // non-empty page restores the title and list.
            if (it.children.isNullOrEmpty()) {
                mViewBinding.projectDynamicTitleTv.setInvisible(true)
                mViewBinding.projectRedLine.setInvisible(true)
                mViewBinding.contentRlv.setInvisible(true)
                mViewBinding.emptyRoot.setVisible(true)
            } else {
                mViewBinding.projectDynamicTitleTv.setVisible(true)
                mViewBinding.contentRlv.setVisible(true)
                mViewBinding.emptyRoot.setGone(true)
            }
            // Load-more is switched off only when isLastPage is exactly true; false or null keep
            // it on.
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
            }
            loadedPage = currentPage
            // Page 1 replaces the adapter data (refresh or first load); any later page is
            // appended.
            if (currentPage == 1) {
                mineHouseDynamicAdapter.setList(it.children)
            } else {
                mineHouseDynamicAdapter.addData(it.children)
            }
        }

        //换房
        mViewModel.responseCusChange.observe(this) {
            // The first non-empty list is kept; the switch button is made invisible when there is
            // one buyer or none.
            if (cusList.isNullOrEmpty()) {
                cusList = it.first
                it.first?.let { first ->
                    mViewBinding.cutBtn.setInvisible(first.size <= 1)
                }
            }
            // A true flag opens the buyer switch popup; otherwise the stored code is checked
            // against the list.
            if (it.second) {
                showChangeCusCodePopup(it.first)
            } else {
                val currentCusCode = "${MmkvExt.getString("user_current_cuscode", "")}"
                //如果MMKV保存的CusCode有值，则表示已经查询过置业顾问信息
                if (currentCusCode.isNullOrEmpty()) {
                    // With no stored code, the first buyer in the list becomes current and its
                    // info is requested for the current page.
                    val cusHouseBean = it.first?.get(0)
                    if (cusHouseBean != null) {
                        //保存当前购房人的cusCode
                        saveCusCode(cusHouseBean, false)
                        //通知购房列表页面切换购房信息
                        mViewModel.getCurrentCusCodeInfo(currentPage)
                    }
                } else {
                    //保存当前购房人的cusCode
                    val cusHouseBean = it.first?.find { data -> data.cusCode == currentCusCode }
                    if (cusHouseBean != null) {
                        saveCusCode(cusHouseBean, false)
                    }
                }
            }
        }

        // The account type is stored as text. The image popup shows only when the stored guide
        // flag is 0 and the type is 0, and showing it requests the type again with argument 0.
        mViewModel.currentProjectAccountType.observe(this) {
            mmkvStore("$it", "user_account_type")
            if (MmkvExt.getInt("isshowguidw_login", -1) == 0 && it == 0) {
                XPopup.Builder(mContext)
                    .isLightNavigationBar(true)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(object : XPopupCallBack() {
                        override fun onPopupShow(popupView: BasePopupView?) {
                            mViewModel.getCurrentProjectAccountType(0)
                        }

                        override fun onPopupDismiss(popupView: BasePopupView?) {
                        }
                    })
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(AdImagePopup(mContext))
                    .show()
            }
        }

        //获取客户函
        mViewModel.responseCustomerLetter.observe(this) {
            // An unconfirmed letter opens the popup, whose dismissal requests the account type.
            // Otherwise the type is requested at once, so either way the account check follows the
            // letter check.
            if (0 == it.isConfirm) {
                showLetterPopV(it)
            } else {
                mViewModel.getCurrentProjectAccountType()
            }
        }

        //阅读确认
        mViewModel.responseLetterLookups.observe(this) {
            // A non-null confirmation result closes the letter popup, which triggers its onDismiss
            // callback.
            it?.let {
                customerLetterPopupView?.dismiss()
            }
        }
        mViewModel.notificationLiveData.observe(this) {
        }
        mViewBinding.cutBtn.clickWithTrigger {
            // Requests the buyer list in switch mode; the responseCusChange observer opens the
            // switch popup when the result's second flag is true.
            mViewModel.getCusList(true, true)
        }
        // Only the "design" and "engineering" stages lead anywhere; any other stage value makes
        // the click do nothing.
        mViewBinding.frameLayout2.clickWithTrigger {
            //跳转设计流程
            if (currentProgressType == "design") {
                val bundle = getDefaultOptions(requireContext())
                val context = requireContext()
                val intent = Intent(context, DesignIngActivity2::class.java)
                // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ActivityCompat.startActivity(context, intent, bundle)
            }//跳转施工流程
            else if (currentProgressType == "engineering") {
                ConstructionIngActivity.start(mContext, true)
            }
        }
        //底部消息跳转
        mViewBinding.bottomMessageRoot.clickWithTrigger {
            // The tag holds the stageId written in setHouseInfo, so the reminder page opens for
            // the stage the bar describes.
            val tag = mViewBinding.bottomTipMessage.tag
            if (tag != null && tag is String) {
                CustomerRemindActivity.start(requireActivity(), tag)
            }
        }
        //消息关闭
        mViewBinding.closeIcon.clickWithTrigger {
            mViewBinding.bottomMessageRoot.setGone(true)
            val tag = mViewBinding.bottomTipMessage.tag
            if (tag != null && tag is String) {
                saveRemindStatus(tag)
            }
        }


        //从消息页跳转
        LiveEventBus.get<Boolean>("handle_todo_notify").observe(this) {
            isToDoJump = it
        }

        //刷新首页
        LiveEventBus.get<String>("ChangeConfirm").observe(this) {
            mViewModel.getMineHouseMenuInfo()
        }
        // Only flags the need to refresh; the update itself is posted on the next onResume.
        LiveEventBus.get("REFRESH_HOME", String::class.java).observe(this) {
            isToDoJump = true
        }
    }


    override fun loadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last loaded one, so the observer sees the new page number and
        // appends.
        currentPage = loadedPage + 1
        mViewModel.getMineHouseDynamic(currentPage)
    }

    /**
     * Pull-to-refresh posts the page update event, but only the first time, because sendUpdatePage
     * checks isSend.
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        sendUpdatePage()
    }

    /**
     * Every item writes to the same title and button, so with several items the last one is what
     * the user sees.
     */
    private fun setInviteFamilyView(otherViews: List<MineHouseFunctionBean.OtherView>?) {
        otherViews?.forEach {
            mViewBinding.apply {
                //标题
                inviteFamilyTv.text = it.title
                //按钮名字
                inviteFamilyBtn.text = it.stateName
                inviteFamilyBtn.clickWithTrigger {
                    val bundle = getDefaultOptions(requireContext())
                    val context = requireContext()
                    val intent = Intent(context, InviteFamilyActivity::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    ActivityCompat.startActivity(context, intent, bundle)
                }
            }
        }
    }


    /**
     * Redraws the house header for each bean in turn; with several beans, the last one decides
     * what stays on screen.
     */
    private fun setHouseInfo(mineHouseInfoBeans: List<MineHouseInfoBean>) {
        mViewBinding.progressUnitTv.visible()
        mineHouseInfoBeans.forEach { mineHouseInfoBean ->
            //如果是第一次设置则给recyclerview设置布局样式
            //如果是当前cuscode，且已经设置过ui布局则无须再设置
            val isCurrentCusCode =
                MmkvExt.getString("user_current_cuscode", "") == mineHouseInfoBean.cusCode
            // The grid is rebuilt when the bean is not the stored buyer or no layout manager
            // exists yet; otherwise the existing layout is kept.
            if (!isCurrentCusCode || mViewBinding.btnRlv.layoutManager == null) {
                //流程图,施工5列，其他4列
                val spanCount = if (mineHouseInfoBean.progressType == "engineering") {
                    5
                } else {
                    4
                }
                mViewBinding.btnRlv.layoutManager =
                    GridLayoutManager(requireContext(), spanCount)
                // All old decorations are removed first, so spacing does not add up each time the
                // grid is rebuilt.
                while (mViewBinding.btnRlv.itemDecorationCount > 0) {
                    mViewBinding.btnRlv.removeItemDecorationAt(0)
                }
                //设计和流程间距20dp，施工15dp
                mViewBinding.btnRlv.addItemDecoration(
                    GridSpaceItemDecoration(
                        spanCount,
                        if (mineHouseInfoBean.progressType == "engineering") {
                            dp2px(15)
                        } else {
                            dp2px(20)
                        },
                        0
                    )
                )
            }


            //showDesc 拆分为前置文字、数字和后置文字，数字部分使用滚动动画展示
            val match = regex.find(mineHouseInfoBean.showDesc ?: "")
            //如果match！=null，则表示需要使用UI动画展示
            if (match != null) {
                val (groups1, groups2, groups3) = match.destructured
                //当前阶段途中文字，前置
                mViewBinding.startText.text = groups1
                //数字
                mViewBinding.centerText.setAnimationDuration(2000L)
                mViewBinding.centerText.setCharStrategy(Strategy.NormalAnimation())
                // The digit order tells the rolling view to step through 0-9 when changing
                // characters.
                mViewBinding.centerText.addCharOrder("0123456789");
                mViewBinding.centerText.setAnimationInterpolator(AccelerateDecelerateInterpolator())
                //如果是0则不展示动画
                mViewBinding.centerText.setText(groups2, groups2.toInt() >= 1)
                //后置文字
                mViewBinding.endText.text = groups3
            } else {
                //当前阶段途中文字，前置
                mViewBinding.startText.text = mineHouseInfoBean.showDesc
                //数字
                mViewBinding.centerText.setText("", false)
                //后置文字
                mViewBinding.endText.text = ""
            }
            // The stage line is hidden only when both stageProgress and showDesc are empty.
            mViewBinding.stageTv.setGone(mineHouseInfoBean.stageProgress.isNullOrEmpty() && mineHouseInfoBean.showDesc.isNullOrEmpty())
            // When only showDesc exists, the title row is hidden and stageTv shows showDesc
            // instead, as set just below.
            mViewBinding.titleLl.setGone(
                mineHouseInfoBean.stageProgress.isNullOrEmpty() && !mineHouseInfoBean.showDesc.isNullOrEmpty()
            )
            //如果stageProgress为空则设置showDesc
            if (mineHouseInfoBean.stageProgress.isNullOrEmpty()) {
                mViewBinding.stageTv.text = mineHouseInfoBean.showDesc
            } else {
                mViewBinding.stageTv.text = mineHouseInfoBean.stageProgress
            }

            //地址，添加mp号，用空格隔开，多项之间用竖线连接
            val temp = listOf("${mineHouseInfoBean.propertyName} ${mineHouseInfoBean.mpNum}")
            // The third argument is true only when more than one buyer is known.
            mViewBinding.addressTv.setContent(
                temp.joinToString("｜"),
                "${mineHouseInfoBean.coveredArea}㎡",
                cusList?.size != null && (cusList!!.size > 1)
            )
            //当前状态
            mViewBinding.stageRoot.setGone(mineHouseInfoBean.currentStage.isNullOrEmpty())
            mViewBinding.progressStatusTv.text = mineHouseInfoBean.currentStage
            currentProgressType = mineHouseInfoBean.progressType ?: ""
            //设置进度,进度为0时隐藏
            mViewBinding.progressRoot.setGone(mineHouseInfoBean.progressPercentage == 0)
            //阶段进度模块
            val i: Float = (mineHouseInfoBean.progressPercentage ?: 0).toFloat() / 100
            mViewBinding.progress.setProgressWithAnimation(i, 1000)
            //圆形
            mViewBinding.progress.setOnCircleProgressListener(object :
                CircularProgressView.OnHCircleProgressListener {
                override fun onProgress(progress: Float) {
                    // Each animation tick turns the fraction back into a whole percent: 0.453
                    // shows as "45".
                    mViewBinding.progressTv.text = (progress * 100).roundToInt().toString()
                }
            })
            //展示底部提醒消息
            mViewBinding.bottomMessageRoot.setVisible(
                mineHouseInfoBean.isShowHome == 1 &&
                        mineHouseInfoBean.stageIndex != 1 &&
                        mineHouseInfoBean.stageIndex != mineHouseInfoBean.maxStageIndex &&
                        isExistStageId(mineHouseInfoBean.stageId)
            )
            // When stageProgress already contains the marker text checked here, the sentence
            // leaves out the "in progress" suffix the other branch adds.
            if (mineHouseInfoBean.stageProgress?.contains("完善中") == true) {
                mViewBinding.bottomTipMessage.text =
                    "嗨，${mineHouseInfoBean.stageProgress}，您还有需要提醒项目组的事项吗？"
            } else {
                mViewBinding.bottomTipMessage.text =
                    "嗨，${mineHouseInfoBean.stageProgress}进行中，您还有需要提醒项目组的事项吗？"
            }
            val dp16TopMargin = mViewBinding.bottomTipMessage.getTopMargin()

            // The stageId is kept on the view as a tag for the bar's click and close handlers.
            mViewBinding.bottomTipMessage.tag = mineHouseInfoBean.stageId
        }
    }

    /**
     * 切换购房人的popupWindow
     */
    private fun showChangeCusCodePopup(data: List<CusHouseBean>?) {
        // The popup gets the stored code so it can tell which buyer is current; the list is cast
        // to ArrayList as the popup's constructor requires.
        val popup =
            CusCodeChangePopup(requireContext(), "${MmkvExt.getString("user_current_cuscode", "")}", data as ArrayList<CusHouseBean>)
        XPopup.Builder(requireContext())
            .enableDrag(false)
            .asCustom(popup)
            .show()
        // A pick in the popup saves that buyer and, with isGetData true, also asks other pages to
        // update.
        popup.registerSaveCusCode {
            saveCusCode(it, true)
        }
    }


    /**
     * 保存当前购房信息到本地，并通知相关页面
     * @param cusHouseBean Current cusHouseBean which requires saving.
     * @param isGetData 是否通知页面更新数据
     */
    private fun saveCusCode(cusHouseBean: CusHouseBean, isGetData: Boolean = false) {
        //保存当前的cuscode
        if (cusHouseBean.cusCode != "${MmkvExt.getString("user_current_cuscode", "")}") {
            // Each key is written only when its value differs from the stored one.
            mmkvStore(cusHouseBean.cusCode, "user_current_cuscode")
        }
        //保存当前的下单人姓名
        if (cusHouseBean.cusName != "${MmkvExt.getString("user_current_cusname", "")}") {
           mmkvStore(cusHouseBean.cusName, "user_current_cusname")
        }
        //保存当前cuscode的阶段
        if (cusHouseBean.currentStage != "${MmkvExt.getString("designing_title", "")}") {
            mmkvStore(cusHouseBean.currentStage, "designing_title")
        }
        // The update event is sent only for user switches; the "change_house" event below is
        // posted on every call.
        if (isGetData) {
            //发送页面更新通知
            sendUpdatePage()
        }
        //给home更新
        LiveEventBus.get<Boolean>("change_house").post(true)
    }

    /**
     * 通知页面更新数据，只发送一次
     */
    private fun sendUpdatePage() {
        // Guarded so that repeated refreshes, switches and resumes post the update event only
        // once.
        if (!isSend) {
            //发送更新通知
            isSend = true
            LiveEventBus.get<Boolean>("update_no_house_fragment_data").post(true)
        }
    }


    private fun getRemindSet() = MmkvExt.getStringSet("remindSet")

    //存储缓存
    private fun saveRemindStatus(stageId: String) {
        // Builds a new set from the new id plus the stored ones, so the returned set is not
        // changed in place; {"a"} plus "b" becomes {"b","a"}.
        val remindSet = getRemindSet()
        if (remindSet == null) {
            mmkvStore(setOf(stageId), "remindSet")
        } else {
            val tempSet: MutableSet<String> = mutableSetOf(stageId)
            tempSet.addAll(remindSet)
            mmkvStore(tempSet, "remindSet")
        }
    }

    //是否展示底部提示消息
    private fun isExistStageId(stageId: String): Boolean {
        val set = getRemindSet()
        // The bar may show when nothing is stored yet, the set is empty, or this stageId was never
        // closed.
        return set == null || set.isEmpty() || !set.contains(stageId)
    }


    /**
     * 页面重新可见时，重新设置状态栏字体颜色和导航栏颜色
     */
    override fun onResume() {
        // Bar styling is reapplied on every resume; after that a pending to-do jump is consumed
        // and an update is posted.
        super.onResume()
        ImmersionBar.with(this)
            .reset()
            //要求状态栏字体颜色一定要是黑色的
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(false)
            .navigationBarColor(R.color.gray_f9f9f8)
            .init()

        if (isToDoJump) {
            isToDoJump = false
            sendUpdatePage()
        }
    }


    /**
     * 如果隐藏发生变化后可见
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible again: it restores the bar styling and logs
        // the push registration id.
        if (!hidden) {
            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(false)
                .navigationBarColor(R.color.gray_f9f9f8)
                .init()

            LogUtil.e("JPushInterface.getRegistrationID(mActivity)===>" + JPushInterface.getRegistrationID(requireActivity()))
        }
    }

    //客户函弹窗，滚动到底部并勾选后才能确认
    private fun showLetterPopV(dataItem: CustomerLetterBean) {
        // Builds the non-dismissable letter popup. Confirm stays disabled until the text has been
        // scrolled to the end and the box is checked. Dismissal always leads to the account type
        // request.
        dataItem.toString().logE()
        customerLetterPopupView = XPopup.Builder(requireActivity())
            .setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView?) {
                }

                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun onShow(popupView: BasePopupView?) {
                }

                // Both the confirm response and the back icon close the popup through here, so the
                // account type request always follows.
                override fun onDismiss(popupView: BasePopupView?) {
                    mViewModel.getCurrentProjectAccountType()
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return true
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }
            })
            .isViewMode(true)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(object : CustomCenterPopup(requireActivity()) {
                //是否已滚动到底部
                private var toBottom = false

                override fun getImplLayoutResId() = R.layout.pop_letter

                override fun initView(rootView: BasePopupView) {
                    val titleT = rootView.findViewById<TextView>(R.id.titleTV)
                    val topTitleTV = rootView.findViewById<TextView>(R.id.topTitleTV)
                    val bodyTV = rootView.findViewById<MyScrollTextView>(R.id.bodyTV)
                    val goTv = rootView.findViewById<TextView>(R.id.goTv)
                    val backIv = rootView.findViewById<ImageView>(R.id.popupBackIv)

                    titleT.text = dataItem.title
                    topTitleTV.text = dataItem.banner
                    val serverCheck = rootView.findViewById<CheckBox>(R.id.serverAgreeCheckBox)
                    // Bold text is made black, and each CRLF becomes a break plus one tab. Every
                    // tab then becomes four: "a\r\n\tb" turns into "a<br />" followed by four tabs
                    // and "b".
                    val content = dataItem.context.toString()
                        .replace(
                            "<strong>",
                            "<strong><font color=\"#000000\">"
                        )  //加粗内容设置为黑色字体
                        .replace("</strong>", "</font></strong>")
                        .replace("\r\n\t", "<br />\t")
                        .replace("\r\n", "<br />\t")
                        .replace("\t", "\t\t\t\t")
                    // API 24 and above use the flag-taking fromHtml; older versions only have the
                    // one-argument form.
                    val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        Html.fromHtml(content)
                    }
                    ("cc===>" + spanned).logE()
                    // The letter body is followed by project, date, company and title lines, with
                    // gray labels and bold black values.
                    SpanUtils.with(bodyTV)
                        .append(spanned)
                        .append("\n工程名称：")
                        .setForegroundColor(Color.parseColor("#FF666666"))
                        .append(dataItem.projectAddress.toString())
                        .setForegroundColor(Color.parseColor("#ff000000"))
                        .setBold()
                        .append("\n我于")
                        .setForegroundColor(Color.parseColor("#FF666666"))
                        .append(
                            DateUtil.getYearMonthAndDay(
                                dataItem.confirmationTime
                            )
                        )
                        .setForegroundColor(Color.parseColor("#ff000000"))
                        .setBold()
                        .append("，收到")
                        .setForegroundColor(Color.parseColor("#FF666666"))
                        .append(dataItem.companyName.toString())
                        .setForegroundColor(Color.parseColor("#ff000000"))
                        .setBold()

                        .append("<<" + dataItem.title + ">>")
                        .setForegroundColor(Color.parseColor("#FF666666"))
                        .create()
                    // The TextView scrolls its own text, so canScrollVertically reflects whether
                    // the end of the letter has been reached.
                    bodyTV.movementMethod = ScrollingMovementMethod.getInstance()


                    //滚动条一直显示，不随滚动结束隐藏
                    bodyTV.isScrollbarFadingEnabled = false
                    // Confirm starts disabled and is enabled only by the scroll or checkbox
                    // listeners below.
                    goTv.isEnabled = false
                    // Runs after layout: a letter short enough not to scroll counts as already
                    // read to the end.
                    bodyTV.post {
                        if (!bodyTV.canScrollVertically(1)) {
                            toBottom = true
                        }
                    }

                    // When the end is reached after the box was already checked, confirm is
                    // enabled here, because the checkbox listener will not fire again.
                    bodyTV.setOnScrollListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                        if (!view.canScrollVertically(1)) {
                            //滚动到底部了   canScrollVertically(1) 的返回值表示 view 能否向下滚动，
                            DebugLogUtil.e("MyScrollTextView", "canScrollVertically*****到底啦！！！！！！！！！！！！！！")
                            toBottom = true
                            if (serverCheck.isChecked) {
                                goTv.isEnabled = true
                            }
                        }
                    }

                    //选中勾选框，先查看是否滚动到底部了
                    serverCheck.setOnCheckedChangeListener { _, isChecked ->
                        goTv.isEnabled =isChecked && toBottom
                    }

                    goTv.clickWithTrigger {
                        // Unchecked state shows a prompt and sends nothing.
                        if (!serverCheck.isChecked) {
                            "请勾选已阅读并明确知晓详细内容".toast()
                            return@clickWithTrigger
                        }
                        // The confirmation result reaches responseLetterLookups, which closes this
                        // popup.
                        mViewModel.letterLookups()
                    }

                    backIv.clickWithTrigger {
                        dismiss()
                    }
                }
            })

        customerLetterPopupView?.show()
    }

    /**
     * Kept so the confirmation observer and onDestroy can close the popup.
     */
    private var customerLetterPopupView: BasePopupView? = null

    private fun initBanner() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a letter popup still showing when the fragment is destroyed.
        customerLetterPopupView?.dismiss()
    }
}
