// Stand-in for XPopup's FullScreenPopupView (com.lxj.xpopup.impl): content filling the activity.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void placeContent(ViewGroup container) {
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (popupImplView != null) {
            popupImplView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            popupImplView.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        }
    }
}
