/*
 * Holds a team member's name, position and image, plus a score string that can be reassigned.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.evaluate

data class TeamMembersBean (
    val name: String,
    val position: String,
    val image: String,
    var score: String
)
