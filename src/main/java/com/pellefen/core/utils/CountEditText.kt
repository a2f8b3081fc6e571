/*
 * EditText whose layout attributes set its hint and replace its input filters with a single length
 * limit.
 */
package com.pellefen.core.utils

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.pellefen.core.R

/**
 * Text input with a hint and a length limit from its layout attributes (ce_hint, ce_maxLength).
 */
class CountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CountEditText)
            a.getString(R.styleable.CountEditText_ce_hint)?.let { hint = it }
            val maxLength = a.getInt(R.styleable.CountEditText_ce_maxLength, 0)
            // A missing or non-positive ce_maxLength leaves the filters as they are; otherwise any
            // filters set earlier are dropped.
            if (maxLength > 0) filters = arrayOf(InputFilter.LengthFilter(maxLength))
            a.recycle()
        }
    }
}
