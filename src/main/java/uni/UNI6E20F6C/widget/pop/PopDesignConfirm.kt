/*
 * A bottom popup for a design confirmation with three tap targets. The close icon only dismisses.
 * The title and body each call the view model's adjustment with the same id and advice, passing
 * false,false and true,true respectively, and then dismiss.
 */
package uni.UNI6E20F6C.widget.pop

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopDesignConfirmBinding
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.DesignConfirmViewModel

class PopDesignConfirm(private val mContext: Context, private val achieveConfirmId: String, private val cusAdvice: String, private val mViewModel: DesignConfirmViewModel) : BottomPopupView(mContext) {
    private lateinit var binding: PopDesignConfirmBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_design_confirm
    }

    override fun onCreate() {
        super.onCreate()
        // Binding to popupImplView in onCreate sets up the listeners before the user can tap
        // anything.
        binding =PopDesignConfirmBinding.bind(popupImplView)
        binding.closeIV.clickWithTrigger { dismiss() }
        binding.titleTV.clickWithTrigger {
            mViewModel.adjustment(achieveConfirmId,cusAdvice,false,false)
            dismiss()
        }
        binding.bodyTV.clickWithTrigger {
            mViewModel.adjustment(achieveConfirmId,cusAdvice,true,true)
            dismiss()
        }

    }

}
