package uni.UNI6E20F6C.ui.other.appraise

/** * @des 客户NPS评价：已评分数（空为未评价，"不评价"为不评价）、建议 */
data class AppraiseBean(
    val npsEvaluation: String? = "",
    val remarks: String? = ""
)
