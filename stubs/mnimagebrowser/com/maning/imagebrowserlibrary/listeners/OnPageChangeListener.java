// Stand-in for MNImageBrowser's OnPageChangeListener (com.maning.imagebrowserlibrary.listeners): the browser moved to a
// picture.
package com.maning.imagebrowserlibrary.listeners;

public interface OnPageChangeListener {
    void onPageSelected(int position);
}
