/*
 * Clears or writes WebView cookies through the shared CookieManager, branching on API level 21:
 * newer platforms flush the store directly, while older ones go through CookieSyncManager.
 */
package uni.UNI6E20F6C.ui.main.web;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

public class CookieHelper {

    public static void clearCookie(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= 21) {
            // Passing null removes session cookies without a completion callback; persistent
            // cookies stay.
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
            CookieSyncManager.getInstance().startSync();
        }
    }

    public static void syncCookie(Context context, String url, String value) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            if (Build.VERSION.SDK_INT >= 21) {
                cookieManager.flush();
            }
            // CookieSyncManager must be created before the getInstance call below.
            CookieSyncManager.createInstance(context);
            cookieManager.setAcceptCookie(true);
            // Removes session cookies and then every cookie, so only the value set next remains.
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            cookieManager.setCookie(url, value);
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
        }
    }

    public static boolean syncCookies(Context context, String url, String value) {
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, value);
        // Success is judged by reading back: an empty or null cookie string for url returns false.
        if (TextUtils.isEmpty(cookieManager.getCookie(url))) {
            return false;
        }
        return true;
    }
}
