/*
 * Holds a user's housing details as seven required string fields.
 */
package uni.UNI6E20F6C.ui.other.editUser

data class UserHouseInfoVo(
    val address:String,
    val residenceName:String,
    val area:String,
    val category:String,
    val expectedTime:String,
    val layout:String,
    val location:String
)
