// Stand-in for XPopup's OnImageViewerLongPressListener (com.lxj.xpopup.interfaces): a long press on a picture of the image viewer.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface OnImageViewerLongPressListener {
    void onLongPressed(BasePopupView popupView, int position);
}
