// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl): the centred loading indicator that
// XPopup.Builder.asLoading builds; with a layout it shows that layout (its tv_title gets the title), else a spinner and
// the title built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // With no layout, a plain ProgressBar and title are built in code. XPopup instead inflates
        // its own built-in loading layout.
        if (popupImplView == null) {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.addView(new ProgressBar(getContext()));
            titleView = new TextView(getContext());
            box.addView(titleView);
            popupImplView = box;
            popupContentView.addView(box);
        } else {
            int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
            View found = id == 0 ? null : popupImplView.findViewById(id);
            if (found instanceof TextView) {
                titleView = (TextView) found;
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        applyTitle();
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        applyTitle();
        return this;
    }

    private void applyTitle() {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
    }
}
