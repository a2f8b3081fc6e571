/*
 * Bottom popup that collects three star ratings, for the design plan, team and service, and
 * punctuality, and reports them when it closes. Each rating bar's listener rounds its value to an
 * Int, stores it in achieveConfirmFeedbackBean and shows a matching label through setStarTip.
 * onDismiss passes the three stored values to the callback from setOnDismissCallBack, so that
 * callback must be set before the popup closes.
 */
package uni.UNI6E20F6C.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import kotlin.math.roundToInt
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopAchieveConfirmFeedbackBinding
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.AchieveConfirmFeedbackBean
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.DesignConfirmViewModel

class PopAchieveConfirmFeedback(
    private val mContext: Context,
    private val achieveConfirmId: String,
    private val mViewModel: DesignConfirmViewModel,
) : BottomPopupView(mContext) {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopAchieveConfirmFeedbackBinding
    private var onDismissCallBack: ((designPlanSatisfaction: Int, teamServiceSatisfaction: Int, punctualitySatisfaction: Int) -> Unit)? =
        null

    fun setOnDismissCallBack(callback: (designPlanSatisfaction: Int, teamServiceSatisfaction: Int, punctualitySatisfaction: Int) -> Unit) {
        onDismissCallBack = callback
    }

    /**
     * Holds the latest rating from each bar. A bar the user never touches reports whatever default
     * this bean starts with.
     */
    private val achieveConfirmFeedbackBean: AchieveConfirmFeedbackBean =
        AchieveConfirmFeedbackBean()

    override fun getImplLayoutId(): Int {
        return R.layout.pop_achieve_confirm_feedback
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId, so the binding wraps
        // pop_achieve_confirm_feedback.
        binding = PopAchieveConfirmFeedbackBinding.bind(popupImplView)
        binding.closeIcon.clickWithTrigger {
            // Closing here still runs onDismiss, so the ratings are reported on this path too.
            dismiss()
        }

        /**
         * 方案满意度星星
         */
        binding.designSchemeSatisfactionStar.setOnRatingChangeListener { _, rating, _ ->
            achieveConfirmFeedbackBean.designPlanSatisfaction = rating.roundToInt()
            // roundToInt rounds halves up, so a rating of 3.5 is stored and labelled as 4, and 2.4
            // becomes 2.
            setStarTip(binding.designSchemeSatisfactionTip, rating.roundToInt())
        }
        /**
         * 团队及服务满意度星星
         */
        binding.teamServiceSatisfactionStar.setOnRatingChangeListener { _, rating, _ ->
            achieveConfirmFeedbackBean.teamServiceSatisfaction = rating.roundToInt()
            setStarTip(binding.teamServiceSatisfactionTip, rating.roundToInt())
        }
        /**
         * 准时满意度星星
         */
        binding.punctualitySatisfactionStar.setOnRatingChangeListener { _, rating, _ ->
            achieveConfirmFeedbackBean.punctualitySatisfaction = rating.roundToInt()
            setStarTip(binding.punctualitySatisfactionTip, rating.roundToInt())
        }
    }


    /**
     * 把星星数量对应的文字返回到tipView中
     */
    private fun setStarTip(tipView: TextView, rating: Int) {
        // Values 1 to 5 map to labels from very dissatisfied to very satisfied; any other value,
        // such as 0 for no stars, clears the label.
        when (rating) {
            1 -> {
                tipView.text = "非常不满意"
            }

            2 -> {
                tipView.text = "不满意"
            }

            3 -> {
                tipView.text = "一般"
            }

            4 -> {
                tipView.text = "满意"
            }

            5 -> {
                tipView.text = "非常满意"
            }

            else -> {
                tipView.text = ""
            }
        }
    }

    /**
     * The callback runs before super.onDismiss and receives whatever the listeners last stored, no
     * matter how the popup was closed.
     */
    override fun onDismiss() {
        onDismissCallBack?.invoke(
            achieveConfirmFeedbackBean.designPlanSatisfaction,
            achieveConfirmFeedbackBean.teamServiceSatisfaction,
            achieveConfirmFeedbackBean.punctualitySatisfaction,
        )
        super.onDismiss()
    }


}
