/*
 * Shows a vertical list in which every row gets the same name and date text, and only the first
 * row shows an extra group. initView must create the adapter before initDate runs, because
 * initDate fills the list and then notifies that adapter.
 */
package uni.UNI6E20F6C.ui.main.dashboard.discard

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.base.CommonAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentProgressNoticeBinding

class ProgressNoticeFragment : BaseFragment<BaseViewModel, FragmentProgressNoticeBinding>() {
    /**
     * Set in initView; if initDate runs first, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: CommonAdapter<String>

    override val mViewBinding: FragmentProgressNoticeBinding by lazy {
        FragmentProgressNoticeBinding.inflate(layoutInflater)
    }

    private val mList = ArrayList<String>()
    override fun initView() {
        mAdapter = object : CommonAdapter<String>(R.layout.item_progress_notice, mList) {
            // The row text never depends on t, only on position.
            override fun convert(holder: BaseViewHolder, t: String, position: Int) {
                holder.setText(R.id.name_tv, "第一批次产品下单开启")
                holder.setText(R.id.date_tv, "2022-07-01")
                // Because position != 0 is true for every later row, extra_group is hidden
                // everywhere except row 0.
                holder.setGone(R.id.extra_group, position != 0)
            }
        }
        val recyclerView = mViewBinding.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = mAdapter
        recyclerView.setHasFixedSize(true)
    }


    override fun initDate() {

        // The range 0..10 is inclusive, so 11 entries are added to the list the adapter was given.
        for (i in 0..10) {
            mList.add("1")
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun initListener() {
    }
}
