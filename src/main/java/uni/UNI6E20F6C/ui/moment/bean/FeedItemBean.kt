/*
 * Models one entry of the moment feed as a MultiItemEntity, so a multi-type adapter can render it
 * as a content card or a question card according to itemType.
 */
package uni.UNI6E20F6C.ui.moment.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import uni.UNI6E20F6C.bean.HomeQuestionBean

/**
 * When omitted, itemType is 0 for a null questionBean and 1 otherwise, height and width copy
 * coverHeight and coverWidth, and realEstate copies city.
 */
data class FeedItemBean(
    val accountId: String?, //创作者id
    val articleWorksType: Int?, // 作品类型
    var contentType: Int?, //内容类型
    val cover: String?,  //封面
    val createName: String?,//创作者名称
    val locationCity: String?,//作品所在地
    val statsName: MutableList<String>?,//标签
    val area: String?,//作品所在地区
    val eventName: String?,//作品所在活动名称
    val id: String?,

    val job: String?,//创作者职称
    val title: String?,//内容标题
    val transcodingState: Any?,//视频转码状态
    val userImgUrl: String?,//创作者头像
    val userSign: String?,//创作者标签
    val linkUrl: String?,
    var itemHeight: Int?,
    var imageRatio: Double?,
    var questionBean: HomeQuestionBean?,
    var orderSort: Int?,//权重排序

    var gifUrl: String,
    var rewardYears: String,
    var rewardName: String,
    var spaceName: String,
    var style: String,
    var houseLayout : String,

    var isFeed :Int,
    val contentYear: String,
    val contentWeek: String,

    override var itemType: Int = if (questionBean == null) 0 else 1,
    //itemType为0是为内容，为1时时问答题
    var coverHeight: Int,
    var coverWidth: Int,
    var height: Int? = coverHeight,
    var width: Int? = coverWidth,

    var platformSource: String,
    var categoryName: String,

    var isInterest :Int = 0,
    var worksId: String?="", //获奖作品id
    var city: String?="", //城市
    var realEstate: String?=city//楼盘名字



    ): MultiItemEntity {
    /**
     * Builds a question entry. questionBean goes in the nineteenth slot, and itemType is passed as
     * 1 even for a null questionBean. isFeed is 0, platformSource and categoryName are "-1", and
     * other fields get empty strings, -1, 0 or null.
     */
    constructor(questionBean: HomeQuestionBean?) : this(
        "", -1, -1,  "", "",
        "", ArrayList(), "", "",  "",  "", "",
        "", null, "", "", 0, null,
        questionBean, null, "","","","","","",0,"","",1,0,0,0,0,"-1","-1",0,"","",""
    )
}
