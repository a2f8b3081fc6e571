/*
 * Shows a paged list of error log records and opens a record's log file in a web screen when it is
 * tapped. initDate builds the adapter, hooks the refresh layout to this activity and requests page
 * 1. Each result from the view model's responseDynamic replaces the list for page 1 or is appended
 * for later pages. mRequestPage holds the page that was asked for and is copied to mPage only when
 * a result arrives, so paging follows what has actually loaded.
 */
package uni.UNI6E20F6C.ui.other.error

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityErrorlistBinding
import uni.UNI6E20F6C.ui.errorList.ErrorListBean
import uni.UNI6E20F6C.ui.main.web.EasyWebActivity

class ErrorListActivity :
    BaseLoadRefreshActivity<ErrorListVM, ActivityErrorlistBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val options = getDefaultOptions(context)
            val intent = Intent(context, ErrorListActivity::class.java)
            // Starting an activity from a non-Activity context needs a new task, so the flag is
            // added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)
        }
    }
    /**
     * Assigned in initDate; initListener registers listeners on it, so it must run after initDate.
     */
    private lateinit var mAdapter: CommonAdapter<ErrorListBean>
    override val mViewBinding: ActivityErrorlistBinding by lazy {
        ActivityErrorlistBinding.inflate(
            layoutInflater
        )
    }
    private var mList: MutableList<ErrorListBean> = mutableListOf()

    /**
     * The last page whose data has been shown, while mRequestPage is the page most recently
     * requested.
     */
    private var mPage = 1
    private var mRequestPage = 1
    override fun initView() {
        setTitle("Error日志列表")
        initLoadSir()
    }

    override fun initDate() {
        mAdapter = object :
            CommonAdapter<ErrorListBean>(R.layout.item_error, mList) {
            override fun convert(holder: BaseViewHolder, item: ErrorListBean, position: Int) {
                holder.setText(
                    R.id.titleTV,
                    "帐号：${item.loginUser}--${item.loginPhone}"
                ).setText(
                    R.id.bodyTV,
                    "手机型号:${item.deviceName} 手机系统:${item.deviceSysVersion}"
                ).setText(
                    R.id.timeTV,
                    "时间：${item.createTime} 版本：v${item.appVersion}"
                )
            }
        }
        mViewBinding.bodyRV.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        getSearchContent(1)
    }

    override fun initListener() {
        (mViewModel).apply {
            responseDynamic.observe(this@ErrorListActivity) {
                "responseDynamic==>$it".logE()
                // On the last page, load-more is switched off and a footer is shown; otherwise
                // load-more is re-enabled and the footer is removed.
                if (it.isLastPage == true) {//最后一页
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                    mAdapter.setFooterView(getFooterView())
                } else {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                    mAdapter.removeAllFooterView()
                }
                mAdapter.setEmptyView(com.pellefen.core.R.layout.callback_empty)
                mPage = mRequestPage
                // The page that was requested decides the action: page 1 replaces the whole list,
                // and any later page is added to the end.
                if (mPage == 1) mAdapter.setList(it.children) else mAdapter.addData(it.children!!)
            }

        }
        // A tap passes the record's logFilePath as "url", together with a title, to
        // EasyWebActivity.
        mAdapter.setOnItemClickListener { _, _, i ->
            mList[i].apply {
                val context: Context = this@ErrorListActivity
                val bundle = Bundle()
                bundle.putString("title", "错误日志")
                bundle.putString("url", logFilePath)
                val options = getDefaultOptions(context)
                val intent = Intent(context, EasyWebActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(context, intent, options)
            }
        }
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.smartRefreshLayout)
        showContent()
    }

    /**
     * If pages 1 to 3 have arrived, mPage is 3 and this asks for page 4. A request that never
     * answers leaves mPage at 3, so the next load-more asks for page 4 again.
     */
    override fun loadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one that loaded.
        getSearchContent(mPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        // Resetting here means a load-more fired before page 1 comes back asks for page 2 rather
        // than continuing the old paging.
        mPage = 1
        getSearchContent(1)
    }

    /**
     * 查询
     */
    private fun getSearchContent(page: Int) {
        // Clears any last-page footer from earlier paging before a fresh first page is loaded.
        if (page == 1) {
            mAdapter.removeAllFooterView()
        }
        // The observer reads this value to decide whether the result replaces the list or is
        // appended to it.
        mRequestPage = page
        mViewModel.getCrashList(page)
    }
}
