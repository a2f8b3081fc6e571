/*
 * Immutable schedule node record; every field is non-null, so every value must be supplied at
 * construction.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.schedule

data class SgSchBean(
	val finishTime: String,
	val isFinish: Boolean,
	val isMilepost: Boolean,
	val nodeId: Int,
	val nodeName: String,
	val nodeStandardDes: String,
	val nodeStandardName: String,
	val isCurrentNode: Boolean,
	val nodeStandartSort: String
)
