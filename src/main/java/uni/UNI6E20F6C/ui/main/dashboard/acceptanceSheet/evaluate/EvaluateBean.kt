/*
 * Immutable data class bundling lists of QmRabioTypesBean and TeamMembersBean with a
 * serviceComment string.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.evaluate

data class EvaluateBean(
    val qmRabioTypes: List<QmRabioTypesBean>,
    val teamMembers: List<TeamMembersBean>,
    val serviceComment: String
)
