/*
 * A LoadSir callback that shows empty_layout_hk and returns its constructor flag, true by default,
 * from onReloadEvent.
 */
package com.pellefen.core.loadsir

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.pellefen.core.R

/**
 * 空视图
 */
class EmptyHKCallback constructor(
    val onEmptyReloadEvent: Boolean = true
) : Callback() {

    override fun onCreateView(): Int = R.layout.empty_layout_hk

    override fun onReloadEvent(context: Context, view: View): Boolean {
        return onEmptyReloadEvent
    }
}
