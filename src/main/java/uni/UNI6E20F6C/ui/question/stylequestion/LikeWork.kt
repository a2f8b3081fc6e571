/*
 * Defines an immutable record of text, integer and decimal properties, with no behavior of its
 * own.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

/**
 * As a data class, equality, hashCode and copy use every property, so two instances sharing an id
 * but differing in any other field are unequal.
 */
data class LikeWork(
    val account: String,
    val approvalRemarks: String,
    val approvalStatus: Int,
    val approvalTime: String,
    val atlas: String,
    val categoryId: String,
    val categoryName: String,
    val comment: String,
    val companyCode: String,
    val companyName: String,
    val cover: String,
    val createName: String,
    val createTime: String,
    val createUserJob: String,
    val favorite: Int,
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
