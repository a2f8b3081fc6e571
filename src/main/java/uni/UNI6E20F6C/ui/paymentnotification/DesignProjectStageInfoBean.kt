/*
 * Holds the design fee, customer name and ordered stages used to show design-progress payment
 * notices.
 */
package uni.UNI6E20F6C.ui.paymentnotification

//设计进度阶段集合
data class DesignProjectStageInfoBean(
    val designFee: String = "",
    val customerName: String = "",
    val stages: List<Stage> = emptyList()
) {
    data class Stage(
        val cusWorkContent: String = "",
        val stageItems: List<String> = emptyList(),
        val stageName: String = ""
    )
}
