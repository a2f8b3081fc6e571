/*
 * Mutable image-list entry holding a path and flags; the two nullable flags default to false.
 */
package uni.UNI6E20F6C.ui.main.mine.advise

data class UploadImgBean(
    var imgpath: String,
    var isAdd: Boolean,
    var isShow: Boolean? = false,
    var isNetImg: Boolean? = false
)
