/*
 * Data holder where postName may be null and only score is mutable.
 */
package uni.UNI6E20F6C.ui.upload.edit

data class TeamMembers1Bean(
    val postName: String?,
    val memberName: String,
    var score: String
)
