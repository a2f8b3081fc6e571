/*
 * Factory that builds a new NewWorkDetailAdapter on every invoke rather than sharing one instance.
 */
package uni.UNI6E20F6C.ui.works.v2_4

import uni.UNI6E20F6C.ui.works.v2_4.adapter.NewWorkDetailAdapter

internal object BackPicAdapterFactory : Function0<NewWorkDetailAdapter> {
    override fun invoke(): NewWorkDetailAdapter = NewWorkDetailAdapter()
}
