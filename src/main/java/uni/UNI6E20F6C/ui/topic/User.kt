/*
 * Holds a user's profile strings and a list of labels that may contain nulls.
 */
package uni.UNI6E20F6C.ui.topic

data class User(
    val userSign: String,
    val job: String,
    val identification: String,
    val isFollow: String,
    val userImgUrl: String,
    val userLabels: List<UserLabel?>,
    val userName: String
)
