// Stand-in for the one-click login SDK's AppUtils (com.nirvana.tools.core): the app's package name.
package com.nirvana.tools.core;

import android.content.Context;

public class AppUtils {
    private AppUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
