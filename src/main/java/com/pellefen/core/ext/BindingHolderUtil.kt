@file:JvmName("BindingHolderUtil")

package com.pellefen.core.ext

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 根据 BaseViewHolder 和 ViewBinding类型匿名函数，获取 [BaseViewHolder] 的自定义实现类
 *
 * @return BaseViewHolder with ViewBinding
 * @param bind 获取 ViewBinding 的匿名函数
 */
fun <VB : ViewBinding> BaseViewHolder.bind(bind: (View) -> VB): BaseViewHolder {
    this.itemView.apply {
        // A new holder wrapping the binding is returned, not the receiver, so callers must use the
        // returned holder.
        return BaseViewHolderWithBinding(bind(this))
    }
}

/**
 * 获取由 [bind] 方法绑定的 ViewBinding
 *
 * @return ViewBinding 对象
 */
fun <VB : ViewBinding> BaseViewHolder.getBinding(): VB {
    // Only holders produced by bind pass this check; the cast to VB is unchecked, so the requested
    // type must match.
    if (this !is BaseViewHolderWithBinding<*>) throw IllegalStateException("The binding could not be found.")
    return this.binding as VB
}
