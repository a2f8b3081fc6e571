package uni.UNI6E20F6C.ui.newhome

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushCollectControl

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarMenuView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pellefen.core.CoreConst
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNotNullOrEmpty
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.viewBindings
import com.pellefen.core.sczs_track.SczsTrack
import com.pellefen.core.utils.AppManager
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.LogoutUtil
import com.pellefen.core.utils.setGone

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.Update
import uni.UNI6E20F6C.bean.ChangeInfoBean
import uni.UNI6E20F6C.bean.ProjectTimeChangeInfoBean
import uni.UNI6E20F6C.databinding.ActivityNewHomeBinding
import uni.UNI6E20F6C.service.BackstageService
import uni.UNI6E20F6C.service.ErrorService
import uni.UNI6E20F6C.ui.main.HomeActivity
import uni.UNI6E20F6C.ui.other.login.bean.LogoutToLogin
import uni.UNI6E20F6C.ui.question.QuestionCoverActivity
import uni.UNI6E20F6C.ui.question.QuestionResultActivity
import uni.UNI6E20F6C.util.NotifyManagerUtils
import uni.UNI6E20F6C.widget.ChangePopup
import uni.UNI6E20F6C.widget.ProjectMeetingPopup
import uni.UNI6E20F6C.widget.ProjectTimeChangePopup
import uni.UNI6E20F6C.widget.SCJRefreshHeader
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack

class SczsNewHomeActivity : BaseActivity<NewHomeActivityViewModel, ActivityNewHomeBinding>() {
    override val mViewBinding: ActivityNewHomeBinding by viewBindings<ActivityNewHomeBinding>()

    val uploadNum = "217"

    private val idsList = mutableListOf(
        R.id.navigation_home, R.id.navigationDeliver, R.id.navigation_message, R.id.navigation_notifications
    )

    private val fragmentIdsList = mutableListOf(
        R.id.navigation_home, R.id.navigationDeliver, R.id.navigation_message, R.id.navigation_notifications
    )

    private var currentPageId: Int = 0

    val currentPage: Int
        get() = currentPageId


    private var mCurrentPageTitle = "首页"

    lateinit var navController: NavController

