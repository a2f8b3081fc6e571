// Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup.core): a full-height drawer at the side popupPosition names
// (Left, else right).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void placeContent(ViewGroup container) {
        int gravity = info().popupPosition == PopupPosition.Left ? Gravity.START : Gravity.END;
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
    }
}
