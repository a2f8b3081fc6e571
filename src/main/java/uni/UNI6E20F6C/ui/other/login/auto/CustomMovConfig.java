/*
 * Builds a full-screen one-key login page drawn over background video. The constructor creates a
 * cache manager, a bounded thread pool and a NativeBackgroundAdapter. configAuthPage installs the
 * helper's event listener, clears old registrations, registers a custom XML layout and applies the
 * page style. When the layout's view is created, the adapter plays video into its TextureView and
 * the close and other-login buttons get handlers. The close button reads an MMKV flag and the
 * current activity from AppManager to choose between closing at once and first showing a
 * LoginPopup, whose confirmation sets that flag.
 */
package uni.UNI6E20F6C.ui.other.login.auto;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;

import com.cmic.sso.sdk.view.LoginAuthActivity;
import com.lxj.xpopup.XPopup;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.nirvana.tools.core.AppUtils;
import com.pellefen.core.ext.MmkvExt;
import com.pellefen.core.utils.AppManager;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.main.web.EasyWebActivity;
import uni.UNI6E20F6C.ui.other.login.BaseUIConfig;
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity;
import uni.UNI6E20F6C.ui.other.login.SczsLoginActivity;

public class CustomMovConfig extends BaseUIConfig {
    private final String TAG = "CustomMovConfig";

    private CacheManage mCacheManage;
    private NativeBackgroundAdapter nativeBackgroundAdapter;
    /**
     * Shared with the background adapter; built in the constructor.
     */
    private ExecutorService mThreadExecutor;
    /**
     * Passed on to SczsLoginActivity.start when the other-login button is tapped.
     */
    private String activityName;
    /**
     * This class's own reference to the activity, set to the same activity the base constructor
     * receives. Every mActivity use in this class, including the back handlers and the login
     * button, resolves to this field.
     */
    private Activity mActivity;

