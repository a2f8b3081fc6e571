/*
 * Shows a node-based list using two registered providers, with each row's view type picked from
 * its node's class.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class ScheduleAdapter : BaseNodeAdapter() {
    init {
        // Providers are added in init, so both exist before any row is bound.
        addNodeProvider(ScheduleFirstProvider())
        addNodeProvider(ScheduleSecondProvider())
    }

    /**
     * Nodes that are neither first nor second kind map to type -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int = when (data[position]) {
        is ScheduleFirstNode -> 1
        is ScheduleSecondNode -> 2
        else -> -1
    }
}
