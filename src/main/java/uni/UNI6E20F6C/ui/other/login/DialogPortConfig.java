/*
 * Sets up the one-tap phone-number authorization page as a portrait dialog. The constructor keeps
 * the caller's activity name for the SMS-login switch and reads the app's package name for the
 * page config. configAuthPage installs an event listener and clears earlier registered configs. It
 * then applies the chosen orientation to the screen size and derives the dialog size from it.
 * Finally it registers a switch view, a close-button layout and the full AuthUIConfig, whose
 * vertical offsets all scale with one unit taken from the dialog height. Privacy-link clicks open
 * the link in EasyWebActivity.
 */
package uni.UNI6E20F6C.ui.other.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.nirvana.tools.core.AppUtils;
import com.pellefen.core.utils.AppManager;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.main.web.EasyWebActivity;

/**
 * 自定义窗口授权页面
 */
public class DialogPortConfig extends BaseUIConfig{

    private final String TAG = "DialogPortConfig";
    /**
     * Read from the activity in the constructor and handed to setPackageName in the UI config.
     */
    private String mPackageName;
    /**
     * Forwarded unchanged to SczsLoginActivity.start when the switch view is clicked.
     */
    private String activityName;

    public DialogPortConfig(Activity activity, PhoneNumberAuthHelper authHelper,String activityName) {
        super(activity, authHelper);
        this.activityName = activityName;
        this.mPackageName = AppUtils.getPackageName(activity);
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener(){

            @Override
            public void onClick(String code, Context context,String jsonString) {
                JSONObject jsonObj = null;
                try {
                    // A null or empty payload leaves jsonObj null, while malformed JSON falls back
                    // to an empty object whose lookups return defaults.
                    jsonObj = !TextUtils.isEmpty(jsonString) ? new JSONObject(jsonString):null;
                }catch (JSONException e){
                    jsonObj = new JSONObject();
                }
                switch (code){

                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700002":
                        // A payload without "isChecked" reads as false, so the agreement toast is
                        // shown.
                        if(!jsonObj.optBoolean("isChecked")){
                            Toast.makeText(mContext,"同意服务条款才可以登录",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                        break;
                    case "700004":
                        Log.e(TAG, "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                        // The agreement name and url from the payload go to EasyWebActivity, so
                        // the clicked agreement opens in the app's own web screen.
                        EasyWebActivity.start(mContext,jsonObj.optString("name"),jsonObj.optString("url"));
                        break;
                    // These three codes close the auth page and then finish mActivity.
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    case "700010":
                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    case "700011":
                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;

                    default:
                        break;

                }
            }
        });

        // Removing every kind of registered config first keeps repeated configAuthPage calls from
        // adding the switch view and layout twice.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();


        int orientation;
        // API level 26 uses SCREEN_ORIENTATION_BEHIND and every other level uses sensor portrait.
        // The same value goes to updateScreenSize and to setScreenOrientation, so the measured
        // size and the page orientation agree.
        if (Build.VERSION.SDK_INT == 26) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // Called before mScreenWidthDp and mScreenHeightDp are read, so the dialog size below is
        // computed from the sizes for this orientation.
        updateScreenSize(orientation);

        // popWindow的宽高
        int dialogWidth = (int) (mScreenWidthDp * 0.8f);
        // Example: on a 400 by 800 dp screen, dialogWidth is 320 and dialogHeight is 800 * 0.65 -
        // 50 = 470.
        int dialogHeight = (int) (mScreenHeightDp * 0.65f)- 50;
        // unit is a tenth of the dialog height, 47 in the example after integer division. Every
        // vertical offset below is built from it, so element positions scale with the dialog.
        int unit = dialogHeight/10;

        // initSwitchView receives 25 + 5 units, which is 260 in the example. That places it after
        // the login button's offset of 4 units (188) plus its 47 height.
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(25 + unit* 5))
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        // Clicking starts SczsLoginActivity with mActivity, true, the stored
                        // activityName and "1"; the auth page itself is not closed here.
                        SczsLoginActivity.start(mActivity,true,activityName,"1");
                    }
                })
                .build());

        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_port_dialog_action_bar, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Unlike the default back codes, which finish mActivity, the close button
                        // ends the auth page and then finishes SczsAutoLoginActivity through
                        // AppManager.
                        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                AppManager.Companion.getAppManager().finishActivity(SczsAutoLoginActivity.class);
                            }
                        });
                    }
                })
                .build());



        // Offsets are measured down the dialog. The logo sits at 0, the number field at 40 + unit,
        // the slogan at 80 + unit and the login button at 4 units, which is 87, 127 and 188 with
        // unit 47. setPrivacyState(false) starts the checkbox unchecked, which is what the
        // isChecked check above reacts to.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setPrivacyBefore("已阅读并同意")
                .setCheckedImgDrawable(mActivity.getResources().getDrawable(R.drawable.selector_login_privacy))
                .setAppPrivacyOne("《服务协议》","https://legal.example/service.html")//协议1中文字符
                .setAppPrivacyTwo("《隐私协议》","https://legal.example/privacy.html")
                .setAppPrivacyColor(Color.parseColor("#BFBFBF"),Color.parseColor("#BFBFBF"))
                .setPrivacyOneColor(Color.parseColor("#a8a085"))
                .setPrivacyTwoColor(Color.parseColor("#a8a085"))
                .setPrivacyOperatorColor( Color.parseColor("#a8a085"))
                .setVendorPrivacyPrefix("《")//运营商协议名称前缀符号
                .setVendorPrivacySuffix("》")//运营商协议名称后缀符号
                .setPrivacyState(false)
                .setNavHidden(true)//导航全部隐藏
                .setSwitchAccHidden(true)//隐藏切换按钮
                .setNavReturnHidden(true)//隐藏返回按钮
                .setDialogBottom(false)//dialog不居底显示
                .setPackageName(mPackageName)
                .setNavColor(Color.TRANSPARENT)
                .setWebNavColor(Color.BLUE)
                .setLogoOffsetY(0)
                .setLogoWidth(100)
                .setLogoHeight(43)
                .setLogoImgDrawable(mActivity.getResources().getDrawable(R.mipmap.login_logo))
                .setNumFieldOffsetY( 40 + unit)//号码栏y偏移
                .setNumberSizeDp(26)
                .setLogBtnMarginLeftAndRight(20)
                .setLogBtnTextSizeDp(16)
                .setLogBtnBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.black_2))
                .setLogBtnText("本机一键登录")
                .setLogBtnHeight(47)
                .setPageBackgroundPath("page_background_color")
                .setLogBtnOffsetY( unit * 4)//登录按钮y偏移
                .setSloganOffsetY(80 + unit) //slogan y偏移
                .setSloganTextSizeDp(15)
                .setVendorPrivacyPrefix("《")//运营商协议名称前缀符号
                .setVendorPrivacySuffix("》")//运营商协议名称后缀符号
                .setDialogWidth(dialogWidth) //dialog宽度，和dialogheight配合使用方可达到目想效果
                .setDialogHeight(dialogHeight)
                .setTapAuthPageMaskClosePage(true)//点击蒙层时关闭页面
                .setScreenOrientation(orientation)
                .create());

    }

}
