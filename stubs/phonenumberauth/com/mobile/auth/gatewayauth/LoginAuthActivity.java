// Stand-in for the one-click login SDK's auth page LoginAuthActivity (com.mobile.auth.gatewayauth), built in code: the
// masked number, the login button, the privacy check box and text, then the app's registered layouts and views. The login
// button tapped with the box unticked shows the SDK's own prompt to agree to the terms, as a toast, unless the config
// hides it (setLogBtnToastHidden(true)).
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

public class LoginAuthActivity extends Activity {
    /** The SDK's own prompt when the login button is tapped before the terms are agreed to. */
    static final String AGREE_PROMPT = "请同意服务条款";

    private CheckBox checkBox;
    private PhoneNumberAuthHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = PhoneNumberAuthHelper.current();
        helper.page = new WeakReference<>(this);
        AuthUIConfig config = helper.uiConfig;

        FrameLayout root = new FrameLayout(this);
        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        root.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (!config.navReturnHidden) {
            TextView back = new TextView(this);
            back.setText("<");
            back.setOnClickListener(v -> onReturn("700010"));
            body.addView(back);
        }
        TextView number = new TextView(this);
        number.setText(mask(PhoneNumberAuthHelper.number()));
        body.addView(number);

        Button login = new Button(this);
        login.setText(config.logBtnText);
        login.setOnClickListener(v -> {
            boolean checked = checkBox.isChecked();
            helper.uiClick("700002", this, json("isChecked", checked));
            if (checked) {
                // The SDK's token is an opaque value that the app's server exchanges with the
                // carrier for the number; this one carries the number itself, and no loading
                // indicator is shown before the callback.
                helper.succeed("600000", "pns:" + PhoneNumberAuthHelper.number());
            } else if (!config.logBtnToastHidden) {
                Toast.makeText(this, AGREE_PROMPT, Toast.LENGTH_SHORT).show();
            }
        });
        body.addView(login);

        if (!config.switchAccHidden) {
            TextView other = new TextView(this);
            other.setText("其他方式登录");
            other.setOnClickListener(v -> helper.uiClick("700001", this, null));
            body.addView(other);
        }

        checkBox = new CheckBox(this);
        checkBox.setChecked(helper.protocolChecked);
        checkBox.setText(config.privacyBefore + config.privacyOne + config.privacyTwo);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            helper.protocolChecked = isChecked;
            helper.uiClick("700003", this, json("isChecked", isChecked));
        });
        body.addView(checkBox);

        for (AuthRegisterXmlConfig xml : helper.xmlConfigs) {
            View view = LayoutInflater.from(this).inflate(xml.layoutId, root, false);
            root.addView(view);
            if (xml.delegate != null) {
                xml.delegate.setRootView(view);
                xml.delegate.onViewCreated(view);
            }
        }
        for (AuthRegisterViewConfig custom : helper.viewConfigs.values()) {
            if (custom.view.getParent() != null) {
                ((ViewGroup) custom.view.getParent()).removeView(custom.view);
            }
            body.addView(custom.view);
            if (custom.customInterface != null) {
                custom.view.setOnClickListener(v -> custom.customInterface.onClick(this));
            }
        }
        setContentView(root);
    }

    void setChecked(boolean checked) {
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }

    private void onReturn(String userControlCode) {
        if (helper.userControlCancel) {
            helper.uiClick(userControlCode, this, null);
            return;
        }
        helper.uiClick("700000", this, null);
        helper.fail("700000", "user cancelled");
        finish();
    }

    @Override
    public void onBackPressed() {
        onReturn("700011");
    }

    private static String mask(String number) {
        if (number.length() < 7) {
            return number;
        }
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }

    private static JSONObject json(String key, boolean value) {
        JSONObject object = new JSONObject();
        try {
            object.put(key, value);
        } catch (JSONException ignored) {
            // a plain boolean
        }
        return object;
    }
}
