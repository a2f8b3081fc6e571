/*
 * Supplies the launching intent's fromName extra, or an empty string when it is absent.
 */
package uni.UNI6E20F6C.ui.works

private class FromNameProvider(
    private val activity: WorkDetailActivity
) : () -> String {

    override fun invoke(): String {
        return activity.intent.getStringExtra("fromName") ?: ""
    }
}
