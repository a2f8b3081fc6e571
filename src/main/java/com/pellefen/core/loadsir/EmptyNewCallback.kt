package com.pellefen.core.loadsir

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.pellefen.core.R

/**
 * 空视图（新版）
 */
class EmptyNewCallback constructor(
    val onEmptyReloadEvent: Boolean = true
) : Callback() {

    override fun onCreateView(): Int = R.layout.empty_layout

    /**
     * Returning true keeps the tap here, so the reload listener is not called.
     */
    override fun onReloadEvent(context: Context, view: View): Boolean {
        return onEmptyReloadEvent
    }
}
