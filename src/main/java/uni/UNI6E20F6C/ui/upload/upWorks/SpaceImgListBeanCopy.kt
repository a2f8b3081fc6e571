/*
 * Groups a mutable picture list with its description and an optional group id.
 */
package uni.UNI6E20F6C.ui.upload.upWorks

import uni.UNI6E20F6C.ui.upload.edit.EditImgBeanCpoy

data class SpaceImgListBeanCopy(
    var picList: MutableList<EditImgBeanCpoy>,
    var picDescribe: String,
    var groupId: String?
)
