/*
 * Gives BaseBindingQuickAdapter the row inflater and layout id, and fills each row with its item
 * in viewBindingConvert.
 */
package uni.UNI6E20F6C.ui.newhome

import com.pellefen.core.ext.BaseBindingQuickAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.HomeQuestionBean
import uni.UNI6E20F6C.databinding.HomeQuestionItemLayoutBinding

/**
 * Binds each HomeQuestionBean.Option to a home_question_item_layout row, showing only the option
 * name.
 */
class QuestionItemAdapter :
    BaseBindingQuickAdapter<HomeQuestionBean.Option, HomeQuestionItemLayoutBinding>(HomeQuestionItemLayoutBinding::inflate,
        R.layout.home_question_item_layout) {
    override fun viewBindingConvert(holder: BaseBindingHolder, binding: HomeQuestionItemLayoutBinding, item: HomeQuestionBean.Option) {
        // Each bind overwrites the row's text, so a reused row shows the current option's name,
        // not the one it held before.
        binding.questionItem.setText(item.optionName)

    }

    private var isClick = false

}
