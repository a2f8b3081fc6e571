package uni.UNI6E20F6C.ui.main

import android.widget.TextView
import com.pellefen.core.ext.setDrawable
import uni.UNI6E20F6C.R

/**
 * Shows a follow button's state: 0 "关注" with the follow icon, 1 "已关注" without it; any other value
 * leaves the button as it was.
 */
fun userFollowBtnStatus(button: TextView, isFollow: Int) {
    when (isFollow) {
        0 -> {
            button.setBackgroundResource(R.drawable.radius_11_e9e)
            button.text = "关注"
            button.setDrawable(R.mipmap.follow_icon, left = true)
        }
        1 -> {
            button.setBackgroundResource(R.drawable.radius_11_f5f)
            button.text = "已关注"
            button.setDrawable()
        }
    }
}
