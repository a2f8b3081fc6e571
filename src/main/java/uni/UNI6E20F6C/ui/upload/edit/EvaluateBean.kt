/*
 * Pairs two read-only lists with no defaults, so both must be supplied at construction.
 */
package uni.UNI6E20F6C.ui.upload.edit

data class EvaluateBean(
    val qmRabioTypes: List<QmRabioTypesBean>,
    val teamMembers: List<TeamMembersBean>
)
