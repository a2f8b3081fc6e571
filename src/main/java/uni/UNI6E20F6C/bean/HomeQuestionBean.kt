package uni.UNI6E20F6C.bean

/**
 * optionList may be null, as may orderSort.
 */
data class HomeQuestionBean(
    val optionList: List<Option>?,
    val questionsId: String?,
    val questionsName: String?
) {


    data class Option(
        val optionId: String?,
        val optionName: String?,
        val orderSort: Int?
    )
}
