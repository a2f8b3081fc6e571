/*
 * Holds one work entry from a paged work list: its height, width and url, company and creator
 * details, labels, and nested WorksVo items.
 */
package uni.UNI6E20F6C.ui.works

import uni.UNI6E20F6C.ui.cases.WorksVo

data class WorkListBean(
    val height: Double,
    val width: Double,
    val url: String,
    val accountId: String,
    val approvalRemarks: String,
    val area: String,
    val companyCode: String,
    val companyName: String,
    val createName: String,
    val createTime: String,
    val houseType: String,
    val id: String,
    val label: List<Label>,
    val realEstate: String,
    val title: String,
    val worksVos: List<WorksVo>
) {
    /**
     * Leaves out height, width and url, so a logged bean shows only its text fields, labels and
     * nested works.
     */
    override fun toString(): String {
        return "WorkListBean(accountId='$accountId', approvalRemarks='$approvalRemarks', area='$area', companyCode='$companyCode', companyName='$companyName', createName='$createName', createTime='$createTime', houseType='$houseType', id='$id', label=$label, realEstate='$realEstate', title='$title', worksVos=$worksVos)"
    }
}
