/*
 * Drives a home screen built around the customer's houses. initDate asks the view model for the
 * house list, and its observer picks the house whose code matches the stored cusCode, or else the
 * first one. saveCuscode then stores that choice, fills the header and starts page 1 of the
 * dynamic feed. Feed pages arrive through responseDynamic and are appended to mList, which
 * HomeDynamicAdapter shares. A customer letter is requested once after the first house selection,
 * and accepting or dismissing popups leads to getCurrentProjectAccountType, whose result may show
 * an ad popup. Scrolling fades the welcome text and switches the title bar between light and dark
 * through dealBlackFont, using thresholds measured once after layout.
 */
package uni.UNI6E20F6C.ui.main.home

import ando.file.core.FileUtils
import ando.file.selector.FileType

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
import android.provider.Settings.EXTRA_APP_PACKAGE
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.expandViewTouchDelegate
import com.pellefen.core.ext.getColor
import com.pellefen.core.ext.getDrawable
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.loadsir.EmptyCallback
import com.pellefen.core.net.debu.DateUtil
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.BaseAlertDialogXBuilder
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.widget.MyScrollTextView
import com.pellefen.core.widget.xpop.CustomCenterPopup
import com.pellefen.core.widget.xpop.CustomPartShadowPopup
import com.pellefen.core.ext.isNullOrEmpty

import java.util.Locale

import kotlinx.coroutines.Job

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentHomeBinding
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepMainActivity
import uni.UNI6E20F6C.ui.housekeep.order.HKOrderListActivity
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.ing.ConstructionIngActivity
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.DesignIngActivity2
import uni.UNI6E20F6C.ui.main.mine.PayRecordActivity
import uni.UNI6E20F6C.ui.main.mine.TeamMemberActivity
import uni.UNI6E20F6C.ui.main.mine.construct.ConstructDocV2Activity
import uni.UNI6E20F6C.ui.main.mine.contract.MineContractActivity
import uni.UNI6E20F6C.ui.other.login.bean.LogoutToLogin
import uni.UNI6E20F6C.widget.pop.AdImagePopup
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack

