/*
 * Carries one search result: a work with its author and company details, cover image, labels and a
 * list of space entries. Nearly every property is nullable, so readers must handle absent values;
 * equality, copy and toString come from the data class.
 */
package uni.UNI6E20F6C.ui.search

/**
 * Only coverHeight and coverWidth are mutable and non-null, so they can be set after construction,
 * unlike the read-only nullable width and height.
 */
data class WorkResultBean(
    val accountId: String?,
    val approvalTime: String?,
    val area: String?,
    val categoryId: String?,
    val companyCode: String?,
    val companyName: String?,
    val cover: String?,
    var coverHeight: Double,
    var coverWidth: Double,
    val createName: String?,
    val createTime: String?,
    val eventName: String?,
    val favoriteNum: Int?,
    val height: Int?,
    val houseLayout: Int?,
    val houseLayoutName: String?,
    val houseType: String?,
    val id: String?,
    val isInterest: Int?,
    val isInterestButton: Int?,
    val job: String?,
    val label: List<Label>?,
    val labelName: String?,
    val publishDuration: String?,
    val realEstate: String?,
    val statsName: List<String>?,
    val title: String?,
    val url: String?,
    val userImgUrl: String?,
    val userSign: String?,
    val width: Int?,
    val worksVos: List<WorksVo?>?
) {
    /**
     * One tag on the work; every field may be null.
     */
    data class Label(
        val groupType: Int?,
        val labelId: String?,
        val labelName: String?,
        val properties: Int?
    )

    /**
     * worksVos allows both a null list and null elements, so iterating it needs two null checks.
     */
    data class WorksVo(
        val area: Int?,
        val createTime: String?,
        val height: Int?,
        val houseType: String?,
        val realEstate: String?,
        val spaceDescribe: String?,
        val spaceId: String?,
        val spaceName: String?,
        val spacePid: String?,
        val url: String?,
        val width: Int?,
        val worksFileId: String?,
        val worksId: String?
    )
}
