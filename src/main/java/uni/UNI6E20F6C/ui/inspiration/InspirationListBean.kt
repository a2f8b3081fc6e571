package uni.UNI6E20F6C.ui.inspiration

import uni.UNI6E20F6C.ui.cases.WorksVo
import uni.UNI6E20F6C.ui.works.Label

/**
 * One cell of the explore grid: a work when isWorks is "1", else an inspiration set.
 */
data class InspirationListBean(
    val id: String,
    val worksId: String,
    val isWorks: String,
    val url: String,
    val width: Double,
    val height: Double,
    val label: List<Label>,
    val worksVos: List<WorksVo>?
)