/**
 * mViewModel and mViewBinding are typed through BaseFragment by HomeViewModel and
 * FragmentHomeBinding, and initView, initDate and initListener override its hooks.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * The binding is inflated from the fragment's layoutInflater on first access and then reused
     * for the fragment's lifetime.
     */
    override val mViewBinding: FragmentHomeBinding by lazy { FragmentHomeBinding.inflate(layoutInflater) }

    /**
     * Set by the scroll listener on every scroll event. Popup callbacks, onResume and
     * onHiddenChanged read it to restore the bar style that matches the current scroll position.
     */
    var isStatusBarDarkFont: Boolean = false
    /**
     * Copied from the selected house in saveCuscode. The stage card opens the design screen for
     * "design" and the construction screen for "engineering". Any other value, including the
     * initial empty string, makes the click do nothing.
     */
    var progressType: String = ""
    /**
     * Wires the click targets, the scroll-driven fade and bar switch, the feed list, refresh and
     * load-more, and the event-bus listeners. The welcome text position is measured only after
     * layout, in the posted block at the end.
     */
    override fun initView() {

        mViewBinding.gotoHomeKeepMainBtn.clickWithTrigger { HouseKeepMainActivity.start(mContext) }
        mViewBinding.gotoHomeKeepOrderBtn.clickWithTrigger { HKOrderListActivity.start(requireActivity(),"家庭照护", "匹配中") }

        //观察数据变化
        mViewModel.text.observe(viewLifecycleOwner) {
        }

        logE("dip2px(576)=====>" + dip2px(576), TAG)
        // The scroll offset at which the title bar turns dark is this height in pixels minus the
        // title bar's height.
        val bgH = dip2px(576)

        // A single array is shared by the scroll listener and the posted measurement.
        // getLocationOnScreen writes x into index 0 and y into index 1.
        val location: IntArray = intArrayOf(0, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mViewBinding.newOverScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            }
        }
        //静止状态与移动状态切换
        mViewBinding.newOverScrollView.setOnScrollListener { v, l, t, oldl, oldt ->
            LogUtil.e(TAG, "onScroll() called with: l = [" + l + "], t = [" + t + "], oldl = [" + oldl + "], oldt = [" + oldt + "]")


            // The welcome text's current on-screen y is compared with the band from originWeight
            // (the title bar height) up to originHeght, both measured after layout.
            mViewBinding.welcomeTv.getLocationOnScreen(location)
            LogUtil.e(TAG, "mViewBinding.welcomeTv.getLocationOnScreen()====>" + location[0] + " ---> " + location[1])
            LogUtil.e(TAG, "mViewBinding.welcomeTv.originWelcomeTvHeght()----->" + originWelcomeTvHeght)
            LogUtil.e(TAG, "mViewBinding.welcomeTv.originHeght()----->" + originHeght)
            LogUtil.e(TAG, "mViewBinding.welcomeTv.originWeight()----->" + originWeight)
            LogUtil.e(TAG, "mViewBinding.welcomeTv.originDenominator-*******>" + originDenominator)
            if (location[1] >= originWeight && location[1] <= originHeght) {
                // The alpha rises linearly across the band. For example, with originWeight 150 and
                // originHeght 425 the denominator is 275, and a y of 287 gives (287-150)/275 ≈
                // 0.5. A y of 425 gives 1 and a y of 150 gives 0.
                val f = (location[1] - originWeight) * 1f / originDenominator
                LogUtil.e(TAG, "mViewBinding.welcomeTv.fffffffff()&&&&&&>>>>>" + f)
                mViewBinding.welcomeTv.alpha = f
            } else {
                // Outside the band, alpha is reset to 1 only while the scroll offset is below
                // originWelcomeTvHeght minus originHeght. Otherwise the last alpha set inside the
                // band stays.
                if (t < originWelcomeTvHeght - originHeght) {
                    mViewBinding.welcomeTv.alpha = 1f
                }
            }

            // The bar turns dark once the scroll offset reaches bgH minus the title bar's current
            // height. For example, with bgH 1728 px and a 200 px title it turns dark at t ≥ 1528.
            val b = t >= (bgH - mViewBinding.bgTitle.height)
            isStatusBarDarkFont = b

            // dealBlackFont returns early when the style already matches, so calling it on every
            // scroll event only restyles when the threshold is crossed.
            dealBlackFont(b)
        }

        // Enlarges the house name's touch area by 30 dp on every side, so the small header text is
        // easier to tap.
        mViewBinding.houseNameTv.expandViewTouchDelegate(dip2px(30), dip2px(30), dip2px(30), dip2px(30))

        // The adapter holds mList itself. The feed observer clears and appends to that same list
        // and then calls notifyDataSetChanged, so mList must be mutated and never replaced.
        mAdapter = HomeDynamicAdapter(mList)
        mViewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        //合同
        mViewBinding.myContractTv.clickWithTrigger {
            startWithDefaultOptions(MineContractActivity::class.java)
        }

        //付款记录
        mViewBinding.payRecordTv.clickWithTrigger {
            startWithDefaultOptions(PayRecordActivity::class.java)
        }

        //施工资料
        mViewBinding.constructDoc.clickWithTrigger {
            startWithDefaultOptions(ConstructDocV2Activity::class.java)
        }
        //服务团队
        mViewBinding.serverTeamTv.clickWithTrigger {
            startWithDefaultOptions(TeamMemberActivity::class.java)
        }

        mViewBinding.houseNameTv.clickWithTrigger {
            // Passes mHouseList as it is now, so the picker is empty until the first house
            // response has arrived.
            showAddressPopup(mHouseList)
        }
        mViewBinding.customerServiceIv.clickWithTrigger {
            toast("客服")
        }
        mViewBinding.bgHomeStage.clickWithTrigger {
            if ("design"==progressType) {
                startWithDefaultOptions(DesignIngActivity2::class.java)
            }else if("engineering"==progressType){
                startWithDefaultOptions(ConstructionIngActivity::class.java)
            }
        }

        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // Reloads the house list. Its observer reselects a house, and that selection reloads
            // page 1 of the feed.
            mViewModel.getCusHouse()
        }
        // Asks for the page after the last one that loaded, and page 1 is set again on every house
        // selection.
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            dynamiclist(mLoadedPage + 1)
        }
        LiveEventBus.get("REFRESH_HOME", String::class.java).observe(this) {
            // "000" refreshes without a loading indicator. Any other value refreshes with the
            // default loading indicator.
            if (it=="000"){
                reFreshDate(false)
            }else{
                reFreshDate()
            }
            
        }

        LiveEventBus.get("REFRESH_HOME_LETTER", String::class.java).observe(this) {
            // Only the value "1" fetches the letter again. Other values are ignored.
            if (it == "1"){
                customerLetter()
            }

        }
        LiveEventBus.get("CUSCODE_SAVE_HOME", String::class.java).observe(this) {
            if (it != null) {
                // Makes the received code current, so the house response that the following
                // refresh produces selects that house.
                mCurrentCusCode = it
                reFreshDate(false)
            }
        }
        // The empty-state wrapper is set up before the first feed response can call showContent or
        // showEmpty.
        initLoadSir()
        // Runs after layout, when getLocationOnScreen and bgTitle.height hold real values.
        // originHeght is the midpoint between the welcome y and the title height plus 100 px; for
        // example, a y of 600 and a title of 150 give (600+150+100)/2 = 425, and a denominator of
        // 275. The text then fades in over 2000 ms.
        mViewBinding.welcomeTv.post {
            mViewBinding.welcomeTv.getLocationOnScreen(location)
            originWelcomeTvHeght = location[1]
            originHeght = (originWelcomeTvHeght + mViewBinding.bgTitle.height+100) / 2 - 0
            originWeight = mViewBinding.bgTitle.height
            originDenominator = originHeght - originWeight
            val objectAnimator = ObjectAnimator.ofFloat(mViewBinding.welcomeTv, "alpha", 0f, 1f)
            objectAnimator.duration = 2000
            objectAnimator.start()
        }
    }

    // Starts the activity with the default options, adding a new task flag outside an activity
    private fun startWithDefaultOptions(cls: Class<*>) {
        // The options bundle comes from getDefaultOptions and is passed with the intent when the
        // activity starts.
        val bundle = getDefaultOptions(requireContext())
        val context = requireContext()
        val intent = Intent(context, cls)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ActivityCompat.startActivity(context, intent, bundle)
    }

    /**
     * Written only by the posted measurement in initView. originWeight and originDenominator start
     * at 1, so the alpha division has a nonzero denominator if a scroll arrives before
     * measurement.
     */
    var originWelcomeTvHeght = 0;
    var originHeght = 0;
    var originWeight = 1;
    var originDenominator = 1;


    /**
     * Holds the style last applied by dealBlackFont. It starts false, so the first call with false
     * does nothing and the first call with true applies the dark style.
     */
    private var _isBlack = false
    //处理白色字体问题
    private fun dealBlackFont(isBlack: Boolean) {
        if (isBlack) {
            if (_isBlack) return
            ImmersionBar.with(mFragment).reset().navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent).statusBarDarkFont(true).init()
            mViewBinding.bgTitle.setBackgroundResource(R.color.white)
            mViewBinding.homeTitleTv.setTextColor(mViewBinding.homeTitleTv.getColor(R.color.black))
            mViewBinding.houseNameTv.setTextColor(mViewBinding.homeTitleTv.getColor(R.color.black))
            mViewBinding.houseNameTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                mViewBinding.houseNameTv.getDrawable(R.mipmap.ic_home_house_select_black_down),
                null,
            )

        } else {
            if (!_isBlack) return
            ImmersionBar.with(mFragment).reset().navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent).statusBarDarkFont(false).init()
            mViewBinding.bgTitle.setBackgroundResource(android.R.color.transparent)
            mViewBinding.homeTitleTv.setTextColor(mViewBinding.homeTitleTv.getColor(R.color.white))
            mViewBinding.houseNameTv.setTextColor(mViewBinding.homeTitleTv.getColor(R.color.white))
            mViewBinding.houseNameTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                mViewBinding.houseNameTv.getDrawable(R.mipmap.ic_home_house_select_down),
                null,
            )
        }
        _isBlack = isBlack
    }

    /**
     * Assigned in initView. The feed observer calls notifyDataSetChanged on it, so initView must
     * run before the first feed response arrives.
     */
    lateinit var mAdapter: HomeDynamicAdapter

    /**
     * Wraps the feed list in the load-state layer, and sets the message text shown in the empty
     * state. It starts in the content state.
     */
    private fun initLoadSir() {
        setLoadSir(
            mViewBinding.recyclerView
        )
        mLoadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            val messageTv = view.findViewById<TextView>(R.id.message_tv)
            messageTv?.text = "暂无动态"
        }
        showContent()
    }

    /**
     * The default shows a loading indicator. Everything after the request is handled by the
     * response observer in initDate.
     */
    private fun reFreshDate(showLoading:Boolean = true) {
        logE("REFRESH_HOME====reFreshDate()>")
        mViewModel.getCusHouse(showLoading)
    }

    /**
     * mPage is the page most recently requested. mLoadedPage changes to mPage only when a feed
     * response arrives, so if a load-more gets no response the next pull asks for the same page
     * again.
     */
    var mPage = 1
    private var mLoadedPage = 1
    fun dynamiclist(page: Int) {
        this.mPage = page
        mViewModel.dynamiclist(mPage)
    }

    /**
     * mList is the adapter's backing list. mHouseList is refilled by the house response observer
     * and indexed by saveCuscode, including the row positions the picker passes in.
     */
    private val mList: ArrayList<DynamicItemBean> = ArrayList()
    private val mHouseList = ArrayList<CusHouseBean>()
    var mAddressPopupView: BasePopupView? = null
    /**
     * Starts from the code saved under user_current_cuscode, so the house chosen in an earlier
     * session is reselected. It is an empty string when nothing is saved.
     */
    var mCurrentCusCode = MmkvExt.getString("user_current_cuscode","")

    /**
     * Builds a new popup anchored below the house name on every call and stores it in
     * mAddressPopupView. The letter popup uses the same field, so onDestroy and the letter-lookup
     * observer act on whichever popup was built last.
     */
    fun showAddressPopup(dateList: List<CusHouseBean>) {
        mAddressPopupView = XPopup.Builder(requireActivity())
            .atView(mViewBinding.houseNameTv)
            .setPopupCallback(object : XPopupCallback {
                // If the page is not scrolled, the title is forced dark while the popup is open so
                // the dropdown reads against it. The arrow points up in both cases.
                override fun beforeShow(popupView: BasePopupView) {
                    if (!isStatusBarDarkFont) {
                        dealBlackFont(true)
                        mViewBinding.houseNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mViewBinding.houseNameTv.getDrawable(R.mipmap.ic_home_house_select_black_up), null,)
                    } else {
                        mViewBinding.houseNameTv.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            mViewBinding.houseNameTv.getDrawable(R.mipmap.ic_home_house_select_black_up),
                            null,
                        )
                    }
                }

                override fun onCreated(popupView: BasePopupView) {

                }

                override fun onShow(popupView: BasePopupView) {

                }

                override fun onDismiss(popupView: BasePopupView) {
                    // Restores the light style only if the page is not scrolled, and sets the down
                    // arrow to match the current style.
                    if (!isStatusBarDarkFont) {
                        dealBlackFont(false)
                        mViewBinding.houseNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mViewBinding.houseNameTv.getDrawable(R.mipmap.ic_home_house_select_down), null)
                    }else{
                        mViewBinding.houseNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mViewBinding.houseNameTv.getDrawable(R.mipmap.ic_home_house_select_black_down), null,)
                    }
                    // Every dismissal of the picker requests the account type. The observer in
                    // initListener may then show the ad popup.
                    mViewModel.getCurrentProjectAccountType()
                }

                override fun beforeDismiss(popupView: BasePopupView) {

                }

                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    return false
                }

                override fun onDrag(
                    popupView: BasePopupView,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {

                }

                override fun onClickOutside(popupView: BasePopupView) {

                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {

                }
            })
            .isViewMode(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#1A000000"))
            .popupPosition(PopupPosition.Bottom)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(object : CustomPartShadowPopup(requireActivity()) {

                override fun getImplLayoutResId(): Int {
                    return R.layout.pop_home_address
                }

                override fun initView(rootView: BasePopupView) {
                    val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
                    // With more than 4 houses the list is capped at 320 dp and scrolls. With 4 or
                    // fewer it wraps its content.
                    if (dateList.size > 4) {
                        recyclerView.layoutParams.height = dip2px(320)
                    } else {
                        recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    val adapter =
                        object :
                            CommonAdapter<CusHouseBean>(R.layout.item_pop_home_address, dateList) {
                            override fun convert(
                                holder: BaseViewHolder,
                                bean: CusHouseBean,
                                position: Int
                            ) {
                                holder.setText(R.id.title_tv, bean.propertyAddress)
                                // Shows stageProgress, falling back to currentStage when
                                // stageProgress is null or empty.
                                holder.setText(
                                    R.id.stage_tv,
                                    if (bean.stageProgress.isNullOrEmpty()) bean.currentStage else bean.stageProgress
                                )
                                // Only the row whose cusCode equals the current code gets the
                                // check icon and a visible divider. Other rows get a transparent
                                // image and a hidden divider.
                                if (bean.cusCode == mCurrentCusCode) {
                                    holder.setImageResource(
                                        R.id.select_iv,
                                        R.mipmap.ic_select_home_address
                                    )
                                    holder.setGone(R.id.line, false)
                                } else {
                                    holder.setImageResource(
                                        R.id.select_iv,
                                        android.R.color.transparent
                                    )
                                    holder.setGone(R.id.line, true)
                                }
                                holder.getView<View>(R.id.item_view).clickWithTrigger {
                                    mAddressPopupView?.dismiss()
                                    // The row position indexes mHouseList in saveCuscode. This
                                    // holds because the picker is opened with that same list.
                                    saveCuscode(position)
                                }

                                 // The stage text is hidden when isShow is 0.
                                 holder.setGone(R.id.stage_tv, bean.isShow==0)
                            }

                        }
                    recyclerView.run {
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
                        this.adapter = adapter
                        setHasFixedSize(true)
                    }

                }
            })
        mAddressPopupView?.show()
    }

    /**
     * Shows the letter in a centred modal popup that is destroyed on dismiss and cannot be closed
     * by back or by an outside tap. It closes only after the lookup succeeds, when the
     * responseLetterLookups observer dismisses mAddressPopupView.
     */
    private fun showLetterPopV(bean: CustomerLetterBean) {
        logE(bean.toString())
        mAddressPopupView = XPopup.Builder(requireActivity())
            .setPopupCallback(object : XPopupCallback {
                override fun beforeShow(popupView: BasePopupView) {

                }

                override fun onCreated(popupView: BasePopupView) {

                }

                override fun onShow(popupView: BasePopupView) {

                }

                override fun onDismiss(popupView: BasePopupView) {
                    // Closing the letter leads on to the account-type request, the same as closing
                    // the house picker.
                    mViewModel.getCurrentProjectAccountType()
                }

                override fun beforeDismiss(popupView: BasePopupView) {

                }

                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    return true
                }

                override fun onDrag(
                    popupView: BasePopupView,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {

                }

                override fun onClickOutside(popupView: BasePopupView) {

                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {

                }
            })
            .isViewMode(true)
            .maxWidth(dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(object : CustomCenterPopup(requireActivity()) {
                override fun getImplLayoutResId(): Int {
                    return R.layout.pop_letter
                }


                // Latched to true the first time the body reaches its end and never reset, so
                // scrolling back up does not disable the button again.
                private var scrollToBottom = false

                override fun initView(rootView: BasePopupView) {

                    val mTitleTV = rootView.findViewById<TextView>(R.id.titleTV)
                    val mWelcomeTV = rootView.findViewById<TextView>(R.id.topTitleTV)
                    val mBodyTV = rootView.findViewById<MyScrollTextView>(R.id.bodyTV)
                    val mGoTV = rootView.findViewById<TextView>(R.id.goTv)

                    mTitleTV.text = bean.title
                    mWelcomeTV.text = bean.banner

                    val box = rootView.findViewById<CheckBox>(R.id.serverAgreeCheckBox)


                    val htmlData = bean.context.toString()


                    // Bold runs are wrapped in black font tags, and CRLF pairs become line breaks
                    // followed by one tab. Every tab is then expanded to four, so "a\r\nb" becomes
                    // "a<br />" plus four tabs before "b". The "\r\n\t" pair is replaced first so
                    // its tab is not doubled.
                    val htmlData2 = htmlData.replace(
                        "<strong>",
                        "<strong><font color=\"#000000\">"
                    ).replace("</strong>", "</font></strong>").replace("\r\n\t", "<br />\t")
                        .replace("\r\n", "<br />\t").replace("\t", "\t\t\t\t")


                    // FROM_HTML_MODE_LEGACY is available from API 24. Older versions use the
                    // one-argument form.
                    val sp = if (Build.VERSION.SDK_INT >= 24) {
                        Html.fromHtml(htmlData2, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(htmlData2)
                    }

                    logE("cc===>" + sp)
                    // After the HTML body come the project address, confirmation date, company
                    // name and title. Each setForegroundColor or setBold styles the piece appended
                    // just before it, giving grey labels and black bold values.
                    SpanUtils.with(mBodyTV)
                        .append(sp)
                        .append("\n工程名称：")
                        .setForegroundColor(Color.parseColor("#FF666666"))
                        .append(bean.projectAddress.toString())
                        .setForegroundColor(Color.parseColor("#ff000000"))
                        .setBold()
                        .append("\n我于")
                        .setForegroundColor(Color.parseColor("#FF666666"))
                        .append(DateUtil.getYearMonthAndDay(bean.confirmationTime))
                        .setForegroundColor(Color.parseColor("#ff000000"))
                        .setBold()
                        .append("，收到")
                        .setForegroundColor(Color.parseColor("#FF666666"))
                        .append(bean.companyName.toString())
                        .setForegroundColor(Color.parseColor("#ff000000"))
                        .setBold()
                        .append("<<" + bean.title + ">>")
                        .setForegroundColor(Color.parseColor("#FF666666"))
                        .create()
                    // The text view scrolls its own content, and the scrollbar stays visible
                    // instead of fading out.
                    mBodyTV.movementMethod = ScrollingMovementMethod.getInstance()
                    mBodyTV.setScrollbarFadingEnabled(false)
                    // The confirm button starts disabled. It becomes enabled only when the body
                    // has been read to the end and the checkbox is checked.
                    mGoTV.isEnabled = false
                    mBodyTV.post {
                        // After layout, text that already fits without scrolling counts as read to
                        // the bottom.
                        if (!mBodyTV.canScrollVertically(1)) {
                            scrollToBottom = true
                            if (box.isChecked) {
                                mGoTV.isEnabled = true
                            }
                        }
                    }

                    mBodyTV.setOnScrollListener { scrollView, i, i1, i2, i3 ->
                        if (!scrollView.canScrollVertically(1)) {
                            LogUtil.e("MyScrollTextView", "canScrollVertically*****到底啦！！！！！！！！！！！！！！")
                            scrollToBottom = true
                            if (box.isChecked) {
                                // 启用 Button
                                mGoTV.isEnabled = true
                            }
                        }

                    }
                    // Unchecking always disables the button. Checking enables it only if the body
                    // has already been read to the bottom.
                    box.setOnCheckedChangeListener { compoundButton, b ->
                        // 设置Button的可点击状态
                        mGoTV.isEnabled = b && scrollToBottom
                    }

                    mGoTV.clickWithTrigger {
                        if (!box.isChecked) {
                            toast("请勾选已阅读并明确知晓详细内容")
                            return@clickWithTrigger
                        }
                        // A successful lookup makes the responseLetterLookups observer dismiss
                        // this popup, which triggers onDismiss and the account-type request.
                        mViewModel.letterLookups()
                    }
                }

            })
        mAddressPopupView?.show()
    }

    /**
     * Makes the letter request happen only on the first house selection in this fragment instance.
     * Later requests come through the REFRESH_HOME_LETTER event.
     */
    private var firstLetter = true

    /**
     * An out-of-range position is ignored. Otherwise the code and name are stored in MMKV,
     * REFRESH_WAITTODO is posted, the header and stage card are updated, and feed page 1 is
     * requested.
     */
    fun saveCuscode(position: Int) {
        if (position >= mHouseList.size) return
        mCurrentCusCode = mHouseList[position].cusCode.toString()
        mCurrentHouseBean = mHouseList[position]
        mmkvStore(mCurrentCusCode, "user_current_cuscode")
        mmkvStore(mHouseList[position].cusName, "user_current_cusname")
        LiveEventBus.get<Any>("REFRESH_WAITTODO").post("111")
        if (mCurrentHouseBean != null) {
            progressType = mCurrentHouseBean!!.progressType.toString()
            mViewBinding.houseNameTv.setText(mCurrentHouseBean!!.propertyName)
            val currentStage = mCurrentHouseBean!!.currentStage ?: ""
            // Stage names longer than 5 characters are cut to 5 plus an ellipsis, so "ABCDEFG"
            // becomes "ABCDE...".
            if (currentStage.length > 5){
                mViewBinding.projectStatusTv.setText(currentStage.substring(0, 5) + "...") 
            }else{
                mViewBinding.projectStatusTv.setText(currentStage)
            }
            mmkvStore(mCurrentHouseBean?.currentStage,"designing_title")
            mViewBinding.stageNameTv.setText(mCurrentHouseBean!!.stageProgress)
            // The stage card is visible only when isShow is 1 and progressType is not empty. When
            // isShow is null, the card's visibility is left as it was.
            mCurrentHouseBean?.isShow?.let {
                if (it == 1){
                    if (mCurrentHouseBean?.progressType.isNullOrEmpty()){
                        mViewBinding.bgHomeStage.visibility = View.GONE
                    }else{
                        mViewBinding.bgHomeStage.visibility = View.VISIBLE
                    }
                }else{
                    mViewBinding.bgHomeStage.visibility = View.GONE
                }
              
            }

        }
        dynamiclist(1)
        if (firstLetter) {
            customerLetter()
            firstLetter = false
        }
    }

    private var mCurrentHouseBean: CusHouseBean? = null

    private fun customerLetter() {
        mViewModel.customerLetter()
    }

    private var job: Job? = null

    /**
     * Dismisses whichever popup mAddressPopupView references last, before the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        mAddressPopupView?.dismiss()
        job?.cancel()
        super.onDestroy()
    }

    /**
     * Requests the house list and registers the observers that drive the rest of the screen. It
     * also checks notification permission and the login flag.
     */
    override fun initDate() {

        mViewModel.getCusHouse()

        // The list is replaced, and the house whose code equals the current code is selected. If
        // no house matches, the last iteration selects index 0: with codes [A, B, C], a stored B
        // selects 1 and a stored Z selects 0. An empty list selects nothing.
        mViewModel.response.observe(this) {
            it?.run {
                mHouseList.clear()
                mHouseList.addAll(it)
                if (!mCurrentCusCode.isNullOrEmpty()) {
                    for (i in 0 until mHouseList.size) {
                        if (mCurrentCusCode.equals(mHouseList[i].cusCode)) {
                            saveCuscode(i)
                            break
                        } else if (i == mHouseList.size - 1) {
                            saveCuscode(0)
                            break
                        }
                    }
                } else {
                    if (mHouseList.size > 0) {
                        saveCuscode(0)
                    }
                }
            }
        }
        mViewModel.responseDynamic.observe(this) { bean ->
            bean?.run {
                showContent()
                // The page just requested is recorded as loaded only now, when a response has
                // actually arrived.
                mLoadedPage = mPage
                if (bean.lastUpdatedTime.isNullOrEmpty()) {
                    mViewBinding.lastUpdataTv.visibility = View.GONE
                    mViewBinding.lastUpdataTv.text = ""
                } else {
                    mViewBinding.lastUpdataTv.visibility = View.VISIBLE
                    mViewBinding.lastUpdataTv.text = "最近一次动态更新" + bean.lastUpdatedTime
                }
                // Page 1 replaces the list and later pages append to it, so a refresh or a house
                // change starts the feed over.
                if (bean.page == 1) {
                    mList.clear()
                }
                mList.addAll(dealWithImgs(bean.children))
                mAdapter.notifyDataSetChanged()

                // Load-more stays enabled unless isLastPage is exactly true, so a null value
                // allows another page.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(bean.isLastPage != true)
                if (mList.size == 0) {
                    showEmpty()
                }
            }
        }
        // A single flag ends both the refresh indicator and the load-more indicator, whichever of
        // them is running.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        mViewModel.responseCustomerLetter.observe(this) { bean ->
            bean?.run {
                logE(toString())
                //弹出弹窗
                mHandler.post {
                    if (bean.isConfirm == 0) {
                        showLetterPopV(bean)
                    } else {
                        mViewModel.getCurrentProjectAccountType()
                    }
                }
            }
        }
        mViewModel.responseLetterLookups.observe(this) {
            it?.run {
                mAddressPopupView?.dismiss()
            }
        }


        checkPushSwitchStatus()
        checkIsReLogin()
    }

    /**
     * When no login flag has been stored, the read returns its -1 default and LogoutToLogin is
     * constructed with "-1".
     */
    private fun checkIsReLogin() {
        val serverIsCheckLogin = MmkvExt.getInt("isshowguidw_login", -1)
        if (serverIsCheckLogin == (-1)) {
            LogoutToLogin("-1")
        }
    }

    /**
     * Image paths whose suffix, lowercased, appears in FileType.IMAGE's array are added to each
     * item's imageList. The items are changed in place and the same list is returned.
     */
    private fun dealWithImgs(children: List<DynamicItemBean>): List<DynamicItemBean> { //把动态要展示的图片加入imageList
        val imgFormatList = FileType.IMAGE.mimeTypeArray
        children.forEach { item ->
            if (item.images != null && item.images!!.size > 0) {
                item.images?.forEach { simagePath -> //完整路径
                    val suffix = FileUtils.getFileNameSuffix(simagePath)
                    imgFormatList?.let {
                        if (imgFormatList.contains(suffix.lowercase(Locale.getDefault()))) {
                            item.imageList.add(simagePath)
                        }
                    }
                }
            }
        }
        return children
    }

    /**
     * If notifications are disabled, a dialog offers to open the app's notification settings.
     * Cancel just closes the dialog.
     */
    private fun checkPushSwitchStatus() {
        val isOpened = NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()
        if (isOpened) {
            logE("已开启通知权限")
        } else {
            logE("没有开启通知权限")
            BaseAlertDialogXBuilder(requireActivity()).setMessage(getString(R.string.app_name) + "想要给您发送通知，请开启权限避免错过重要通知。").setTitle("温馨提示").setNegativeButton(android.R.string.cancel) { dialog, which ->
                LogUtil.e("NegativeButton 被点击了=============================")
                dialog.cancel()
            }.setPositiveButton("去开启") { dialog, which ->
                LogUtil.e("PositiveButton 被点击了=============================")
                val intent = Intent()

                // API 26 and later use the standard package extra. API 21 to 25 pass "app_package"
                // and "app_uid" instead. Below API 21 the intent gets no action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(EXTRA_APP_PACKAGE, requireContext().packageName)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    intent.action = ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", requireContext().packageName)
                    intent.putExtra("app_uid", requireContext().applicationInfo.uid)
                }
                requireActivity().startActivity(intent)
                dialog.cancel()
            }.create().show()

        }
    }

    /**
     * Each resume reapplies the bar style. The second statusBarDarkFont call sets the dark-font
     * flag from isStatusBarDarkFont, so the style matches the scroll position.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).reset()
            .statusBarDarkFont(true, 0.2F)
            .statusBarDarkFont(isStatusBarDarkFont).navigationBarDarkIcon(true).navigationBarColor(android.R.color.transparent).init()
    }

    /**
     * When the fragment is shown again, the bar style is reapplied and the house list is reloaded.
     * That reload reselects the house and reloads feed page 1.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this).reset().statusBarDarkFont(true, 0.2F)
                .statusBarDarkFont(isStatusBarDarkFont).navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent).init()

            mViewModel.getCusHouse()

        }
    }

    fun fixDoubleSpaceIssue(htmlText: String): String {
        // Triple spaces are replaced before double ones, so a run of three becomes three &nbsp;
        // instead of two plus a plain space. Four spaces become three &nbsp; followed by one plain
        // space.
        return htmlText.replace("   ", "&nbsp;&nbsp;&nbsp;") // 替代3个连续空格
            .replace("  ", "&nbsp;&nbsp;") // 替代2个连续空格
    }


    /**
     * Each account-type result is stored as a string under user_account_type. The ad popup is
     * shown only when the stored login flag is 0 and the type is 0.
     */
    override fun initListener() {
        mViewModel.currentProjectAccountType.observe(this) {
            mmkvStore(it.toString(), "user_account_type")

            val serverIsCheckLogin = MmkvExt.getInt("isshowguidw_login", -1)
            if (serverIsCheckLogin == 0) {
                if (it == 0) {
                    XPopup.Builder(mContext)
                        .isLightNavigationBar(true)
                        .isDestroyOnDismiss(true)
                        .setPopupCallback(object : XPopupCallBack() {
                            override fun onPopupShow(popupView: BasePopupView?) {
                                // When the ad popup appears, the account type is requested again
                                // with the argument 0.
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
        }
    }

}
