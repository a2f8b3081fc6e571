/*
 * Immutable holder for a delay record in which every field is nullable, with a nested plan that
 * pairs old and new contract values.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.schedule

data class ProjectDelayBean(
	val confirmTime: Any?,
	val conifrmState: String?,
	val delayInfo: String?,
	val delayedPlan: DelayedPlan?,
	val refusedReason: String?,
	val status: String?
) {
	/**
	 * Old and new values sit side by side, and dates are kept as plain strings rather than parsed.
	 */
	data class DelayedPlan(
		val delayDayType: String?,
		val newContractTotalDay: Int?,
		val newCurrentNodeEndDate: String?,
		val newEndNodeEndDate: String?,
		val newProStartDate: String?,
		val oldContractStartDate: String?,
		val oldContractTotalDay: Int?,
		val oldEndNodeEndDate: String?
	)
}
