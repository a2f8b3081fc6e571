/*
 * Holds one team member's name, position, image and a score that can be changed.
 */
package uni.UNI6E20F6C.ui.upload.edit

data class TeamMembersBean(
    val name: String,
    val position: String,
    val image: String,
    var score :String
)
