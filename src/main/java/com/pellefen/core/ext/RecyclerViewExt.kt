/*
 * Helpers that attach a layout manager and adapter to a RecyclerView, run smooth scrolls through a
 * custom LinearSmoothScroller, report when the adapter becomes empty, and detect when the list is
 * at its last item. The scroll helpers build a scroller with the local LinearSmoothScroller
 * factory and pass it to the current layout manager. They do nothing and return null when no
 * layout manager is set. Empty tracking reads the adapter that is attached when the lifecycle's
 * onCreate is dispatched, so the adapter must be set before that.
 */
package com.pellefen.core.ext

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellefen.core.R
import java.util.ArrayList

@MainThread
private fun RecyclerView.setLinearLayoutManager(
    adapter: BaseQuickAdapter<*, *>?,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    hasFixedSize: Boolean = true
) {
    // A null adapter returns before anything is changed, so the previous layout manager and
    // adapter stay in place.
    adapter ?: return
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    this.adapter = adapter
    // Passing true tells RecyclerView that adapter changes never resize the RecyclerView itself,
    // so it can skip relayout of its own bounds.
    setHasFixedSize(hasFixedSize)
}

@MainThread
private fun RecyclerView.setLinearLayoutManagerAndEmptyView(
    adapter: BaseQuickAdapter<*, *>,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    hasFixedSize: Boolean = true,
    @LayoutRes emptyView: Int = R.layout.empty_layout
) {
    // The empty layout is handed to the adapter before it is attached, so the first bind can
    // already show it.
    adapter.setEmptyView(emptyView)
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    this.adapter = adapter
    setHasFixedSize(hasFixedSize)
}

@MainThread
private fun RecyclerView.setGridLayoutManager(
    adapter: RecyclerView.Adapter<*>,
    spanCount: Int,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) {
    // spanCount is the number of cells across each row for VERTICAL, or down each column for
    // HORIZONTAL.
    layoutManager = GridLayoutManager(context, spanCount, orientation, reverseLayout)
    this.adapter = adapter
    setHasFixedSize(true)
}

private fun RecyclerView.Adapter<out RecyclerView.ViewHolder>.notifyAllDataSetChanged() {
    notifyDataSetChanged()
}

private fun RecyclerView.smoothScrollToStartPosition(position: Int) =
    layoutManager?.let { layoutManager ->
        val smoothScroller = LinearSmoothScroller(context, LinearSmoothScroller.SNAP_TO_START).apply {
            targetPosition = position
        }
        layoutManager.startSmoothScroll(smoothScroller)
    }

private fun RecyclerView.smoothScrollToEndPosition(position: Int) =
    layoutManager?.let { layoutManager ->
        val smoothScroller = LinearSmoothScroller(context, LinearSmoothScroller.SNAP_TO_END).apply {
            targetPosition = position
        }
        layoutManager.startSmoothScroll(smoothScroller)
    }

private fun RecyclerView.smoothScrollToPosition(
    position: Int,
    snapPreference: Int,
    duration: Float = 150F
) = layoutManager?.let { layoutManager ->
    val smoothScroller = LinearSmoothScroller(context, snapPreference, duration).apply {
        targetPosition = position
    }
    layoutManager.startSmoothScroll(smoothScroller)
}

private fun LinearSmoothScroller(
    context: Context,
    snapPreference: Int,
    duration: Float = 150F
) = object : LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = duration / displayMetrics.densityDpi

    // The same snap preference applies on both axes, so one helper serves vertical and horizontal
    // lists.
    override fun getVerticalSnapPreference() = snapPreference

    override fun getHorizontalSnapPreference() = snapPreference

    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int = when (snapPreference) {
        SNAP_TO_START -> {
            boxStart - viewStart
        }

        SNAP_TO_END -> {
            boxEnd - viewEnd
        }

        else -> {
            val dtStart = boxStart - viewStart
            if (dtStart > 0) {
                dtStart
            } else {
                boxEnd - viewEnd
            }
        }
    }
}

@MainThread
private fun RecyclerView.setEmptyView(owner: LifecycleOwner, emptyView: View) {
    observeDataEmpty(owner) { isEmpty ->
        emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}

@MainThread
private fun RecyclerView.observeDataEmpty(owner: LifecycleOwner, block: (Boolean) -> Unit) {
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        // Reports whether the adapter is empty every time its data changes
        private val dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = checkEmpty()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = checkEmpty()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkEmpty()
        }

        // The adapter captured at onCreate is kept so that onDestroy unregisters from that same
        // instance even if the RecyclerView's adapter was swapped.
        private var observedAdapter: RecyclerView.Adapter<*>? = null

        private fun checkEmpty() {
            // With no adapter, null == 0 is false, so a missing adapter is reported as not empty.
            block(observedAdapter?.itemCount == 0)
        }

        override fun onCreate(owner: LifecycleOwner) {
            observedAdapter = adapter?.also { it.registerAdapterDataObserver(dataObserver) }
            // Reports the starting state once, because the data observer only fires on later
            // changes.
            checkEmpty()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            observedAdapter = null
        }
    })
}

fun RecyclerView.isScrolledToBottom(): Boolean {
    var isScrollBottom = false
    if (layoutManager is LinearLayoutManager) {
        // An explicit cast is needed because a smart cast is not allowed on the mutable
        // layoutManager property.
        val linearLayoutManager = layoutManager as LinearLayoutManager
        // GridLayoutManager also passes the type check. With an empty adapter both sides are -1,
        // so an empty list counts as scrolled to the bottom.
        if (linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.itemCount - 1) {
            //滚动到底部
            isScrollBottom = true
        }
    }

    return isScrollBottom
}

fun <DATA> BaseQuickAdapter<*, *>.appendData(data: Collection<DATA>) {
    this.data
    val list = mutableListOf<DATA>()
}

/**
 * Builds count rows named "content 0" through "content count-1". A count of zero or less gives an
 * empty list.
 */
fun RecyclerView.testData(content: String = "测试数据", count: Int = 100) {
    val dataList = ArrayList<String>()
    repeat(count) {
        dataList.add("$content $it")
    }
    // Inside run, this is the Context, while layoutManager and adapter still resolve to the
    // RecyclerView.
    context.run {
        val reclyerAdapter = TestAdapter(this, data = dataList)
        layoutManager = LinearLayoutManager(this)
        adapter = reclyerAdapter
    }
}
