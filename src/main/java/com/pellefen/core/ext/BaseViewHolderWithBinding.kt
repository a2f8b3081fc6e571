package com.pellefen.core.ext

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * BaseViewHolder that carries the binding of its row (see [bind] / [getBinding]).
 */
class BaseViewHolderWithBinding<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
