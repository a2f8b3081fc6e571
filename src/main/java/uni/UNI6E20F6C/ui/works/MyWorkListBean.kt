/*
 * Holds one work as bound by MyWorkAdapter, which uses atlas as the cover, approvalStatus for the
 * state label and approvalRemarks for the rejection reason.
 */
package uni.UNI6E20F6C.ui.works

data class MyWorkListBean(
    val approvalRemarks: String,
    val approvalStatus: Int,
    val approvalTime: String,
    val atlas: String,
    val createName: String,
    val createTime: String,
    val height: Double,
    val id: String,
    val isDraft: Int,
    val publishDuration: String,
    val title: String,
    val width: Double,
    val worksLabelVos: List<WorksLabelVo>
)
