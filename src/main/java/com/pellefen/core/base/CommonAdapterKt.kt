/*
 * Chainable helper that attaches an OnLazyClickListener to the view with the given id inside a
 * holder.
 */
package com.pellefen.core.base

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.OnLazyClickListener

fun BaseViewHolder.setOnClickListener(viewId: Int, onClickListener: OnLazyClickListener): BaseViewHolder {
    getView<View>(viewId).setOnClickListener(onClickListener)
    return this
}
