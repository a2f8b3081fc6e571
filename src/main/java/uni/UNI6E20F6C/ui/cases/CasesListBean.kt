/*
 * Holds one entry of the cases list as a data record of strings, double sizes, and mutable lists
 * of Label and WorksVo items.
 */
package uni.UNI6E20F6C.ui.cases

import uni.UNI6E20F6C.ui.works.Label

/**
 * Only coverWidth, coverHeight and isInterest are var. Data-class equals and hashCode use them, so
 * changing them changes both. statsName alone may be null.
 */
data class CasesListBean(
    val accountId: String,
    val area: String,
    val categoryId: String,
    val companyCode: String,
    val companyName: String,
    val publishDuration: String,
    val createName: String,
    val createTime: String,
    val favoriteNum: String,
    val height: Double,
    val houseLayout: String,
    val houseLayoutName: String,
    val houseType: String,
    val id: String,
    val job: String,
    val cover: String,
    val label: MutableList<Label>,
    val labelName: String,
    val realEstate: String,
    val statsName: MutableList<String>?,
    val title: String,
    val userSign: String,
    val url: String,
    val userImgUrl: String,
    val width: Double,
    var coverWidth: Double,
    var coverHeight: Double,
    var isInterest: Int,
    val isInterestButton: String,
    val worksVos: MutableList<WorksVo>
)
