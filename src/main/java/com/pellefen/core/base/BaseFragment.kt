/*
 * Provides a generic base for fragments that pairs a ViewBinding root with a fragment-scoped
 * ViewModel and wires shared UI states onto it. onCreate records the fragment and onAttach records
 * the host Activity. onViewCreated then creates the ViewModel, hooks its mLoadingEvent to one
 * reused XPopup loading popup, runs the subclass's initView, initDate and initListener in that
 * order, and subscribes to the bus key STATUS_KEY. LoadSir state views are set up by setLoadSir
 * and switched by the show methods, each switch posted to the main-looper Handler mHandler.
 */
package com.pellefen.core.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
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
import com.pellefen.core.R
import com.pellefen.core.ext.clickWithTrigger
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
import com.pellefen.core.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 项目中的Fragment 基类
 */
abstract class BaseFragment<VM : BaseViewModel,VB : ViewBinding>
    : Fragment() , BaseView {

    /**
     * Points at this same instance; it is assigned in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mFragment:BaseFragment<VM,VB>

    /**
     * Set in onAttach from the host context, so it is not available before attach; only this class
     * and its subclasses can reassign it.
     */
    lateinit var mContext: Activity
        protected set
    // 存储 ViewModel ，在集成此基类时，自动传入对应 ViewModel，不需要手动 new
    lateinit var mViewModel: VM

    // 视图绑定
    abstract val mViewBinding: VB

    /**
     *  Fragment创建标记
     */
    protected var mRootView: View? = null


    // 类名，用于日志
    val TAG: String = javaClass.simpleName

    // 全局 LoadService
    protected var mLoadService: LoadService<Any>? = null



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is built once per fragment instance and cached, so when the view is recreated
        // (for example on return from the back stack) the same root is returned and
        // mViewBinding is not read again.
        if (mRootView == null) {
            mRootView = mViewBinding.root
        }
        LogUtil.d("onCreateView: $TAG")
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) scopes the ViewModel to the fragment, not to its view, so a
        // recreated view gets the same instance back and only its observers are added again on the
        // new viewLifecycleOwner. It must come first because every later step reads mViewModel.
        mViewModel = createViewModel()

        addLoadingObserve(mViewModel)
        // Subclass hooks run in this fixed order, so initDate can rely on views set up in
        // initView, and listeners are attached after both.
        initView()
        initDate()
        initListener()
        statusCallback()
        // A second observer on the same LiveData; this one switches the popup directly inside the
        // dispatch instead of posting the switch to mHandler.
        mViewModel.mLoadingEvent.observe(viewLifecycleOwner) { b: Boolean? ->
            when (b) {
                true -> showLoadingView()
                else -> dismissLoadingView()
            }
        }

        LogUtil.d("onViewCreated: $TAG")
    }

    /**
     * 创建ViewModel
     */
    private fun createViewModel(): VM = ViewModelProvider(this)[getVmClazz(this)]

    /**
     * 创建LiveData观察者
     */
    protected val mHandler = Handler(Looper.getMainLooper())
    /**
     * Takes any number of ViewModels, and each observer is bound to viewLifecycleOwner, so it is
     * removed together with the view. A true value shows the popup, while false or null closes it.
     * The switch is posted to mHandler, so it runs on a later main-loop turn rather than inside
     * the LiveData dispatch.
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.mLoadingEvent.observe(viewLifecycleOwner) {
                mHandler.post {
                    if (it == true)
                        showLoadingView()
                    else
                        dismissLoadingView()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mFragment is assigned here, and onCreate always runs before onViewCreated.
        mFragment = this
        LogUtil.d("mylife:onCreate() "+TAG+"  ")
    }

    /**
     * Locks on the fragment instance. Nothing happens unless the fragment is resumed and not being
     * removed, and the method returns early when the popup is already showing.
     */
    @Synchronized
     fun showLoadingView(msg:String="正在加载中...") {
        if (!isRemoving  && isResumed) {
            activity?.let {
                if (mLoadingView?.isShow == true){
                    return
                }
                // The popup is built only once per fragment and then reused, so msg takes effect
                // on the first call only; later calls keep the first text.
                if (mLoadingView == null ) {
                     mLoadingView = XPopup.Builder(activity)
                         .isViewMode(true)
                         .hasShadowBg(false)
                         .isRequestFocus(false)
                         .dismissOnBackPressed(false)
                         .dismissOnTouchOutside(false)
                         .asLoading(msg,R.layout.dialog_loading,null)
                }
                mLoadingView?.show()
                // Each show also schedules a close after 8000 ms, so the popup goes away even if
                // no false value or share event arrives.
                mLoadingView?.delayDismiss(8000)
            }
        }
    }

    /**
     * 全局加载中视图
     *
     */
     var mLoadingView:BasePopupView? = null


    /**
     * Registered again on every onViewCreated and tied to viewLifecycleOwner, so each registration
     * ends with its view. Each StatusData posted under STATUS_KEY is passed to statusListener.
     */
    private fun statusCallback(){
        LiveEventBus
            .get<StatusData>("STATUS_KEY")
            .observe(viewLifecycleOwner) { it ->
                statusListener(it as StatusData)
            }

    }

    /**
     * Does nothing when no popup was ever built, because mLoadingView is still null then.
     */
    @Synchronized
    fun dismissLoadingView() {
            mLoadingView?.dismiss()  // 发送隐藏的指令到UI的队列中 ，会有渲染速度延迟
    }


    override fun onResume() {
        super.onResume()
        LogUtil.d("mylife:onResume() "+TAG+"  ")
    }

    override fun onStart() {
        super.onStart()
        LogUtil.d("mylife:onStart() "+TAG+"  ")
    }

    override fun onPause() {
        super.onPause()
        LogUtil.d("mylife:onPause() "+TAG+"  ")
    }

    override fun onStop() {
        super.onStop()
        LogUtil.d("mylife:onStop() "+TAG+"  ")
    }

    /**
     * The loading popup lies over the activity, but the answers that close it reach this fragment through
     * observers of its view: once the view is gone (the fragment replaced, e.g. the 我家 tab opened again
     * while it shows) a false would never arrive, and the popup would stay over the next screen.
     */
    override fun onDestroyView() {
        dismissLoadingView()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d("mylife:onDestroy() "+TAG+"  ")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host to be an Activity; any other Context throws
        // ClassCastException here.
        this.mContext = context as Activity
        LogUtil.d("mylife:onAttach()")
    }
    override fun onDetach() {
        super.onDetach()
        LogUtil.d("mylife:onDetach()")
    }


    // 沉浸式：透明状态栏和导航栏，根布局底部留出导航栏高度
    fun setImmersionBarB() {
        // Runs only on API 23 and above. The root's padding becomes zero on three sides and the
        // navigation bar height at the bottom, so content is not drawn under the now transparent
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val bottom = ImmersionBar.getNavigationBarHeight(mContext)
            mViewBinding.root.setPadding(0, 0, 0, bottom)
            ImmersionBar.with(mContext)
                .transparentBar() //透明状态栏
                .statusBarDarkFont(false) //状态栏浅色字体
                .navigationBarColor(android.R.color.transparent)//底部导航栏设置成透明色
                .navigationBarDarkIcon(true)//底部导航栏图标变色
                .fitsSystemWindows(false)
                .init()
        }
    }

