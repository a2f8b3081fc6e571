package com.amap.api.services.core;

import android.content.Context;

/** Stand-in for AMap search's ServiceSettings: the privacy consent calls (nothing to set here). */
public class ServiceSettings {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}

    public static void updatePrivacyAgree(Context context, boolean isAgree) {}
}
