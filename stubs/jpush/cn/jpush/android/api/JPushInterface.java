// Stand-in for JPush's JPushInterface (cn.jpush.android.api). No push service is reached: init() registers this device
// once the user has allowed it (JCollectionAuth) by giving it a registration id, kept in the app's preferences, that
// getRegistrationID() returns ("" before that).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.data.JPushCollectControl;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
    }

    public static void init(Context context) {
        if (!JCollectionAuth.isAuth(context)) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString("registration_id", "").isEmpty()) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
    }

    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("registration_id", "");
    }
}
