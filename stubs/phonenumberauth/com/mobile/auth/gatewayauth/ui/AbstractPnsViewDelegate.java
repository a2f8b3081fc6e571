// Stand-in for the one-click login SDK's AbstractPnsViewDelegate (com.mobile.auth.gatewayauth.ui): gets the view
// inflated from an AuthRegisterXmlConfig layout on the auth page and finds views in it.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
