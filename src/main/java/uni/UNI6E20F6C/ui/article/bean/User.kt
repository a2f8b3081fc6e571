/*
 * Describes a user and their labels, with a default on every property so User() needs no
 * arguments.
 */
package uni.UNI6E20F6C.ui.article.bean

/**
 * Only isFollow and job are var and can change in place; other fields need copy().
 */
data class User(
    val userSign: String = "",
    val identification: String = "",
    var isFollow: Int = 0,
    val userId: String = "0",
    var job: String = "",
    val userImgUrl: String = "",
    val userLabels: List<UserLabel> = emptyList(),
    val userName: String = ""
) {
    data class UserLabel(
        val groupType: Int = 0,
        val id: String = "0",
        val labelName: String = "",
        val properties: Int = 0
    )
}
