// Stand-in for MNImageBrowser's ImageEngine (com.maning.imagebrowserlibrary): loads one picture of the browser into its
// view; progressView is the page's loading indicator, to hide once the picture is there.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView);
}
