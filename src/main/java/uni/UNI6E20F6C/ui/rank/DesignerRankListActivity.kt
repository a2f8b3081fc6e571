/*
 * Shows one designer ranking: a header with the rank's name, image, description, count and up to
 * three avatars, followed by a paged list of designers. Loading is chained: the rank detail is
 * fetched first, and its observer then requests the current list page, so a pull-to-refresh resets
 * to page 1 and reloads both. Booking a designer first checks the login flag. A logged-out user
 * triggers a login request tagged with a name, and the tag that comes back re-opens the booking
 * popup in onResume. Scrolling the collapsing header recolours the back arrow, title bar and
 * status bar.
 */
package uni.UNI6E20F6C.ui.rank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.CoreConst
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.track.Track
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.visible
import kotlin.math.abs
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesignerRankLayoutBinding
import uni.UNI6E20F6C.ui.designer.rank.DesignerRanksActivity
import uni.UNI6E20F6C.ui.other.login.bean.ToLoginParamsBean
import uni.UNI6E20F6C.util.ColorUtil
import uni.UNI6E20F6C.util.TrackUtil
import uni.UNI6E20F6C.widget.TopSpaceDecoration
import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult
import uni.UNI6E20F6C.widget.xpop.AppointDesignerPopup

class DesignerRankListActivity : BaseLoadRefreshActivity<DesignerRankViewModel, ActivityDesignerRankLayoutBinding>(){
    override val mViewBinding: ActivityDesignerRankLayoutBinding by lazy { ActivityDesignerRankLayoutBinding.inflate(layoutInflater) }
    /**
     * Falls back to an empty string when the extra is missing, so the id is never null and every
     * request below always runs.
     */
    private val designerRankId by lazy { intent.getStringExtra("id")?:"" }
    private val designerRankListItemAdapter by lazy { DesignerRankListAdapter(mActivity) }
    /**
     * Remembers the designer whose book button was tapped, so the popup can be reopened for that
     * designer after login.
     */
    private var designerRankListBean : DesignerRankListBean? = null
    private var currentPage = 1
    private var subscribeDesignerPopup : AppointDesignerPopup? = null
    /**
     * Set by the login-result event and consumed once in onResume.
     */
    private var loginSucceedShowAppoinPop = false
    /**
     * Tag sent with the login request and compared against the tag that comes back after login.
     */
    private var LOGIN_SUCCEED_SHOW_APPOINPOP = "loginSucceedShowAppoinPop"

