package uni.UNI6E20F6C.ui.cases

/**
 * All twelve fields but spaceDescribe are non-null, and equality compares every field, createTime included.
 */
data class WorksVo(
    val area: String,
    val createTime: String,
    val height:Double,
    val houseType: String,
    val realEstate: String,
    val spaceId: String,
    val spaceName: String,
    val spacePid: String,
    val url: String,
    val width:Double,
    val worksFileId: String,
    val worksId: String,
    val spaceDescribe: String? = null
)
