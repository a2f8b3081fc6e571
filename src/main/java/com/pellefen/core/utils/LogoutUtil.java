/*
 * Implements press-back-twice-to-exit. The first call to either exit method sets the shared isExit
 * flag, shows a toast and posts a message that clears the flag one second later. A second call
 * inside that second ends the application, and the Activity variant first sends a tracking record
 * for the span since the app's recorded start.
 */
package com.pellefen.core.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.pellefen.core.BaseApp;
import com.pellefen.core.R;
import com.pellefen.core.ext.StringExtKt;
import com.pellefen.core.track.Track;

public class LogoutUtil {

    /**
     * Created lazily by the first getInstence call. That call also creates mHandler through the
     * no-argument Handler constructor, so it must come from a thread that has a Looper.
     */
    private static LogoutUtil logoutUtil;
    private boolean isExit;

    private LogoutUtil() {
    }

    public static LogoutUtil getInstence() {
        if (logoutUtil == null) {
            logoutUtil = new LogoutUtil();
        }
        return logoutUtil;
    }


    public void exit(Application context) {
        if (!isExit) {
            isExit = true;// 准备退出
            String msg = context.getResources().getString(R.string.press_again_to_exit) + context.getResources().getString(R.string.app_name);
            StringExtKt.toast(msg);
            mHandler.sendEmptyMessageDelayed(0, 1000); // 1秒后重置退出状态
        } else {
            // 正常退出程序
            final AppManager mAppManager = AppManager.Companion.getAppManager();
            mAppManager.exitApplication(context);
        }

    }

    public void exit(Activity activity) {
        if (!isExit) {
            isExit = true;                        //准备退出
            StringExtKt.toast(activity.getString(R.string.press_again_to_exit) + activity.getString(R.string.app_name));
            mHandler.sendEmptyMessageDelayed(0, 1000); //1秒后重置退出状态
        } else {        //正常退出程序
            //关闭软件操作,上传后台,然后退出app
            final AppManager mAppManager = AppManager.Companion.getAppManager();
                long endTime = System.currentTimeMillis();
                long beginTime = BaseApp.Companion.getStartTime();
                Track.Companion.getInstance().closeTrack(beginTime, endTime).requestTrack();
                mAppManager.exitApplication(activity.getApplication());

        }

    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {        //处理消息

            super.handleMessage(msg);
            // After this runs, the next exit call only warns again.
            isExit = false;

        }

    };
}
