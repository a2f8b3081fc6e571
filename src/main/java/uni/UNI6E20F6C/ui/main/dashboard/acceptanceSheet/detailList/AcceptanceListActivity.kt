/*
 * Shows the detail of one check record: reads the record id and name from the intent, asks
 * AcceptanceListViewModel to load it, and fills the screen each time listResponse emits. Each
 * emission replaces the checker list, sets the manager's verdict text, date and icon, and rebuilds
 * a two-level expandable list of groups and their items. initView must create both adapters before
 * the observer fires. initListener starts the load with checkid, so it relies on initDate having
 * assigned that lateinit field first.
 */
package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.utils.SpanUtils
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityYsdetaillistBinding
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.adapter.AcceptanceListAdapter
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.adapter.AcceptanceListFirstNode
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.adapter.AcceptanceListSecondNode
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.bean.YsChildListBean
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.bean.YsListBean
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.bean.YsMember

class AcceptanceListActivity : BaseActivity<AcceptanceListViewModel, ActivityYsdetaillistBinding>() {

    /**
     * Inflated lazily on first access, so the binding exists only once something reads it.
     */
    override val mViewBinding by lazy {
        ActivityYsdetaillistBinding.inflate(layoutInflater)
    }

    /**
     * Holds a copy of the server's group list; setListData clears and refills it on every
     * response.
     */
    private val listdata = ArrayList<YsListBean>()
    /**
     * The same list instance is cleared, refilled and handed back to mAdapter on every response.
     */
    private val finalList: MutableList<BaseNode> = ArrayList()
    lateinit var mAdapter: AcceptanceListAdapter
    lateinit var checkid:String
    lateinit var nodeName:String
    private val memberListdata = ArrayList<YsMember>()
    lateinit var memberAdapter: CommonAdapter<YsMember>

    override fun initView() {
        mAdapter = AcceptanceListAdapter()
        mViewBinding.topRV.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        // Each checker is drawn as one spanned text: the name, then a light-grey separator in a
        // smaller font, then the post name.
        memberAdapter = object : CommonAdapter<YsMember>(R.layout.item_ysmember, memberListdata) {

            override fun convert(holder: BaseViewHolder, t: YsMember, position: Int) {
                SpanUtils.with(holder.getView(R.id.nemberTV))
                    .append(t.checkerName).setFontSize(15,true).setForegroundColor(Color.parseColor("#FF333333"))
                    .append(" | ").setFontSize(12,true).setForegroundColor(Color.parseColor("#c3c3c3"))
                    .append(t.checkerPostName).setFontSize(14,true).setForegroundColor(Color.parseColor("#FF333333"))
                    .create()
            }
        }

        // A flexbox layout lets the checker entries flow onto new rows instead of one per line.
        mViewBinding.memberRV.setLayoutManager(FlexboxLayoutManager(mActivity))
        mViewBinding.memberRV.setAdapter(memberAdapter)

    }

    override fun initDate() {

        // Missing extras fall back to "1", so the request is still sent with that id rather than
        // failing here.
        checkid= intent.getStringExtra("content") ?: "1"
        nodeName= intent.getStringExtra("title") ?: "1"
        setTitle("${nodeName}检查清单")

        // Every new detail replaces the member list completely rather than adding to it.
        mViewModel.listResponse.observe(this, Observer {
            memberListdata.clear()
            memberListdata.addAll(it.checkerList)
            memberAdapter.setList(memberListdata)
            // Only a value of exactly 1 counts as passed; any other value shows the explanation
            // body with checkedDesc.
            if (it.pmChecksResult.isChecked==1){
                mViewBinding.descTV.text="项目经理判定本次验收符合验收标准"
                mViewBinding.bodyTV.visibility=View.GONE
            }else {
                mViewBinding.bodyTV.visibility=View.VISIBLE
                mViewBinding.descTV.text="项目经理判定本次验收不符合验收标准，并做如下说明"
                mViewBinding.bodyTV.text=it.pmChecksResult.checkedDesc
            }

            mViewBinding.timeTV.text="验收日期："+it.pmChecksResult.checkTime
            mViewBinding.tgtIV.setImageResource(R.drawable.tg_selecd)
            // The same drawable is always set, and the icon's look depends on its selected state,
            // which is true only when isChecked is 1.
            mViewBinding.tgtIV.isSelected = it.pmChecksResult.isChecked == 1

            setListData(it.list)
        })
    }

    override fun initListener() {


        mAdapter.setOnItemClickListener { adapter, view, position ->


        }

        // Starts the network load; the result arrives later through the observer registered in
        // initDate.
        mViewModel.getYsdDetail(checkid)
    }

    /**
     * Turns the server groups into first-level nodes, each holding its items as second-level
     * nodes.
     */
    private fun setListData(it: List<YsListBean>) {

        finalList.clear()
        listdata.clear()
        listdata.addAll(it)


        var isFirst=false
        for (i in listdata.indices) {
            // Only the group at index 0 is marked first.
            isFirst=i==0

            val finalChildren: MutableList<BaseNode> = ArrayList()
            val children: List<YsChildListBean> = listdata[i].children
            var isLast=false
            for (j in children.indices) {
                // With three children, j = 0 gets the first flag and j = 2 gets isLast; a single
                // child gets both flags.
                isLast=j==children.size-1
                val secondNode= AcceptanceListSecondNode(children[j].nodeName,
                    children[j].uploadDesc,
                    children[j].deadline,
                    children[j].isPassed,
                    children[j].uploadFile,
                    children[j].appPmcheckT2s,0==j,isLast)
                finalChildren.add(secondNode)
            }
            val firstNode= AcceptanceListFirstNode(finalChildren, listdata[i].nodeName,isFirst)
            // Every group starts expanded and open, so all items show at once.
            firstNode.isExpanded = true
            firstNode.isOpen = true
            finalList.add(firstNode)
        }
        mAdapter.setList(finalList)
    }


}
