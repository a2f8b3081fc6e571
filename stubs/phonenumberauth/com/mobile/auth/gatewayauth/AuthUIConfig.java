// Stand-in for the one-click login SDK's AuthUIConfig (com.mobile.auth.gatewayauth): the look of the auth page. The
// stand-in page uses the login button text, the privacy texts and their initial check state, whether the return and
// switch buttons show, and whether the SDK's own prompt to agree to the terms is hidden (setLogBtnToastHidden); the
// other settings are kept only.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    final String logBtnText;
    final boolean privacyState;
    final String privacyBefore;
    final String privacyOne;
    final String privacyTwo;
    final boolean switchAccHidden;
    final boolean navReturnHidden;
    final boolean logBtnToastHidden;
    final Map<String, Object> settings;

    AuthUIConfig(Builder b) {
        logBtnText = b.logBtnText;
        privacyState = b.privacyState;
        privacyBefore = b.privacyBefore;
        privacyOne = b.privacyOne;
        privacyTwo = b.privacyTwo;
        switchAccHidden = b.switchAccHidden;
        navReturnHidden = b.navReturnHidden;
        logBtnToastHidden = b.logBtnToastHidden;
        settings = b.settings;
    }

    public static class Builder {
        String logBtnText = "本机号码一键登录";
        boolean privacyState;
        String privacyBefore = "";
        String privacyOne = "";
        String privacyTwo = "";
        boolean switchAccHidden;
        boolean navReturnHidden;
        boolean logBtnToastHidden;
        final Map<String, Object> settings = new HashMap<>();

        public Builder setAppPrivacyColor(int a0, int a1) {
            settings.put("setAppPrivacyColor", new Object[]{a0, a1});
            return this;
        }

        public Builder setAppPrivacyOne(String a0, String a1) {
            privacyOne = a0;
            settings.put("setAppPrivacyOne", new Object[]{a0, a1});
            return this;
        }

        public Builder setAppPrivacyTwo(String a0, String a1) {
            privacyTwo = a0;
            settings.put("setAppPrivacyTwo", new Object[]{a0, a1});
            return this;
        }

        public Builder setBottomNavColor(int a0) {
            settings.put("setBottomNavColor", a0);
            return this;
        }

        public Builder setCheckboxHidden(boolean a0) {
            settings.put("setCheckboxHidden", a0);
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable a0) {
            settings.put("setCheckedImgDrawable", a0);
            return this;
        }

        public Builder setCheckedImgPath(String a0) {
            settings.put("setCheckedImgPath", a0);
            return this;
        }

        public Builder setDialogBottom(boolean a0) {
            settings.put("setDialogBottom", a0);
            return this;
        }

        public Builder setDialogHeight(int a0) {
            settings.put("setDialogHeight", a0);
            return this;
        }

        public Builder setDialogWidth(int a0) {
            settings.put("setDialogWidth", a0);
            return this;
        }

        public Builder setLightColor(boolean a0) {
            settings.put("setLightColor", a0);
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable a0) {
            settings.put("setLogBtnBackgroundDrawable", a0);
            return this;
        }

        public Builder setLogBtnHeight(int a0) {
            settings.put("setLogBtnHeight", a0);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int a0) {
            settings.put("setLogBtnMarginLeftAndRight", a0);
            return this;
        }

        public Builder setLogBtnOffsetY(int a0) {
            settings.put("setLogBtnOffsetY", a0);
            return this;
        }

        public Builder setLogBtnText(String a0) {
            logBtnText = a0;
            settings.put("setLogBtnText", a0);
            return this;
        }

        public Builder setLogBtnTextColor(int a0) {
            settings.put("setLogBtnTextColor", a0);
            return this;
        }

        public Builder setLogBtnTextSizeDp(int a0) {
            settings.put("setLogBtnTextSizeDp", a0);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean a0) {
            logBtnToastHidden = a0;
            settings.put("setLogBtnToastHidden", a0);
            return this;
        }

        public Builder setLogoHeight(int a0) {
            settings.put("setLogoHeight", a0);
            return this;
        }

        public Builder setLogoImgDrawable(Drawable a0) {
            settings.put("setLogoImgDrawable", a0);
            return this;
        }

        public Builder setLogoOffsetY(int a0) {
            settings.put("setLogoOffsetY", a0);
            return this;
        }

        public Builder setLogoWidth(int a0) {
            settings.put("setLogoWidth", a0);
            return this;
        }

        public Builder setNavColor(int a0) {
            settings.put("setNavColor", a0);
            return this;
        }

        public Builder setNavHidden(boolean a0) {
            settings.put("setNavHidden", a0);
            return this;
        }

        public Builder setNavReturnHidden(boolean a0) {
            navReturnHidden = a0;
            settings.put("setNavReturnHidden", a0);
            return this;
        }

        public Builder setNumFieldOffsetY(int a0) {
            settings.put("setNumFieldOffsetY", a0);
            return this;
        }

        public Builder setNumberColor(int a0) {
            settings.put("setNumberColor", a0);
            return this;
        }

        public Builder setNumberFieldOffsetX(int a0) {
            settings.put("setNumberFieldOffsetX", a0);
            return this;
        }

        public Builder setNumberLayoutGravity(int a0) {
            settings.put("setNumberLayoutGravity", a0);
            return this;
        }

        public Builder setNumberSizeDp(int a0) {
            settings.put("setNumberSizeDp", a0);
            return this;
        }

        public Builder setPackageName(String a0) {
            settings.put("setPackageName", a0);
            return this;
        }

        public Builder setPageBackgroundPath(String a0) {
            settings.put("setPageBackgroundPath", a0);
            return this;
        }

        public Builder setPrivacyAlertAlignment(int a0) {
            settings.put("setPrivacyAlertAlignment", a0);
            return this;
        }

        public Builder setPrivacyAlertBackgroundColor(int a0) {
            settings.put("setPrivacyAlertBackgroundColor", a0);
            return this;
        }

        public Builder setPrivacyAlertBtnTextColor(int a0) {
            settings.put("setPrivacyAlertBtnTextColor", a0);
            return this;
        }

        public Builder setPrivacyAlertBtnTextColorPath(String a0) {
            settings.put("setPrivacyAlertBtnTextColorPath", a0);
            return this;
        }

        public Builder setPrivacyAlertContentColor(int a0) {
            settings.put("setPrivacyAlertContentColor", a0);
            return this;
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int a0) {
            settings.put("setPrivacyAlertContentHorizontalMargin", a0);
            return this;
        }

        public Builder setPrivacyAlertContentTextSize(int a0) {
            settings.put("setPrivacyAlertContentTextSize", a0);
            return this;
        }

        public Builder setPrivacyAlertContentVerticalMargin(int a0) {
            settings.put("setPrivacyAlertContentVerticalMargin", a0);
            return this;
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] a0) {
            settings.put("setPrivacyAlertCornerRadiusArray", a0);
            return this;
        }

        public Builder setPrivacyAlertHeight(int a0) {
            settings.put("setPrivacyAlertHeight", a0);
            return this;
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean a0) {
            settings.put("setPrivacyAlertIsNeedAutoLogin", a0);
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean a0) {
            settings.put("setPrivacyAlertIsNeedShow", a0);
            return this;
        }

        public Builder setPrivacyAlertMaskAlpha(float a0) {
            settings.put("setPrivacyAlertMaskAlpha", a0);
            return this;
        }

        public Builder setPrivacyAlertTitleColor(int a0) {
            settings.put("setPrivacyAlertTitleColor", a0);
            return this;
        }

        public Builder setPrivacyAlertTitleTextSize(int a0) {
            settings.put("setPrivacyAlertTitleTextSize", a0);
            return this;
        }

        public Builder setPrivacyAlertWidth(int a0) {
            settings.put("setPrivacyAlertWidth", a0);
            return this;
        }

        public Builder setPrivacyBefore(String a0) {
            privacyBefore = a0;
            settings.put("setPrivacyBefore", a0);
            return this;
        }

        public Builder setPrivacyOneColor(int a0) {
            settings.put("setPrivacyOneColor", a0);
            return this;
        }

        public Builder setPrivacyOperatorColor(int a0) {
            settings.put("setPrivacyOperatorColor", a0);
            return this;
        }

        public Builder setPrivacyState(boolean a0) {
            privacyState = a0;
            settings.put("setPrivacyState", a0);
            return this;
        }

        public Builder setPrivacyTwoColor(int a0) {
            settings.put("setPrivacyTwoColor", a0);
            return this;
        }

        public Builder setProtocolShakePath(String a0) {
            settings.put("setProtocolShakePath", a0);
            return this;
        }

        public Builder setScreenOrientation(int a0) {
            settings.put("setScreenOrientation", a0);
            return this;
        }

        public Builder setLogBtnOffsetY_B(int a0) {
            settings.put("setLogBtnOffsetY_B", a0);
            return this;
        }

        public Builder setNumFieldOffsetY_B(int a0) {
            settings.put("setNumFieldOffsetY_B", a0);
            return this;
        }

        public Builder setSloganOffsetY_B(int a0) {
            settings.put("setSloganOffsetY_B", a0);
            return this;
        }

        public Builder setSloganOffsetY(int a0) {
            settings.put("setSloganOffsetY", a0);
            return this;
        }

        public Builder setSloganTextColor(int a0) {
            settings.put("setSloganTextColor", a0);
            return this;
        }

        public Builder setSloganTextSizeDp(int a0) {
            settings.put("setSloganTextSizeDp", a0);
            return this;
        }

        public Builder setStatusBarColor(int a0) {
            settings.put("setStatusBarColor", a0);
            return this;
        }

        public Builder setStatusBarUIFlag(int a0) {
            settings.put("setStatusBarUIFlag", a0);
            return this;
        }

        public Builder setSwitchAccHidden(boolean a0) {
            switchAccHidden = a0;
            settings.put("setSwitchAccHidden", a0);
            return this;
        }

        public Builder setTapAuthPageMaskClosePage(boolean a0) {
            settings.put("setTapAuthPageMaskClosePage", a0);
            return this;
        }

        public Builder setUncheckedImgPath(String a0) {
            settings.put("setUncheckedImgPath", a0);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String a0) {
            settings.put("setVendorPrivacyPrefix", a0);
            return this;
        }

        public Builder setVendorPrivacySuffix(String a0) {
            settings.put("setVendorPrivacySuffix", a0);
            return this;
        }

        public Builder setWebNavColor(int a0) {
            settings.put("setWebNavColor", a0);
            return this;
        }

        public Builder setWebNavTextSizeDp(int a0) {
            settings.put("setWebNavTextSizeDp", a0);
            return this;
        }

        public Builder setWebViewStatusBarColor(int a0) {
            settings.put("setWebViewStatusBarColor", a0);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