    public CustomMovConfig(Activity activty, PhoneNumberAuthHelper phoneNumberAuthHelper, String activityName) {
        super(activty, phoneNumberAuthHelper);

        this.mActivity = activty;
        this.activityName = activityName;
        mCacheManage = new CacheManage(activty.getApplication());
         // Core and maximum size both equal the processor count, so the pool never grows past it.
         // Up to 10 tasks wait in the queue; once it is full, CallerRunsPolicy runs the task on
         // the submitting thread instead of rejecting it. On 8 cores, the 19th task submitted
         // while all threads are busy runs on the caller.
         mThreadExecutor = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(), Runtime.getRuntime().availableProcessors(),
                0L, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(10), new ThreadPoolExecutor.CallerRunsPolicy());
        // Built once per config, so every playVideo call from this page goes through the same
        // cache and executor.
        nativeBackgroundAdapter = new NativeBackgroundAdapter(mCacheManage, mThreadExecutor, activty,
                "videoPath", "homevideo.mp4");

    }


    @Override
    public void configAuthPage() {
        // Handles the same codes as the portrait config: it logs checkbox changes, opens tapped
        // agreements in EasyWebActivity, and on the three back codes quits the page and then
        // finishes mActivity.
        mAuthHelper.setUIClickListener((code, context, jsonObj) -> {
            JSONObject jsonObject = null;
            try {
                if (!TextUtils.isEmpty(jsonObj)) {
                    jsonObject = new JSONObject(jsonObj);
                }
            } catch (JSONException e) {
                // Unparsable JSON becomes an empty object, so the opt* reads below return false or
                // an empty string.
                jsonObject = new JSONObject();
            }

            switch (code) {
                case "700001": {
                    Log.e(TAG, "点击了授权页默认切换其他登录方式");
                    break;
                }

                case "700003": {
                    Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                    break;
                }
                case "700002": {
                    jsonObject.optBoolean("isChecked");
                    break;
                }
                case "700004": {
                    Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                    EasyWebActivity.start(mContext, jsonObject.optString("name"),  jsonObject.optString("url"));
                    break;
                }
                case "700000": {
                    Log.e(TAG, "点击了授权页默认返回按钮");
                    mAuthHelper.quitLoginPage();
                    mActivity.finish();
                    break;
                }
                case "700010": {
                    Log.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                    mAuthHelper.quitLoginPage();
                    mActivity.finish();
                    break;

                }
                case "700011": {
                    Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                    mAuthHelper.quitLoginPage();
                    mActivity.finish();
                    break;
                }
                default:
                    break;
            }
        });
        // Clears earlier view and XML registrations so the layout registered next is the only
        // custom content on the page.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();

        //终端渲染页面为竖屏，portraitSensor为横竖屏检测切换
        int orientation = Build.VERSION.SDK_INT == 26 ? 3 : 7;
        // Uses the same API-26 rule as the portrait config: value 3 on API level 26, value 7
        // elsewhere. The value also goes to setScreenOrientation below.
        updateScreenSize(orientation);
        int unit = (mScreenHeightDp - 50) / 10;


        // onViewCreated runs once the custom layout has been inflated, so the video and every
        // button handler are attached only then.
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.authsdk_widget_custom_layout,
                        new AbstractPnsViewDelegate() {

                            @Override
                            public void onViewCreated(View view) {
                                TextureView mAlphaVideoView = (TextureView) view.findViewById(R.id.textureViewTV);
                                // Starts playback into the layout's TextureView through the
                                // adapter built in the constructor.
                                nativeBackgroundAdapter.playVideo(mAlphaVideoView, mActivity);
                                findViewById(R.id.xBtn).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // login_escpop defaults to false, so the first taps take
                                        // one of the later branches. Once a popup has been
                                        // confirmed, the stored true makes every later tap close
                                        // immediately.
                                        if (MmkvExt.INSTANCE.getBoolean("login_escpop", false)) {
                                            mAuthHelper.quitLoginPage();
                                            AppManager.Companion.getAppManager().finishActivity(SczsLoginActivity.class);
                                            AppManager.Companion.getAppManager().finishActivity(SczsAutoLoginActivity.class);
                                        } else if (AppManager.Companion.getAppManager().getCurrentActivity() instanceof LoginAuthActivity
                                                || AppManager.Companion.getAppManager().getCurrentActivity() instanceof com.mobile.auth.gatewayauth.LoginAuthActivity) {

                                            // The popup appears only while an SDK
                                            // LoginAuthActivity from either package is on top, and
                                            // it is attached to that activity. It is shown in view
                                            // mode over a translucent mask and closes on back or
                                            // on an outside tap.
                                            new XPopup.Builder(AppManager.Companion.getAppManager().getCurrentActivity())
                                                    .isViewMode(true)        //设置为View模式
                                                    .shadowBgColor(Color.parseColor("#4D000000"))     //设置背景蒙层色值
                                                    .isDestroyOnDismiss(true) //消失时销毁
                                                    .isTouchThrough(true)    //允许触摸穿透
                                                    .dismissOnBackPressed(true)  //点击后退键关闭弹窗
                                                    .dismissOnTouchOutside(true)  //点击外部关闭弹窗
                                                    .asCustom(new LoginPopup(AppManager.Companion.getAppManager().getCurrentActivity(), result -> {
                                                        // Confirming closes the auth page and both login
                                                        // activities, then stores login_escpop so later
                                                        // close taps skip the popup.
                                                        mAuthHelper.quitLoginPage();
                                                        AppManager.Companion.getAppManager().finishActivity(SczsLoginActivity.class);
                                                        AppManager.Companion.getAppManager().finishActivity(SczsAutoLoginActivity.class);
                                                        MmkvExt.INSTANCE.setBoolean("login_escpop", true);
                                                    }))
                                                    .show();


                                        } else {
                                            // When some other activity is current, the page and
                                            // both login activities close without asking.
                                            mAuthHelper.quitLoginPage();
                                            AppManager.Companion.getAppManager().finishActivity(SczsLoginActivity.class);
                                            AppManager.Companion.getAppManager().finishActivity(SczsAutoLoginActivity.class);
                                        }

                                    }
                                });

                                findViewById(R.id.gotoLoginBtn).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the account login screen with activityName from
                                        // the constructor; this handler does not quit the auth
                                        // page.
                                        SczsLoginActivity.start(mActivity, true, activityName, "1");
                                    }
                                });

                                View topView = findViewById(R.id.topV);
                                // bringToFront moves topV to the end of its parent's drawing
                                // order, so it is drawn over the video view and its other
                                // siblings.
                                topView.bringToFront();
                            }
                        })
                .build());
        // Hides the nav bar and return button and sets a transparent status bar with
        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN so the page extends under the status bar. Elements are
        // placed from the bottom: slogan at 102, login button at 141 with height 47 so its top
        // edge is at 188, and the number at 212, leaving 24 between button and number. The privacy
        // checkbox starts unchecked and uses the named selected and unselected images; tapping the
        // mask closes the page.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //隐私协议
                .setPrivacyBefore("已阅读并同意")
                .setAppPrivacyOne("《服务协议》", "https://legal.example/home/service.html")
                .setAppPrivacyTwo("《隐私协议》", "https://legal.example/home/privacy.html")
                .setAppPrivacyColor(Color.parseColor("#BFBFBF"), Color.parseColor("#BFBFBF"))
                .setPrivacyOneColor(Color.parseColor("#a8a085"))
                .setPrivacyTwoColor(Color.parseColor("#a8a085"))
                .setPrivacyOperatorColor(Color.parseColor("#a8a085"))
                .setSloganOffsetY_B(102)
                .setSloganTextSizeDp(15)
                .setSloganTextColor(Color.parseColor("#ffffff"))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyState(false)
                .setNavReturnHidden(true)
                .setNavHidden(true)
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setPackageName(AppUtils.getPackageName(mContext))
                .setWebNavColor(Color.BLUE)

                .setNumFieldOffsetY_B(212)
                .setNumberColor(Color.parseColor("#ffffff"))
                .setNumberLayoutGravity(Gravity.LEFT)
                .setNumberFieldOffsetX(20)
                .setNumberSizeDp(26)
                .setLogBtnMarginLeftAndRight(20)
                //登录按钮
                .setLogBtnTextSizeDp(16)
                .setLogBtnTextColor(Color.parseColor("#10120F"))
                .setLogBtnBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.white_20))
                .setLogBtnText("一键登录/注册")
                .setLogBtnHeight(47)
                .setLogBtnOffsetY_B(141)
                //切换账号
                .setSwitchAccHidden(true)
                .setTapAuthPageMaskClosePage(true)
                .setScreenOrientation(orientation)
                .setCheckboxHidden(false)
                .setCheckedImgPath("login_privacy_select")
                .setUncheckedImgPath("login_privacy_unselect")
                .create());
    }
}
