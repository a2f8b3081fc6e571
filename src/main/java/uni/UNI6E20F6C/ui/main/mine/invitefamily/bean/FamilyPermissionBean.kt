/*
 * One permission option, with selected and isFix flags that can change.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily.bean

data class FamilyPermissionBean(
    val powerId:String?,
    val powerName:String?,
    var selected:Boolean?,
    var isFix:Boolean?
)
