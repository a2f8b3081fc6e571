/*
 * Compound header view that inflates header_designing into itself when built, then fills its title
 * and body TextViews through setData.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import uni.UNI6E20F6C.R

class HeadDesignView : RelativeLayout {
    private var titleTV: TextView? = null
    private var bodyTV: TextView? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // With this view as root, inflate attaches the layout's children here and returns this
        // view, so the lookups below search those children.
        val view = inflate(context, R.layout.header_designing, this)
        titleTV = view.findViewById(R.id.titleTV)
        bodyTV = view.findViewById(R.id.bodyTV)
    }

    /**
     * Omitted arguments default to an empty string, so calling with only a title clears the body
     * text.
     */
    fun setData(title: String = "", body: String = "") {
        titleTV!!.text = title
        bodyTV!!.text = body
    }

}
