/*
 * Holds one inspiration's detail: the author's profile fields, favorite, follow and praise states
 * kept as Ints, and two lists of related works.
 */
package uni.UNI6E20F6C.ui.inspiration

import uni.UNI6E20F6C.ui.cases.WorksVo

/**
 * isInterestButton is a String, unlike the Int state fields next to it.
 */
data class InspirationDetailBean(
    val userSign: String,
    val createTime: String,
    val account: String,
    val accountId: String,
    val job: String,
    val accountImgUrl: String,
    val accountLabelName: List<String>,
    val accountName: String,
    val id: String,
    val identification: String,
    val inspirationName: String,
    val isFavorite: Int,
    val isFollow: Int,
    val isPraise: Int,
    val isInterestButton: String,
    val itemOtherInspiration: List<ItemOtherInspiration>,
    val worksVos: List<WorksVo>
)
