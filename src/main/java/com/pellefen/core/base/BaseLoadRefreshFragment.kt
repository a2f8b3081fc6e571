/*
 * Abstract fragment base that builds a ViewModel from its type argument and ties it to a loading
 * popup, LoadSir state pages and pull-to-refresh callbacks. A subclass supplies mViewBinding and
 * the init hooks. onViewCreated creates the ViewModel and subscribes to its loading events, then
 * calls initView, initDate and initListener in that order, then subscribes to app-wide StatusData.
 * Loading events show or hide one reused popup, and finishRefresh emissions stop whichever
 * RefreshLayout triggered last. Page states switch through mLoadService, which exists only after a
 * subclass calls setLoadSir, so the show methods do nothing before that.
 */
package com.pellefen.core.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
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
import com.pellefen.core.ext.getVmClazz
import com.pellefen.core.ext.toast
import com.pellefen.core.loadsir.EmptyCallback
import com.pellefen.core.loadsir.EmptyHKCallback
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.loadsir.ErrorCallback
import com.pellefen.core.loadsir.ErrorNewCallback
import com.pellefen.core.loadsir.LoadingCallback
import com.pellefen.core.loadsir.SkeletonCallback
import com.pellefen.core.net.StatusData
import com.pellefen.core.utils.LogUtil

/**
 * 描述　:Fragment基类
 */

