// Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize): sets the activity's display density so that the screen
// width equals the configured design width in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (!config.isBaseOnWidth() || config.getDesignWidthInDp() <= 0) {
            return;
        }
        float density = metrics.widthPixels * 1f / config.getDesignWidthInDp();
        float scaled = density * (metrics.scaledDensity / metrics.density);
        metrics.density = density;
        metrics.scaledDensity = scaled;
        metrics.densityDpi = (int) (density * 160);
    }
}
