package com.pellefen.core.widget.horizontal

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text written top to bottom, one character a line (the "more" label at the end of a card row).
 */
class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text?.toString()?.toCharArray()?.joinToString("\n"), type)
    }
}
