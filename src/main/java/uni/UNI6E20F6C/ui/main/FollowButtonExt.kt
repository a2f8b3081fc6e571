package uni.UNI6E20F6C.ui.main

import android.widget.TextView
import com.pellefen.core.ext.setDrawable
import uni.UNI6E20F6C.R

/**
 * Shows a follow button's state: 0 "关注" with the follow icon, 1 "已关注" without it; any other value
 * leaves the button as it was.
 */
fun TextView.userFollowBtnStatus(isFollow: Int) {
    when (isFollow) {
        0 -> {
            setBackgroundResource(R.drawable.radius_11_e9e)
            text = "关注"
            setDrawable(R.mipmap.follow_icon, left = true)
        }
        1 -> {
            setBackgroundResource(R.drawable.radius_11_f5f)
            text = "已关注"
            setDrawable()
        }
    }
}
