/*
 * Holds one works draft as immutable values, where every text field defaults to an empty string
 * but bpmProject and workFiles have no default and must always be passed.
 */
package uni.UNI6E20F6C.ui.upload.upWorks

/**
 * As a data class, equals, hashCode and copy cover all sixteen constructor properties, and
 * flag-like fields such as isDraft are held as strings rather than booleans.
 */
data class WorksDraftBean(
    val id: String = "",
    val isBpmProject: String = "",
    val isDraft: String = "",
    val realEstate: String = "",
    val title: String = "",
    val worksDescribe: String = "",
    val articleSource: String = "",
    val bpmProject: BpmProjectBean,
    val workFiles: List<SpaceListBean>,
    val styleLabelId: String = "",
    val colorLabelId: String = "",
    val houseLayout: String = "",
    val projectCost: String = "",
    val ownerDemand: String = "",
    val designIdeas: String = "",
    val cover: String = ""
)
