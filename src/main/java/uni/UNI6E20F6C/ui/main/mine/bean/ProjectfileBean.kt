/*
 * Describes one project file record, whose achieveConfirmList nests further records of this same
 * type.
 */
package uni.UNI6E20F6C.ui.main.mine.bean

/**
 * textListAdd is the only var and defaults to an empty string, so it can be changed after
 * construction.
 */
data class ProjectfileBean(
    val createTime: String,
    val fromCode: String,
    val sn: String,
    val state: String,
    val stateName: String,
    val contractType:String,
    val taskid: Int,
    val textList: List<Text>,
    val title: String,
    var textListAdd:String = "",
    val url: String,
    val isShowBtn:Boolean,
    val achieveConfirmList: List<ProjectfileBean>
)
