// Stand-in for the one-click login SDK's AuthUIControlClickListener (com.mobile.auth.gatewayauth): taps on the auth
// page's own controls, by code (700000 return, 700001 switch, 700002 login button, 700003 check box, 700004 protocol,
// 700010/700011 return and back key when the app controls closing), with details as JSON.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
