/*
 * Sets up the one-tap phone-number authorization page as a full-screen page built from a layout
 * resource. configAuthPage first installs a click listener that parses each event's JSON payload
 * and reacts according to its code. It then removes the registered XML, view and privacy configs
 * from the shared helper before adding the layout, so repeated calls do not stack layouts. In the
 * layout, the back button only closes the auth page, and the switch button opens SMS login for a
 * result and then closes the auth page.
 */
package uni.UNI6E20F6C.ui.other.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI6E20F6C.R;

/**
 * 自定义授权页面：传入xml来生成授权页面
 */
public class CustomXmlConfig extends BaseUIConfig{

    private final String TAG = "CustomXmlConfig";

    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configAuthPage() {


        // Each event passed to this listener carries a string code and an optional JSON payload.
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener(){

            @Override
            public void onClick(String code, Context context,String jsonString) {

               JSONObject jsonObj = null;
                try {
                    // A null or empty payload leaves jsonObj null. Malformed JSON falls back to an
                    // empty object, so later optBoolean and optString lookups return their
                    // defaults.
                    jsonObj = !TextUtils.isEmpty(jsonString) ? new JSONObject(jsonString):null;
                }catch (JSONException e){
                    jsonObj = new JSONObject();
                }

                switch (code){

                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700002":
                        // optBoolean defaults to false, so a payload without an "isChecked" key
                        // counts as unchecked and shows the toast.
                        if(!jsonObj.optBoolean("isChecked")){
                            Toast.makeText(mContext,"22222",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                        break;
                    case "700004":
                        Log.e(TAG, "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                        break;
                    // Codes 700000, 700010 and 700011 share one ending: the auth page is closed
                    // first, then the host activity is finished, so the user leaves the login flow
                    // entirely.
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

        // Clearing all four kinds of registered config first means each call to configAuthPage
        // starts from an empty set rather than layering a second layout over the first.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();

        // 布局文件自定义授权页面控件,全屏
        int sdkInt = Build.VERSION.SDK_INT;

        // The delegate's onViewCreated receives the inflated custom_full_port view, and
        // findViewById inside it looks up controls in that layout.
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        /**
                         * 获取布局文件中的控件
                         * 参考：((Button)findViewById(R.id.xxx)).setxxx
                         */
                        findViewById(R.id.btn_back)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // This button only closes the auth page; unlike the
                                        // default back codes above, it leaves mActivity running.
                                        mAuthHelper.quitLoginPage();
                                    }
                                });

                        findViewById(R.id.tv_switch).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(mContext, "切换到短信登录方式", Toast.LENGTH_SHORT).show();
                                // Request code 1002 identifies the SMS login result in mActivity's
                                // onActivityResult. The auth page is closed only after the launch
                                // call.
                                Intent intent = new Intent(mActivity, SczsLoginActivity.class);
                                mActivity.startActivityForResult(intent, 1002);
                                mAuthHelper.quitLoginPage();
                            }
                        });

                    }
                })
                .build());

        int authPageActWidth = mScreenWidthDp;
        int dialogHeight = mScreenHeightDp;

        }
    }
