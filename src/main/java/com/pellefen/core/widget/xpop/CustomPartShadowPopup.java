package com.pellefen.core.widget.xpop;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * Drops down below a view with a shade under it. Subclasses supply the layout resource and the view setup through the two abstract
 * methods.
 */
public abstract class CustomPartShadowPopup extends PartShadowPopupView {

    public CustomPartShadowPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return getImplLayoutResId();
    }

    @Override
    protected void onCreate() {
        // Subclasses receive this popup so they can find their views.
        initView(this);
    }

    public abstract void initView(BasePopupView popupView);

    public abstract int getImplLayoutResId();
}