    companion object{
        /**
         * Puts the id under the "id" key that designerRankId reads. FLAG_ACTIVITY_NEW_TASK is
         * added when the context is not an Activity, because starting an activity from a
         * non-activity context requires it.
         */
        fun start(context: Context,id:String){
            val args = bundleOf("id" to id)
            val options = getDefaultOptions(context)
            val intent = Intent(context, DesignerRanksActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(args)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    override fun onBackPressed() {
        AppConst.onPushBack(mActivity)
    }

    override fun initView() {
        setStatusBar(this, statusBarDarkFont = false, navigationBarDarkIcon = false)
        setLoadSir(mViewBinding.smartRefreshLayout)
        // Shows the loading state over the refresh layout until the first detail or error response
        // arrives.
        showLoading()
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mViewBinding.recyclerView.apply {
            designerRankListItemAdapter?.let {
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                setLayoutManager(layoutManager)
                adapter = it
                setHasFixedSize(true)
            }
        }
    }

    override fun initDate() {
        designerRankId?.let { mViewModel.getDesignerRankDetail(it) }
    }

    override fun initListener() {
        // Receives the JSON ToLoginParamsBean sent back after login. Only a bean whose name
        // matches LOGIN_SUCCEED_SHOW_APPOINPOP arms the popup flag. Malformed JSON is swallowed.
        LiveEventBus.get("login_after_params",String::class.java).observe(this){
            it?.apply {
                try {
                    val paramsBean = Gson().fromJson(it, ToLoginParamsBean::class.java)
                    if(LOGIN_SUCCEED_SHOW_APPOINPOP == paramsBean.name){
                        loginSucceedShowAppoinPop = paramsBean.refresh
                    }
                }catch (e:Exception){

                }
            }
        }
    // Each detail response fills the header and then requests the list page in currentPage. This
    // is page 1 on the first load and after refresh, because refreshData resets it before fetching
    // the detail.
    mViewModel.designerRankDetail.observe(this){
            showContent()
            showContent()
            mViewBinding.titleTv.stringText(it.rankName)
            mViewBinding.barTitle.stringText(it.rankName)
            mViewBinding.imageView.loadImage(mActivity,it.url,R.mipmap.error_1125x729, errorImg = R.mipmap.error_1125x729)
            mViewBinding.desc.text = it.description
            mViewBinding.numTv.text  = "共" + it.designerCount + "位"
            // The divider and the description are hidden together when the description is null or
            // empty.
            mViewBinding.line.setVisible(!it.description.isNullOrEmpty())
            mViewBinding.desc.setVisible(!it.description.isNullOrEmpty())
            it.designerImg?.let { list->
                setAvatar(list)
            }
            designerRankId?.let { mViewModel.getDesignerRankList(it,currentPage) }
        }

        // A page with isLastPage true disables load-more and adds a footer. Any other page
        // re-enables load-more and removes the footer.
        mViewModel.designerRankList.observe(this){
            showContent()
            val descBeh = mViewBinding.collapsing.layoutParams as AppBarLayout.LayoutParams
            if(it.isLastPage == true){
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                designerRankListItemAdapter?.setFooterView(getFooterView())
            }else{
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                designerRankListItemAdapter?.removeAllFooterView()
            }
            designerRankListItemAdapter?.setEmptyView(R.layout.empty_design_rank)
            // Page 1 replaces the adapter data, so a refresh drops earlier pages. Later pages are
            // appended.
            if(currentPage == 1){
                designerRankListItemAdapter?.setList(it.children)
            }else{
                designerRankListItemAdapter?.addData(it.children)
            }
            checkItemDecoration()
            // With no designers, the scroll flags are cleared so the header stays fixed. Otherwise
            // the header scrolls until collapsed, and the offset listener is attached.
            if(it.children.isEmpty()){
                descBeh.scrollFlags = 0
            }else{
                descBeh.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                appBarLayoutListener()
            }
        }
        //预约成功
        mViewModel.subscribeDesigner.observe(this){
            // The popup is dropped after a successful booking so that a later tap builds a fresh
            // one.
            subscribeDesignerPopup?.dismiss()
            subscribeDesignerPopup = null
        }

        mViewModel.errorResponse.observe(this){
            showNewFailure()
        }

        // Tapping book with the "isLogin1" flag false records the tapped designer and posts a
        // tagged login request instead of booking. The popup only opens after the matching login
        // result and onResume.
        designerRankListItemAdapter?.setSubscribeDesignerListener {

            designerRankListBean = it
            val isLogin = MmkvExt.getBoolean("isLogin1", false)
            if(!isLogin){//未登录
                Track.getInstance().loginEventClickTrack("bookDesignerClicked")
                //记录登陆后需要执行的操作
                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post(
                    Gson().toJson(
                        ToLoginParamsBean(
                            LOGIN_SUCCEED_SHOW_APPOINPOP,
                            refresh = true
                        )
                    )
                )
                return@setSubscribeDesignerListener
            }
            showSubscribeDesignerPopup(it)
        }

    }

    /**
     * First asks the view model whether this account has already booked the designer. Only a false
     * result builds and shows the booking popup.
     */
    private fun showSubscribeDesignerPopup(it :DesignerRankListBean){
        // The stored account id is sent in both the check call and the booking call.
        val accountNumber = MmkvExt.getString("accountId", "") ?: "0"
        //获取当前页面类
        val activityKey = TrackUtil.getActivityKey(mActivity)

        // Creates a new popup on each call. Its callback sends the key and value the user
        // selected, together with the designer's user fields, with an empty string in place of
        // each missing field.
        val showPop = { ignore:String->

            subscribeDesignerPopup = AppointDesignerPopup(mActivity,object : SelectKeyValueResult {
                override fun backCall(key: String, value: String, id: Long) {
                    //接口
                    mViewModel.subscribeDesigner(
                        accountNumber,
                        value,
                        key,
                        it.user?.userId?:"",
                        it.user?.userName?:"",
                        it.user?.job?:"",
                        it.user?.userImgUrl?:"",
                        activityKey
                    )
                }
            })
            subscribeDesignerPopup?.let {
                // The popup cannot be dismissed with back or an outside touch, so it closes
                // through its own controls or after a successful booking.
                XPopup.Builder(mActivity)
                    .isViewMode(false)
                    .maxWidth(360.dip2px())
                    .isDestroyOnDismiss(true)
                    .isLightNavigationBar(false)
                    .isLightStatusBar(false)
                    .autoOpenSoftInput(false)
                    .shadowBgColor(Color.parseColor("#4D000000"))
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(subscribeDesignerPopup)
                    .show()
            }
        }

        // A true result shows a toast saying the designer was already booked today. A false result
        // opens the popup.
        mViewModel.userIsAppointment(accountNumber,"","",it.user?.userId?:"",it.user?.userName?:"",it.user?.job?:"",it.user?.userImgUrl?:"",activityKey){
            if(it){
                "您今天已经预约过该设计师了，无需多次重复预约，请耐心等待我们与您联络。".toast()
            }else{
                showPop("")
            }
        }

    }

    override fun onReloadClick() {
        super.onReloadClick()
        // Reload after an error goes through the same path as pull-to-refresh: page 1, detail
        // first.
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Runs after returning from login. The flag is cleared only when a designer was recorded,
        // so a pending flag with no designer stays set.
        if(loginSucceedShowAppoinPop){
            designerRankListBean?.let {
                showSubscribeDesignerPopup(it)
                loginSucceedShowAppoinPop = false
            }
        }
    }

    /**
     * Runs after every page is delivered, clearing the existing decorations and then adding a
     * TopSpaceDecoration with 29.
     */
    private fun checkItemDecoration(){
        if (mViewBinding.recyclerView.itemDecorationCount > 0) {
            val count: Int =mViewBinding.recyclerView.itemDecorationCount
            if (count > 0) {
                for (i in 0 until count) {
                    mViewBinding.recyclerView.removeItemDecorationAt(i)
                }
            }
        }
        mViewBinding.recyclerView.addItemDecoration(TopSpaceDecoration(29))
    }
    /**
     * Avatars 2 and 3 are hidden when the list is too short for them. For example, two URLs load
     * avatars 1 and 2 and hide 3. Four or more URLs load only the first three. An empty list hides
     * avatars 2 and 3 and leaves avatar 1 untouched.
     */
    private fun setAvatar(list:List<String>){
        mViewBinding.avatar2.setGone(list.size < 2)
        mViewBinding.avatar3.setGone(list.size < 3)
        when(list.size){
           1-> mViewBinding.avatar1.loadRoundCornerImage(mActivity,list[0],4)
            2->{
                mViewBinding.avatar1.loadRoundCornerImage(mActivity,list[0],4)
                mViewBinding.avatar2.loadRoundCornerImage(mActivity,list[1],4)
            }
            in 3..Int.MAX_VALUE->{
                mViewBinding.avatar1.loadRoundCornerImage(mActivity,list[0],4)
                mViewBinding.avatar2.loadRoundCornerImage(mActivity,list[1],4)
                mViewBinding.avatar3.loadRoundCornerImage(mActivity,list[2],4)
            }
        }
    }
    /**
     * Guards against adding the offset listener again, since every non-empty page calls
     * appBarLayoutListener.
     */
    private var offsetListenerAdded = false

    private fun appBarLayoutListener(){
        if (offsetListenerAdded) return
        offsetListenerAdded = true
        // 获取返回箭头图标
        val backIconDrawable = mViewBinding.backIv.drawable
        // vOffset runs from 0 when expanded down to minus totalScrollRange when collapsed, so
        // total reaches 0 exactly at full collapse.
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, vOffset: Int ->
            // verticalOffset: appBarLayout滑动距离
            // appBarLayout.getTotalScrollRange(): appBarLayout最大可滑动距离
            val total = appBarLayout.totalScrollRange + vOffset
            // Fraction collapsed. With a range of 300, an offset of -90 gives 0.3, which still
            // counts as expanded. An offset of -150 gives 0.5, which switches to the collapsed
            // look.
            val f = abs(vOffset).toFloat() / appBarLayout.totalScrollRange

            // Near expansion the header image sits behind the bar, so light icons and status bar
            // text are used and the small title is hidden. Past 0.3 collapsed, dark icons are used
            // and the title is shown.
            if (f <= 0.3f) {// 接近展开时设置
                backIconDrawable.setTint(Color.WHITE)// 设置箭头颜色
                mViewBinding.barTitle.gone()
                setStatusBar(this, statusBarDarkFont = false, navigationBarDarkIcon = false)
            } else {// 接近折叠时设置
                backIconDrawable.setTint(Color.BLACK)
                mViewBinding.barTitle.visible()
                setStatusBar(this, statusBarDarkFont = true, navigationBarDarkIcon = true)
            }
            if (total == 0) { // 完全折叠时
                mViewBinding.titleBar.setBackgroundColor(Color.WHITE)
            } else { // 由展开到折叠过程中占比0到1
                // The bar's white background fades in with the collapse fraction, so at 0.5 it is
                // half opaque.
                mViewBinding.titleBar.setBackgroundColor(ColorUtil.changeAlpha2x(Color.WHITE,f))
            }

        })
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Load-more fetches only the next list page and skips the detail. A page of results is
        // appended because currentPage is no longer 1.
        currentPage++
        designerRankId?.let { mViewModel.getDesignerRankList(it,currentPage) }
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    private fun refreshData(){
        // Resets paging before fetching the detail, whose observer then requests page 1 and
        // replaces the list.
        currentPage = 1
        designerRankId?.let { mViewModel.getDesignerRankDetail(it) }
    }



}
