// Stand-in for MNImageBrowser's ImageBrowserConfig (com.maning.imagebrowserlibrary.model): what the browser shows.
package com.maning.imagebrowserlibrary.model;

import android.view.View;

import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;

import java.util.ArrayList;

public class ImageBrowserConfig {
    public ArrayList<String> imageList = new ArrayList<>();
    public int currentPosition;
    public ImageEngine imageEngine;
    public boolean indicatorHide;
    public View customShadeView;
    public ScreenOrientationType screenOrientationType = ScreenOrientationType.Screenorientation_Default;
    public OnPageChangeListener onPageChangeListener;
    public OnLongClickListener onLongClickListener;

    public enum ScreenOrientationType {
        Screenorientation_Default,
        ScreenOrientation_Portrait
    }
}
