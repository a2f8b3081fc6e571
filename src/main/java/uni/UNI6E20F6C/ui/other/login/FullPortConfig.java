/*
 * Configures a portrait one-key phone-number login page with a privacy-consent alert, using the
 * PhoneNumberAuthHelper and activity held by the base class. configAuthPage first installs a
 * listener for the helper's UI event codes. It then clears every custom view and XML registration
 * and adds one switch view. Last, it sizes the privacy alert from the screen dimensions and
 * applies the whole AuthUIConfig. The switch view hands over to autoPopLogin and tears the page
 * down, while the back events also finish the host activity.
 */
package uni.UNI6E20F6C.ui.other.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.pellefen.core.utils.MyUtils;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.main.web.EasyWebActivity;

public class FullPortConfig extends BaseUIConfig {
    private final String TAG = "全屏竖屏样式";

    /**
     * Only forwards to the base class, which holds the activity, context and auth helper used
     * throughout configAuthPage.
     */
    public FullPortConfig(Activity activty, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activty, phoneNumberAuthHelper);
    }

    @Override
    public void configAuthPage() {
        // Each auth-page UI event arrives as a code plus an optional JSON payload. The branches
        // read fields with opt* calls, so a missing field gives false or an empty string rather
        // than an exception.
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                JSONObject jsonObject = null;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    // A malformed payload becomes an empty object, so later reads fall back to
                    // defaults. For example, a "700002" event with unparsable JSON reads isChecked
                    // as false and shows the consent toast.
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
                        // A payload without isChecked counts as unchecked, so the toast also
                        // appears when the flag is absent.
                        if (!jsonObject.optBoolean("isChecked")) {
                            Toast.makeText(mContext, "同意服务条款才可以登录", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    case "700004": {
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        // Passes the tapped agreement's name and url from the payload to
                        // EasyWebActivity; a missing key is passed as an empty string.
                        EasyWebActivity.start(mContext, jsonObject.optString("name"), jsonObject.optString("url"));
                        break;
                    }
                    case "700000": {
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        // Each of the three back paths closes the SDK page first and only then
                        // finishes the host activity.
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
            }
        });
        // Removes earlier view and XML registrations, including the privacy ones, so only the
        // switch view added next is registered, even if configAuthPage runs more than once.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();

        // The view comes from initSwitchView(350) and is attached to the page body rather than the
        // title bar.
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(350))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        Toast.makeText(mContext, "切换到短信登录方式", Toast.LENGTH_SHORT).show();
                        // Hands over to autoPopLogin from the base class. Then it clears all
                        // registrations again before quitting the page, so the switch view does
                        // not stay registered on the helper.
                        autoPopLogin.showPop("11111", "1111");
                        mAuthHelper.removeAuthRegisterXmlConfig();
                        mAuthHelper.removeAuthRegisterViewConfig();
                        mAuthHelper.removePrivacyAuthRegisterViewConfig();
                        mAuthHelper.removePrivacyRegisterXmlConfig();
                        mAuthHelper.quitLoginPage();
                    }
                })
                .build());
        //终端渲染页面为竖屏，portraitSensor为横竖屏检测切换
        int orientation = Build.VERSION.SDK_INT == 26 ? 3 : 7;
        // The orientation is 3 (ActivityInfo.SCREEN_ORIENTATION_BEHIND) on API level 26 and 7
        // (SCREEN_ORIENTATION_SENSOR_PORTRAIT) otherwise. The same value is passed here and to
        // setScreenOrientation below, so the size calculation matches the orientation the page
        // uses.
        updateScreenSize(orientation);
        // The screen size fields are read only after updateScreenSize has run. The alert takes
        // half the height and three quarters of the width, truncated to int; for example, 800 by
        // 411 dp gives a height of 400 and a width of 308 (1233 / 4 = 308.25).
        int alertHeight = (int) (mScreenHeightDp / 2f);
        int alertWidth = (int) (mScreenWidthDp * 3 / 4f);
        // Sets the privacy wording and colours, hides account switching and the login button
        // toast, and uses white nav and status bars with a transparent bottom bar. It also enables
        // a centred white privacy alert with rounded corners over a mask at 0.5 alpha, sized from
        // the values above.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //隐私协议
                .setPrivacyBefore("我已阅读同意")
                .setAppPrivacyOne("《服务协议》", "https://legal.example/home/service.html")
                .setAppPrivacyTwo("《隐私协议》", "https://legal.example/home/privacy.html")
                .setAppPrivacyColor(ContextCompat.getColor(mActivity, R.color.black), Color.parseColor("#CF5A4A"))
                .setPrivacyOneColor(Color.parseColor("#a8a085"))
                .setPrivacyTwoColor(Color.parseColor("#a8a085"))
                .setPrivacyOperatorColor(Color.parseColor("#a8a085"))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                //切换账号
                .setSwitchAccHidden(true)

                .setLogBtnToastHidden(true)
                //颜色
                .setNavColor(Color.parseColor("#ffffff"))
                .setStatusBarColor(Color.parseColor("#ffffff"))
                .setWebViewStatusBarColor(Color.parseColor("#ffffff"))

                .setLightColor(true)
                .setBottomNavColor(Color.TRANSPARENT)
                .setWebNavTextSizeDp(20)
                .setProtocolShakePath("protocol_shake")
                .setPageBackgroundPath("page_background_color")
                //logo
                .setLogoImgDrawable(mActivity.getResources().getDrawable(R.drawable.login_logo))
                .setLogoHeight(MyUtils.INSTANCE.dp2px(mContext,15))
                .setLogoWidth(MyUtils.INSTANCE.dp2px(mContext,31))
                //登录按钮
                .setLogBtnBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.black_1))

                //横竖屏切换
                .setScreenOrientation(orientation)

                //开启隐私协议弹窗
                .setPrivacyAlertIsNeedShow(true)
                //开启隐私协议弹窗后是否开启一键登录或开启免密登录
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                .setPrivacyAlertMaskAlpha(0.5f)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertWidth(alertWidth)
                .setPrivacyAlertHeight(alertHeight)
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
                //协议弹窗标题
                .setPrivacyAlertTitleTextSize(15)
                .setPrivacyAlertTitleColor(Color.BLACK)
                //协议弹窗内容
                .setPrivacyAlertContentTextSize(12)
                .setPrivacyAlertContentColor(Color.RED)
                .setPrivacyAlertContentHorizontalMargin(40)
                .setPrivacyAlertContentVerticalMargin(30)
                //协议弹窗按钮
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
                .create());
    }
}
