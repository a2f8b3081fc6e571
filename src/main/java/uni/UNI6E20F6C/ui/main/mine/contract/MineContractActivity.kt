/*
 * Shows a paged list of contract records for the customer code stored in MMKV, and opens
 * ContractActivity when a row's background is tapped. initDate reads the code, sets up the
 * load-state layer, shows loading and, after a two-second delay, asks the view model for page 1.
 * Pull-to-refresh asks for page 1 again, and load-more asks for the next page. initListener
 * observes the view model's LiveData: it flattens each record's key/value list into one text,
 * replaces or appends rows, switches load-more on or off with isLastPage, and ends both the
 * refresh and load-more animations.
 */
package uni.UNI6E20F6C.ui.main.mine.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.callback.Callback
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.sczs_track.SczsTrack
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityTeamMemberBinding
import uni.UNI6E20F6C.ui.main.mine.bean.ContractBean

class MineContractActivity : BaseActivity<MineContractViewModel, ActivityTeamMemberBinding>() {
    override val mViewBinding: ActivityTeamMemberBinding by lazy {
        ActivityTeamMemberBinding.inflate(
            layoutInflater
        )
    }

    lateinit var mAdapter: CommonAdapter<ContractBean>
    /**
     * Backing list handed to the adapter; it is changed in place and then followed by
     * notifyDataSetChanged, so the adapter always reads this same instance.
     */
    private val mList = arrayListOf<ContractBean>()
    private var cusCode = ""
    /**
     * Last page requested; load-more builds on it, so after page 1 a pull-up asks for page 2.
     */
    var mPage = 1

    override fun initView() {
        mAdapter = object : CommonAdapter<ContractBean>(R.layout.item_mine_contract, mList) {
            override fun convert(holder: BaseViewHolder, bean: ContractBean, position: Int) {
                val viewLook = holder.getView<View>(R.id.bg_server)
                viewLook.clickWithTrigger {
                    val context: Context = this@MineContractActivity
                    var bundle = Bundle()
                    // The detail screen receives the record's type under "content" and its sn
                    // under "idKey".
                    bundle.putString("content", bean.type)
                    bundle.putString("idKey", bean.sn)//签约编号
                    val options = getDefaultOptions(context)
                    val intent = Intent(context, ContractActivity::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    ActivityCompat.startActivity(context, intent, options)
                }
                holder.setText(R.id.name_tv, bean.title)
                // listAdd is the multi-line key/value text built in initListener before the rows
                // are added.
                holder.setText(R.id.contract_type_tv, bean.listAdd)
                holder.setText(R.id.date_tv, "签约时间：" + bean.signedDate)
                holder.setText(R.id.status_tv, bean.state)
                holder.setText(R.id.contract_money_tv, "协议金额：" + "${bean.contractAmount}" + "元")

            }
        }
        mViewBinding.recyclerView.let {
            val layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.layoutManager = layoutManager
            it.adapter = mAdapter
            it.setHasFixedSize(true)
        }
        mViewBinding.smartRefreshLayout.setOnRefreshListener{
            getMyContract(cusCode, 1)
        }

        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The pre-increment raises mPage before the call, e.g. from 2 to 3, so that page is
            // both stored and requested.
            getMyContract(cusCode, ++mPage)
        }
    }

    override fun initDate() {
        // If no code is stored this stays empty, and the view model then returns without sending
        // any request.
        cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        setTitle("我的合同")
        initLoadSir()
        showLoading()
        lifecycleScope.launch {
            delay(2000)
            getMyContract(cusCode, 1)
        }
    }

    override fun onResume() {
        super.onResume()
        SczsTrack.getInstance()
            .addAccessRecords("首页-底部导航-【我家】-【我的合同】")
            .requestTrack()
    }

    override fun onPause() {
        super.onPause()
        SczsTrack.getInstance().updateExitTime()
    }

    fun getMyContract(code: String, page: Int) {
        // Storing the page here lets a refresh reset paging to 1, so the next load-more asks for
        // page 2.
        mPage = page
        mViewModel.getMyContract(code, page)
    }

    private fun initLoadSir() {
        super.setLoadSir(mViewBinding.recyclerView, arrayOf<Callback>(), true)
        showContent()
    }

    override fun onReloadClick() {
        super.onReloadClick()
        getMyContract(cusCode, 1)
    }

    override fun initListener() {
        mViewModel.response.observe(this) {
            it?.run {
                showContent()
                // Inside run, page is the response's own page field, not mPage; page 1 replaces
                // the rows and later pages append to them.
                if (page == 1) mList.clear()
                children.forEach { bean ->
                    bean.listAdd = ""
                    if (bean.list.isNotEmpty()) {
                        bean.list.forEach { listBean ->
                            bean.listAdd += listBean.key + "：" + listBean.value + "\n"
                        }
                    }
                    // drop the trailing line break
                    if (bean.listAdd.isNotEmpty()) {
                        bean.listAdd = bean.listAdd.substring(0, bean.listAdd.length - 1)
                    }
                }
                mList.addAll(children)
                mAdapter.notifyDataSetChanged()

                // isLastPage is nullable, so both null and false keep load-more enabled.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(isLastPage != true)

                // The empty view appears only when no rows have built up across all loaded pages.
                if (mList.size == 0) {
                    showEmptyNew()
                }
            }
        }

        mViewModel.finishRefresh.observe(this) { success ->
            if (success == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

}
