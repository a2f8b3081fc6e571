/*
 * Factory function that builds a new NewWorkDetailAdapter each time it is invoked.
 */
package uni.UNI6E20F6C.ui.works.v3_1

import uni.UNI6E20F6C.ui.works.v2_4.adapter.NewWorkDetailAdapter

internal object BackPicAdapterFactory : () -> NewWorkDetailAdapter {
    override fun invoke(): NewWorkDetailAdapter = NewWorkDetailAdapter()
}
