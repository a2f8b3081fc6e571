/*
 * Groups EditImgBean pictures with a description and nullable group id.
 */
package uni.UNI6E20F6C.ui.upload.upWorks

import uni.UNI6E20F6C.ui.upload.edit.EditImgBean

data class SpaceImgListBean(var picList: MutableList<EditImgBean>, var picDescribe: String, var groupId: String?)
