/*
 * Repeats EditImgBean's fields and defaults as a distinct type, so instances of the two aren't
 * interchangeable and must be copied field by field.
 */
package uni.UNI6E20F6C.ui.upload.edit

data class EditImgBeanCpoy(
    var url:String ="",
    var isAdd:Boolean=false,
    var isShow:Boolean =false,
    var isNetImg:Boolean=false,
    var isSelect:Boolean=false,
    var spaceName:String="",
    var id:String="",
    var height:String="",
    var width:String="",
    var orderSort:Int=0,
    var noCompression:String="",
    var fileType:String="",
    var coverPath:String="",
)
