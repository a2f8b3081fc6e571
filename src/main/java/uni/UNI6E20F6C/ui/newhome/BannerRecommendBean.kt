/*
 * Holds one recommended banner entry: profile fields, content titles and dates, cover and image
 * data of loose type, and label lists. Every property is nullable, so any of them may be missing.
 */
package uni.UNI6E20F6C.ui.newhome

data class BannerRecommendBean(
    val age: String?,
    val career: String?,
    val contentMonth: String?,
    val contentTitle: String?,
    val contentWeek: String?,
    val contentYear: String?,
    val cover: String?,
    val designWorksId: String?,
    val family: String?,
    val highlightList: List<String>?,
    val hobby: List<String>?,
    val id: String?,
    val imgUrl: Any?,
    val monthEN: String?,
    val name: String?,
    val styleLabel: String?,
    val updateTime: String?,
    val userId: String?,
    val worksShowLabel: String?
)
