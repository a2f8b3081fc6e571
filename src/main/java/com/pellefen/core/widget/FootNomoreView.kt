/*
 * Footer view that inflates a fixed layout into itself and shows either that layout's own text or
 * a string given at construction.
 */
package com.pellefen.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.pellefen.core.R

class FootNomoreView:RelativeLayout {

    private var  mText: String=""

    constructor(context: Context):super(context){
        init(context)
    }

    constructor(context: Context,attrs: AttributeSet?): super(context,attrs){
        init(context)
    }

    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.footer_nomore,this)
        if (mText.isNotEmpty()) findViewById<TextView>(R.id.contentTV).text = mText
    }

    /**
     * mText is assigned before init runs, so the inflated TextView's text is replaced only when a
     * non-empty string is passed.
     */
    constructor(context: Context,text:String):super(context){
        this.mText = text
        init(context)
    }

    /**
     * Returns the constructor string when one was given, otherwise whatever the inflated TextView
     * currently shows.
     */
    val text:CharSequence
        get() = if (this.mText.isEmpty()) findViewById<TextView>(R.id.contentTV).text
        else this.mText

}
