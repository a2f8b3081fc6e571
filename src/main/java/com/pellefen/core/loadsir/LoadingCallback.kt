/*
 * LoadSir state drawn from the dialog_loading layout; unlike ErrorCallback, its tap handler
 * returns true, so no reload starts while it shows.
 */
package com.pellefen.core.loadsir

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.pellefen.core.R

/**
 * 加载中的视图
 */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.dialog_loading

    /**
     * Taps while loading are ignored.
     */
    override fun onReloadEvent(context: Context, view: View): Boolean = true
}
