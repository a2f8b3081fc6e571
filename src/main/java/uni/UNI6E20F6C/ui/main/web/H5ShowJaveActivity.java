/*
 * Shows one web page in a full-screen WebView, configured from the launching intent. onCreate
 * reads the URL, title, cookies and flags, then initWebView sets up the WebView, seeds cookies and
 * loads the URL. A loading popup is shown and hidden through a main-thread Handler, driven by page
 * start, load progress and calls from the page. Back navigation first asks the page through
 * backClick(), then uses WebView history, then finishes. For certain form URLs a flag blocks back
 * navigation until a load error or a download clears it. A JavaScript bridge named "sczsWebClient"
 * lets the page close the activity, toggle the loader, open the dialer or open native screens, and
 * file choosers return through onActivityResult.
 */
package uni.UNI6E20F6C.ui.main.web;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pellefen.core.ext.MmkvExt;
import com.pellefen.core.ext.StringExtKt;
import com.pellefen.core.utils.LogUtil;
import com.pellefen.core.utils.SoftHideKeyBoardUtil;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.databinding.ActivityH5Binding;
import uni.UNI6E20F6C.ui.housekeep.coupon.HKValuePackagesActivity;
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepMainActivity;
import uni.UNI6E20F6C.ui.housekeep.order.HKOrderListActivity;
import uni.UNI6E20F6C.ui.housekeep.order.HKOrderPayVM;
import uni.UNI6E20F6C.ui.housekeep.recharge.HouseKeepRechargeListActivity;

public class H5ShowJaveActivity extends AppCompatActivity {


    ActivityH5Binding binding;

    /**
     * Created only when the intent carries "hkPayBean", which only startForPay puts; otherwise it
     * and hkOrderForPayBean stay null.
     */
    private HKOrderPayVM hkOrderPayVM;

    private HKOrderForPayBean hkOrderForPayBean;
    /**
     * When true, the title bar's finish button is hidden and webviewX is shown instead.
     */
    private boolean showX;


