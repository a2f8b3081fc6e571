// Stand-in for XPopup's PartShadowContainer (com.lxj.xpopup.widget): the area below a PartShadowPopupView's atView,
// shaded, holding the content; it reports touches outside the content.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class PartShadowContainer extends FrameLayout {
    private OnClickOutsideListener listener;

    public PartShadowContainer(Context context) {
        super(context);
    }

    public void setOnClickOutsideListener(OnClickOutsideListener listener) {
        this.listener = listener;
    }

    public OnClickOutsideListener getOnClickOutsideListener() {
        return listener;
    }

    public interface OnClickOutsideListener {
        void onClickOutside();
    }
}
