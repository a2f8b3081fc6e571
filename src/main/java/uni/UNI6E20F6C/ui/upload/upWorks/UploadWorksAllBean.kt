/*
 * Bundles a works submission's text fields, project and lists as one data class.
 */
package uni.UNI6E20F6C.ui.upload.upWorks

/**
 * Only articleSource is var; bpmProject, workFiles and labels lack defaults and must be passed,
 * while the rest default to empty or false.
 */
data class UploadWorksAllBean(
    var articleSource: String = "",
    val id: String = "",
    val isDraft: String = "",
    val realEstate: String = "",
    val title: String = "",
    val worksDescribe: String = "",
    val bpmProject: BpmProjectBean,//选中量房项目
    val workFiles: List<SpaceListBean>,
    val labels: List<StyleVoBean>,
    val houseLayout: String = "",
    val projectCost: String = "",
    val isVideo: Boolean = false,
    val cover: String = "",
    val designIdeas: String = "",
    val ownerDemand: String = "",
    val styleLabelId: String = "",
    val colorLabelId: String = ""
)
