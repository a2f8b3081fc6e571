/*
 * Models one account profile as an immutable Kotlin data class with no logic of its own, so
 * equality, hashing, copy and destructuring come from the members generated over all constructor
 * properties.
 */
package uni.UNI6E20F6C.ui.designer

/**
 * Only userSign has a default, an empty string; because it sits between required parameters,
 * leaving it out means naming every argument after it.
 */
data class UserAccountBean(
    val designer: Boolean,
    val teamPhoto: String,
    val userSign:String="",
    val account: String,
    val adminLabelLists: List<LabelLists>,
    val id: String,
    val identification: String,
    val imgUrl: String,
    val backgroundImage: String,
    val introduction: String,
    val isInterest: String,
    val isInterestButton: String,
    val job: String,
    val labelLists: List<LabelLists>,
    val mobile: String,
    val name: String,
    val nickName: String,
    val yearsService: String,
    val sex: String,
    val province: String,
    val city: String,
    val authentication: Boolean,
    val awardList: List<AwardBean>,
    val companyName: String,
    val designConcept: String,
    val excellentHouseLayoutList: List<AwardBean>,
    val excellentStyleList: List<LabelLists>,
    val qualificationList: List<AwardBean>,
    val userLabelLists: List<UserLabel>,
)
