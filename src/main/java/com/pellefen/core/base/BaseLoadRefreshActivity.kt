/*
 * A base activity for screens with pull-to-refresh and load-more. It ties together a ViewBinding
 * layout, a ViewModel, LoadSir state views, a shared loading popup and the refresh callbacks.
 * onCreate runs in a fixed order: window config, content view, status bar, view model, loading
 * observer, then the subclass hooks initView, initDate and initListener, and finally the status
 * event registration. The state switches (skeleton, content, loading, empty, error) all go through
 * mLoadService and are posted to the main-thread handler, so they do nothing until setLoadSir has
 * registered a view. Refresh and load-more pass the layout to subclasses and close the spinners
 * when the view model's finishRefresh event fires.
 */
package com.pellefen.core.base

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.R
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.closeInputMethod
import com.pellefen.core.ext.getVmClazz
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.loadsir.EmptyCallback
import com.pellefen.core.loadsir.EmptyHKCallback
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.loadsir.ErrorCallback
import com.pellefen.core.loadsir.ErrorNewCallback
import com.pellefen.core.loadsir.LoadingCallback
import com.pellefen.core.loadsir.SkeletonCallback
import com.pellefen.core.net.StatusData
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.widget.FootNomoreView
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *
 * 功能描述： 下拉刷新和加在更多的BaseActivity
 */
