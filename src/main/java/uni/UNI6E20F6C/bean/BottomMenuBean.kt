/*
 * Holds a response envelope whose data carries comment, favorite, praise and subscribe counts,
 * defaulting to zero.
 */
package uni.UNI6E20F6C.bean

data class BottomMenuBean (
    val `data`: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val commentNum: Int = 0,
        val favoriteNum: Int = 0,
        val praiseNum: Int = 0,
        val subscribeNum: Int = 0
    )
}
