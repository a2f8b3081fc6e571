package com.pellefen.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.pellefen.core.R

class FootNomoreView:RelativeLayout {

    private var  text: String=""

    constructor(context: Context):super(context){
        init(context)
    }

    constructor(context: Context,attrs: AttributeSet?): super(context,attrs){
        init(context)
    }

    /**
     * Unlike the other constructors, this one inflates no layout.
     */
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){

    }

    private fun init(context: Context) {
        inflate(context, R.layout.footer_nomore,this)
        if (text.isNotEmpty()) findViewById<TextView>(R.id.contentTV).text = text
    }

    /**
     * text is set before init so the override reaches contentTV.
     */
    constructor(context: Context,text:String):super(context){
        this.text = text
        init(context)
    }

    /**
     * Returns the override when set, otherwise the text from the layout.
     */
    fun getText():CharSequence{
        return if (this.text.isEmpty()) findViewById<TextView>(R.id.contentTV).text
        else this.text
    }

}
