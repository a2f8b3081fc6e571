/*
 * Carries one record of house values as a data class, so equality and copy cover every field; all
 * may be null except stageId, stageIndex and maxStageIndex, which every construction must supply.
 */
package uni.UNI6E20F6C.ui.myhome

data class MineHouseInfoBean(
    val coveredArea: Int?,
    val currentStage: String?,
    val cusCode: String?,
    val cusName: String?,
    val cusStateCode: Int?,
    val cusStateName: String?,
    val isShow: Int?,
    val lastUpdatedTime: String?,
    val mpNum: String?,
    val newContractsNum: Int?,
    val progressPercentage: Int?,
    val progressType: String?,
    val propertyAddress: String?,
    val propertyName: String?,
    val showDesc: String?,
    val stageProgress: String?,
    val bannerImgUrl: String?,
    val isShowHome: Int?,
    val stageId: String,
    val stageIndex: Int,
    val maxStageIndex: Int,

    )
