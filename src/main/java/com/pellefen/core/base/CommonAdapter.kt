/*
 * Adapter base that passes each bound item with its adapter position to a subclass hook and, when
 * interceptorClick is true, sends whole-row clicks to one registered callback.
 */
package com.pellefen.core.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.clickWithTrigger

abstract class CommonAdapter<T> @JvmOverloads constructor(
    layoutResId: Int,
    private var mDatas: List<T>?,
    private val interceptorClick :Boolean = false,
): BaseQuickAdapter<T, BaseViewHolder>(layoutResId, mDatas as? MutableList<T> ?: mDatas?.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: T) {
        convert(holder, item, holder.bindingAdapterPosition)
        if(interceptorClick){
            holder.itemView.clickWithTrigger{
                onItemClick?.invoke(item)
            }
        }
    }

    protected abstract fun convert(holder: BaseViewHolder,bean: T, position: Int)

    /**
     * The callback is read when the row is clicked, so registering it after binding still takes
     * effect.
     */
    private var onItemClick:((T) ->Unit)? = null

    fun registerItemClick(c: (T)-> Unit){
        onItemClick = c
    }
}