//======================>以下loadsir会用到的全局方法<==============================


    /**
     * 显示骨架屏视图
     */
    override fun showSkeleton() {
        // Every state switch in these methods is posted to mHandler, so they can be called off the
        // main thread, and the change appears on a later main-loop turn. Nothing happens if
        // setLoadSir has not run. setLoadSir does not add SkeletonCallback itself, so it has to be
        // passed in callbacks for this switch.
        mLoadService?.apply {
            getMHandler().post {
                showCallback(SkeletonCallback::class.java)
            }
        }
    }

    /**
     * 显示内容视图
     */
    override fun showContent() {
        mLoadService?.apply {
            getMHandler().post {
                showSuccess()
            }
        }
    }

    /**
     * 显示加载视图
     */
    override fun showLoading() {
        mLoadService?.apply {
            getMHandler().post {
                showCallback(LoadingCallback::class.java)
            }
        }
    }

    /**
     * 显示空数据视图
     */
    override fun showEmpty() {
        mLoadService?.apply {
            getMHandler().post {
                showCallback(EmptyCallback::class.java)
            }
        }
    }

    /**
     * 显示空数据视图
     */
    fun showEmptyNew() {
        // Logs the current callback before the switch, then posts the change the same way as the
        // other methods.
        mLoadService?.apply {
            logE(currentCallback.classes.javaClass.simpleName, "showEmpty")
            logE(currentCallback.simpleName, "showEmpty")
            getMHandler().post {
                showCallback(EmptyNewCallback::class.java)
            }
        }
    }
    /**
     * 显示空数据视图 黑科技
     */
    fun showEmptyHK() {
        mLoadService?.apply {
            logE(currentCallback.classes.javaClass.simpleName, "showEmpty")
            logE(currentCallback.simpleName, "showEmpty")
            getMHandler().post {
                showCallback(EmptyHKCallback::class.java)
            }
        }
    }




    /**
     * 显示错误视图
     */
    override fun showFailure(message: String?) {
        // 显示请求异常事件
        mLoadService?.apply {
            getMHandler().post {
                showCallback(ErrorCallback::class.java)
            }
            // The toast sits inside the apply block, so it appears only when mLoadService exists;
            // a null message shows no toast.
            message?.let {
                toast(it)
            }
        }
    }

    /**
     * 获取 Handler
     */
    @JvmName("getHandler") // the JVM name getMHandler belongs to mHandler, which subclasses read
    protected fun getMHandler(): Handler {
        return mHandler
    }

    /**
     * 获取异常需要重新加载的布局View
     */
    fun setLoadSir(view: View, callbacks: Array<Callback> = arrayOf(), onEmptyReloadEvent : Boolean = true) {
        // With extra callbacks, those are added first, followed by the standard set. Without them,
        // the standard set also includes ErrorNewCallback, which the first branch leaves out. Both
        // branches use SuccessCallback as default, so the registered view starts with its content
        // shown, and a reload from LoadSir calls onReloadClick.
        if (callbacks.isNotEmpty()) {
            val builder = LoadSir.Builder().apply {
                callbacks.forEach { addCallback(it) }
                addCallback(ErrorCallback())
                addCallback(EmptyCallback(onEmptyReloadEvent))
                addCallback(EmptyNewCallback(onEmptyReloadEvent))
                addCallback(EmptyHKCallback(onEmptyReloadEvent))
                addCallback(LoadingCallback())
                setDefaultCallback(SuccessCallback::class.java)
            }
            mLoadService = builder.build().register(view) { onReloadClick() }
        } else {
            val builder = LoadSir.Builder()
            builder
                .addCallback(ErrorCallback())
                .addCallback(EmptyCallback(onEmptyReloadEvent))
                .addCallback(EmptyNewCallback(onEmptyReloadEvent))
                .addCallback(EmptyHKCallback(onEmptyReloadEvent))
                .addCallback(ErrorNewCallback())
                .addCallback(LoadingCallback())
                .setDefaultCallback(SuccessCallback::class.java)
            mLoadService = builder.build().register(view) { onReloadClick() }
        }

        // When enabled, the empty views get their own click handlers that also call onReloadClick:
        // on empty_layout for EmptyCallback and on parentFL for the other two. Those layouts must
        // contain views with these ids.
        if (onEmptyReloadEvent) {
            mLoadService?.setCallBack(EmptyCallback::class.java) { _, view ->
                view.findViewById<View>(R.id.empty_layout).clickWithTrigger {
                    onReloadClick()
                }
            }

            mLoadService?.setCallBack(EmptyNewCallback::class.java) { _, view ->
                view.findViewById<View>(R.id.parentFL).clickWithTrigger {
                    onReloadClick()
                }
            }

            mLoadService?.setCallBack(EmptyHKCallback::class.java) { _, view ->
                view.findViewById<View>(R.id.parentFL).clickWithTrigger {
                    onReloadClick()
                }
            }
        }
    }


    /**
     * Does nothing by default; subclasses override it to react to STATUS_KEY events that arrive
     * while the view exists.
     */
    protected open fun statusListener(statusData: StatusData){}


    /**
     * 需要刷新重新请求接口
     */
    protected open fun onReloadClick(){}

    /**
     * 统计点击
     */
    open fun setStatistics(
        event: String,
        name: String,
        id: String,
        isFinal: Boolean,
        timeStamp: Long,
        duration: Long,
        title: String
    ){}

    open fun setsss(vararg cid: String){}

    /**
     * 初始化试图控件
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initDate()

    /**
     * 初始化监听
     */
    abstract fun initListener()



    companion object {
        const val URL_KEY = "url"
        const val TYPE_KEY = "type"
        const val CONTENT_KEY = "content"
        const val IS_SHOW = "isShow"
        const val ID_KEY = "idKey"
        const val TITLE_KEY = "title"
    }

    /**
     * 分享，分享成功后关闭加载框
     * @param action
     */
    private var shareObserved = false

    /**
     * Shows the loading popup, then runs action; if the fragment is not resumed, showLoadingView
     * shows nothing. The SHARE-SUCCESS observer is registered only on the first call and is owned
     * by the fragment itself rather than its view. It therefore lasts across view recreation until
     * the fragment is destroyed, and each success event closes the popup on the main dispatcher.
     */
    fun showSharePop(action: () -> Unit) {
        showLoadingView()
        action()
        if (!shareObserved) {
            shareObserved = true
            LiveEventBus
                .get<Int>("SHARE-SUCCESS")
                .observe(this@BaseFragment) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        dismissLoadingView()
                    }
                }
        }
    }

}
