/*
 * Holds a response envelope whose data carries favorite, follow, praise and subscribe flags as
 * integers.
 */
package uni.UNI6E20F6C.bean

data class AllControlBean(
    val `data`: Data = Data(),
    val errorCode: Int = 0,
    val errorDomain: String = "",
    val isSuccess: Boolean = false,
    val message: String = ""
) {
    data class Data(
        val isFavorite: Int = 0,
        val isFollow: Int = 0,
        val isPraise: Int = 0,
        val isSubscribe: Int = 0
    )
}