abstract class BaseLoadRefreshActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity(),
    BaseView, OnRefreshLoadMoreListener {

    /**
     * Taken from the runtime class, so each subclass logs under its own name rather than this base
     * class's name.
     */
    protected val TAG = javaClass.simpleName

    /**
     * Assigned to this at the start of onCreate; as a lateinit property, reading it before then
     * throws.
     */
    lateinit var mActivity: BaseLoadRefreshActivity<VM, VB>
        protected set

    /**
     * Set in onCreate before initView runs, so every subclass hook can use it.
     */
    lateinit var mViewModel: VM

    /**
     * Read by setContentView in onCreate, so the subclass must be able to build it by then, for
     * example lazily from layoutInflater.
     */
    abstract val mViewBinding: VB

    // 页面是否处于 resume 状态
    @Volatile
    protected var isResume: Boolean = false

    /**
     * Stays null until setLoadSir is called; every show method checks it and silently does nothing
     * while it is null.
     */
    protected var mLoadService: LoadService<Any>? = null
    /**
     * Bound to the main looper, so state and popup changes posted through it run on the UI thread
     * even when they are triggered from another thread.
     */
    protected val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the layout from the latest onRefresh; while null, it also shows that the finishRefresh
     * observer has not yet been added.
     */
    private var mRefreshingLayout: RefreshLayout? = null
    /**
     * Same role as mRefreshingLayout, but for onLoadMore.
     */
    private var mLoadingMoreLayout: RefreshLayout? = null
    /**
     * Stops showSharePop from adding a second SHARE-SUCCESS observer.
     */
    private var shareSuccessObserved = false

    var startTime: Long = 0

    var endTime: Long = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mActivity = this

        LogUtil.d(TAG, "mylife:onCreate()")
        //设置页面配置，RotationScreen，亮暗色，透明度
        setWindowConfigure()

        // setWindowConfigure runs before this line so subclasses can request window features,
        // which Android only allows before the content view is set.
        setContentView(mViewBinding.root)

        //设置状态栏
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
        //初始ViewModel
        mViewModel = createViewModel()
        //绑定ViewModel
        addLoadingObserve(mViewModel)
        //初始化控件
        initView()
        //初始化数据
        initDate()
        //初始化点击事件绑定
        initListener()

        //注册事件
        statusCallback()
        // Set last, so a direct showLoadingView call made inside initView or initDate returns
        // early, because the reference is still null at that point.
        weakRefActivity = WeakReference(this)
    }

    override fun onResume() {
        super.onResume()
        // True only between onResume and onPause; it is volatile so reads from other threads see
        // the latest value.
        isResume = true
        LogUtil.d(TAG, "mylife:onResume()")
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        LogUtil.d(TAG, "mylife:onPause()")
    }

    /**
     * 注册事件
     */
    private fun statusCallback() {
        // The observer is tied to this activity's lifecycle, and each StatusData posted under this
        // key is handed to statusListener.
        LiveEventBus
            .get<StatusData>("STATUS_KEY")
            .observe(mActivity) { statusListener(it) }
    }

    /**
     * event 中的信息传递
     *
     * @param statusData
     */
    protected open fun statusListener(statusData: StatusData) {

    }


    /**
     * 设置页面样式
     */
    protected open fun setWindowConfigure() {
    }


    /**
     * 初始化 ViewModel
     */
    private fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the instance to this activity, so it survives
        // configuration changes; getVmClazz supplies the class to create.
        return ViewModelProvider(this)[getVmClazz(this)]
    }


    /**
     * 加载动画事件绑定
     *
     * @param viewModels
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // All the view models passed in share one popup. A true value shows it, and any other
        // value, including false or null, dismisses it, so one model's false closes the popup even
        // while another model is still loading.
        viewModels.forEach { viewModel ->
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

    var mLoadingView: BasePopupView? = null

    /**
     * show 加载动画
     */
    @Synchronized
    open fun showLoadingView(msg: String = "正在加载中...") {
        if (isFinishing) return
        if (null == weakRefActivity?.get()) return
        // The popup is built once and then reused, so only the msg from the first call is shown;
        // later msg arguments are ignored.
        if (null == mLoadingView) {
            mLoadingView = XPopup.Builder(weakRefActivity?.get())
                .isViewMode(true)
                .hasShadowBg(false)
                .isRequestFocus(false)
                .dismissOnBackPressed(false) // 按返回键是否关闭弹窗，默认为true
                .dismissOnTouchOutside(false)
                .asLoading(
                    msg,
                    R.layout.dialog_loading, null
                )
        }
        // Returning while the popup is already showing keeps a repeated true from restarting the
        // timer below.
        if (mLoadingView != null && mLoadingView!!.isShow) return
        // Closes the popup after 8000 ms even if no false event ever arrives.
        mLoadingView?.delayDismiss(8000)
        mLoadingView?.show()
    }

    @Synchronized
    open fun dismissLoadingView() {
        // Does nothing if the popup was never built.
        mLoadingView?.dismiss()
    }




    /**
     * 初始化控件
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initDate()


    /**
     * 初始化点击事件
     */
    abstract fun initListener()


    /**
     * Fills title_name if the layout has one, then wires the back button.
     */
    open fun setTitle(name: String?) {
        findViewById<TextView?>(R.id.title_name)?.text = name
        addBack()
    }

    /**
     * Forwards the framework title setters to the String overload, so setTitle(R.string.x) also
     * fills title_name and calls addBack.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        setTitle(title?.toString())
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        setTitle(getString(titleId))

    }

    /**
     * 设置状态栏深色浅色切换
     * @param activity Activity
     * @param statusBarColor @ColorRes Int
     * @param statusBarDarkFont Boolean
     * @param fitsSystemWindows Boolean
     * @param navigationBarDarkIcon Boolean
     * @param navigationBarColor Int
     */
    protected fun setStatusBar(
        activity: Activity,
        @ColorRes statusBarColor: Int = android.R.color.transparent,
        statusBarDarkFont: Boolean = true,
        fitsSystemWindows: Boolean = false,
        navigationBarDarkIcon: Boolean = true,
        navigationBarColor: Int = android.R.color.white
    ) {
        // The defaults differ from onCreate's setup: a transparent status bar, fitsSystemWindows
        // off and a white navigation bar color.
        with(ImmersionBar.with(activity)) {
            statusBarColor(statusBarColor)
            //顶部字体
            statusBarDarkFont(statusBarDarkFont)
            fitsSystemWindows(fitsSystemWindows)
            statusBarDarkFont(statusBarDarkFont)
            //底部虚拟按键
            navigationBarDarkIcon(navigationBarDarkIcon)
            navigationBarColor(navigationBarColor)
            transparentNavigationBar()
            init()
        }
    }

    open fun setTitleRight(rightString: String?, block: () -> Unit) {
        // Does nothing when the layout has no title_right view.
        findViewById<TextView?>(R.id.title_right)?.also {
            it.text = rightString
            it.clickWithTrigger { block() }
        }
    }


    open fun addBack() {
        findViewById<ImageView?>(R.id.title_finish)?.also {
            it.clickWithTrigger {
                clickBackFinish()
            }
        }
    }

    open fun clickBackFinish() {
        // Hides the keyboard before finishing.
        closeInputMethod(mActivity)
        finish()
    }

    companion object {
        const val URL_KEY = "url"
        const val TITLE_KEY = "title"
        const val TYPE_KEY = "type"
        const val IS_SHOW = "isShow"
        const val CONTENT_KEY = "content"
        const val ID_KEY = "idKey"

    }


    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(TAG, "mylife:onDestroy()")

    }

    private var weakRefActivity: WeakReference<Activity>? = null


    /**
     * When callbacks are given, a new LoadSir is built with the caller's callbacks added first,
     * then the built-in ones, with SuccessCallback as the default. When none are given, the view
     * is registered on the global default LoadSir, and onEmptyReloadEvent is not used. In both
     * cases a reload click calls onReloadClick.
     */
    fun setLoadSir(view: View, callbacks: Array<Callback> = arrayOf(), onEmptyReloadEvent: Boolean = true) {
        if (callbacks.isNotEmpty()) {
            val builder = LoadSir.Builder()
            callbacks.forEach {
                builder.addCallback(it)
            }
            // Callbacks passed in are added before the built-in ones.
            builder
                .addCallback(ErrorCallback())
                .addCallback(EmptyCallback(onEmptyReloadEvent))
                .addCallback(EmptyNewCallback(onEmptyReloadEvent))
                .addCallback(EmptyHKCallback(onEmptyReloadEvent))
                .addCallback(ErrorNewCallback())
                .addCallback(LoadingCallback())
                .setDefaultCallback(SuccessCallback::class.java)
            mLoadService = builder.build().register(view) {
                onReloadClick()
            }
        } else {
            mLoadService = LoadSir.getDefault().register(view) {
                onReloadClick()
            }
        }

        //set callback
        mLoadService?.setCallBack(EmptyCallback::class.java) { _, callbackView ->
            callbackView.findViewById<View>(R.id.empty_layout).clickWithTrigger { onReloadClick() }
        }

        // These transforms, together with the EmptyCallback one above, make the empty area or the
        // reload button of each callback view call onReloadClick. Each one looks up an id inside
        // that callback's own view.
        mLoadService?.setCallBack(EmptyNewCallback::class.java) { _, callbackView ->
            callbackView.findViewById<View>(R.id.parentFL).clickWithTrigger { onReloadClick() }
        }

        mLoadService?.setCallBack(EmptyHKCallback::class.java) { _, callbackView ->
            callbackView.findViewById<View>(R.id.parentFL).clickWithTrigger { onReloadClick() }
        }
        mLoadService?.setCallBack(ErrorNewCallback::class.java) { _, callbackView ->
            callbackView.findViewById<View>(R.id.tv_reload).clickWithTrigger { onReloadClick() }
        }
    }

    override fun showSkeleton() {
        mLoadService?.also {
            mHandler.post {
                it.showCallback(SkeletonCallback::class.java)
            }
        }
    }


    override fun showContent() {
        mLoadService?.also {
            mHandler.post {
                it.showSuccess()
            }
        }
    }

    override fun showLoading() {
        mLoadService?.also {
            mHandler.post {
                it.showCallback(LoadingCallback::class.java)
            }

        }
    }


    protected open fun onReloadClick() {}

    /**
     * Logs the current callback, then switches to EmptyNewCallback; it takes the same steps as
     * showEmptyNew.
     */
    override fun showEmpty() {
        mLoadService?.also {
            it.currentCallback.classes.javaClass.simpleName.logE("showEmpty")
            it.currentCallback.simpleName.logE("showEmpty")
            mHandler.post {
                it.showCallback(EmptyNewCallback::class.java)
            }


        }
    }

    fun showEmptyNew() {
        mLoadService?.also {
            it.currentCallback.classes.javaClass.simpleName.logE("showEmpty")
            it.currentCallback.simpleName.logE("showEmpty")
            mHandler.post {
                it.showCallback(EmptyNewCallback::class.java)
            }
        }
    }


    /**
     * The toast is shown at once, while the state switch is posted for later; neither happens
     * while mLoadService is null.
     */
    override fun showFailure(message: String?) {
        mLoadService?.also {
            mHandler.post {
                it.showCallback(ErrorCallback::class.java)
            }
            message?.let { msg ->
                msg.toast()
            }
        }
    }

    /**
     * Like showFailure, but uses ErrorNewCallback and shows no toast.
     */
    fun showNewFailure(){
        mLoadService?.also {
            mHandler.post {
                it.showCallback(ErrorNewCallback::class.java)
            }
        }
    }

    fun showOldEmpty() {
        mLoadService?.also {
            it.currentCallback.classes.javaClass.simpleName.logE("showEmpty")
            it.currentCallback.simpleName.logE("showEmpty")
            // Compares by simple name: if EmptyCallback is already showing, it only logs and skips
            // the switch.
            if (it.currentCallback.simpleName.equals("EmptyCallback")) {
                "it.currentCallback.simpleName.equals('EmptyCallback')".logE("showEmpty")
            } else {
                mHandler.post {
                    it.showCallback(EmptyCallback::class.java)
                }
            }
        }
    }
    fun showOldEmptyHK() {
        mLoadService?.also {
            it.currentCallback.classes.javaClass.simpleName.logE("showEmpty")
            it.currentCallback.simpleName.logE("showEmpty")
            // Same check as showOldEmpty, but for EmptyHKCallback.
            if (it.currentCallback.simpleName.equals("EmptyHKCallback")) {
                "it.currentCallback.simpleName.equals('EmptyHKCallback')".logE("showEmpty")
            } else {
                mHandler.post {
                    it.showCallback(EmptyHKCallback::class.java)
                }
            }
        }
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The subclass starts its load first; the finishRefresh observer then uses whichever
        // layout was stored last.
        loadMore(refreshLayout)

        // The load-more spinner closes when the view model emits finishRefresh. onRefresh listens
        // to the same event. Each observer is added once.
        val firstLoadMore = mLoadingMoreLayout == null
        mLoadingMoreLayout = refreshLayout
        // This observer and the one in onRefresh both react to finishRefresh, so a single emission
        // closes both the refresh and the load-more spinners.
        if (firstLoadMore) mViewModel.finishRefresh.observe(this) {
            mLoadingMoreLayout?.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Mirrors onLoadMore, but closes the pull-to-refresh spinner.
        refresh(refreshLayout)
        val firstRefresh = mRefreshingLayout == null
        mRefreshingLayout = refreshLayout
        if (firstRefresh) mViewModel.finishRefresh.observe(this) {
            mRefreshingLayout?.finishRefresh()
        }
    }

    abstract fun loadMore(refreshLayout: RefreshLayout)
    abstract fun refresh(refreshLayout: RefreshLayout)


    fun showSharePop(action: () -> Unit) {
        // The popup shows before action runs and closes when SHARE-SUCCESS arrives; without that
        // event, it stays until the 8000 ms dismiss in showLoadingView.
        showLoadingView()
        action()
        if (!shareSuccessObserved) {
            shareSuccessObserved = true
            LiveEventBus
                .get<Int>("SHARE-SUCCESS")
                .observe(this) {
                    // Dismissal is moved to the main dispatcher, tied to this activity's
                    // lifecycleScope.
                    lifecycleScope.launch(Dispatchers.Main) {
                        dismissLoadingView()
                    }
                }
        }

    }

    open fun getFooterView(): View {
        val view = FootNomoreView(mActivity)
        // Adds 30 dp of bottom padding, converted to pixels by DensityTools.
        view.setPadding(0, 0, 0, DensityTools.dip2px(30))
        return view
    }

    /**
     * Does nothing here; subclasses that report statistics override it.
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

}
