/*
 * Shows a paged list of customer evaluations for the account passed in the "idKey" extra, in a
 * RecyclerView inside a pull-to-refresh layout. Pull-to-refresh asks the view model for page 1,
 * and load-more asks for the page after the last one that came back; both go through
 * getCustomerEvaluationList, which records the requested page. The response observer replaces the
 * list for page 1 and appends for later pages. It then switches load-more and a "no more" footer
 * on or off from the isLastPage flag. A separate finishRefresh signal stops both spinners, and
 * tapping a row opens the detail screen for that item.
 */
package uni.UNI6E20F6C.ui.main.customer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.dp2px
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.databinding.ActivityCustomerEvaluationListBinding
import uni.UNI6E20F6C.ui.main.customer.adapter.EvaluationAdapter

/**
 * 客户评价列表页
 * */
class CustomerEvaluationListActivity :
    BaseActivity<CustomerEvaluationListVM, ActivityCustomerEvaluationListBinding>() {
    override val mViewBinding: ActivityCustomerEvaluationListBinding by lazy {
        ActivityCustomerEvaluationListBinding.inflate(layoutInflater)
    }

    private val accountId by lazy {
        // A missing extra becomes an empty string, and the view model then leaves accountId out of
        // the request.
        intent.getStringExtra("idKey") ?: ""
    }
    private val mAdapter by lazy {
        EvaluationAdapter(mActivity)
    }

    override fun initView() {
        mViewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            setHasFixedSize(true)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            CustomerEvaluationDetailActivity.start(mActivity, mAdapter.data[position])
        }
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getCustomerEvaluationList(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // This uses mLoadedPage, not mPage, so a failed page is requested again: after
                // pages 1 and 2 load, load-more asks for 3, and if that fails, mLoadedPage is
                // still 2, so the next load-more asks for 3 again.
                getCustomerEvaluationList(mLoadedPage + 1)
            }
        })
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
    }

    var mPage = 1
    private var mLoadedPage = 1
    fun getCustomerEvaluationList(page: Int) {
        // mPage holds the page last requested, and the response observer reads it to choose
        // between replacing and appending, so it must be set before the request goes out.
        mPage = page
        mViewModel.getCustomerEvaluationList(accountId, mPage)
    }

    override fun initDate() {
        setTitle("客户评价")
        getCustomerEvaluationList(1)
    }

    override fun initListener() {
        initLoadSir()
        mViewModel.response.observe(this) {
            it?.let { bean ->
                showContent()
                // Only a delivered response advances mLoadedPage, which keeps the next load-more
                // in step with the data the adapter actually holds.
                mLoadedPage = mPage
                if (mPage == 1) {
                    mAdapter.setList(bean.children)
                    if (mAdapter.data.size > 0) {
                        mViewBinding.recyclerView.scrollToPosition(0)
                    }
                } else {
                    mAdapter.addData(bean.children)
                }
                // This check runs after setList or addData, so an empty first page shows the empty
                // state instead of a blank list.
                if (mAdapter.data.isEmpty()) {
                    showEmpty()
                }
                // isLastPage is nullable, and null counts as "not last", which leaves load-more
                // enabled.
                if (bean.isLastPage == true) {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                    //设置Footer提示文字
                    mAdapter.setFooterView(getFooterView())
                } else {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                    mAdapter.removeAllFooterView()
                }
            }
        }
        mViewModel.finishRefresh.observe(this) {
            // Both finish calls are made because the signal does not say whether a refresh or a
            // load-more started the request.
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, accountId: String = "") {
            val bundle = Bundle()
            bundle.putString("idKey", accountId)
            val options = getDefaultOptions(context)
            val intent = Intent(context, CustomerEvaluationListActivity::class.java)
            // A context that is not an Activity has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK here.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)
        showContent()
    }

    override fun onReloadClick() {
        super.onReloadClick()
        showContent()
        "onReloadClick".toast()
    }

    /**
     * 设置Footer提示文字
     */
    private fun getFooterView(): View {
        val tv = TextView(mActivity)
        // The text is borrowed from FootNomoreView so the wording matches that widget, while the
        // styling below is set locally.
        tv.text = FootNomoreView(mActivity).text
        tv.gravity = Gravity.CENTER
        tv.setTextColor(Color.parseColor("#9B9DA9"))
        tv.textSize = 12F
        tv.setPadding(0, dp2px(17), 0, dp2px(30))
        return tv
    }

}
