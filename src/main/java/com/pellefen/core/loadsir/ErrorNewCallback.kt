/*
 * A LoadSir callback that shows base_layout_error_new and returns true from onReloadEvent on every
 * call.
 */
package com.pellefen.core.loadsir

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.pellefen.core.R

/**
 * 加载错误的视图
 */
class ErrorNewCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_layout_error_new

    override fun onReloadEvent(context: Context, view: View): Boolean = true
}
