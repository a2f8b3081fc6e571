/*
 * Mirrors SpaceListBean's shape, but its groups hold SpaceImgListBeanCopy entries instead.
 */
package uni.UNI6E20F6C.ui.upload.upWorks

data class SpaceListBeanCopy(
    val spaceName: String,
    val spaceId: String,
    var groupList: MutableList<SpaceImgListBeanCopy>,
    var id:String
)
