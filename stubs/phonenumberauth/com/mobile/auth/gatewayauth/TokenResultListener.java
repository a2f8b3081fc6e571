// Stand-in for the one-click login SDK's TokenResultListener (com.mobile.auth.gatewayauth): results as JSON ({"code":..}).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
