// Stand-in for the carrier SDK's auth page class com.cmic.sso.sdk.view.LoginAuthActivity: the app only names the class;
// the stand-in auth page is com.mobile.auth.gatewayauth.LoginAuthActivity.
package com.cmic.sso.sdk.view;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
