/*
 * Recomputes whether the held adapter has zero items after each full change, range insertion and
 * range removal, and passes that flag to checkEmpty.
 */
package com.pellefen.core.ext

import androidx.recyclerview.widget.RecyclerView

class AdapterDataEmptyObserver(
    private val adapter: RecyclerView.Adapter<*>,
    private val checkEmpty:(Boolean) -> Unit
): RecyclerView.AdapterDataObserver(){
    /**
     * Range changes and moves keep the item count, so only these three callbacks can flip the
     * empty state.
     */
    override fun onChanged() {
        super.onChanged()
        checkEmpty.invoke(isDataEmpty())
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        checkEmpty.invoke(isDataEmpty())
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        checkEmpty.invoke(isDataEmpty())
    }

    private fun isDataEmpty() = adapter.itemCount == 0
}
