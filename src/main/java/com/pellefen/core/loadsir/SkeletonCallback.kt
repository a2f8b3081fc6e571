/*
 * A LoadSir callback whose layout is chosen at construction, skeleton_layout by default; its
 * attach and detach overrides only call the parent.
 */
package com.pellefen.core.loadsir

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.pellefen.core.R

class SkeletonCallback(
    private val resId: Int = R.layout.skeleton_layout
) : Callback() {

    override fun onCreateView(): Int = resId

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
    }

    override fun onDetach() {
        super.onDetach()
    }

}
