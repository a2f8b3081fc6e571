/*
 * Immutable value holding a customer's house record: current stage, progress, property address and
 * integer display flags.
 */
package uni.UNI6E20F6C.ui.main.home

/**
 * Only stageIndex and maxStageIndex lack defaults, so every caller must supply both.
 */
data class CusHouseBean(
    val currentStage: String? = "",
    val cusCode: String? = "",
    val cusName: String? = "",
    val lastUpdatedTime: String? = "",
    val newContractsNum: Int =0,
    val isShow: Int=0,
    val propertyAddress: String?="",
    val propertyName: String="",
    val stageProgress: String?="",
    val progressType: String?="",
    val isShowHome: Int=0,
    val stageIndex: Int,
    val maxStageIndex: Int//最大阶段
)
