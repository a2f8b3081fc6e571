// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup.core): content at the top centre of the activity (or the window
// centre with positionByWindowCenter), moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(ViewGroup container) {
        PopupInfo info = info();
        int gravity = info.positionByWindowCenter ? Gravity.CENTER : (Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        container.setTranslationX(info.offsetX);
        container.setTranslationY(info.offsetY);
    }
}
