// Stand-in for the one-click login SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth). No carrier is reached: the
// device's number is the one its setting holds, the system property "pns.phoneNumber" (none: the environment is not
// available). getLoginToken opens the auth page (LoginAuthActivity) and reports 600001; its login button, with the
// privacy box checked, reports 600000 with the token "pns:<number>"; without a number it reports 600008 as a failure.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PhoneNumberAuthHelper {
    public static final String NUMBER_PROPERTY = "pns.phoneNumber";
    private static PhoneNumberAuthHelper instance;

    TokenResultListener listener;
    AuthUIControlClickListener uiClickListener;
    AuthUIConfig uiConfig = new AuthUIConfig.Builder().create();
    final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    boolean protocolChecked;
    boolean userControlCancel;
    private final PnsReporter reporter = new PnsReporter();
    WeakReference<LoginAuthActivity> page;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    static synchronized PhoneNumberAuthHelper current() {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * Empty body: the secret is ignored, while the SDK needs it before it can ask the carrier for
     * a token.
     */
    public void setAuthSDKInfo(String secretInfo) {
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    static String number() {
        return System.getProperty(NUMBER_PROPERTY, "");
    }

    public boolean checkEnvAvailable() {
        return !TextUtils.isEmpty(number());
    }

    /**
     * The timeout is ignored because nothing here waits on a carrier, while the SDK uses it to
     * bound how long it waits for a result.
     */
    public void getLoginToken(Context context, int timeout) {
        if (!checkEnvAvailable()) {
            fail("600008", "no SIM number available");
            return;
        }
        protocolChecked = protocolChecked || uiConfig.privacyState;
        Intent intent = new Intent(context, LoginAuthActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Reported right after startActivity, which returns before the activity is created, so the
        // page may not be on screen yet when 600001 arrives.
        succeed("600001", null);
    }

    void succeed(String code, String token) {
        if (listener == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", "600000".equals(code) ? "get token success" : "auth page shown");
            if (token != null) {
                json.put("token", token);
            }
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
        listener.onTokenSuccess(json.toString());
    }

    void fail(String code, String msg) {
        if (listener == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
        listener.onTokenFailed(json.toString());
    }

    void uiClick(String code, Context context, JSONObject details) {
        if (uiClickListener != null) {
            uiClickListener.onClick(code, context, details == null ? "" : details.toString());
        }
    }

    public void quitLoginPage() {
        LoginAuthActivity activity = page == null ? null : page.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        page = null;
    }

    public void hideLoginLoading() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
        viewConfigs.put(name, config);
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void setProtocolChecked(boolean checked) {
        this.protocolChecked = checked;
        LoginAuthActivity activity = page == null ? null : page.get();
        if (activity != null) {
            activity.setChecked(checked);
        }
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    /** The app closes the page itself: the return button and back key then only report 700010/700011. */
    public void userControlAuthPageCancel() {
        this.userControlCancel = true;
    }
}
