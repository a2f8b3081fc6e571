/*
 * Share options, each pairing the position and key sent to callbacks.
 */
package uni.UNI6E20F6C.widget.xpop

enum class ShareClickType(val position:Int,val value:String){
    WECHAT(0,"weixin"),
    PYQ(1,"pyq"),
    REPORT(2,"report"),
    IMG(3,"img")
}
