/*
 * Holds one user's profile: account and identity strings, label, style and layout lists of
 * PopupVpBean, award and qualification lists, location, images, contact fields and several flags.
 * Most list and text fields are var, so callers can edit a profile in place. equals and hashCode
 * are hand-written over the same fixed set of fields, so two beans that differ only in, say, rank
 * or isShowCoupon count as equal and hash alike.
 */
package uni.UNI6E20F6C.ui.other.editUser

import uni.UNI6E20F6C.ui.question.stylequestion.Style
import uni.UNI6E20F6C.ui.upload.edit.PopupVpBean

/**
 * Defaults exist only for designConceptVo, designer and isShowCoupon, so every other parameter
 * must be passed. Since equals and hashCode read var fields such as nickName, imgUrl and
 * userLabelLists, changing one of them after construction also changes the bean's hash.
 */
data class UserInfoBean(
    val aboutVideo: String,
    val account: String,
    var userLabelLists: MutableList<PopupVpBean>,
    var excellentStyleList: MutableList<PopupVpBean>,
    var excellentHouseLayoutList: MutableList<PopupVpBean>,
    val id: String,
    val identification: String,
    var imgUrl: String,
    var designConcept: String,
    val isInterest: String,
    val isInterestButton: String,
    val job: String,
    val rank: String,
    var awardList:MutableList<LabelLists>,
    var awardVoList:MutableList<AwardVoBean>,
    var qualificationVoList:MutableList<AwardVoBean>,
    var projectExperienceVoList: MutableList<AwardVoBean>,
    var designConceptVo:AwardVoBean?=null,
    var qualificationList:MutableList<LabelLists>,
    val mobile: String,//手机
    val name: String,
    var nickName: String,
    var yearsService: String,//从业年限
    var sex: Int,
    var province: String,
    var city: String,
    var authentication: Boolean,
    var companyName: String,//公司名称
    var backgroundImage: String,
    var introduction: String,
    var userSign: String,
    var customerTelephone:String?,
    val userHouseInfoVo: UserHouseInfoVo?,
    val styleLabelList:List<Style>,
    val excellentList:List<String>,//擅长
    var designer:Boolean=false,
    var teamPhoto:String,
    var us: MutableList<WeList>,
    var isShowCoupon:Boolean=false
) {
    // Only a subset of the fields takes part in equality
    override fun equals(other: Any?): Boolean {
        // The same instance is equal at once, without comparing any field.
        if (this === other) return true
        // Null or any other type is unequal; a data class is final, so no subclass can reach this
        // check.
        if (other !is UserInfoBean) return false
        // List fields compare by the List contract: same size and pairwise equal elements in the
        // same order, so reordering userLabelLists makes two beans unequal. aboutVideo, rank, the
        // Vo lists, designConceptVo, customerTelephone, userHouseInfoVo, styleLabelList,
        // excellentList and isShowCoupon are not compared.
        return account == other.account &&
                userLabelLists == other.userLabelLists &&
                excellentStyleList == other.excellentStyleList &&
                excellentHouseLayoutList == other.excellentHouseLayoutList &&
                id == other.id &&
                identification == other.identification &&
                imgUrl == other.imgUrl &&
                designConcept == other.designConcept &&
                isInterest == other.isInterest &&
                isInterestButton == other.isInterestButton &&
                job == other.job &&
                awardList == other.awardList &&
                qualificationList == other.qualificationList &&
                mobile == other.mobile &&
                name == other.name &&
                nickName == other.nickName &&
                yearsService == other.yearsService &&
                sex == other.sex &&
                province == other.province &&
                city == other.city &&
                authentication == other.authentication &&
                teamPhoto == other.teamPhoto &&
                us == other.us &&
                designer == other.designer &&
                backgroundImage == other.backgroundImage &&
                introduction == other.introduction &&
                userSign == other.userSign &&
                companyName == other.companyName
    }

    // Hashes the same fields that equals compares
    override fun hashCode(): Int = listOf<Any?>(
        account, userLabelLists, excellentStyleList, excellentHouseLayoutList, id,
        identification, imgUrl, designConcept, isInterest, isInterestButton, job,
        awardList, qualificationList, mobile, name, nickName, yearsService, sex,
        province, city, authentication, teamPhoto, us, designer, backgroundImage,
        introduction, userSign, companyName
    ).hashCode()
}