    /**
     * Intent extra keys written by the start helpers and read in onCreate; "noTitle", "cookies",
     * "msgId" and "hkPayBean" are used as literal keys instead.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_INFO_URL = "infoUrl";
    public static final String EXTRA_ShowX = "showX";


    public static final String EXTRA_CONTRACTID = "contractId";
    public static final String EXTRA_CONTRACTTYPE = "contractType";
    public static final String EXTRA_STATUS = "status";


    /**
     * Required extra: onCreate calls contains on it before any null check, and initWebView loads
     * it.
     */
    private String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SoftHideKeyBoardUtil.assistActivity(this);

        ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)  // 状态栏深色字体
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)  // 设置导航栏图标颜色
                .navigationBarColor(android.R.color.transparent)  // 透明导航栏
                .init();

        noTitle = getIntent().getBooleanExtra("noTitle", false);
        msgId = getIntent().getStringExtra("msgId");


        if (getIntent().getSerializableExtra("hkPayBean") != null) {
            hkOrderForPayBean = (HKOrderForPayBean) getIntent().getSerializableExtra("hkPayBean");

            hkOrderPayVM = new ViewModelProvider(this).get(HKOrderPayVM.class);

            hkOrderPayVM.getResponPayCuringOrder().observe(this, response -> {
            });

        }



        // With noTitle the whole title bar is hidden; otherwise the title comes from EXTRA_TITLE
        // and is null when the launching helper did not put one.
        if (noTitle) {
            binding.baseTitleBar.setVisibility(View.GONE);
        } else {
            binding.baseTitleBar.setVisibility(View.VISIBLE);
            setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        }


        showX = getIntent().getBooleanExtra(EXTRA_ShowX, false);
        if (showX) {
            binding.titleFinish.setVisibility(View.GONE);
            binding.webviewX.setVisibility(View.VISIBLE);
        }

        url = getIntent().getStringExtra(EXTRA_INFO_URL);
        cookies = getIntent().getStringExtra("cookies");
        // Missing int extras fall back to 0; only the six-argument start helper puts these three.
        contractId = getIntent().getIntExtra(EXTRA_CONTRACTID, 0);
        contractType = getIntent().getIntExtra(EXTRA_CONTRACTTYPE, 0);
        status = getIntent().getIntExtra(EXTRA_STATUS, 0);

        // Back navigation is blocked only when the URL holds the form route and one of the two
        // listed host paths; after this, only a load error or a download start clears the flag.
        if (url.contains("/index.html#/form") && (url.contains("portal-one.example/bpm/h5/") || url.contains("portal-two.example/bpm/h5/"))) {
            mForbidBackPress = true;
        } else {
            mForbidBackPress = false;
        }


        // initWebView ends by calling loadUrl, so the loader is requested right after the load
        // begins.
        initWebView();
        showLoadingView(true);

        // Swallows an ACTION_DOWN that comes within 300 ms of the previous one. Example: downs at
        // 1000 and 1250 ms give 250 < 300, so the second is consumed. lastTime is updated even for
        // consumed taps, so a third down at 1500 ms is consumed too. Any other event returns the
        // activity's onTouchEvent result, and when that is false the WebView handles the event.
        binding.wvHelpInfo.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                final long currentTimeInMillis = System.currentTimeMillis();
                final boolean isDoubleClick = ((currentTimeInMillis - lastTime) < 300);
                lastTime = currentTimeInMillis;//记录最后一次点击时间
                if (isDoubleClick) {
                    return true;
                }
            }
            return super.onTouchEvent(event);
        });

        // Unlike onBackPressed, this button does not ask the page first: it goes back in WebView
        // history when possible, otherwise it finishes.
        binding.titleFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mForbidBackPress) {
                    return;
                }
                if (binding.wvHelpInfo.canGoBack()){
                    binding.wvHelpInfo.goBack();
                }else {
                    pushBack();
                }
            }
        });


        // Any post on "REFRESH_WAITTODO" reloads the current page; the observer is tied to this
        // activity's lifecycle.
        LiveEventBus
                .get("REFRESH_WAITTODO", String.class)
                .observe(this, s -> {
                    //刷新页面
                    binding.wvHelpInfo.reload();
                });
    }

    /**
     * Where a setting is assigned more than once below, the last assignment is the one in effect.
     * For example, the layout algorithm ends as SINGLE_COLUMN from API 19 up and NORMAL below.
     */
    private void initWebView() {
        WebSettings webSetting = binding.wvHelpInfo.getSettings();

        //启用JS
        webSetting.setJavaScriptEnabled(true);
        // 启用DOM storage API
        webSetting.setDomStorageEnabled(true);
        // 启用数据库
        webSetting.setDatabaseEnabled(true);
        //设置加载进来的页面自适应手机屏幕
        webSetting.setLoadWithOverviewMode(true);

        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);

        // Every page and resource is fetched from the network, never from the HTTP cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()
        webSetting.setAllowFileAccess(true);//允许访问文件
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置此属性，可任意比例缩放大视图
        webSetting.setSupportZoom(true);
        //隐藏原生的缩放控件
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        //是否支持多窗口
        webSetting.setSupportMultipleWindows(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        //告诉WebView启用JavaScript执行
        webSetting.setJavaScriptEnabled(true);
        // 启用DOM storage API
        webSetting.setDomStorageEnabled(true);
        // 启用数据库
        webSetting.setDatabaseEnabled(true);
        // Cookie管理器,开启cookie
        instance.setAcceptCookie(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setSavePassword(true);


        // Hardware layer from API 19 upward, software layer below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //硬件加速
            binding.wvHelpInfo.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //硬件加速
            binding.wvHelpInfo.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            //软件渲染
            binding.wvHelpInfo.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Keeps page text at 100% regardless of the system font scale.
        webSetting.setTextZoom(100);
        //支持自动加载图片
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setBlockNetworkImage(false);
        //允许访问文件系统
        webSetting.setAllowFileAccess(true);
        //允许内容提供方
        webSetting.setAllowContentAccess(true);
        //禁止来自file url的JavaScript访问其他来源的内容（包括访问文件url中的内容）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Scripts in file: URLs may not read file content or other origins.
            webSetting.setAllowFileAccessFromFileURLs(false);
            webSetting.setAllowUniversalAccessFromFileURLs(false);
        }
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置排版引擎的布局算法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        } else {
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setNeedInitialFocus(true);
        //设置编码类型
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setDefaultFontSize(16);
        webSetting.setMinimumFontSize(12);
        //设置是否支持定位
        webSetting.setGeolocationEnabled(true);
        //定位和数据库使用缓存目录
        String path = binding.wvHelpInfo.getContext().getCacheDir().getPath();
        webSetting.setGeolocationDatabasePath(path);
        webSetting.setDatabasePath(path);
        // The page calls these methods as window.sczsWebClient.name(...). They run on a WebView
        // background thread, which is why the bridge methods that touch views or start activities
        // post to runOnUiThread.
        binding.wvHelpInfo.addJavascriptInterface(new JavaScriptinterface(), "sczsWebClient");

        binding.wvHelpInfo.setWebViewClient(new WebViewClient() {

            // Returning false lets the WebView load every link itself; the only side effect is
            // showing the loader.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {


                H5ShowJaveActivity.this.showLoadingView(true);


                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

                super.onPageStarted(webView, s, bitmap);
                H5ShowJaveActivity.this.showLoadingView(true);
            }

            // Records the finished URL in cookiesUrl, then calls the page's global pageFinished()
            // function.
            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);

                cookiesUrl = s;
                if (binding.wvHelpInfo != null) {
                    binding.wvHelpInfo.loadUrl("javascript:pageFinished()");
                }
            }


            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书错误时不继续加载
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }


            // After any load error, the back key and the finish button work again.
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                mForbidBackPress = false;


            }
        });


        binding.wvHelpInfo.setWebChromeClient(new WebChromeClient() {


            // Shows the page's alert in a native dialog. result.confirm() runs at once, so the
            // script continues without waiting for OK. The key listener eats every key, including
            // back, and the dialog is not cancelable, so only OK closes it.
            @Override
            public boolean onJsAlert(WebView view, String alertUrl, String message, JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setTitle("对话框").
                        setMessage(message).
                        setPositiveButton("确定",
                                null);
                builder.setOnKeyListener((dialog, keyCode, event) -> true);
                //禁止响应按back键的事件
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
                result.confirm();
                return true;
            }


            // Negative progress shows the loader. Below 100, network images are blocked and the
            // loader stays; at 100, images are unblocked and the hide is scheduled. Example: 80
            // blocks images, and the later 100 lets them load.
            @Override
            public void onProgressChanged(final WebView view, int progress) {
                super.onProgressChanged(view, progress);

                if (progress < 0) {
                    showLoadingView(true);
                    return;
                }
                if (progress == 100) {
                    webSetting.setBlockNetworkImage(false);
                    showLoadingView(false);
                } else {
                    webSetting.setBlockNetworkImage(true);
                    showLoadingView(true);


                }

            }

            // 旧版WebView的文件选择回调
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                mUploadMessage = callback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            /**
             * Android 5.0 及以上会调用
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Answers any pending chooser callback with null before replacing it, so the
                // earlier request is settled.
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }

                mUploadMessage5 = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                } catch (ActivityNotFoundException e) {
                    mUploadMessage5 = null;
                    return false;
                }

                return true;
            }
        });


        // Runs before the loadUrl below. The token cookie uses MMKV key STORE_KEY_TOKEN, and the
        // intent's cookies string is synced only when it is non-empty.
        CookieHelper.clearCookie(this);

        CookieHelper.syncCookies(this, this.url, "APITOKEN=" + MmkvExt.INSTANCE.getString("STORE_KEY_TOKEN", ""));
        if (!TextUtils.isEmpty(cookies)) {
            CookieHelper.syncCookies(this, this.url, cookies);
        }
        // Downloads are not handled in the WebView. The URL goes to an external app through
        // openBrowser, and the back-press block is lifted.
        binding.wvHelpInfo.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                openBrowser(H5ShowJaveActivity.this, url);
                mForbidBackPress = false;
            }
        });

        LogUtil.INSTANCE.e("weburl---->" + url);
        binding.wvHelpInfo.loadUrl(this.url);
    }

    /**
     * Asks the page first through backClick(). evaluateJavascript returns a JSON string, so a page
     * that returns nothing yields "null". Only then does native code go back in history or finish.
     * Example: if the page returns true, the value is "true" and native code does nothing. The
     * answer arrives asynchronously, after onBackPressed has returned.
     */
    @Override
    public void onBackPressed() {
        if (mForbidBackPress) {
            return;
        }
        binding.wvHelpInfo.evaluateJavascript("javascript:backClick()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //页面未处理返回时，由原生处理
                if ((TextUtils.isEmpty(value) || value.equals("null"))) {
                    if (binding.wvHelpInfo.canGoBack()) {
                        binding.wvHelpInfo.goBack();
                    } else {
                        pushBack();
                    }
                }
            }
        });
    }

    /**
     * Finishes the activity; used once both the page and WebView history have nothing to go back
     * to.
     */
    public void pushBack() {
        H5ShowJaveActivity.this.finish();
    }


    private String msgId;

    private String cookies;
    private String cookiesUrl;

    private boolean noTitle;


    /**
     * Pending chooser callbacks: mUploadMessage receives a single Uri (legacy path) and
     * mUploadMessage5 an array. Request codes 5028 and 5029 tell them apart in onActivityResult.
     */
    private ValueCallback mUploadMessage;
    public static final int FILECHOOSER_RESULTCODE = 5028;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5029;
    private ValueCallback<Uri[]> mUploadMessage5;
    private int contractId;
    private int contractType;
    private int status;


    /**
     * Tears the WebView down before super.onDestroy, while the binding and its views are still in
     * place.
     */
    @Override
    protected void onDestroy() {
        if (binding.wvHelpInfo != null) {
            clearWebView(binding.wvHelpInfo);
        }
        super.onDestroy();
    }

    /**
     * Works only on the main thread and returns silently when called from another thread. Order
     * matters: load a blank page, stop loading, drop queued handler messages, detach from the
     * parent, clear the clients, and call destroy last. Any exception is only printed.
     */
    public final

    void clearWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        try {
            webView.loadUrl("about:blank");
            webView.stopLoading();
            if (webView.getHandler() != null) {
                webView.getHandler().removeCallbacksAndMessages(null);
            }
            webView.removeAllViews();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * The legacy path passes one Uri, or null on cancel or missing data; the array path relies on
     * FileChooserParams.parseResult. Each callback is nulled after one use. An early return when
     * nothing is pending skips super.onActivityResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case FILECHOOSER_RESULTCODE:
                if (null == mUploadMessage)
                    return;
                Uri result = intent == null || resultCode != RESULT_OK ? null
                        : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
                break;
            case FILECHOOSER_RESULTCODE_FOR_ANDROID_5:
                if (null == mUploadMessage5)
                    return;
                mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                mUploadMessage5 = null;
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * Time in ms of the last ACTION_DOWN, used by the double-tap filter in onCreate.
     */
    private long lastTime = 0;


    /**
     * Launch helpers build an explicit intent with the extras onCreate reads. Any extra a helper
     * omits falls back to onCreate's defaults: false, null or 0.
     */
    public static void start(Context context, String url, String title, String cookies) {
        context.startActivity(new Intent(context, H5ShowJaveActivity.class).putExtra(EXTRA_INFO_URL, url)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_INFO_URL, url).putExtra("cookies", cookies));
    }

    public static void start(Context context, String url, String title, String cookies, boolean noTitle) {
        context.startActivity(new Intent(context, H5ShowJaveActivity.class).putExtra(EXTRA_INFO_URL, url)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_INFO_URL, url).putExtra("cookies", cookies).putExtra("noTitle", noTitle));
    }

    /**
     * Only helper that puts "hkPayBean"; onCreate reads it back with getSerializableExtra and
     * casts it to HKOrderForPayBean.
     */
    public static void startForPay(Context context, String url, String title, String cookies, boolean noTitle, HKOrderForPayBean bean) {
        context.startActivity(new Intent(context, H5ShowJaveActivity.class).putExtra(EXTRA_INFO_URL, url)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_INFO_URL, url).putExtra("hkPayBean", bean).putExtra("cookies", cookies).putExtra("noTitle", noTitle));
    }

    public static void start(Context context, String url, String title) {
        context.startActivity(new Intent(context, H5ShowJaveActivity.class).putExtra(EXTRA_INFO_URL, url)
                .putExtra(EXTRA_TITLE, title));
    }


    public static void start(Context context, String url, String title, boolean showX) {
        context.startActivity(new Intent(context, H5ShowJaveActivity.class).putExtra(EXTRA_INFO_URL, url)
                .putExtra(EXTRA_ShowX, showX).putExtra(EXTRA_TITLE, title));
    }

    public static void start(Context context, String url, String title, boolean showX, boolean noTitle) {
        context.startActivity(new Intent(context, H5ShowJaveActivity.class).putExtra(EXTRA_INFO_URL, url)
                .putExtra(EXTRA_ShowX, showX).putExtra(EXTRA_TITLE, title).putExtra("noTitle", noTitle));
    }

    public static void start(Context context, String url, boolean noTitle) {
        context.startActivity(new Intent(context, H5ShowJaveActivity.class).putExtra(EXTRA_INFO_URL, url)
                .putExtra("noTitle", noTitle));
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context such as an application or service start
     * this screen.
     */
    public static void startFlags(Context context, String url, boolean noTitle) {
        context.startActivity(new Intent(context, H5ShowJaveActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(EXTRA_INFO_URL, url)
                .putExtra("noTitle", noTitle));
    }

    public static void startFlags(Context context, String url, String msgId, boolean noTitle) {
        context.startActivity(new Intent(context, H5ShowJaveActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(EXTRA_INFO_URL, url)
                .putExtra("msgId", msgId)
                .putExtra("noTitle", noTitle));
    }

    public static void start(Context context, String url, String title, int contractId, int contractType, int status) {
        context.startActivity(new Intent(context, H5ShowJaveActivity.class).putExtra(EXTRA_INFO_URL, url)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_CONTRACTID, contractId)
                .putExtra(EXTRA_CONTRACTTYPE, contractType).putExtra(EXTRA_STATUS, status));
    }

    public class JavaScriptinterface {

        /**
         * Both onBack and closeWebView finish the activity straight from the bridge thread.
         */
        @JavascriptInterface
        public void onBack() {
            finish();
        }

        @JavascriptInterface
        public void closeWebView() {
            finish();
        }

        /**
         * Loader calls from the page are posted to the UI thread; showLoadingView then passes them
         * through the main-thread handler.
         */
        @JavascriptInterface
        public void showLoading() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    H5ShowJaveActivity.this.showLoadingView(true);
                }
            });
        }

        @JavascriptInterface
        public void closeLoading() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    H5ShowJaveActivity.this.showLoadingView(false);
                }
            });
        }


        /**
         * Opens the dialer with "tel:" plus the given number filled in; ACTION_DIAL does not place
         * the call.
         */
        @JavascriptInterface
        public void callPhone(String phone) {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phone));
            startActivity(intent);
        }



        @JavascriptInterface
        public void turnToRecharge() {
            LogUtil.INSTANCE.e("turnToRecharge() called with: jsonString = []");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {

                        HouseKeepRechargeListActivity.start(H5ShowJaveActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }



        /**
         * Expects JSON with a "name" field. Example: {"name":"stewardMainVC"} opens
         * HouseKeepMainActivity and "stewardSetMealVC" opens HKValuePackagesActivity; any other
         * name does nothing. Parse failures, including a null result from Gson, are caught and
         * only printed.
         */
        @JavascriptInterface
        public void goToOtherViews(String jsonString) {
            LogUtil.INSTANCE.e("goToOtherViews() called with: jsonString = [\n" + jsonString + "\n]");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {

                        HKDataBean hkDataBean = new Gson().fromJson(jsonString, HKDataBean.class);
                        if ("stewardSetMealVC".equals(hkDataBean.name)) {
                            HKValuePackagesActivity.start(H5ShowJaveActivity.this);
                        } else if ("stewardMainVC".equals(hkDataBean.name)){
                            HouseKeepMainActivity.start(H5ShowJaveActivity.this);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }


        /**
         * Reads top-level "type" and "subType" strings, e.g. {"type":"1","subType":"2"}, and
         * passes them to the order list. On failure it prints the error and toasts its message.
         */
        @JavascriptInterface
        public void turnToOrderList(String jsonString) {
            LogUtil.INSTANCE.e("turnToOrderList() called with: jsonString = [\n" + jsonString + "\n]");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {

                        HKDataBean hkDataBean = new Gson().fromJson(jsonString, HKDataBean.class);
                        HKOrderListActivity.start(H5ShowJaveActivity.this, hkDataBean.type, hkDataBean.subType);
                    } catch (Exception e) {
                        e.printStackTrace();
                        StringExtKt.toast(e.getMessage());
                    }

                }
            });
        }

        /**
         * Logs the raw JSON from the page and shows it as a toast.
         */
        @JavascriptInterface
        public void payCreatOrderSuccess(String jsonString) {
            LogUtil.INSTANCE.e("payCreatOrderSuccess() called with: jsonString = [\n" + jsonString + "\n]");
            StringExtKt.toast(jsonString.toString());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

    }


    /**
     * Wraps ACTION_VIEW in a chooser titled "请选择浏览器". Nothing starts when no installed app
     * resolves the URL; any exception is toasted with its message.
     */
    public static void openBrowser(Context context, String url) {

        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                intent.resolveActivity(context.getPackageManager());
                context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
            }
        }catch (Exception e){
            StringExtKt.toast("打开失败:" + e.getMessage());
            e.printStackTrace();
        }

    }


    /**
     * While true, the back key and the title bar's finish button do nothing.
     */
    private boolean mForbidBackPress = false;

    private static final int MSG_SHOW_LOADING = 1;

    private static final int MSG_HIDE_LOADING = 2;

    /**
     * Created on the first show request and reused for later shows and hides.
     */
    private LoadingPopupView mLoadingView;

    //在主线程处理loading显示/隐藏
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //显示loading图标
                case MSG_SHOW_LOADING:
                    if (mLoadingView == null) {
                        mLoadingView = new XPopup.Builder(H5ShowJaveActivity.this).isViewMode(true)
                                .hasShadowBg(false)
                                .isRequestFocus(false)
                                .asLoading("正在加载中...", R.layout.dialog_loading, null);
                    }
                    mLoadingView.show();
                    break;
                //隐藏loading图标
                case MSG_HIDE_LOADING:
                    if (mLoadingView != null) {
                        mLoadingView.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * Clears queued messages first, so the latest call wins; hiding waits 1000 ms. Example: a hide
     * at t=0 followed by a show at t=500 ms cancels the pending hide, and the loader stays
     * visible.
     */
    public void showLoadingView(boolean show) {
        mHandler.removeCallbacksAndMessages(null);
        if (show) {
            mHandler.sendEmptyMessage(MSG_SHOW_LOADING);
        } else {
            mHandler.sendEmptyMessageDelayed(MSG_HIDE_LOADING, 1000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private int mLastProgress;


    class HKPayResultBean {

        public String appMiniProgramOrgId;
        public String appPrePayTn;

    }

}
