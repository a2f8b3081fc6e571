package uni.UNI6E20F6C.ui.upload.upWorks

//文件实体类
data class WorkFilesBean(
    val fileType:String/*文件类型*/="",
    val smallUrl:String="",//缩略图
    val space:SpaceBean? = null,//空间
    val url:String?="",//路径
    val height:String="",//h
    val width:String="",//w
    val spaceName:String="",//weizhi
    val spaceId:String="",//wzid
    val orderSort:Int=0
)
