/*
 * A full-screen popup that shows a single caller-supplied text in its tip view.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.TopTipPopupLayoutBinding

class TopTipPopup(
    val mContext: Context,
    val text: String,
) : FullScreenPopupView(mContext) {

    private lateinit var binding: TopTipPopupLayoutBinding

    override fun onCreate() {
        super.onCreate()

        // The binding is built after super.onCreate, from the view that was inflated from
        // top_tip_popup_layout.
        binding = TopTipPopupLayoutBinding.bind(popupImplView)

        binding.tipText.text = text
    }

    override fun getImplLayoutId(): Int {
        return R.layout.top_tip_popup_layout
    }
}
