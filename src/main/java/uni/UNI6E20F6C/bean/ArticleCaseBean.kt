/*
 * Holds one case record with its author, company, layout and cover details, plus a nested list of
 * WorksVo items; only isInterest, coverWidth and coverHeight can be reassigned.
 */
package uni.UNI6E20F6C.bean

/**
 * Every field but coverWidth and coverHeight is nullable, so readers must handle missing values;
 * as a data class, equals and copy cover all fields, including the mutable ones.
 */
data class ArticleCaseBean(
    val accountId: String?,
    val approvalTime: String?,
    val area: String?,// 设计面积
    val categoryId: Any?,
    val companyCode: String?,
    val companyName: String?,
    val createName: String?,
    val createTime: String?,
    val height: Int?,
    val houseLayout: Any?,
    val houseLayoutName: Any?,
    val houseType: String?,
    val id: String?,
    var isInterest: Int?,
    val isInterestButton: Int?,
    val isWorks: Int?,
    val job: String?,
    val label: List<Any?>?,
    val labelName: Any?,
    val realEstate: String?,// 小区
    val statsName: MutableList<String>?,
    val userSign: String?,
    val title: String?,
    val url: String?,
    val userImgUrl: String?,
    val width: Int?,
    val worksVos: List<WorksVo>?,
    val worksVosCount: Int?,
    val publishDuration: String?,// 发布时间
    val cover: String?,
    var coverWidth: Double,// 图片宽度
    var coverHeight: Double//图片高度
) {
    /**
     * One entry of worksVos; its area is an Int, while the outer class stores area as a String.
     */
    data class WorksVo(
        val area: Int?,
        val createTime: String?,
        val height: Int?,
        val houseType: String?,
        val realEstate: String?,
        val spaceId: String?,
        val spaceName: String?,
        val spaceDescribe: String?,
        val spacePid: String?,
        val url: String?,
        val width: Int?,
        val worksFileId: String?,
        val worksId: String?
    )
}
