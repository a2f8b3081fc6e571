// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): content placed just below its atView (moved by
// offsetX/offsetY), or above it when it does not fit below; moved left where it would run past the window's edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class AttachPopupView extends BasePopupView {
    /** Whether the last placement put the content above its atView. */
    protected boolean isShowUp;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(ViewGroup container) {
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void doAttach() {
        PopupInfo info = info();
        View atView = info.atView;
        if (atView == null) {
            return;
        }
        int[] at = new int[2];
        atView.getLocationOnScreen(at);
        int[] self = new int[2];
        getLocationOnScreen(self);
        LayoutParams lp = (LayoutParams) popupContentView.getLayoutParams();
        // The first time it shows the popup is not laid out yet: measure it at its parent's size, the size it will have.
        View parent = (View) getParent();
        measure(MeasureSpec.makeMeasureSpec(parent.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(parent.getHeight(), MeasureSpec.EXACTLY));
        popupContentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int room = getMeasuredWidth() - popupContentView.getMeasuredWidth();
        lp.leftMargin = Math.max(0, Math.min(at[0] - self[0] + info.offsetX, room));
        int below = at[1] - self[1] + atView.getHeight() + info.offsetY;
        int contentHeight = popupContentView.getMeasuredHeight();
        int above = at[1] - self[1] - contentHeight - info.offsetY;
        isShowUp = below + contentHeight > getMeasuredHeight() && above >= 0;
        lp.topMargin = Math.max(0, isShowUp ? above : below);
        popupContentView.setLayoutParams(lp);
    }

    protected boolean isShowUpToTarget() {
        return isShowUp;
    }
}
