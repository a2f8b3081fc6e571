/*
 * Holds creator statistics, and every count, including the combined praise-and-favorite figure, is
 * carried as a String.
 */
package uni.UNI6E20F6C.ui.main.mine.bean

data class CreativeBean(
    val fansNumber: String,
    val favoriteNumber: String,
    val praiseNumber: String,
    val subscribeNumber: String,
    val invNumber: String,
    val praiseAndfavoriteNumber:String,

)
