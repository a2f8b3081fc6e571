/*
 * Vertical, non-reversed LinearLayoutManager that reports no scrolling on either axis. A
 * RecyclerView using it still lays out its items but never scrolls them itself on touch or fling.
 */
package uni.UNI6E20F6C.ui.works.v2_4

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.pellefen.core.base.BaseActivity

import uni.UNI6E20F6C.databinding.ActivityNewWorkDetailLayoutBinding

class NonScrollLayoutManager(activity: BaseActivity<NewWorkDetailViewModel, ActivityNewWorkDetailLayoutBinding>) :
    LinearLayoutManager(activity as Context, VERTICAL, false) {

    override fun canScrollVertically(): Boolean {
        // 禁止垂直滚动
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        // 禁止水平滚动
        return false
    }
}
