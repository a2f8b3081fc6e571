/*
 * Hosts a WebView that loads the page given in the "url" extra, after seeding APITOKEN and
 * REFRESHTOKEN cookies from MMKV. It exposes the JavaScript bridge "sczsWebClient", whose calls
 * reach the activity through OnJsCallListener and lead into navigation, location, sharing, login
 * and payment flows. Results go back to the page through evaluateJavascript calls such as
 * updateToken, getLocation, getCustomerOtherMs and backClick. These calls are triggered by
 * LiveEventBus events, by the HKOrderPayVM payment response and by onActivityResult. Mutable
 * fields shared by the chrome client, back handling and result handlers tie these paths together:
 * nowUrl, mForbidBackPress, tempMenu/tempSubMenu, goPay and the pending file-chooser callback.
 */
package uni.UNI6E20F6C.ui.main.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

import com.amap.api.location.AMapLocation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.net.debu.BaseAlertDialogBuilder
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.SoftHideKeyBoardUtil

import me.jessyan.autosize.AutoSize

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityH5Binding
import uni.UNI6E20F6C.ui.housekeep.coupon.HKValuePackagesActivity
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepMainActivity
import uni.UNI6E20F6C.ui.housekeep.order.HKOrderListActivity
import uni.UNI6E20F6C.ui.housekeep.order.HKOrderPayVM
import uni.UNI6E20F6C.ui.housekeep.recharge.HouseKeepRechargeListActivity
import uni.UNI6E20F6C.ui.newhome.main.H5Address
import uni.UNI6E20F6C.ui.newhome.main.UpdateTokenBean
import uni.UNI6E20F6C.ui.other.login.SczsLoginActivity
import uni.UNI6E20F6C.ui.upload.map.MapSearchActivity
import uni.UNI6E20F6C.util.amap.AMapUtil
import uni.UNI6E20F6C.widget.xpop.XPopupUtil
import uni.UNI6E20F6C.wxapi.WxShareUtil

/**
 * Each start overload puts the intent extras; the lazy properties below read them on first access.
 * For example, url falls back to "" and noTitle falls back to true when an extra is absent.
 */
class H5ShowActivity  : BaseActivity<BaseViewModel, ActivityH5Binding>() {

    /**
     * Holds the single file-chooser callback that is still waiting for a result. onShowFileChooser
     * cancels any older one with null before storing a new one, and onActivityResult clears it
     * once it has delivered a value.
     */
    private var mUploadMessage5: ValueCallback<Array<Uri>>? = null
    /**
     * Request code for the file-chooser intent. onActivityResult compares against it to tell file
     * picks apart from location and map-search results.
     */
    val FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5029
    /**
     * Set only when page progress reaches 100, so it holds the last fully loaded URL.
     * onBackPressed checks it to detect the pay page.
     */
    private var nowUrl = ""
    /**
     * The REFRESH_HK_ORDER_PAY observer acts only while this is true. It resets the flag before
     * navigating, so a repeated event does nothing.
     */
    private var goPay = false

    override val mViewBinding: ActivityH5Binding by lazy { ActivityH5Binding.inflate(layoutInflater) }

    private val hkOrderPayVM: HKOrderPayVM by viewModels()

    private val url: String by lazy { intent.getStringExtra("url") ?: "" }

    private val titleText: String by lazy { intent.getStringExtra("title") ?: "" }

    private val cookies: String by lazy { intent.getStringExtra("cookies") ?: "" }

    /**
     * Defaults to true, so the title bar stays hidden unless the caller passes noTitle = false.
     */
    private val noTitle: Boolean by lazy { intent.getBooleanExtra("noTitle",true) }

    /**
     * When true, initView hides titleFinish and shows webviewX instead.
     */
    private val showX: Boolean by lazy { intent.getBooleanExtra("showX",false) }

    //表单页面返回拦截
    private var mForbidBackPress = false
    /**
     * Menu type for HKOrderListActivity. It is set from payCreatOrderSuccess data and from the
     * payment response.
     */
    private var tempMenu = ""
    /**
     * Sub-menu type for HKOrderListActivity, set only from the payment response.
     */
    private var tempSubMenu = ""
    /**
     * Stays null unless the activity was opened through the start overload that puts "hkPayBean".
     */
    private var hkPayBean :HKOrderForPayBean?=null

