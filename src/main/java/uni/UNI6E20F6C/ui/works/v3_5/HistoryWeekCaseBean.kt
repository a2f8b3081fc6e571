/*
 * Holds one year of weekly works history: the year, an update text and a list of weekly entries.
 * Each entry carries its content date, cover and image URLs, profile fields and label lists. Every
 * field is nullable, so readers must handle missing values.
 */
package uni.UNI6E20F6C.ui.works.v3_5

data class HistoryWeekCaseBean(
    val updateShow: String?,
    val worksWeekVoList: List<WorksWeekVo>?,
    val year: String?
) {
    data class WorksWeekVo(
        val age: String?,
        val career: String?,
        val contentMonth: Int?,
        val contentTitle: String?,
        val contentWeek: Int?,
        val contentYear: Int?,
        val cover: String?,
        val designWorksId: String?,
        val family: String?,
        val highlightList: List<String?>?,
        val hobby: List<String?>?,
        val id: String?,
        val imgUrl: String?,
        val monthEN: String?,
        val name: String?,
        val styleLabel: String?,
        val updateTime: String?,
        val userId: String?,
        val worksShowLabel: String?
    )
}
