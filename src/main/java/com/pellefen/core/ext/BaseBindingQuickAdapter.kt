package com.pellefen.core.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * BaseQuickAdapter whose rows are view bindings: the row is inflated with [inflate] and handed to
 * [viewBindingConvert] together with its item.
 */
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    layoutResId: Int = -1
) : BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>(layoutResId) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        return BaseBindingHolder(inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convert(holder: BaseBindingHolder, item: T) {
        viewBindingConvert(holder, holder.getViewBinding(), item)
    }

    open fun viewBindingConvert(holder: BaseBindingHolder, binding: VB, item: T) {}

    /**
     * Row holder that keeps the row's binding.
     */
    class BaseBindingHolder(private val binding: ViewBinding) : BaseViewHolder(binding.root) {
        // the adapter's header, footer and empty views come through BaseQuickAdapter's (View) constructor
        constructor(itemView: View) : this(ViewBinding { itemView })
        @Suppress("UNCHECKED_CAST")
        fun <VB : ViewBinding> getViewBinding(): VB = binding as VB
    }
}
