/*
 * Creates a new OwnerInfoAdapter on each call, so callers never share one instance.
 */
package uni.UNI6E20F6C.ui.works.v3_1

import uni.UNI6E20F6C.ui.works.v3_1.adapter.OwnerInfoAdapter

internal object OwnerInfoAdapterFactory : () -> OwnerInfoAdapter {
    override fun invoke(): OwnerInfoAdapter = OwnerInfoAdapter()
}
