package com.pellefen.core.loadsir

import com.kingja.loadsir.callback.Callback
import com.pellefen.core.R

/**
 * 加载错误的视图; a tap on it reaches the reload listener.
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_layout_error
}
