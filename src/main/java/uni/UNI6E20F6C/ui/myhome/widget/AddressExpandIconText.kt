/*
 * Shows an address and an area as one line of text, with an optional right-hand arrow drawable.
 */
package uni.UNI6E20F6C.ui.myhome.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import uni.UNI6E20F6C.R

/**
 * 房屋地址：地址和面积连在一行，有多套房时末尾带下拉箭头
 */
class AddressExpandIconText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setContent(address: String, area: String, showIcon: Boolean) {
        text = "$address $area"
        // A resource id of 0 removes the drawable, so a reused view drops the arrow when showIcon
        // is false.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, if (showIcon) R.mipmap.ic_home_house_select_black_down else 0, 0)
    }
}
