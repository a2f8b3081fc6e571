/*
 * Supplies a fresh CaseAwardAdapter each time it is invoked.
 */
package uni.UNI6E20F6C.ui.works.v3_1

import uni.UNI6E20F6C.ui.works.v3_1.adapter.CaseAwardAdapter

internal object AwardAdapterFactory : () -> CaseAwardAdapter {
    override fun invoke(): CaseAwardAdapter = CaseAwardAdapter()
}
