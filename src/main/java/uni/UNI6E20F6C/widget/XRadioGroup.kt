package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * RadioGroup whose radio buttons may sit inside other layouts (a button with its icon and text in
 * a row): checking one, or tapping its row, unchecks the others and reports the checked button's id.
 */
class XRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: XRadioGroup, checkedId: Int)
    }

    private var listener: OnCheckedChangeListener? = null
    private var updating = false

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (!isChecked || updating) return@OnCheckedChangeListener
        updating = true
        radioButtons(this).filter { it != button }.forEach { it.isChecked = false }
        updating = false
        listener?.onCheckedChanged(this, button.id)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        val buttons = radioButtons(child)
        buttons.forEach { it.setOnCheckedChangeListener(childListener) }
        // A row that holds one radio button (its circle and its text) checks it when tapped anywhere.
        if (child !is RadioButton && buttons.size == 1) child.setOnClickListener { buttons[0].isChecked = true }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        radioButtons(this).forEach { it.setOnCheckedChangeListener(childListener) }
    }

    private fun radioButtons(view: View): List<RadioButton> = when (view) {
        is RadioButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { radioButtons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