    companion object {
        const val HOME_PAGE = 0
        const val MINE_HOUSE = 1
        const val MESSAGE_PAGE = 2
        const val MINE_CUSTOMER = 3
        const val MINE_PAGE = 4

        private const val PAGE_ID = "pagerId"

        @Volatile
        var showLoading: Boolean = false

        fun startPage(context: Context, pageResId: Int) {
            val bundle = bundleOf(PAGE_ID to pageResId)
            val options = getDefaultOptions(context)
            val intent = Intent(context, SczsNewHomeActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }


        fun start(context: Context, appDataPath: String) {
            val bundle = bundleOf("appDataPath" to appDataPath)
            val options = getDefaultOptions(context)
            val intent = Intent(context, SczsNewHomeActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.e("onNewIntent() called with: intent = [$intent]")
        //判断pagenId，1-我家，2-消息，3-我的
        val pageId = intent?.extras?.getInt(PAGE_ID, -1) ?: -1
        if (pageId != -1) {
            if (pageId == MINE_CUSTOMER || pageId == MINE_PAGE) {
                mCurrentPageTitle = getString(R.string.title_notifications)
                mViewBinding.navView.selectedItemId = R.id.navigation_notifications
                if (MmkvExt.getBoolean("isLogin1", false)) {
                    if (MmkvExt.getBoolean("is_designer", false))
                        navController.navigate(findFragmentId(MINE_CUSTOMER))
                    else
                        navController.navigate(findFragmentId(MINE_CUSTOMER))
                } else {
                    navController.navigate(findFragmentId(MINE_CUSTOMER))
                }
            } else {
                mViewBinding.navView.selectedItemId = idsList[pageId]
            }
            intent?.extras?.putInt(PAGE_ID, -1)
        }
        mmkvStore("marketClient", "is_delivery_client")
        AppManager.getAppManager().finishActivity(HomeActivity::class.java)

        if (isNullOrEmpty(appDataPath) && intent != null) {
            appDataPath = intent?.getStringExtra("appDataPath") ?: ""
        }
        logD("appDataPath:$appDataPath", "leooooo")
        getAppData()

        setIntent(intent)
    }

    override fun initView() {
        val isFirstEntryApp = MmkvExt.getString("isFirstEntryApp", "")
        JCollectionAuth.setAuth(this, !isNullOrEmpty(isFirstEntryApp))
        val builder = JPushCollectControl.Builder()
        //关闭漫道采集安装包功能
        builder.appList(false)
        JPushInterface.setCollectControl(this, builder.build())

        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)

        setStatusBar(this)
        mmkvStore(false, "loginshow")
        mmkvStore("marketClient", "is_delivery_client")
        AppManager.getAppManager().finishActivity(HomeActivity::class.java)

        // 如果通知权限关闭,提示用户开启
        if (!NotifyManagerUtils.check(mActivity)) {
            NotifyManagerUtils.openNotificationPermission(mActivity)
        }

        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            return@setDefaultRefreshHeaderCreator SCJRefreshHeader(
                context
            )
        }

    }


    private var appDataPath: String = ""
    override fun initDate() {
        if (isNullOrEmpty(appDataPath) && intent != null) {
            appDataPath = intent?.getStringExtra("appDataPath") ?: ""
        }
        logD("jsonData1:$appDataPath", "leooooo")
        getAppData()

        mViewModel.listResponse.observe(this) {
            if (it != null) {
                setRedPointNumber(it.unReadTotal)
            }
        }


        bindService(Intent(this@SczsNewHomeActivity, BackstageService::class.java), connection, BIND_AUTO_CREATE)
        logD("BackstageService33333333333", "BackstageService")
        bindService(Intent(this@SczsNewHomeActivity, ErrorService::class.java), connection, BIND_AUTO_CREATE)
        logD("BackstageService444444444444", "BackstageService")

        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            if (it) {
                mViewModel.getToDoList(0, 1)
            } else {
                mViewBinding.noReadNum.visibility = View.INVISIBLE
            }
        }

        LiveEventBus.get("REFRESH_WAITTODO", String::class.java).observe(this) {
            if (it == "111" || it == "0") {
                mViewModel.getToDoList(0, 1)
            }
        }
        LiveEventBus.get("REFRESH_WAITTODONUM", String::class.java).observe(this) {
            if (it != null) {
                if (it == "0") {
                    mViewBinding.noReadNum.visibility = View.INVISIBLE
                } else {
                    mViewBinding.noReadNum.visibility = View.VISIBLE
                    mViewBinding.noReadNum.text = it
                }
            }
        }

        mViewModel.responseConfigurationList.observe(this) {
            if (it != null && it.isNotEmpty()) {
                it.forEach { bean ->
                    when (bean.dictName) {
                        "pic_limit_ours_pic" -> {
                            mmkvStore(bean.dictValue, "we_num")
                        }

                        "pic_limit_article" -> {
                            mmkvStore(bean.dictValue, "article_num")
                        }

                        "pic_limit_works" -> {
                            mmkvStore(bean.dictValue, "works_num")
                        }
                    }
                }
            }
        }

    }

