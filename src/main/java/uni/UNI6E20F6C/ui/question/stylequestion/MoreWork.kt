/*
 * Holds one work entry shown in a picture list item; the adapter reads its cover and id and
 * toggles favorite.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

/**
 * favorite is the only var, so the adapter can flip it in place when the icon is tapped.
 */
data class MoreWork(
    val account: String,
    val approvalRemarks: String,
    val approvalStatus: Int,
    val approvalTime: String,
    val atlas: String,
    val categoryId: String,
    val categoryName: String,
    val comment: Int,
    val companyCode: String,
    val companyName: String,
    val cover: String,
    val createName: String,
    val createTime: String,
    val createUserJob: String,
    var favorite: Int,
    val height: Double,
    val houseLayout: Int,
    val id: String,
    val isDraft: Int,
    val labelName: String,
    val pageView: Int,
    val praise: Int,
    val realEstate: String,
    val title: String,
    val updateTime: String,
    val width: Double
)
