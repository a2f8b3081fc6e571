/*
 * XPopup positioned popup that shows a message. getImplLayoutId supplies the layout, and onCreate
 * binds to the inflated popupImplView and sets the text. The binding is only usable after onCreate
 * has run.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import com.lxj.xpopup.core.PositionPopupView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.LocationTipPopupLayoutBinding

class LocationTipPopup(val mContext: Context, val message: String) : PositionPopupView(mContext) {

    private lateinit var binding: LocationTipPopupLayoutBinding

    override fun onCreate() {
        super.onCreate()
        binding = LocationTipPopupLayoutBinding.bind(popupImplView)
        binding.contentMessageTv.text = message
    }

    override fun getImplLayoutId(): Int {
        return R.layout.location_tip_popup_layout
    }
}
