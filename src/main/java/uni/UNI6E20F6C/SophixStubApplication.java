/*
 * Starts the hot-patch library before the app's own application class takes over.
 * attachBaseContext installs multidex and then runs initSophix. initSophix reads the installed
 * version name and configures SophixManager with it and with a listener that logs each patch load
 * result. It then initializes the manager and asks it to query for and load a new patch. The
 * nested stub class names App as the entry class through its SophixEntry annotation.
 */
package uni.UNI6E20F6C;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";

    @Override
    protected void attachBaseContext(Context base) {
        // The superclass call comes first so the base context is attached before multidex and the
        // package manager use it.
        super.attachBaseContext(base);
        MultiDex.install(this);
        initSophix();
    }

    @SophixEntry(App.class)
    static class RealApplicationStub {}

    private void initSophix() {
        // Fallback used when the package lookup throws; the error is logged and patch setup still
        // goes ahead with this value.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0)
                    .versionName;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        // The builder chain must end in initialize before queryAndLoadNewPatch is called below.
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setUsingEnhance(true)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null)
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlerVersion) {
                        // 补丁加载回调通知
                        if (code == 1) {
                            // Code 1 is logged as a loaded patch, code 12 as a preloaded one that
                            // only takes effect after a restart, and any other code as a failure
                            // together with its info text.
                            Log.i(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            // 如果需要在后台重启，建议此处用SharedPreferences保存状态。
                            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                        } else {
                            // 其它错误信息, 查看PatchStatus
                            Log.e(TAG, "sophix load patch fail. code:" + code + ", info:" + info);
                        }
                    }

                }).initialize();
        // Runs only after initialize, so the query uses the version and listener set above.
        instance.queryAndLoadNewPatch();
    }
}