abstract class BaseLoadRefreshFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment(),BaseView,
    OnRefreshLoadMoreListener {


    protected val TAG: String = javaClass.simpleName

    /**
     * Assigned in onAttach; reading it before attach throws because it is lateinit.
     */
    lateinit var mContext: Activity
        protected set

    /**
     * Assigned in onViewCreated, so refresh or load-more callbacks, or subclass code that runs
     * earlier, would throw UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    protected lateinit var mFragment: BaseLoadRefreshFragment<VM, VB>
    /**
     * Kept when the view is destroyed, so onCreateView hands back the same binding root every time
     * the view is recreated.
     */
    protected var mRootView: View? = null
    protected var mLoadService: LoadService<Any>? = null
    protected val mHandler = Handler(Looper.getMainLooper())
    /**
     * These hold the latest layouts passed to onRefresh and onLoadMore; the finishRefresh
     * observers read the fields, not a captured layout, so they stop whichever layout triggered
     * last.
     */
    private var mRefreshingLayout: RefreshLayout? = null
    private var mLoadingMoreLayout: RefreshLayout? = null
    /**
     * Created lazily by showLoadingView and reused for every later show and dismiss.
     */
    var mLoadingView: BasePopupView? = null
    /**
     * Renames the generated setter so it does not clash on the JVM with the explicit
     * setNeedImmersionBar(Boolean) below.
     */
    @set:JvmName("needImmersionBarValue")
    var needImmersionBar: Boolean = true

    fun setNeedImmersionBar(need: Boolean) {
        needImmersionBar = need
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFragment = this
        LogUtil.d(TAG, "mylife:onCreate()")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // mViewBinding is read only on the first call; later calls return the cached root.
        if (mRootView == null) {
            mRootView = mViewBinding.root
        }
        LogUtil.d("onCreateView: $TAG")
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel must exist before the observers below and before the init hooks, which may
        // use mViewModel.
        mViewModel = createViewModel()
        addLoadingObserve(mViewModel)
        initView()
        initDate()
        initListener()
        statusCallback()

        // This observer reacts directly, while the one added by addLoadingObserve posts to the
        // handler; for a true from both, the second call returns early because isShow is already
        // true.
        mViewModel.mLoadingEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                showLoadingView()

            } else {
                dismissLoadingView()
            }
        }
       LogUtil.d("onViewCreated: $TAG")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The subclass starts loading before the layout is stored and the observer is attached.
        loadMore(refreshLayout)
        val firstLoadMore = mLoadingMoreLayout == null
        mLoadingMoreLayout = refreshLayout
        // Registered only on the first load-more, so repeated pulls do not stack observers; it is
        // bound to the fragment lifecycle, not the view.
        if (firstLoadMore) mViewModel.finishRefresh.observe(this) {
            mLoadingMoreLayout?.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh(refreshLayout)
        val firstRefresh = mRefreshingLayout == null
        mRefreshingLayout = refreshLayout
        // Both observers watch the same finishRefresh, so once both exist, any emission finishes
        // the refresh and the load-more together.
        if (firstRefresh) mViewModel.finishRefresh.observe(this) {
            mRefreshingLayout?.finishRefresh()
        }

    }


    private fun createViewModel(): VM {
        // A provider scoped to this fragment returns the same instance for as long as the
        // fragment's ViewModel store lives.
        return ViewModelProvider(this).get(getVmClazz(this))
    }



    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.mLoadingEvent.observe(viewLifecycleOwner) {
                // Posting defers the popup change to a later main-looper message rather than
                // running it inside the LiveData dispatch.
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
     * Locks on the fragment instance, the same lock dismissLoadingView uses.
     */
    @Synchronized
    fun showLoadingView(msg: String = "正在加载中...") {
        // A true emitted before onResume, for example during onViewCreated, is dropped here and
        // never shown later.
        if (isRemoving || !isResumed || activity == null) return
        if (mLoadingView == null) {
            mLoadingView = activity?.let {
                XPopup.Builder(it)
                    .isViewMode(true)
                    .hasShadowBg(false)
                    .isRequestFocus(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading(msg, R.layout.dialog_loading, null)
            }
        }

        // A second show while the popup is visible neither restarts the timer nor shows it again.
        if (mLoadingView?.isShow == true){
            return
        }
        //8秒后自动关闭
        mLoadingView?.delayDismiss(8000)
        mLoadingView?.show()
    }

    @Synchronized
    fun dismissLoadingView() {
        // Does nothing if no popup was ever created.
        mLoadingView?.dismiss()
    }


    override fun onResume() {
        super.onResume()
        LogUtil.d(TAG, "mylife:onResume()")
        // This is applied again in onHiddenChanged, because showing a hidden fragment does not
        // call onResume.
        if (needImmersionBar) {
            ImmersionBar.with(this).reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
        }
    }

    private fun statusCallback() {
        // The key is app-wide, so every live fragment of this type receives each StatusData. It is
        // bound to the view lifecycle, not the fragment lifecycle.
        LiveEventBus.get<StatusData>("STATUS_KEY")
            .observe(viewLifecycleOwner) {
                statusListener(it)
            }
    }

    /**
     * Empty default; subclasses override it to react to every StatusData posted on the shared key.
     */
    protected open fun statusListener(statusData: StatusData) {


    }

    override fun onStart() {
        super.onStart()
        LogUtil.d("onStart: $TAG")
    }

    /**
     * The loading popup lies over the activity, but the answers that close it reach this fragment through
     * observers of its view: once the view is gone a false would never arrive, so the popup goes with it.
     */
    override fun onDestroyView() {
        dismissLoadingView()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only on becoming visible, so the bar styling matches whichever fragment is currently
        // shown.
        if (!hidden && needImmersionBar) {
            ImmersionBar.with(this).reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(TAG, "mylife:onDestroy()")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        mContext = context as Activity

    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Wraps view in a LoadService; must run before the show methods, which do nothing while
     * mLoadService is null.
     */
    fun setLoadSir(
        view: View,
        callbacks: Array<out Callback> = arrayOf(),
        onEmptyReloadEvent: Boolean = true,
        isShowDefaultCallback: Boolean = true,
    ) {
        LogUtil.e("setLoadSir() called with: view = [$view], callbacks = [$callbacks], onEmptyReloadEvent = [$onEmptyReloadEvent]")
        // Both branches register the same built-in callbacks; the only difference is whether the
        // caller's callbacks are added first. SuccessCallback is the default (unless
        // isShowDefaultCallback is false), so the view starts out showing its content.
        when (callbacks.isNotEmpty()) {
            true -> {
                val loadSirBuilder: LoadSir.Builder = LoadSir.Builder()
                callbacks.forEach {
                    loadSirBuilder.addCallback(it)
                }
                loadSirBuilder.addCallback(ErrorCallback())
                    .addCallback(EmptyCallback(onEmptyReloadEvent))
                    .addCallback(EmptyNewCallback(onEmptyReloadEvent))
                    .addCallback(EmptyHKCallback(onEmptyReloadEvent))
                    .addCallback(ErrorNewCallback())
                    .addCallback(LoadingCallback())
                // When this is false, no default is set here.
                if (isShowDefaultCallback) loadSirBuilder.setDefaultCallback(SuccessCallback::class.java)

                mLoadService = loadSirBuilder
                    .build()
                    .register(view) {
                        // The reload listener registered with LoadSir forwards to onReloadClick.
                        onReloadClick()
                    }
            }
            false -> {
                val loadSirBuilder: LoadSir.Builder = LoadSir.Builder()
                    .addCallback(ErrorCallback())
                    .addCallback(EmptyCallback(onEmptyReloadEvent))
                    .addCallback(EmptyNewCallback(onEmptyReloadEvent))
                    .addCallback(EmptyHKCallback(onEmptyReloadEvent))
                    .addCallback(ErrorNewCallback())
                    .addCallback(LoadingCallback())
                if (isShowDefaultCallback) loadSirBuilder.setDefaultCallback(SuccessCallback::class.java)

                mLoadService = loadSirBuilder
                    .build()
                    .register(view) {
                        onReloadClick()
                    }
            }
        }
        // With onEmptyReloadEvent false, clicks on both empty layouts get no reload handler here.
        if (onEmptyReloadEvent) {
            mLoadService?.apply {
                setCallBack(EmptyCallback::class.java) { context, view ->
                    val txt = view.findViewById<View>(R.id.empty_layout)
                    txt.clickWithTrigger {
                        onReloadClick()
                    }
                }
                setCallBack(EmptyNewCallback::class.java) { context, view ->
                    val txt = view.findViewById<View>(R.id.parentFL)
                    txt.clickWithTrigger {
                        onReloadClick()
                    }
                }
            }
        }

        // The retry button of ErrorNewCallback is wired whatever the flags are.
        mLoadService?.apply {
            setCallBack(ErrorNewCallback::class.java) { context, view ->
                view.findViewById<View>(R.id.tv_reload).clickWithTrigger {
                    onReloadClick()
                }
            }
        }


    }

    override fun showSkeleton() {
        mLoadService?.apply {
            // Posted, so it can be called from any thread; the state changes on the main looper.
            mHandler.post {
                //骨架屏
                showCallback(SkeletonCallback::class.java)
            }

        }
    }

    /**
     * 说明 错误布局被点击的时候自动调用
     */
    protected open fun onReloadClick() {
        LogUtil.e("onReloadClick() called")
    }

    override fun showContent() {
        mLoadService?.apply {
            mHandler.post {
                //隐藏所有的页面状态布局, 显示的是成功时的布局
                showSuccess()
            }

        }
    }

    override fun showLoading() {
        mLoadService?.apply {
            mHandler.post {
                //加载中
                showCallback(LoadingCallback::class.java)

            }

        }
    }

    override fun showEmpty() {
        mLoadService?.apply {
            mHandler.post {
                // The empty state uses EmptyNewCallback, not EmptyCallback.
                showCallback(EmptyNewCallback::class.java)
            }

        }
    }

    override fun showFailure(message: String?) {
        mLoadService?.apply {
            mHandler.post {
                //加载失败
                showCallback(ErrorCallback::class.java)
            }
            // The toast is shown at once, before the posted page switch; a null message shows
            // none.
            message?.toast()

        }
    }

    fun showNewFailure() {
        mLoadService?.apply {
            mHandler.post {
                //加载失败
                showCallback(ErrorNewCallback::class.java)
            }

        }
    }


    /**
     * Constant key names available to subclasses and other code through the companion.
     */
    companion object {
        const val IS_SHOW = "isShow"
        const val TYPE_KEY = "type"
        const val ID_KEY = "idKey"
        const val TITLE_KEY = "title"
        const val CONTENT_KEY = "content"
        const val URL_KEY = "url"
    }
    /**
     * Called once per view creation, in the order initView, initDate, initListener.
     */
    abstract fun initView()
    abstract fun initDate()

    /**
     * Empty default; subclasses may override it.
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

    open fun setsss(vararg sss: String) {


    }

    var startTime = 0L
    var endTime = 0L

    /**
     * Called by onLoadMore and onRefresh before the finishRefresh observer is attached.
     */
    abstract fun loadMore(refreshLayout: RefreshLayout)
    abstract fun refresh(refreshLayout: RefreshLayout)


    abstract fun initListener()

    /**
     * Read once, in the first onCreateView; the same binding backs every recreated view.
     */
    abstract val mViewBinding: VB
}
