/*
 * Holds one case image's data: the author's account details, favorite and interest flags as Ints,
 * the image's Double width and height, and lists of work URLs and subordinate works.
 */
package uni.UNI6E20F6C.ui.cases

data class CaseImgInfoBean(
    val account: String,
    val accountId: String,
    val accountImgUrl: String,
    val accountName: String,
    val favoriteNum: String,
    val height: Double,
    val identification: String,
    val approvalTime:String,
    val isFavorite: Int,
    val isInterest: Int,
    val isInterestButton: String,
    val job: String,
    val spaceId: String,
    val subordinateWorks: List<SubordinateWork>,
    val url: String,
    val userSign: String,
    val width: Double,
    val worksFileId: String,
    val worksId: String,
    val worksUrls: List<String>,
    val worksUrlAll: List<String>
)
