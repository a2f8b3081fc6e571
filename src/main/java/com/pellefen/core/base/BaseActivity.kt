/*
 * A base Activity that sets up ViewBinding, the ViewModel, status bar styling, a loading popup,
 * LoadSir state pages and share/read reporting for every screen that extends it. onCreate runs a
 * fixed order of steps: window config, status bar, content view from mViewBinding, ViewModel
 * creation, the loading observer, the three abstract init hooks, the status event observer, and
 * finally the floating test button. Loading events and state-page switches are posted to mHandler,
 * so they run on the main thread. mLoadService stays null until a subclass calls setLoadSir or
 * addSkeleton, and until then every show method does nothing. Network reports run in
 * lifecycleScope on Dispatchers.IO and update sharingRecordsId.
 */
package com.pellefen.core.base

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.R
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.getVmClazz
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.loadsir.EmptyCallback
import com.pellefen.core.loadsir.EmptyHKCallback
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.loadsir.ErrorCallback
import com.pellefen.core.loadsir.LoadingCallback
import com.pellefen.core.loadsir.SkeletonCallback
import com.pellefen.core.net.ModelClientScope
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.requestNetInScope
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.widget.MyFloatingButtonView
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeConfig

/**
 * @描述 带ViewBinding的Activity基类：统一状态栏、加载弹框、LoadSir状态页与统计上报入口。
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity(), BaseView {
    //定义一个变量，方便其他地方调用
    lateinit var mViewModel: VM

    /**
     * Created on the first showLoadingView call and reused after that. It stays null until
     * something asks for loading.
     */
    var mLoadingView: BasePopupView? = null

    /**
     * Assigned as the first step of onCreate. Reading it before onCreate throws, because it is
     * lateinit.
     */
    @Suppress("JoinDeclarationAndAssignment")
    lateinit var mActivity: BaseActivity<VM, VB>
        protected set

    // 方便日志输出
    val TAG: String = this::class.java.simpleName

    /**
     * Set only near the end of onCreate, after initView, initDate and initListener. A direct
     * showLoadingView call from those hooks returns without showing anything, because this is
     * still null.
     */
    var weakRefActivity: WeakReference<Activity>? = null

    /**
     * Bound to the main looper, so posted blocks run on the UI thread even when they are posted
     * from a LiveData or background callback.
     */
    protected val mHandler = Handler(Looper.getMainLooper())

    protected var mLoadService: LoadService<Any>? = null
    @JvmField protected var startTime = 0L
    @JvmField protected var endTime = 0L
    /**
     * Holds the id returned by a messageType 1 report, and a messageType 4 report clears it. It is
     * written from the IO coroutine in shareReadMq.
     */
    private var sharingRecordsId = ""
    /**
     * Makes sure showSharePop registers its "SHARE-SUCCESS" observer only once per activity
     * instance.
     */
    private var shareSuccessObserved = false

    //页面是否处于可见状态
    @Volatile
    protected var isResume = false
    /**
     * Stays null unless addTestBtnLayout found matching stored values. onResume uses this null
     * check to decide whether to try adding the button again.
     */
    var myFloatingButtonView: MyFloatingButtonView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        LogUtil.d(TAG, "mylife:onCreate() $TAG  ")
        setWindowConfigure()
        setStatusBar(
            activity = mActivity,
            statusBarColor = R.color.white,
            statusBarDarkFont = true,
            fitsSystemWindows = true,
            navigationBarDarkIcon = true,
            navigationBarColor = android.graphics.Color.TRANSPARENT
        )
        // mViewBinding is read here, before initView runs, so a subclass must be able to supply
        // its root during super.onCreate.
        setContentView(mViewBinding.root)
        // The ViewModel is created after the content view and observed for loading before
        // initView, so subclasses can use mViewModel in all three init hooks.
        mViewModel = createViewModel()
        addLoadingObserve(mViewModel)
        initView()
        initDate()
        initListener()
        statusCallback()
        weakRefActivity = WeakReference(this)
        // Adds the floating test button only when the stored error data matches the stored login
        // mobile. onResume retries while the button is still null.
        addTestBtnLayout()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        LogUtil.d(TAG, "mylife:onResume() $TAG  ")
        // Compares the runtime simple class name. Only a class named NewWorkDetailActivity sends a
        // read report (messageType 1) on each resume, using the ID_KEY extra or an empty string
        // when the extra is absent.
        if (TAG == "NewWorkDetailActivity") {
            shareReadMq(intent.getStringExtra(ID_KEY).orEmpty(), messageType = 1)
        }
        // If the button was not added at create time, it is tried again here, so it can appear
        // after the stored values change. An existing button only gets setMarg called.
        if (myFloatingButtonView == null) {
            addTestBtnLayout()
        } else {
            myFloatingButtonView?.setMarg()
        }
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        LogUtil.d(TAG, "mylife:onPause() $TAG  ")
    }

    @CallSuper
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.d(TAG, "mylife:onNewIntent(intent) $TAG  ")
    }

    /**
     * 配置窗口，在 setContentView 之前调用
     */
    protected open fun setWindowConfigure() {}

    /**
     * 全局状态事件的统一回调，子类可重写继续处理。
     */
    @CallSuper
    protected open fun statusListener(statusData: StatusData) {

    }

    /**
     * 全局事件的回调
     */
    private fun statusCallback() {
        // Observed with the activity as lifecycle owner, so every "STATUS_KEY" event reaches
        // statusListener only while this page is alive.
        LiveEventBus.get<StatusData>("STATUS_KEY")
            .observe(mActivity) { statusListener(it) }
    }

    /**
     * 创建 ViewModel
     */
    private fun createViewModel(): VM =
        ViewModelProvider(this).get(getVmClazz(this))

    /**
     * 添加loading视图观察者
     *
     * @param viewModels 需要观察 loading 状态的 ViewModel
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Each given ViewModel's mLoadingEvent is observed. The value true shows the popup, and
        // false or null dismisses it. Posting through mHandler keeps the popup calls on the main
        // thread.
        viewModels.forEach { viewModel ->
            //显示弹窗
            viewModel.mLoadingEvent.observe(this) {
                mHandler.post {
                    if (it == true) {
                        showLoadingView()
                    } else {
                        dismissLoadingView()
                    }
                }
            }
        }
    }

    /**
     * 显示加载网络的Loading
     */
    @Synchronized
    @MainThread
    open fun showLoadingView(msg: String = "正在加载中...") {
        //页面已关闭或尚未初始化时不显示
        if (isFinishing) return
        // Also returns while onCreate has not yet reached the point where weakRefActivity is set.
        if (weakRefActivity?.get() == null) return
        if (mLoadingView == null) {
            // Built once with view mode on and no shadow, and it cannot be dismissed by back press
            // or outside touch. Only dismissLoadingView or the delayed dismiss below closes it.
            mLoadingView = XPopup.Builder(weakRefActivity?.get())
                .isViewMode(true)
                .hasShadowBg(false)
                .isRequestFocus(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading(
                    msg
                    ,
                    R.layout.dialog_loading, null
                ) as BasePopupView
        }
        // Returns early when the popup is already visible, so repeated true events neither re-show
        // it nor restart the timer.
        if (mLoadingView?.isShow == true) return
        // Schedules an automatic dismiss after 8000 ms. This clears the popup even if no false
        // loading event ever arrives.
        mLoadingView?.delayDismiss(8000)
        mLoadingView?.show()
    }

    /**
     * 取消加载网络的Loading
     */
    @Synchronized
    @MainThread
    open fun dismissLoadingView() {
        // Does nothing when the popup was never created.
        mLoadingView?.dismiss()
    }

    /**
     * 设定页面标题
     */
    open fun setTitle(name: String?) {
        // Does nothing when the layout has no title_name view. It still wires the back button
        // through addBack.
        findViewById<TextView>(R.id.title_name)?.text = name
        addBack()
    }

    /**
     * 重写setTitle
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Any CharSequence is converted to a String. It resolves to the String? overload, so it does
        // not recurse, and that overload also wires the back button.
        setTitle(title?.toString())
    }

    /**
     * 重写setTitle
     */
    override fun setTitle(titleId: Int) {
        // Resolves the resource to a String so that the String? overload sets the title view and
        // the back button.
        super.setTitle(titleId)
        setTitle(getString(titleId))
    }

    /**
     * 状态栏设置
     */
    protected fun setStatusBar(
        activity: Activity,
        statusBarColor: Int = android.R.color.transparent,
        statusBarDarkFont: Boolean = true,
        fitsSystemWindows: Boolean = false,
        navigationBarDarkIcon: Boolean = true,
        navigationBarColor: Int = android.graphics.Color.TRANSPARENT
    ) {
        // onCreate calls this with a white status bar, dark font, fitsSystemWindows on and a
        // transparent navigation bar. Subclasses can call it again to restyle.
        ImmersionBar.with(activity).run {
            statusBarColor(statusBarColor)
            statusBarDarkFont(statusBarDarkFont)
            fitsSystemWindows(fitsSystemWindows)
            navigationBarDarkIcon(navigationBarDarkIcon)
            navigationBarColorInt(navigationBarColor)
            // Keeps the keyboard hidden on entry and pans the window instead of resizing it when
            // the keyboard opens.
            keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }.init()
    }

    /**
     * 设定标题栏右侧文字及点击事件
     */
    open fun setTitleRight(rightString: String?, block: () -> Unit) {
        val titleRight = findViewById<TextView>(R.id.title_right)
        titleRight?.text = rightString
        // Each call installs a new click action on title_right. It does nothing if the layout has
        // no such view.
        titleRight?.clickWithTrigger {
            block()
        }
    }

    /**
     * 底部padding和 导航栏背景修正
     */
    fun setImmersionBarB() {
        // Below API 23 nothing changes. Otherwise the root's bottom padding is set to the
        // navigation bar height, and its left, top and right padding are reset to 0.
        if (Build.VERSION.SDK_INT >= 23) {
            ImmersionBar.getNavigationBarHeight(mActivity).also {
                mViewBinding.root.setPadding(
                    0,
                    0,
                    0,
                    it
                )
            }
            ImmersionBar.with(mActivity).apply {
                transparentBar()
                statusBarDarkFont(false)
                navigationBarColor(android.R.color.transparent)
                navigationBarDarkIcon(true)
                fitsSystemWindows(false) // 使用该属性,必须指定状态栏颜色
            }.init()
        }
    }

    /**
     * 底部padding和 导航栏背景修正
     */
    fun setImmersionBarColor(color: String) {
        // Same as setImmersionBarB, except that the navigation bar color comes from the given
        // color string.
        if (Build.VERSION.SDK_INT >= 23) {
            ImmersionBar.getNavigationBarHeight(mActivity).also {
                mViewBinding.root.setPadding(
                    0,
                    0,
                    0,
                    it
                )
            }
            ImmersionBar.with(mActivity)
                .transparentBar()
                .statusBarDarkFont(false)
                .navigationBarColor(color)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(false) // 使用该属性,必须指定状态栏颜色
                .init()
        }
    }


    /**
     * 设定页面标题返回按钮
     */
    open fun addBack() {
        // Does nothing when the layout has no title_finish image.
        findViewById<ImageView>(R.id.title_finish)?.run {
            clickWithTrigger {
                clickBackFinish()
            }
        }
    }

    /**
     * 代码-内部返回调用
     */
    open fun clickBackFinish() {
        // Subclasses can override this to intercept the title back button.
        finish()
    }

    /**
     * 修改屏幕适配方向的 宽度
     */
    fun resetDensity(widthInDp: Int = -1) {
        // Example: a 800dp wide screen uses 720 and a 400dp screen uses 360. Passing any value
        // other than -1 overrides this. AutoSizeConfig is a singleton, so the change is global.
        val designWidth = if (resources.configuration.screenWidthDp > 600) 720 else 360
        AutoSizeConfig.getInstance()
            .setBaseOnWidth(true)
            .setDesignWidthInDp(if (widthInDp == -1) designWidth else widthInDp)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(TAG, "mylife:onDestroy() $TAG  ")
    }

    /**
     * 添加 Fragment进入界面
     */
    open fun addFragment(contentID: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().run {
            add(
                contentID,
                fragment,
                fragment.tag
            )
            // Commits synchronously and is allowed after state is saved. fragment.tag is null for
            // a fragment that was never added with a tag.
            commitNowAllowingStateLoss()
        }
    }

    /**
     * 获取 ViewBinding 的类
     */
    abstract val mViewBinding: VB


    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化监听器
     */
    abstract fun initListener()

    /**
     * 初始化数据
     */
    abstract fun initDate()

    /**
     * 设置LoadSir 这里是第一层 Activity/fragment
     */
    fun setLoadSir(
        view: View, callbacks: Array<Callback> = arrayOf(),
        onEmptyReloadEvent: Boolean = true
    ) {
        //当length等于0时 使用原本默认的 EmptyCallback 点击事件执行的是onReloadClick()
        if (callbacks.isEmpty()) {
            // With no custom callbacks, the app-wide default LoadSir is used, and its retry click
            // calls onReloadClick.
            mLoadService = LoadSir.getDefault().register(view) {
                //点击重试时触发的操作
                onReloadClick()
            }
        } else {
            // Custom callbacks are added first, then the fixed error, empty and loading pages. The
            // default is success, so content shows until a state is requested.
            val builder = LoadSir.Builder()
            for (call in callbacks) {
                builder.addCallback(call)
            }
            builder.addCallback(ErrorCallback())
                .addCallback(EmptyCallback(onEmptyReloadEvent))
                .addCallback(EmptyNewCallback(onEmptyReloadEvent))
                .addCallback(EmptyHKCallback(onEmptyReloadEvent))
                .addCallback(LoadingCallback())
                .setDefaultCallback(SuccessCallback::class.java)
            mLoadService = builder.build().register(view) {
                //点击重试时触发的操作
                onReloadClick()
            }
        }
        // Each empty and error page routes clicks on its root view id to onReloadClick, the same
        // hook as the LoadSir retry.
        mLoadService?.setCallBack(
            EmptyCallback::class.java,
        ) { _, v ->
            v.findViewById<View>(R.id.empty_layout).clickWithTrigger {
                onReloadClick()
            }
        }
        mLoadService?.setCallBack(
            EmptyNewCallback::class.java,
        ) { _, v ->
            v.findViewById<View>(R.id.parentFL).clickWithTrigger {
                onReloadClick()
            }
        }
        mLoadService?.setCallBack(
            EmptyHKCallback::class.java,
        ) { _, v ->
            v.findViewById<View>(R.id.parentFL).clickWithTrigger {
                onReloadClick()
            }
        }
        mLoadService?.setCallBack(
            ErrorCallback::class.java,
        ) { _, v ->
            v.findViewById<View>(R.id.ll_error).clickWithTrigger {
                onReloadClick()
            }
        }
    }


    /**
     * Loadsir回调
     */
    protected open fun onReloadClick() {}

    /**
     * Posted to the main thread. It does nothing until setLoadSir or addSkeleton has run.
     */
    override fun showContent() {
        mLoadService?.run {
            mHandler.post {
                showSuccess()
            }
        }
    }

    override fun showLoading() {
        mLoadService?.run {
            mHandler.post {
                showCallback(LoadingCallback::class.java)
            }
        }
    }

    protected fun addSkeleton(
        view: View, resId: Int,
        onEmptyReloadEvent: Boolean = true
    ) {
        // Registers the skeleton page as the only custom callback, on top of the standard pages
        // from setLoadSir.
        setLoadSir(view, arrayOf(SkeletonCallback(resId)), onEmptyReloadEvent)
    }

    override fun showSkeleton() {
        mLoadService?.run {
            mHandler.post {
                showCallback(SkeletonCallback::class.java)
            }
        }
        // Registered after the show is posted. Tapping iv_back on the skeleton page finishes the
        // activity.
        mLoadService?.setCallBack(
            SkeletonCallback::class.java,
        ) { _, v ->
            v.findViewById<ImageView>(R.id.iv_back).clickWithTrigger {
                finish()
            }
        }
    }

    override fun showEmpty() {
        mLoadService?.run {
            this.currentCallback.run {
                this.classes.javaClass.simpleName.logE("showEmpty")
                this.simpleName.logE("showEmpty")
                // Compares the current callback class by simple name. When the page is already
                // EmptyCallback it only logs; otherwise it switches to EmptyCallback.
                if (this.simpleName == "EmptyCallback") {
                    "it.currentCallback.simpleName.equals('EmptyCallback')".logE("showEmpty")
                } else {
                    mHandler.post {
                        showCallback(EmptyCallback::class.java)
                    }
                }
            }
        }
    }

    /**
     * 新改版
     */
    fun showEmptyNew() {
        mLoadService?.run {
            this.currentCallback.run {
                this.classes.javaClass.simpleName.logE("showEmpty")
                this.simpleName.logE("showEmpty")
                mHandler.post {
                    // Unlike showEmpty, this always switches, even when EmptyNewCallback is
                    // already showing.
                    showCallback(EmptyNewCallback::class.java)
                }
            }
        }
    }

    /**
     * 新华康
     */
    fun showEmptyHK() {
        mLoadService?.run {
            this.currentCallback.run {
                this.classes.javaClass.simpleName.logE("showEmpty")
                this.simpleName.logE("showEmpty")
                mHandler.post {
                    // Always switches to EmptyHKCallback, with no check of the current state.
                    showCallback(EmptyHKCallback::class.java)
                }
            }
        }
    }

    override fun showFailure(message: String?) {
        mLoadService?.run {
            mHandler.post {
                showCallback(ErrorCallback::class.java)
            }
            // The toast is shown only when mLoadService exists and the message is non-null.
            if (message != null) {
                message.toast()
            }
        }
    }

    // 统计数据
    fun getStartTime(): Long {
        // startTime and endTime are plain holders for the statistics hook, and nothing here sets
        // them automatically.
        return startTime
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun getEndTime(): Long {
        return endTime
    }

    fun setEndTime(endTime: Long) {
        this.endTime = endTime
    }

    /**
     * Empty by default. Subclasses override it to record statistics events.
     */
    open fun setStatistics(
        event: String,
        name: String,
        id: String,
        isFinal: Boolean,
        timeStamp: Long,
        duration: Long,
        title: String
    ) {

    }

    /**
     * Intent extra keys shared by pages. onResume reads ID_KEY for the read report.
     */
    companion object {
        //入参
        const val TYPE_KEY = "type"
        const val ID_KEY = "idKey"
        const val TITLE_KEY = "title"
        const val URL_KEY = "url"
        const val IS_SHOW = "isShow"
        const val OPERATOR_BEAN = "operator_bean"
        const val CONTENT_KEY = "content"

        const val JUMPID = "jumpId"
        const val JUMPTITLE = "jumpTitle"
    }

    fun getSharingRecordsId(): String {
        return sharingRecordsId
    }

    /**
     * 分享/阅读上报
     */
    fun shareReadMq(
        contentId: String,
        contentType: Int = 2,
        messageType: Int,
        sharingReadingId: String = ""
    ) {
        // Every other field is sent empty. sharingReadingId is filled only when messageType is 4.
        val map = hashMapOf<String, Any>(
            "accountSuperiorId" to "",
            "categoryName" to "",
            "contentId" to contentId,
            "contentType" to contentType,
            "dataSources" to "market",
            "messageType" to messageType,
            "sendUserId" to "",
            "shareAccountId" to "",
            "sharingReadingId" to if (messageType != 4) "" else sharingReadingId,
            "sharingRecordsId" to "",
            "source" to "marketAndroid",
            "title" to ""
        )
        // Runs on the IO dispatcher and is cancelled when the activity's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val resultData = requestNetInScope {
                ModelClientScope.apiServer.shareReadMq(map.createJsonBody())
            }
            // Both branches apply the same rule. A messageType 1 result with errorCode 200 stores
            // data as a string, and a null data value becomes the text "null". Any messageType 4
            // result clears the id, whatever the errorCode.
            if (resultData.exception == null) {
                if (resultData.errorCode == 200 && messageType == 1)
                    sharingRecordsId = "${resultData.data}"
                if (messageType == 4)
                    sharingRecordsId = ""
            } else {
                if (resultData.errorCode == 200 && messageType == 1)
                    sharingRecordsId = "${resultData.data}"
                if (messageType == 4)
                    sharingRecordsId = ""
            }
        }
    }

    /**
     * 查询PV
     */
    fun searchPvStatistics(params: Map<String, Any>) {
        // Sends params as a JSON body on the IO dispatcher, tied to the activity lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            val resultData = requestNetInScope {
                ModelClientScope.apiServer.searchPV(params.createJsonBody())
            }
            if (resultData.exception == null) {

            } else {

            }

        }
    }

    /**
     * 分享，loading 统一显示设置
     */
    fun showSharePop(action: () -> Unit) {
        // Loading is shown before action runs, so the popup covers the share UI until success or
        // the 8000 ms auto-dismiss.
        showLoadingView()
        action()
        // The observer is added once per page, and any Int posted on "SHARE-SUCCESS" dismisses the
        // loading popup.
        if (!shareSuccessObserved) {
            shareSuccessObserved = true
            LiveEventBus.get<Int>("SHARE-SUCCESS").observe(this) {
                // Hops to the main dispatcher before dismissing the popup.
                lifecycleScope.launch(Dispatchers.Main) {
                    dismissLoadingView()
                }
            }
        }
    }

    /**
     * 添加测试版，触发按钮
     */
    private fun addTestBtnLayout() {
        // MmkvExt values may be null, and they are normalized to empty strings so the checks below
        // are simple.
        val errorData: String = MmkvExt.getString("errorData", "") ?: ""
        val testMobile: String = MmkvExt.getString("user_loginmobile", "") ?: ""
        if ((errorData.isNotEmpty()).and(testMobile.isNotEmpty())) {
            // Example: errorData "x,y" with testMobile "y" adds the button, while an empty value
            // on either side adds nothing.
            if (errorData.contains(testMobile)) {
                // Added to the android.R.id.content container, so the button sits on top of the
                // page layout.
                myFloatingButtonView = MyFloatingButtonView(mActivity)
                //默认加layout
                findViewById<View>(android.R.id.content).let {
                    (it as ViewGroup).addView(myFloatingButtonView)
                }
            }
        }
    }
}
