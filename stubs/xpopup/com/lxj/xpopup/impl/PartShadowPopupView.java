// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl): content dropping down full-width from the bottom of its
// atView, with the shadow only below the atView; attachPopupContainer reports touches outside the content.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.widget.PartShadowContainer;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowContainer attachPopupContainer;
    private FrameLayout contentHolder;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected ViewGroup createContentContainer() {
        attachPopupContainer = new PartShadowContainer(getContext());
        contentHolder = new FrameLayout(getContext());
        attachPopupContainer.addView(contentHolder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return contentHolder;
    }

    @Override
    protected void placeContent(ViewGroup container) {
        addView(attachPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void doAttach() {
        attachPopupContainer.setOnClickOutsideListener(() -> {
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        });
        View atView = popupInfo.atView;
        int top = 0;
        if (atView != null) {
            int[] at = new int[2];
            atView.getLocationOnScreen(at);
            int[] self = new int[2];
            getLocationOnScreen(self);
            // The content always opens below the atView here. XPopup can open it above instead,
            // when the atView sits low on the screen or popupPosition asks for it.
            top = Math.max(0, at[1] - self[1] + atView.getHeight() + popupInfo.offsetY);
        }
        LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
        lp.topMargin = top;
        attachPopupContainer.setLayoutParams(lp);
        // The shade covers only the container below the atView.
        attachPopupContainer.setBackground(getBackground());
        setBackgroundColor(0);
    }

    @Override
    protected void onTouchOutside() {
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onClickOutside(this);
        }
        PartShadowContainer.OnClickOutsideListener listener = attachPopupContainer.getOnClickOutsideListener();
        if (listener != null) {
            listener.onClickOutside();
        }
    }
}
