/*
 * Code-entry view: a horizontal row of equally wide TextView boxes, with a transparent, cursorless
 * numeric EditText stacked over them. The EditText holds the real text and is limited to number
 * characters. After every change a TextWatcher copies each character into its box and then calls
 * the listener.
 */
package uni.UNI6E20F6C.widget.verificationCodeView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import uni.UNI6E20F6C.R

/**
 * Code input shown as a row of boxes (attribute icv_et_number, 4 by default), one digit per box.
 * Typing goes to a hidden field ([editText]); when every box is filled the listener's
 * inputComplete runs, and each deletion runs deleteContent. [inputContent] is the code typed.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface InputCompleteListener {
        fun inputComplete()
        fun deleteContent()
    }

    val editText: EditText
    private val boxes = mutableListOf<TextView>()
    private val number: Int
    private var listener: InputCompleteListener? = null

    val inputContent: String
        get() = editText.text.toString()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView)
        // number sets both how many boxes are built and the EditText's length limit, so the two
        // always match.
        number = a.getInt(R.styleable.VerificationCodeView_icv_et_number, 4)
        val density = resources.displayMetrics.density
        // boxWidth is used as each box's height, while the width comes from the equal weights. The
        // default is 48 dp.
        val boxWidth = a.getDimensionPixelSize(R.styleable.VerificationCodeView_icv_et_width, (48 * density).toInt())
        val textColor = a.getColor(R.styleable.VerificationCodeView_icv_et_text_color, Color.BLACK)
        val textSize = a.getDimension(R.styleable.VerificationCodeView_icv_et_text_size, 20 * density)
        a.recycle()

        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        for (i in 0 until number) {
            val box = TextView(context)
            box.gravity = Gravity.CENTER
            box.setTextColor(textColor)
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            box.background = GradientDrawable().apply {
                // The border is one density unit wide and at least 1 px: density 2.75 gives 2 px.
                setStroke(density.toInt().coerceAtLeast(1), Color.parseColor("#FFDDDDDD"))
            }
            // A width of 0 with weight 1 shares what the gaps leave equally: 4 boxes in a 300 px
            // row at density 2 (24 px gaps) get (300 - 72) / 4 = 57 px each.
            val lp = LinearLayout.LayoutParams(0, boxWidth, 1f)
            if (i > 0) lp.leftMargin = (12 * density).toInt()
            row.addView(box, lp)
            boxes.add(box)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        editText = EditText(context)
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.filters = arrayOf(InputFilter.LengthFilter(number))
        editText.isCursorVisible = false
        // Transparent text and no background hide the field's own drawing, so only the boxes show
        // the digits.
        editText.setTextColor(Color.TRANSPARENT)
        editText.background = null
        editText.addTextChangedListener(object : TextWatcher {
            // Length of the text before the change; afterTextChanged compares it with the new
            // length to tell a deletion from an addition.
            private var before = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                before = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                // Every box is rewritten from the whole code, so pastes and edits in the middle
                // show correctly too; boxes past the code's length are cleared.
                boxes.forEachIndexed { index, box ->
                    box.text = if (index < code.length) code[index].toString() else ""
                }
                // Deletion is checked first. With number 4, "1234" to "123" calls deleteContent
                // and "123" to "1234" calls inputComplete. A same-length replacement while full
                // calls inputComplete again.
                if (code.length < before) {
                    listener?.deleteContent()
                } else if (code.length == number) {
                    listener?.inputComplete()
                }
            }
        })
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Only one listener is kept, and a later call replaces it. Changes made before any call notify
     * no one.
     */
    fun setInputCompleteListener(listener: InputCompleteListener) {
        this.listener = listener
    }
}
