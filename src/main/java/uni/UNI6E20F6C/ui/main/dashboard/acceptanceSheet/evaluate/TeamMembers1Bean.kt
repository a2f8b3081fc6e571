/*
 * Holds one team member's post name (nullable), member name and a reassignable score string.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.evaluate

data class TeamMembers1Bean (
    val postName: String?,
    val memberName: String,
    var score: String
)
