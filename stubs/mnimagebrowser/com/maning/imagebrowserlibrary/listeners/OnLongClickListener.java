// Stand-in for MNImageBrowser's OnLongClickListener (com.maning.imagebrowserlibrary.listeners): a long press on a picture.
package com.maning.imagebrowserlibrary.listeners;

import android.app.Activity;
import android.view.View;

public interface OnLongClickListener {
    void onLongClick(Activity activity, View view, int position, String url);
}