    override fun initListener() {
        checkIsUpdate()

        val navView: BottomNavigationView = mViewBinding.navView
        navView.itemIconTintList = null

        navController = findNavController(R.id.nav_host_fragment_activity_new_home)


        val menuView = navView.menuView as NavigationBarMenuView
        val tabView: View = menuView.getChildAt(1)

        val menuView1 = navView.menuView as NavigationBarMenuView
        val tabView1: View = menuView1.getChildAt(2)
        tabView.setOnTouchListener { v, event ->
            gotoLogin(event, tabView, v, "NoHouseFragment")
        }
        tabView1.setOnTouchListener { v, event ->
            gotoLogin(event, tabView1, v, "MessageFragment")
        }
        navView.setOnItemSelectedListener {
            navigationJump(navController, it)
            true
        }
        clearToast(navView, idsList)

        mViewModel.getConfigurationList(uploadNum)

        mViewModel.getQuestionnaireStatus.observe(this) {
            logE("result = $it |||| SczsNewHomeActivity -> QuestionResultActivity/QuestionActivity", "STARTACTIVITY")
            val context: Context = this@SczsNewHomeActivity
            val options = getDefaultOptions(context)
            if (it) {
                val intent = Intent(context, QuestionResultActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ActivityCompat.startActivity(context, intent, options)
            } else {
                val intent = Intent(context, QuestionCoverActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                ActivityCompat.startActivity(context, intent, options)
            }
        }


        LiveEventBus.get("REFRESH_MESSAGE", String::class.java).observe(this) {
            mViewModel.getToDoList(0, 1)
        }
        //判断是否上传问卷调查
        LiveEventBus.get<Any>("join_question").observe(this) {
            if (isResume) {
                mViewModel.getQuestionnaireStatus()
            }
        }

        LiveEventBus.get<Any>("page_finish_key").observe(this) { triple ->
            triple as Triple<String, String, String>
            if (triple.first == "work_finish_key") {
                shareReadMq(triple.second, 2, 4, triple.third )
            }
        }

        LiveEventBus.get<Any>("search_pv").observe(this) { it ->
            it as Map<String, Any>
            searchPvStatistics(it)
        }


        val adView = mViewBinding.adView

        // 设置不显示
        adView.setGone(true)

        LiveEventBus.get<Any>("home_animator_end").observe(this@SczsNewHomeActivity) {
            mmkvStore("played_success", "is_played_video")
            showLoading = it as Boolean
        }
        LiveEventBus.get<Any>("ProjectTeamMemberChange").observe(this) {
            mViewModel.getChangeInfo(it as String, "ProjectTeamMemberChange")
        }
        LiveEventBus.get<Any>("AreaChange").observe(this) {
            mViewModel.getChangeInfo(it as String, "AreaChange")
        }
        LiveEventBus.get<Any>("DesignerChange").observe(this) {
            mViewModel.getChangeInfo(it as String, "DesignerChange")
        }
        LiveEventBus.get<Any>("PhoneChange").observe(this) {
            mViewModel.getChangeInfo(it as String, "PhoneChange")
        }

        LiveEventBus.get<Any>("NoticeNewReportTime").observe(this) {
            mViewModel.getStageMessageInfo(it as String, "NoticeNewReportTime")
        }
        LiveEventBus.get<Any>("NoticeNewReportTime24").observe(this) {
            mViewModel.getStageMessageInfo(it as String, "NoticeNewReportTime24")
        }
        mViewModel.getChangeInfo.observe(this){
            showChangeInfoPopup(it.first, it.second, it.third)
        }
        mViewModel.doingChangeInfo.observe(this){
            LiveEventBus.get<Any>("ChangeConfirm").post("")
        }
        mViewModel.getNewReportMessageInfoResponse.observe(this) {
            if (it.third == "NoticeNewReportTime") {
                showProjectTimeChangePopup(it.first, it.second)
            } else {
                showMeetingJoinPopup(it.first, it.second.paramJson ?: "")
            }
        }
    }

    private fun showMeetingJoinPopup(id: String, data: String) {
        XPopup.Builder(mActivity).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true).setPopupCallback(object : XPopupCallBack() {
                override fun onPopupShow(popupView: BasePopupView?) {
                    mViewModel.readNewReportMessage(id)
                }

                override fun onPopupDismiss(popupView: BasePopupView?) {
                }
            }).asCustom(
                ProjectMeetingPopup(mActivity, data)
            ).show()
    }

    private fun showProjectTimeChangePopup(id: String, data: ProjectTimeChangeInfoBean) {
        XPopup.Builder(mActivity).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true).setPopupCallback(object : XPopupCallBack() {
                override fun onPopupShow(popupView: BasePopupView?) {
                    mViewModel.readNewReportMessage(id)
                }

                override fun onPopupDismiss(popupView: BasePopupView?) {
                }
            }).asCustom(
                ProjectTimeChangePopup(mActivity, data)
            ).show()
    }


