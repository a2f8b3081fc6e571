/*
 * Shows a vertical list of thirty placeholder rows, each inflated from the measure-notice item
 * layout and spaced by a top decoration. The view model, data hook and listener hook hold no
 * logic.
 */
package uni.UNI6E20F6C.ui.compoundScale

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.base.BaseActivity
import uni.UNI6E20F6C.databinding.ActivityCompoundScaleLayoutBinding
import uni.UNI6E20F6C.widget.TopSpaceDecoration

class CompoundScaleActivity : BaseActivity<CompoundScaleViewmodel, ActivityCompoundScaleLayoutBinding>() {

    override val mViewBinding: ActivityCompoundScaleLayoutBinding by lazy {
        ActivityCompoundScaleLayoutBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        CompoundScaleInfoAdapter()
    }

    override fun initView() {
        setStatusBar(this)

        // Reading the lazy adapter here creates it, so the block runs and sets the layout manager
        // and adapter before any data arrives.
        mViewBinding.itemRlv.apply {
            this@CompoundScaleActivity.adapter?.let { adapter ->
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                this.adapter = adapter
                setHasFixedSize(true)
            }
        }
        // Each of the 30 entries is the value 1; only the count matters, because the adapter binds
        // nothing from the items.
        val list = arrayListOf<Any>()
        repeat(30) { list.add(1) }
        adapter.setList(list)
        mViewBinding.itemRlv.addItemDecoration(TopSpaceDecoration(10))

    }

    override fun initDate() {

    }


    override fun initListener() {

    }
}
