/*
 * Holds a space's name and id with its mutable list of image groups.
 */
package uni.UNI6E20F6C.ui.upload.upWorks

data class SpaceListBean(
    val spaceName: String,
    val spaceId: String,
    var groupList: MutableList<SpaceImgListBean>,
    var id:String
)
