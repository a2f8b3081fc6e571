/*
 * Base for the one-key login authorization page styles. init picks a subclass by type, each
 * subclass fills in configAuthPage, and onResume is an empty hook subclasses may override.
 * Subclasses get the activity, its application context, the auth helper and an optional listener
 * set through setAutoPopLoginListener. They also get two helpers: updateScreenSize fills the dp
 * width and height for an orientation, and initSwitchView builds the 50dp-high switch-method text
 * view.
 */
package uni.UNI6E20F6C.ui.other.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import uni.UNI6E20F6C.myInterface.AutoPopLoginInterface;
import uni.UNI6E20F6C.ui.other.login.auto.CustomMovConfig;

/**
 * 一键登录授权页样式的基类：按类型创建样式，提供屏幕尺寸（dp）和“切换到其他方式”按钮
 */
public abstract class BaseUIConfig {
    protected Activity mActivity;
    protected Context mContext;
    protected PhoneNumberAuthHelper mAuthHelper;
    /**
     * Filled by updateScreenSize; both stay 0 until it is called.
     */
    protected int mScreenWidthDp;
    protected int mScreenHeightDp;
    protected AutoPopLoginInterface autoPopLogin;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    /**
     * 0 视频背景全屏，1 全屏竖屏，2 弹窗竖屏，3 自定义 xml
     */
    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper, String activityName) {
        // Types other than 1, 2 and 3, including 0, fall through to CustomMovConfig.
        switch (type) {
            case 1:
                return new FullPortConfig(activity, authHelper);
            case 2:
                return new DialogPortConfig(activity, authHelper, activityName);
            case 3:
                return new CustomXmlConfig(activity, authHelper);
            default:
                return new CustomMovConfig(activity, authHelper, activityName);
        }
    }

    public void setAutoPopLoginListener(AutoPopLoginInterface autoPopLogin) {
        this.autoPopLogin = autoPopLogin;
    }

    public abstract void configAuthPage();

    public void onResume() {
    }

    /**
     * 屏幕宽高（dp），横屏方向时宽高互换
     */
    protected void updateScreenSize(int orientation) {
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        int heightDp = (int) (metrics.heightPixels / metrics.density);
        boolean landscape = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        // Swaps when the requested orientation disagrees with the shape of the metrics. For
        // example, 1080x2340 px at density 3 gives 360x780 dp, and with a landscape orientation
        // the result is 780 wide by 360 high; metrics already wider than tall stay as they are for
        // landscape.
        if (landscape == widthDp < heightDp) {
            mScreenWidthDp = heightDp;
            mScreenHeightDp = widthDp;
        } else {
            mScreenWidthDp = widthDp;
            mScreenHeightDp = heightDp;
        }
    }

    /**
     * 授权页上“切换到其他方式”，距顶部 marginTopDp
     */
    protected View initSwitchView(int marginTopDp) {
        TextView switchTV = new TextView(mActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, dp2px(50));
        params.setMargins(0, dp2px(marginTopDp), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchTV.setText("切换到其他方式");
        switchTV.setTextColor(Color.parseColor("#333333"));
        switchTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        switchTV.setGravity(Gravity.CENTER);
        switchTV.setLayoutParams(params);
        return switchTV;
    }

    private int dp2px(int dp) {
        // Adding 0.5 rounds to the nearest pixel before truncation: 50dp at density 2.75 is 137.5,
        // giving 138.
        return (int) (dp * mActivity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
