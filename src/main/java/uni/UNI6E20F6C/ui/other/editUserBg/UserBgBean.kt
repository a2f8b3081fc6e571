/*
 * Holds one user background entry: id, url, sort and ownership/current flags, plus mutable UI
 * flags for add, show, network-image and selection.
 */
package uni.UNI6E20F6C.ui.other.editUserBg

data class UserBgBean(

    var id :String ="",
    var isCurrent :Int =0,
    val isOwn:Int =0,
    val sort :String ="",
    var url:String="",
    var  isAdd :Boolean=false,
    var isShow :Boolean =false,
    var isNetImg :Boolean =false,
    var  isSelect:Boolean =false

)
