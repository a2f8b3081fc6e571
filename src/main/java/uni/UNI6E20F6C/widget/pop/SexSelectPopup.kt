/*
 * Shows a bottom popup for choosing a sex. It preselects the radio that matches the given value
 * and tracks later radio changes in a local field. Pressing save reports that field to the
 * listener and then dismisses the popup.
 */
package uni.UNI6E20F6C.widget.pop

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.SexSelectLayoutBinding

class SexSelectPopup(
    mContext: Context,
    private val userSex: UserSex,
    private val onCheckSexCallBack: OnSexCheckedListener
) : BottomPopupView(mContext) {

    private lateinit var binding: SexSelectLayoutBinding

    /**
     * Holds the choice that save reports. Each branch below sets it, so saving without touching
     * the radios returns the value passed in.
     */
    private var sex: UserSex = UserSex.UNKNOWN

    override fun onCreate() {
        super.onCreate()
        binding = SexSelectLayoutBinding.bind(popupImplView)
        binding.saveBtn.setRoundCorner(19)
        // The listener is attached only after this block, so checking a radio here sets sex
        // directly instead of through the listener.
        when (userSex) {
            UserSex.MAN -> {
                sex = UserSex.MAN
                binding.manItemRadio.isChecked = true
            }

            UserSex.WOMAN -> {
                sex = UserSex.WOMAN
                binding.womanItemRadio.isChecked = true
            }

            else -> {
                // With no known sex, both radios start unchecked.
                sex = UserSex.UNKNOWN
                binding.manItemRadio.isChecked = false
                binding.womanItemRadio.isChecked = false
            }
        }

        // Only the two radio ids change sex, and any other id keeps the previous value.
        binding.sexItemGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.manItemRadio -> sex = UserSex.MAN
                R.id.womanItemRadio -> sex = UserSex.WOMAN
            }
        }

        binding.saveBtn.clickWithTrigger {
            // The listener gets the value before the popup is dismissed.
            onCheckSexCallBack.checkedSex(sex)
            dismiss()
        }

        // Closing dismisses without calling the callback, so no sex is reported.
        binding.closeBtn.clickWithTrigger { dismiss() }
    }

    /**
     * The popup inflates this layout, and onCreate binds to it through popupImplView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.sex_select_layout
    }
}
