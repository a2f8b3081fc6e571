// Stand-in for AppUpdater's update dialog AppDialog (com.king.app.updater.widge): one dialog at a time, built in code from
// an AppDialogConfig (title, content, a download progress bar, the cancel view with the config's id, the confirm
// button); it tracks whether an APK is downloading, shows the progress and hides the buttons while it does.
package com.king.app.updater.widge;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.king.app.updater.AppUpdater;

public class AppDialog {
    private static Dialog dialog;
    private static ProgressBar progressBar;
    private static View cancelView;
    private static View confirmView;
    private static boolean apkDownloading;
    private static AppUpdater appUpdater;

    private AppDialog() {
    }

    public static void showDialog(AppDialogConfig config) {
        dismissDialog();
        LinearLayout box = new LinearLayout(config.context);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(config.context);
        title.setText(config.title);
        box.addView(title);
        TextView content = new TextView(config.context);
        content.setText(config.content);
        box.addView(content);
        progressBar = new ProgressBar(config.context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        box.addView(progressBar);
        TextView cancel = new TextView(config.context);
        cancel.setText("取消");
        cancel.setId(config.cancelId);
        cancel.setVisibility(config.hideCancel ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            if (config.onClickCancel != null) {
                config.onClickCancel.onClick(v);
            } else {
                dismissDialog();
            }
        });
        box.addView(cancel);
        Button confirm = new Button(config.context);
        confirm.setText(config.confirm);
        confirm.setOnClickListener(v -> {
            if (config.onClickConfirm != null) {
                config.onClickConfirm.onClick(v);
            }
        });
        box.addView(confirm);
        cancelView = cancel;
        confirmView = confirm;
        dialog = new Dialog(config.context);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        progressBar = null;
        cancelView = null;
        confirmView = null;
    }

    public static boolean isApkDownloading() {
        return apkDownloading;
    }

    public static void setApkDownloading(boolean downloading) {
        apkDownloading = downloading;
    }

    public static void updateProgress(long progress, long total) {
        if (progressBar != null && total > 0) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress((int) (progress * 100 / total));
        }
    }

    /** Hides (or shows again) the confirm button, and the cancel view unless the config hides it anyway. */
    public static void hideUpdateDialogBtns(boolean hideBtns, boolean hideCancel) {
        if (confirmView != null) {
            confirmView.setVisibility(hideBtns ? View.GONE : View.VISIBLE);
        }
        if (cancelView != null) {
            cancelView.setVisibility(hideBtns || hideCancel ? View.GONE : View.VISIBLE);
        }
    }

    public static void setAppUpdater(AppUpdater updater) {
        appUpdater = updater;
    }
}
