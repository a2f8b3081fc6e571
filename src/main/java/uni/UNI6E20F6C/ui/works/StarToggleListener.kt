/*
 * Sends this work's star state to the view model, with checked as 1 and unchecked as 0.
 */
package uni.UNI6E20F6C.ui.works

private class StarToggleListener(
    private val activity: WorkDetailActivity
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        activity.mViewModel.setStarStatus(
            activity.workId,
            2,
            if (checked) 1 else 0
        )
    }
}