    private fun showChangeInfoPopup(sn: String, data: ChangeInfoBean, type: String) {
        XPopup.Builder(mActivity).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : XPopupCallBack() {
                override fun onPopupShow(popupView: BasePopupView?) {
                    mViewModel.readChangeInfo(sn, type)
                }

                override fun onPopupDismiss(popupView: BasePopupView?) {
                }
            })
            .asCustom(
                ChangePopup(mActivity, data, type) {
                    mViewModel.doingChangeInfo(sn)
                }
            ).show()
    }

    private fun gotoLogin(event: MotionEvent, tabView: View, v: View, path: String): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // 获取mTabView在屏幕上的左、上、右、下四条边的位置
            val location = IntArray(2)
            tabView.getLocationOnScreen(location)
            val viewLeft = location[0]
            val viewTop = location[1]
            val viewRight = viewLeft + v.width
            val viewBottom = viewTop + v.height

            // 获取手指在屏幕上的坐标
            val touchX = event.rawX.toInt()
            val touchY = event.rawY.toInt()
            logE("touchX: $touchX, touchY: $touchY, viewLeft: $viewLeft, viewTop: $viewTop, viewRight: $viewRight, viewBottom: $viewBottom", "HJR-TOUCH")
            // 判断手指是否抬起并且在mTabView的区域内
            if (touchX in viewLeft..viewRight &&
                touchY in viewTop..viewBottom
            ) {
                gotoMyHome(path)
                return true
            }
            super.onTouchEvent(event)
            return true
        } else {
            return super.onTouchEvent(event)
        }
    }

    private fun gotoMyHome(path: String) {
        if (MmkvExt.getBoolean("isLogin1", false)) {
            when (path) {
                "NoHouseFragment" -> {
                    LiveEventBus.get<Any>("update_no_house_fragment_data").post(true)
                    val fragmentId = findFragmentId(MINE_HOUSE)
                    mViewBinding.navView.selectedItemId = fragmentId
                    SczsTrack.getInstance().addAccessRecords("首页-底部导航-【我家】").requestTrack()
                }

                "MessageFragment" -> {
                    val fragmentId = findFragmentId(MESSAGE_PAGE)
                    mViewBinding.navView.selectedItemId = fragmentId
                    SczsTrack.getInstance().addAccessRecords("首页-底部导航-【消息】").requestTrack()
                }
            }
        } else {
            LogoutToLogin(path)
        }
    }

    private fun checkIsUpdate() {
        mViewModel.versionRecord()
        mViewModel.responseUpgrade.observe(this) {
            if (it != null) {
                mmkvStore(Gson().toJson(it), "RENEWDATA")
                // 版本更新
                Update.updateInit(it.update)
                val filter = it.update.filter { update -> update.targetActivity == this.javaClass.simpleName }
                logE(filter, "HJR-UPDATE-FILTER-CLASS")
                if (filter.isNotEmpty()) Update.showUpdatePopup(this)
            }
        }
    }

    private fun navigationJump(
        navController: NavController, it: MenuItem
    ) {
        mCurrentPageTitle = it.title.toString()
        val itemId = it.itemId
        if (itemId == idsList[HOME_PAGE]) {
            navController.navigate(findFragmentId(HOME_PAGE))
        } else if (itemId == idsList[MINE_HOUSE]) {
            navController.navigate(findFragmentId(MINE_HOUSE))
        } else if (itemId == idsList[MESSAGE_PAGE]) {
            navController.navigate(findFragmentId(MESSAGE_PAGE))
        } else if (itemId == idsList[MINE_CUSTOMER]) {
            navController.navigate(findFragmentId(MINE_CUSTOMER))
        } else if (itemId == idsList[MINE_PAGE]) {
        }
    }

    private fun findFragmentId(pos: Int): Int {
        try {
            return fragmentIdsList[pos]
        } catch (e: Exception) {
            return if (fragmentIdsList.isEmpty()) -1
            else fragmentIdsList[0]
        }
    }

    private fun clearToast(
        bottomNavigationView: BottomNavigationView, ids: MutableList<Int>
    ) {
        val bottomNavigationMenuView = bottomNavigationView.getChildAt(0) as ViewGroup
        for (i in ids.indices) {
            val itemView = bottomNavigationMenuView.getChildAt(i).findViewById<View>(ids[i])
            if (itemView != null) {
                itemView.setOnLongClickListener { true }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getToDoList(0, 1)

        if (mCurrentPageTitle == "我的") {
            mViewBinding.navView.selectedItemId = R.id.navigation_notifications
        }

        idsList.forEachIndexed { index, id ->
            if (mViewBinding.navView.selectedItemId == id) {
                currentPageId = index
            }
        }
    }

    override fun onBackPressed() {
        LogoutUtil.getInstence().exit(mActivity)
    }


    fun isServiceRunning(context: Context, serviceName: String): Boolean {
        if (TextUtils.isEmpty(serviceName)) return false
        val myManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningService = myManager.getRunningServices(1000)
        for (i in runningService.indices) {
            if (runningService[i].service.className == serviceName) return true
        }
        return false
    }

    var connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }


    fun setRedPointNumber(total: Int) {
        if (total == 0) {
            mViewBinding.noReadNum.visibility = View.INVISIBLE
        } else {
            mViewBinding.noReadNum.visibility = View.VISIBLE
            mViewBinding.noReadNum.text = total.toString()
        }
    }

    private fun getAppData() {
        if (isNotNullOrEmpty(appDataPath)) {
            try {
                val bean = Gson().fromJson<Any>(appDataPath, object : TypeToken<AppDataPathBean>() {}.type) as AppDataPathBean
                if (MmkvExt.getBoolean("isLogin1", false)) {
                    val clz = Class.forName(bean.path)
                    val intent = Intent(mActivity, clz)
                    for (dataList in bean.dataList) {
                        intent.putExtra(dataList.title, dataList.body)
                    }
                    startActivity(intent)
                    appDataPath = ""
                } else {
                    LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        if (connection != null) {
            if (isServiceRunning(this, BackstageService::class.java.name) || isServiceRunning(this, ErrorService::class.java.name)) {
                unbindService(connection!!)
            }
        }
        super.onDestroy()
    }
}
