/*
 * Supplies a new, empty, mutable space list each time it is invoked.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.push

import uni.UNI6E20F6C.ui.upload.upWorks.SpaceListBean

internal object SpaceListInitializer : () -> ArrayList<SpaceListBean> {
    override fun invoke(): ArrayList<SpaceListBean> = arrayListOf()
}