    override fun initView() {

        setContentView(mViewBinding.root)
        SoftHideKeyBoardUtil.assistActivity(this)
        // The extra is read twice; the cast only runs once the first read has shown the value is
        // present.
        if(intent.getSerializableExtra("hkPayBean")!=null)
            hkPayBean = intent.getSerializableExtra("hkPayBean") as HKOrderForPayBean
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
        // The title text is applied only when the bar is visible.
        if (noTitle){
            mViewBinding.baseTitleBar.visibility = View.GONE
        }else{
            mViewBinding.baseTitleBar.visibility = View.VISIBLE
            setTitle(titleText)
        }

        if (showX){
            mViewBinding.titleFinish.visibility = View.GONE
            mViewBinding.webviewX.visibility = View.VISIBLE
        }

        //表单页面返回拦截
        mForbidBackPress = url.contains("/index.html#/form") && (url.contains("portal-a.example/bpm/h5/") || url.contains ("portal-b.example/bpm/h5/"))
        // initWebView needs mForbidBackPress to be set first, because its download listener may
        // clear the flag after the page loads.
        initWebView()

        // The loader shows right away. The chrome client dismisses it when progress reaches 100.
        showLoadingView()
        // Swallows a second ACTION_DOWN that arrives within 300 ms of the previous one, which
        // suppresses double taps. Example: downs at 1000 and 1250 ms give 250 < 300, so the second
        // is consumed. A down at 1400 gives 150 and is consumed too, because lastTime is updated
        // on every down.
        mViewBinding.wvHelpInfo.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val currentTime = System.currentTimeMillis()
                val duration = currentTime - lastTime
                lastTime = currentTime
                if (duration < 300) {
                    return@setOnTouchListener true
                }
            }
            // Other events return whatever the activity's own onTouchEvent returns. When that is
            // false, the WebView handles the event itself.
            super.onTouchEvent(event)
        }
        // Follows the same back rules as onBackPressed, minus the pay-page backClick() hook. While
        // mForbidBackPress is true, a tap does nothing.
        mViewBinding.titleFinish.setOnClickListener {
            if (!mForbidBackPress){
                if (mViewBinding.wvHelpInfo.canGoBack()) {
                    mViewBinding.wvHelpInfo.goBack()
                } else {
                    pushBack()
                }
            }
        }

        // The event payload is ignored; any REFRESH_WAITTODO post reloads the current page.
        LiveEventBus.get("REFRESH_WAITTODO", String::class.java).observe(this){
            mViewBinding.wvHelpInfo.reload()
        }
    }

    /**
     * Starts at 0, so the first touch always measures a large duration and is never swallowed.
     */
    private var lastTime: Long = 0
    private var laastTime: Long = 0

    /**
     * Re-applies AutoSize's global density conversion before every view inflation, so sizes stay
     * consistent even if the density was reset.
     */
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        AutoSize.autoConvertDensityOfGlobal(this)
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun initDate() {

    }

    override fun initListener() {
        // Closes this page and opens the order list with the stored menus, but only after this
        // activity has armed goPay.
        LiveEventBus.get("REFRESH_HK_ORDER_PAY", String::class.java).observe(this){
            it.logD()
           if(goPay){
               goPay = false
               HKOrderListActivity.start(mActivity,tempMenu,tempSubMenu)
               finish()
           }
        }
        LiveEventBus.get("updatetoken_h5", String::class.java).observe(this){
            // Reads both tokens from MMKV, using "" when absent. It wraps them in UpdateTokenBean
            // JSON and passes the text to the page's updateToken as a single-quoted string.
            val str = Gson().toJson(UpdateTokenBean("${MmkvExt.getString("STORE_KEY_TOKEN", "")}","${MmkvExt.getString("REFRESHTOKEN", "")}"))
            mViewBinding.wvHelpInfo.evaluateJavascript("javascript:updateToken('${str}')") {

            }
        }

        // Handles the result of getChargeList. A null result is ignored. Otherwise
        // REFRESH_HK_ORDER_ONRESUME is always posted first. Then a result with errorCode other
        // than 2 and with data navigates, errorCode 2 shows the low-balance popup, and any other
        // error with null data does nothing further.
        hkOrderPayVM.responPayCuringOrder.observe(this){
            if (it != null) {
                LiveEventBus.get<Any>("REFRESH_HK_ORDER_ONRESUME").post("1")
                if (it.errorCode != 2 && it.data != null){
                    tempMenu = it.data?.menuType ?: ""
                    tempSubMenu = it.data?.menuSubType ?: ""
                    // urlType 1 and 3 both open the order list with both menus. Any other value,
                    // null included, opens it with an empty sub-menu and then starts mini-program
                    // payment.
                    when(it.data?.urlType){
                        1 ->{
                            HKOrderListActivity.start(mActivity,tempMenu,tempSubMenu)
                            finish()
                        }
                        3 ->{
                            HKOrderListActivity.start(mActivity,tempMenu,tempSubMenu)
                            finish()
                        }
                        else -> {
                            HKOrderListActivity.start(mActivity,tempMenu,"")
                            finish()

                            // finish() only schedules the close, so this call still runs after it.
                            // It relies on data being non-null, which the enclosing check
                            // guarantees.
                            WxShareUtil.goMiniProgramPay(it.data!!.appMiniProgramOrgId,it.data!!.appPrePayTn,"HKPAY")
                        }
                    }
                }else if (it.errorCode == 2){
                    XPopupUtil.showCommonPopViewCanNotCancel(
                        //context
                        mActivity,
                        //title
                        "提示",
                        //msg
                        "检查到您余额不足，剩余金额部分请选择新的支付方式",
                        //cancelStr
                        null,
                        //confirmStr
                        "确定",
                        //autoDismiss
                        true,
                        {
                            // Confirming the popup hands control back to the page through
                            // getCustomerOtherMs(), so the user can choose another payment method
                            // for the remainder.
                            mViewBinding.wvHelpInfo.evaluateJavascript("javascript:getCustomerOtherMs()") {

                            }
                        }
                    )
                }
            }
        }
    }
    /**
     * The three fields cache the last location that had a non-empty city. The -1.0 values remain
     * until a LOCATION_EVENT arrives.
     */
    private var citys = ""
    private var longitude = -1.0
    private var latitude = -1.0
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {

        // Several settings are assigned more than once below; the value in force is the last one.
        // For example, layoutAlgorithm ends as SINGLE_COLUMN on KitKat and above, and NORMAL below
        // it.
        val webSet: WebSettings = mViewBinding.wvHelpInfo.settings
        webSet.javaScriptEnabled = true
        webSet.domStorageEnabled = true
        webSet.databaseEnabled = true
        webSet.loadWithOverviewMode = true
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
// 设置访问不使用缓存机制
        webSet.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSet.blockNetworkImage = false
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets HTTPS pages load some HTTP subresources.
            webSet.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webSet.javaScriptCanOpenWindowsAutomatically = true
        webSet.allowFileAccess = true // 设置可以访问文件
        webSet.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSet.setSupportZoom(true) // 设置可以支持缩放
        webSet.setBuiltInZoomControls(false) // 设置出现缩放工具 是否使用WebView内置的缩放组件
        webSet.setUseWideViewPort(true) // 扩大比例的缩放
        webSet.setSupportMultipleWindows(true) // 设置支持多窗体
        // 开启定位
        // 开启定位
        webSet.setGeolocationEnabled(true)
        webSet.setPluginState(WebSettings.PluginState.ON_DEMAND) // 设置支持插件
        webSet.setJavaScriptEnabled(true) // 设置支持js
        webSet.setDomStorageEnabled(true) // 设置支持DomStorage（SessionStorage、localStorage）
        webSet.setDatabaseEnabled(true) // 设置支持数据库
        cookieManager.setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= 21) {
            webSet.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        webSet.javaScriptCanOpenWindowsAutomatically = true
        // 设置排版算法
        // 设置排版算法
        webSet.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // 设置可以支持缩放
        // 设置可以支持缩放
        webSet.setSupportZoom(true) // 设置可以支持缩放
        webSet.setBuiltInZoomControls(false) // 设置出现缩放工具
        webSet.setUseWideViewPort(true) // 扩大比例的缩放
        webSet.setSupportMultipleWindows(true) // 设置支持多窗体
        // 设置支持插件
        // 设置支持插件
        webSet.pluginState = WebSettings.PluginState.ON_DEMAND
        webSet.setSavePassword(true)
        // 设置底层绘制方法
        // 设置底层绘制方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Hardware layers are used on KitKat and above, software layers only below KitKat.
            mViewBinding.wvHelpInfo.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mViewBinding.wvHelpInfo.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mViewBinding.wvHelpInfo.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        // A fixed 100% text zoom keeps page font sizes independent of the system font scale.
        webSet.setTextZoom(100)

        webSet.setLoadsImagesAutomatically(true) // 开启自动加载图片
        webSet.setBlockNetworkImage(false) // 设置是否阻止网络图像
        webSet.setAllowFileAccess(true)

        webSet.setAllowContentAccess(true) // 设置可以访问 content URL
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { // 不允许 file 域内的 js 访问其他源
            // JavaScript running from file URLs may not reach other origins or other files, even
            // though file access itself is allowed.
            webSet.setAllowFileAccessFromFileURLs(false)
            webSet.setAllowUniversalAccessFromFileURLs(false)
        }
        webSet.javaScriptCanOpenWindowsAutomatically = true
        // 设置排版算法
        // 设置排版算法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSet.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        } else {
            webSet.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }

        webSet.loadWithOverviewMode = true // 缩小内容以适应屏幕宽度
        webSet.setNeedInitialFocus(true) // 当webview调用requestFocus时为webview设置节点
        webSet.defaultTextEncodingName = "utf-8" // 设置编码格式（防止网页乱码的处理）
        webSet.setDefaultFontSize(16) // 设置默认文字大小

        webSet.minimumFontSize = 12 // 设置最小文字缩放大小
        // 开启定位
        // 开启定位
        webSet.setGeolocationEnabled(true)
        // 设置数据库路径
        val dbPath = mViewBinding.wvHelpInfo.context.cacheDir.path
        // The app cache directory serves as both the geolocation database path and the database
        // path.
        webSet.setGeolocationDatabasePath(dbPath)
        webSet.setDatabasePath(dbPath)

        // Methods on this bridge are called by the WebView on a background thread. That is why the
        // UI work below is wrapped in runOnUiThread.
        mViewBinding.wvHelpInfo.addJavascriptInterface(JavaScriptinterface(object : JavaScriptinterface.OnJsCallListener{
            override fun onBack() {
                this@H5ShowActivity.finish()
            }

            override fun showLoadingView(show:Boolean) {
                runOnUiThread {
                    if(show){
                        this@H5ShowActivity.showLoadingView()
                    }else{
                        this@H5ShowActivity.dismissLoadingView()
                    }
                }
            }

            // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
            override fun callPhone(phone: String) {
                val uri = Uri.parse("tel:" + phone)
                val intent = Intent(Intent.ACTION_DIAL,uri)
                startActivity(intent)
            }

            /**
             * 充值入口
             */
            override fun turnToRecharge() {
                runOnUiThread {
                    try {
                        HouseKeepRechargeListActivity.start(mActivity)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            /**
             * 跳转其他视图
             */
            override fun goToOtherViews(jsonString: String) {
                // Only the names stewardSetMealVC, stewardMainVC and openOrderDetail (the last one
                // needing data) lead anywhere. Other names, and malformed JSON, are caught or
                // ignored.
                LogUtil.e("goToOtherViews() called with: jsonString = [\n$jsonString\n]")
                runOnUiThread {
                    try {
                        val jsonObject: HKDataBean = Gson().fromJson(jsonString, HKDataBean::class.java)
                        if ("stewardSetMealVC" == jsonObject.name) {//跳转特权套餐界面
                            HKValuePackagesActivity.start(mActivity)//特权套餐
                        } else if ("stewardMainVC" == jsonObject.name) { //首页
                            HouseKeepMainActivity.start(mActivity)
                        } else if ("openOrderDetail" == jsonObject.name && jsonObject.data != null) {//订单列表
                            HKOrderListActivity.start(mActivity,jsonObject.data?.type, jsonObject.data?.status)
                            // Closes this page only when the data says it came from "order".
                            // Otherwise the web page remains beneath the order list.
                            if ("order" == jsonObject.data?.from) {
                                finish()
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            /**
             * 跳转订单列表
             */
            override fun turnToOrderList(jsonString: String) {
                LogUtil.e("turnToOrderList()" +
                        " called with: jsonString = [\n$jsonString\n]")
                runOnUiThread {
                    dismissLoadingView()
                }
                try {
                    val jsonObject = Gson().fromJson(
                        jsonString,
                        HKDataBean::class.java
                    )
                    // Reads type and subType from the top level of the JSON, not from data. It
                    // then finishes, so the order list replaces this page.
                    HKOrderListActivity.start(mActivity,jsonObject.type, jsonObject.subType)
                    mActivity.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    e.message.toast()
                }
            }

            /**
             * 跳转其他支付界面
             */
            override fun payCreatOrderSuccess(jsonString: String) {
                LogUtil.e("payCreatOrderSuccess() called with: jsonString = [\n$jsonString\n]")
                // customerId is read only for the log line below.
                val customerId = MmkvExt.getString("customer_id", "") ?: ""
                LogUtil.e("CUSTOMER_ID  String = $customerId]")
                runOnUiThread {
                    dismissLoadingView()
                }
                try {
                    val jsonObject = Gson().fromJson(
                        jsonString,
                        HKCreateOrderBean::class.java
                    )
                    // Sends the parsed data to getChargeList. The outcome comes back through
                    // hkOrderPayVM.responPayCuringOrder, which is observed in initListener.
                    // tempMenu is stored first so later navigation can use it.
                    if (jsonObject != null && jsonObject.data != null) {
                        hkOrderPayVM.apply {
                            jsonObject.data?.let {
                                tempMenu = it.type
                                getChargeList(it.urlType, it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    e.message.toast()
                }
            }

            override fun getNewToken(token: String, refreshToken: String) {
            // Saves both tokens under the same MMKV keys that the cookie sync and the
            // updatetoken_h5 handler read.
            mmkvStore(token, "STORE_KEY_TOKEN")
                mmkvStore(refreshToken, "REFRESHTOKEN")
                "token updated".logD("STORE_KEY_TOKEN")
                "refresh token updated".logD("REFRESHTOKEN")
            }

            override fun gotoLogin() {
                runOnUiThread {
                    // Cookies are cleared before the login screen opens, so the old session
                    // cookies are not kept.
                    CookieHelper.clearCookie(mActivity)
                    SczsLoginActivity.start(mActivity,false,"H5ShowActivity",false,"",true)
                }
            }

            override fun openLocation() {
                // Shows the loader and asks AMapUtil for a location. The loader is dismissed in
                // the LOCATION_EVENT observer, or in onActivityResult when the user returns from
                // the location-service screen.
                runOnUiThread {
                    this@H5ShowActivity.showLoadingView()

                    AMapUtil.getLocation(mActivity as Activity)
                }
            }

            override fun openShare(jsonString: String) {
                "openShare() called with: jsonString = [\n$jsonString\n]".logE()
                try {
                    val jsonObject = Gson().fromJson(jsonString, HKDataBean::class.java)

                    Glide.with(mActivity as FragmentActivity)
                        .load(if (jsonObject.imageUrl.isNullOrEmpty()) R.mipmap.hk_order_erro_icon else jsonObject.imageUrl)
                        .optionalCenterCrop()
                        .into(object : CustomTarget<Drawable>() {
                            override fun onLoadCleared(placeholder: Drawable?) {}
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {

                                WxShareUtil.shareMiniProgram(
                                    mActivity,
                                    "https://www.portal-b.example/",
                                    WxShareUtil.curentMiniType,
                                    444,
                                    jsonObject.title,
                                    jsonObject.title,
                                    jsonObject.title,
                                    BitmapUtil.drawableToBitmap(resource),
                                    miniProgramPath = jsonObject.path
                                )
                            }
                        })
                } catch(e:Exception) {
                    e.printStackTrace()
                }
            }

            /**
             * 需要全屏
             */
            override fun needAllScreen(jsonString: String) {
                // The JSON is only logged here; setImmersionBarB receives no argument.
                runOnUiThread {
                    setImmersionBarB()
                    jsonString.logD("webjsonString2222")
                }
            }

            override fun setBgColor(jsonString: String) {
                runOnUiThread {
                    // Passes the raw string from the page unchanged to setImmersionBarColor.
                    setImmersionBarColor(jsonString)
                    jsonString.logD("webjsonString1111")
                }
            }
        }), "sczsWebClient")

        // Every location event dismisses the loader. Only a non-empty city caches the coordinates
        // and opens MapSearchActivity, whose result comes back with GOTOMAPSEARCHACTIVITY.
        LiveEventBus.get("LOCATION_EVENT", AMapLocation::class.java).observe(this){
            dismissLoadingView()
            if (!it.city.isNullOrEmpty()){
                citys = it.city
                latitude = it.latitude
                longitude = it.longitude
                MapSearchActivity.start(mActivity as Activity,latitude,longitude,citys)
            }
        }

        mViewBinding.wvHelpInfo.webChromeClient = object : WebChromeClient() {
            private var mCustomView: View? = null
            private var mCustomViewCallback: CustomViewCallback? = null
            // Shows a dialog that cannot be cancelled, with keys swallowed. The JsResult is
            // confirmed at once, so the page's alert() returns without waiting for the button.
            // Returning true tells the WebView the alert was handled.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                val builder = BaseAlertDialogBuilder(view.context)
                builder.setTitle("提示").setMessage(message).setPositiveButton("确定", null)
                //屏蔽按键
                builder.setOnKeyListener { _, _, _ -> true }
                builder.setCancelable(false)
                builder.create().show()
                result.confirm()
                return true
            }

            // Example: progress 40 blocks network images and shows the loader. Progress 100
            // unblocks them, hides the loader and records the URL in nowUrl. Images therefore load
            // only once the page finishes.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress < 0) {
                    showLoadingView()
                } else if (newProgress == 100) {

                    webSet.blockNetworkImage = false

                    dismissLoadingView()

                    nowUrl = view.url.toString()

                    nowUrl.logD("nowUrl")
                } else {
                    webSet.blockNetworkImage = true
                    showLoadingView()
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // The WebView expects every callback it hands out to be answered. A still-pending
                // one gets null before it is replaced.
                if (mUploadMessage5 != null) {
                    mUploadMessage5!!.onReceiveValue(null)
                    mUploadMessage5 = null
                }
                mUploadMessage5 = filePathCallback
                val intent = fileChooserParams.createIntent()
                try {
                    startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5)
                } catch (e: ActivityNotFoundException) {
                    // Returning false reports that no chooser was shown, so the callback is
                    // dropped instead of being kept.
                    mUploadMessage5 = null
                    return false
                }
                return true
            }
        }

        // Cookies are cleared first, then the two token cookies are set for the target URL. An
        // absent token produces a cookie with an empty value.
        CookieHelper.clearCookie(this@H5ShowActivity)
        CookieHelper.syncCookies(this, url, "APITOKEN="+MmkvExt.getString("STORE_KEY_TOKEN", ""))
        CookieHelper.syncCookies(this, url, "REFRESHTOKEN="+MmkvExt.getString("REFRESHTOKEN", ""))

        mViewBinding.wvHelpInfo.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            LogUtil.e("mViewBinding.wvHelpInfo.setDownloadListener() # onDownloadStart() called with: " +
                    "url = [" + url + "], userAgent = [" + userAgent + "], contentDisposition =" +
                    " [" + contentDisposition + "], mimetype = [" + mimetype + "], contentLength" +
                    " = [" + contentLength + "]")
            // Downloads go to an external browser chooser. This also lifts the back-press block
            // for form pages.
            openBrowser(this@H5ShowActivity,url)
            mForbidBackPress = false
        }
        (TAG+" webview URL =====>"+url).logE()
        // The load happens last, after the settings, the bridge and both clients are in place, so
        // the first page already sees them.
        mViewBinding.wvHelpInfo.loadUrl(url)
    }

    /**
     * super is never called, so the activity closes only through pushBack. While mForbidBackPress
     * is true, back does nothing. On the pay page, back is handed to the page's backClick()
     * instead of WebView history.
     */
    override fun onBackPressed() {
        //表单页面返回拦截
        if (!mForbidBackPress) {
            if (nowUrl.contains("https://f3.portal-a.example/home/guanjia/")  && nowUrl.contains("/index.html#/pages/order/pay")){
                mViewBinding.wvHelpInfo.evaluateJavascript("javascript:backClick()") {

                }
            }else{
                if (mViewBinding.wvHelpInfo.canGoBack()) {
                    mViewBinding.wvHelpInfo.goBack() // goBack()表示返回WebView的上一页面
                } else {
                    pushBack()
                }
            }
        }
    }

    fun pushBack(){
        finish()
    }

    override fun onDestroy() {
        // 销毁时先让 WebView 加载空内容，然后移除 WebView，再销毁
        if (mViewBinding.wvHelpInfo != null) {
            clearWebView(mViewBinding.wvHelpInfo)
        }
        super.onDestroy()
    }

    /**
     * Runs only on the main thread. It blanks and stops the page, drops queued handler messages
     * and removes child views. It then detaches the WebView from its parent before destroy(). A
     * missing parent makes the cast throw; that is caught, and destroy() is skipped in that case.
     */
    fun clearWebView(m: WebView) {

        if (Looper.myLooper() != Looper.getMainLooper()) return
        try {
            m.loadUrl("about:blank")
            m.stopLoading()
            if (m.handler != null) {
                // 取消正在执行的所有消息(所有发送的Message及Runnable等)
                m.handler.removeCallbacksAndMessages(null)
            }
            m.removeAllViews()
            // 先从父控件中移除再销毁
            (m.parent as ViewGroup).removeView(m)
            m.setWebChromeClient(null)
            m.tag = null
            m.clearHistory()
            m.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The location-service code is handled whatever the resultCode, because returning from the
        // settings screen gives no useful result. Location is retried only if GPS is now on.
        if (requestCode == AMapUtil.LOCATION_SERVER_CODE) {
            dismissLoadingView()
            if (AMapUtil.gpsIsOpen(mActivity)) {
                AMapUtil.getLocation(this)
            }else {
                "请开启定位服务".toast()
            }
        }
        // A cancelled or failed file pick must still answer the pending callback, with null, so
        // the page can open the chooser again.
        if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5 && resultCode != RESULT_OK) {
            mUploadMessage5?.onReceiveValue(null)
            mUploadMessage5 = null
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == MapSearchActivity.GOTOMAPSEARCHACTIVITY) {
                // Each getStringExtra result goes through toString(), so a missing extra becomes
                // the text "null" rather than null. The values are serialized in constructor order
                // as H5Address JSON for the page's getLocation.
                data?.let {data->
                    val str = Gson().toJson(H5Address(data.getStringExtra("city").toString(),
                        data.getStringExtra("district").toString(),
                        data.getStringExtra("longitude").toString(),
                        data.getStringExtra("dimension").toString(),
                        data.getStringExtra("province").toString(),
                        data.getStringExtra("address").toString(),
                        data.getStringExtra("name").toString()))

                    mViewBinding.wvHelpInfo.evaluateJavascript("javascript:getLocation('${str}')") {

                    }
                }
            } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
                if (null == mUploadMessage5) return
                // parseResult turns the returned intent into the URI array. A null intent yields
                // null.
                mUploadMessage5!!.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
                mUploadMessage5 = null
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * 用浏览器打开链接
     */
    fun openBrowser(context: Context, url: String?) {
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(url)
            if (intent.resolveActivity(context.packageManager) != null) {
                val componentName = intent.resolveActivity(context.packageManager)
                context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
            }
        } catch (e: Exception) {
            ("打开失败:" + e.message).toast()
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * A non-Activity context gets FLAG_ACTIVITY_NEW_TASK, because starting an activity from
         * outside an Activity needs a task.
         */
        @JvmStatic
        fun start(
            context: Context,
            url: String,
            title: String="",
            cookies: String="",
            noTitle: Boolean = true,
            showX: Boolean = false
        ){
            val bundle = Bundle().apply {
                putString("url", url)
                putString("title", title)
                putString("cookies", cookies)
                putBoolean("noTitle", noTitle)
                putBoolean("showX", showX)
            }
            val options = getDefaultOptions(context)

            val start = Intent(context, H5ShowActivity::class.java)
            if (context !is Activity) {
                start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            start.putExtras(bundle)
            ActivityCompat.startActivity(context, start, options)
        }

        /**
         * Same as the overload above, plus the Serializable hkPayBean that initView reads back.
         */
        @JvmStatic
        fun start(
                context: Context,
                url: String,
                title: String="",
                cookies: String="",
                noTitle: Boolean = true,
                showX: Boolean = false,
                hkPayBean: HKOrderForPayBean
        ){
            val bundle = Bundle().apply {
                putString("url", url)
                putString("title", title)
                putString("cookies", cookies)
                putBoolean("noTitle", noTitle)
                putBoolean("showX", showX)
                putSerializable("hkPayBean", hkPayBean)
            }
            val options = getDefaultOptions(context)

            val start = Intent(context, H5ShowActivity::class.java)
            if (context !is Activity) {
                start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            start.putExtras(bundle)
            ActivityCompat.startActivity(context, start, options)
        }
    }



    class JavaScriptinterface(private val listener: OnJsCallListener) {
        interface OnJsCallListener {
            //获取新的token
            fun getNewToken(token:String,refreshToken:String)
            //调起定位
            fun openLocation()
            //去登录
            fun gotoLogin()
            //分享小程序
            fun openShare(jsonString: String)
            //需要全屏
            fun needAllScreen(jsonString: String)
            //设置背景色
            fun setBgColor(jsonString: String)
            //开启关闭loading
            fun showLoadingView(show: Boolean)

            //跳转其他界面
            fun goToOtherViews(json: String)
            //跳转充值界面
            fun turnToRecharge()

            //跳转订单列表
            fun turnToOrderList(json: String)
            /**
             * 跳转其他支付界面
             */
            fun payCreatOrderSuccess(json: String)
            //关闭页面
            fun onBack()
            //打电话
            fun callPhone(phone:String)
        }

        @JavascriptInterface
        fun closeWebView() {
            listener.onBack()
        }
        @JavascriptInterface
        fun onBack() {
            listener.onBack()
        }

        @JavascriptInterface
        fun showLoading() {
            listener.showLoadingView(true)
        }

        @JavascriptInterface
        fun closeLoading() {
            listener.showLoadingView(false)
        }

        /**
         * 打电话(跳转到系统拨号)
         */
        @JavascriptInterface
        fun callPhone(phone:String) {
            listener.callPhone(phone)
        }

        @JavascriptInterface
        fun turnToRecharge() {
            listener.turnToRecharge()
            // This log runs after the listener call returns. Since the listener posts to the UI
            // thread, the log may print before the recharge screen opens.
            LogUtil.e("turnToRecharge() called with: jsonString = []")
        }

        @JavascriptInterface
        fun goToOtherViews(jsonString: String) {
            listener.goToOtherViews(jsonString)
        }

        @JavascriptInterface
        fun turnToOrderList(jsonString: String) {
            listener.turnToOrderList(jsonString)
        }

        @JavascriptInterface
        fun payCreatOrderSuccess(jsonString: String) {
            listener.payCreatOrderSuccess(jsonString)
        }

        @JavascriptInterface
        fun getNewToken(token:String,refreshToken:String) {
            listener.getNewToken(token,refreshToken)
        }

        @JavascriptInterface
        fun openLocation() {
            listener.openLocation()
        }

        @JavascriptInterface
        fun openLocation(token:Any) {
            listener.openLocation()
        }

        @JavascriptInterface
        fun gotoLogin() {
            listener.gotoLogin()
        }

        @JavascriptInterface
        fun gotoLogin(data:String) {
            listener.gotoLogin()
        }

        @JavascriptInterface
        fun openShare(jsonString: String) {
            listener.openShare(jsonString)
        }

        @JavascriptInterface
        fun needAllScreen(jsonString: Any) {
            listener.needAllScreen("" )
        }

        @JavascriptInterface
        fun needAllScreen(jsonString: String) {
            listener.needAllScreen(jsonString)
        }

        @JavascriptInterface
        fun setBgColor(jsonString: String) {
            listener.setBgColor(jsonString)
        }
    }

}
