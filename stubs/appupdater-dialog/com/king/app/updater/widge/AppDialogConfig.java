// Stand-in for AppUpdater's update dialog settings AppDialogConfig (com.king.app.updater.widge): title, content, the
// confirm text, the cancel view's id, whether cancel is hidden, and the two click handlers.
package com.king.app.updater.widge;

import android.content.Context;
import android.view.View;

public class AppDialogConfig {
    final Context context;
    CharSequence title;
    CharSequence content;
    CharSequence confirm = "升级";
    int cancelId = View.NO_ID;
    boolean hideCancel;
    View.OnClickListener onClickCancel;
    View.OnClickListener onClickConfirm;

    public AppDialogConfig(Context context) {
        this.context = context;
    }

    public AppDialogConfig setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public AppDialogConfig setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public AppDialogConfig setConfirm(CharSequence confirm) {
        this.confirm = confirm;
        return this;
    }

    public AppDialogConfig setCancelId(int cancelId) {
        this.cancelId = cancelId;
        return this;
    }

    public AppDialogConfig setHideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
        return this;
    }

    public boolean isHideCancel() {
        return hideCancel;
    }

    public AppDialogConfig setOnClickCancel(View.OnClickListener listener) {
        this.onClickCancel = listener;
        return this;
    }

    public AppDialogConfig setOnClickConfirm(View.OnClickListener listener) {
        this.onClickConfirm = listener;
        return this;
    }
}
