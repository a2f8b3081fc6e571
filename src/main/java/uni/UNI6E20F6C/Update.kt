/*
 * Shows an update dialog on activities whose simple class name matches an UpdateBean, and
 * downloads the new APK when the user confirms. updateInit fills a map keyed by target activity
 * name. registerUpdate hooks lifecycle callbacks so each created activity is checked, and
 * showUpdatePopup can also be called directly. A second map marks names that already have a
 * dialog, so the popup appears once per name until release frees the slot on ignore, download
 * error, download cancel or activity destruction. Destroying SczsNewHomeActivity wipes both maps,
 * so updateInit must run again before any further popup.
 */
package uni.UNI6E20F6C

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import com.king.app.updater.AppUpdater
import com.king.app.updater.callback.UpdateCallback
import com.king.app.updater.http.OkHttpManager
import com.king.app.updater.widge.AppDialog
import com.king.app.updater.widge.AppDialogConfig
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import java.io.File
import uni.UNI6E20F6C.bean.UpdateBean

object Update {
    /**
     * Keyed by activity simple name; a non-null entry means a dialog is already shown for that
     * name and blocks another.
     */
    private val updateDialogConfig = HashMap<String?, AppDialogConfig?>()
    /**
     * Keyed by UpdateBean.targetActivity, so a later bean with the same target replaces the
     * earlier one.
     */
    private val updatePageMap = HashMap<String?, UpdateBean?>()

    /**
     * Without this registration, popups appear only through explicit showUpdatePopup calls.
     */
    fun registerUpdate(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycle())
    }

    fun updateInit(updateList: List<UpdateBean>) {
        for (updateBean in updateList) {
            updatePageMap[updateBean.targetActivity] = updateBean
        }
    }

    fun showUpdatePopup(activity: Activity) {
        // Activities with no matching bean return silently.
        val updateBean = updatePageMap[activity.javaClass.simpleName] ?: return
        showUpdatePopup(updateBean, activity)
    }

    /**
     * Synchronized on the Update object so two threads cannot both pass the slot check and then
     * both put a config.
     */
    @Synchronized
    private fun showUpdatePopup(updateBean: UpdateBean?, activity: Activity) {
        if (updateBean == null) return
        if (updateDialogConfig[activity.javaClass.simpleName] != null) return
        // Example: isneedUpdata 1, installed version 10, target 12 passes; isneedUpdata 0, or
        // installed version 12, stops here.
        if (updateBean.isneedUpdata <= 0 || CoreConst.mVersionCode >= updateBean.targetVersionCode) return
        // Cancel is hidden when isneedUpdata is 2 or the installed version is below
        // minVersionCode, e.g. installed 8 with min 9 hides it even when isneedUpdata is 1.
        val hideCancel =
            updateBean.isneedUpdata == 2 || CoreConst.mVersionCode < updateBean.minVersionCode
        var mAppUpdater: AppUpdater? = null
        val config = AppDialogConfig(activity).apply {
            setConfirm("更新")
            setHideCancel(hideCancel)
            setCancelId(R.id.ll_close)
            setTitle(updateBean.title)
            setContent(updateBean.body)
            setOnClickCancel(View.OnClickListener {
                "忽略更新按钮".logE("HJR-UPDATE")
                // While a download runs, the ignore button does nothing and the slot stays
                // reserved.
                if (AppDialog.isApkDownloading()) return@OnClickListener
                AppDialog.dismissDialog()
                release(activity)
            })
            setOnClickConfirm(View.OnClickListener {
                // A new updater is built on each confirm click, and start() begins downloading
                // updateBean.url at once.
                mAppUpdater = AppUpdater(activity, updateBean.url)
                    .setHttpManager(OkHttpManager.getInstance())
                    .setUpdateCallback(object : UpdateCallback {
                        override fun onStart(url: String) {
                            AppDialog.updateProgress(0, 100)
                            AppDialog.setApkDownloading(true)
                            // isHideCancel is read from the enclosing config, so cancel stays
                            // hidden for forced updates.
                            AppDialog.hideUpdateDialogBtns(true, isHideCancel)
                        }

                        override fun onDownloading(isDownloading: Boolean) {
                        }

                        override fun onProgress(progress: Long, total: Long, isChange: Boolean) {
                            // Redraws only when the progress value changed.
                            if (isChange) {
                                AppDialog.setApkDownloading(true)
                                AppDialog.updateProgress(progress, total)
                                AppDialog.hideUpdateDialogBtns(true, isHideCancel)
                            }
                        }

                        override fun onFinish(file: File) {
                            // A finished download leaves the dialog open and its slot reserved;
                            // only the buttons come back.
                            AppDialog.setApkDownloading(false)
                            AppDialog.updateProgress(100, 100)
                            AppDialog.hideUpdateDialogBtns(false, isHideCancel)
                            "下载完成".toast()
                        }

                        override fun onError(e: Exception) {
                            AppDialog.setApkDownloading(false)
                            AppDialog.hideUpdateDialogBtns(false, isHideCancel)
                            "下载失败".toast()
                            // Error and cancel both close the dialog and free the slot, so a later
                            // activity with that name can prompt again.
                            AppDialog.dismissDialog()
                            release(activity)
                        }

                        override fun onCancel() {
                            AppDialog.setApkDownloading(false)
                            AppDialog.hideUpdateDialogBtns(false, isHideCancel)
                            "取消下载".toast()
                            AppDialog.dismissDialog()
                            release(activity)
                        }
                    }).apply { start() }
                AppDialog.setAppUpdater(mAppUpdater)
            })
        }
        "showUpdatePopup".logE("HJR-UPDATE")
        AppDialog.showDialog(config)
        // The slot is filled only after the dialog is shown.
        updateDialogConfig[activity.javaClass.simpleName] = config
    }

    // Frees the activity's slot so the popup can be shown again
    private fun release(activity: Activity) {
        updateDialogConfig[activity.javaClass.simpleName] = null
    }

    /**
     * Checks every created activity for a pending popup and frees its slot on destruction; the
     * other callbacks do nothing.
     */
    class ActivityLifecycle : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ("activityName = " + activity.javaClass.simpleName).logE(" HJR-UPDATE-Lifecycle")
            ("updateBean = " + updatePageMap[activity.javaClass.simpleName]).logE("HJR-UPDATE-Lifecycle")
            ("updateConfig = " + updateDialogConfig[activity.javaClass.simpleName]).logE("HJR-UPDATE-Lifecycle")
            // The bean may be null here, and the private overload then returns.
            showUpdatePopup(updatePageMap[activity.javaClass.simpleName], activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Freeing the slot on destroy lets a recreated activity of the same class show the
            // dialog again.
            release(activity)
            if (activity.javaClass.simpleName == "SczsNewHomeActivity") {
                "SczsNewHomeActivity onDestroy".logE("HJR-UPDATE-Lifecycle")
                // With updatePageMap empty, no popup shows until updateInit is called again.
                updateDialogConfig.clear()
                updatePageMap.clear()
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityPaused(activity: Activity) {
        }
    }
}
