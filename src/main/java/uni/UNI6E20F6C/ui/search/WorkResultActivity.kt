/*
 * Shows paged search results for one keyword as a two-column staggered grid, fetching either cases
 * (type 1) or services (any other type) through the view model. Every request names a page in
 * currentPage, and the two response observers handle results the same way. Each sets the load-more
 * state and footer, records the page as loaded, and replaces the list on page 1 or appends
 * otherwise. Searching, pulling to refresh and the publish or delete case events all restart at
 * page 1, while loading more continues from the last page that actually arrived.
 */
package uni.UNI6E20F6C.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.hideSoftInput
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivitySearchWorksBinding
import uni.UNI6E20F6C.ui.adapter.FeedItemAdapter
import uni.UNI6E20F6C.util.TrackUtil
import uni.UNI6E20F6C.widget.decoration.StaggeredGridLayoutItemDecoration

class WorkResultActivity :
    BaseLoadRefreshActivity<SearchResultActivity3ViewModel, ActivitySearchWorksBinding>() {
    companion object {

        const val TYPE_WORK = 1//案例
        const val TYPE_BUTLER = 2//服务

        @JvmStatic
        fun start(context: Context, keyWord: String = "", type: Int = -1) {
            val bundle = Bundle()
            bundle.putString("content", keyWord)
            bundle.putInt("type", type)
            val options = getDefaultOptions(context)
            val intent = Intent(context, WorkResultActivity::class.java).apply {
                // 如果不是activity context 启动activity 需要开启新的task activity 的启动信息 保存在task里面
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtras(bundle)
            }
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    override val mViewBinding: ActivitySearchWorksBinding by lazy {
        ActivitySearchWorksBinding.inflate(layoutInflater)
    }


    private val keyWordArgument: String by lazy {
        // Falls back to "0" as the keyword when the intent carries no "content" string.
        intent.getStringExtra("content") ?: "0"
    }

    private val type: Int by lazy {
        intent.getIntExtra("type", -1)
    }

    private var keyWord = ""
    /**
     * currentPage is the page last requested, while loadedPage only moves when a response arrives;
     * loadMore builds its request from loadedPage.
     */
    private var currentPage = 1
    private var loadedPage = 1

    private val workResultAdapter by lazy {
        FeedItemAdapter(mActivity)
    }


    override fun initView() {
        setStatusBar(this)
        keyWord = keyWordArgument
        type.let {
            // Any type other than TYPE_WORK, including the default -1, gets the 服务 label.
            if (type == TYPE_WORK) {
                mViewBinding.picTV.text = "案例"

            } else {
                mViewBinding.picTV.text = "服务"

            }

        }
        // 设置上拉刷新与加载更多
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mViewBinding.backIcon.clickWithTrigger {

            finish()
        }

        mViewBinding.searchEdit.setText(keyWord)
        mViewBinding.searchContentDeleteIcon.clickWithTrigger {
            mViewBinding.searchEdit.setText("")
        }
        mViewBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recyclerView.adapter = workResultAdapter
        // The check keeps a second decoration from stacking up spacing if initView runs again on
        // the same RecyclerView.
        if (mViewBinding.recyclerView.itemDecorationCount == 0) {
            mViewBinding.recyclerView.addItemDecoration(
                StaggeredGridLayoutItemDecoration()
            )
        }


    }


    override fun initDate() {
        type.let {
            if (type == TYPE_WORK) {
                mViewModel.getCaseSlicesData(keyWord, currentPage)
            } else {
                mViewModel.getButlerResponse(keyWord, currentPage)
            }
        }

    }

    override fun initListener() {
        mViewModel.apply {
            workSlicesResponse.observe(this@WorkResultActivity) {
                // isLastPage is compared with true, so a null value counts as not last and leaves
                // load more enabled.
                it.isLastPage.let { lastPage ->
                    if (lastPage == true) {
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)//完成并显示没有更多数据
                        workResultAdapter.setFooterView(getFooterView())
                    } else {
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                        workResultAdapter.removeAllFooterView()
                    }

                }
                workResultAdapter.setEmptyView(R.layout.view_empty_auth4)
                // Because loadedPage changes only here, a request that never answers leaves it
                // unchanged. With loadedPage at 2, a failed request for page 3 means the next
                // loadMore asks for page 3 again rather than page 4.
                loadedPage = currentPage
                // Page 1 replaces the whole list, so a new search or refresh drops results from
                // the old keyword. Later pages append.
                if (currentPage == 1) {
                    workResultAdapter.setList(it.children)
                } else {
                    workResultAdapter.addData(it.children)
                }

            }

            // Service results follow the same last-page, footer and replace-or-append rules as
            // case results above.
            butlerResponse.observe(this@WorkResultActivity) {
                it.isLastPage.let { lastPage ->
                    if (lastPage == true) {
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)//完成并显示没有更多数据
                        workResultAdapter.setFooterView(getFooterView())
                    } else {
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                        workResultAdapter.removeAllFooterView()
                    }

                }
                workResultAdapter.setEmptyView(R.layout.view_empty_auth4)
                loadedPage = currentPage
                if (currentPage == 1) {
                    workResultAdapter.setList(it.children)
                } else {
                    workResultAdapter.addData(it.children)
                }
            }


        }
        mViewBinding.apply {
            searchEdit.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 在这里处理搜索操作
                    val content = v.text.toString()

                    search(content)
                }
                // Returning false lets the default editor action handling run after the search has
                // started.
                false
            }
            // The posted keyword is the last searched one, which may differ from unsubmitted text
            // in the search box. The id is read at the clicked position in the adapter's current
            // data.
            workResultAdapter.setOnItemClickListener { _, _, position ->
                val map = HashMap<String, Any>()
                map["id"] = workResultAdapter.data[position].id.toString()
                map["number"] = position
                map["searchName"] = keyWord
                LiveEventBus.get<Any>("search_pv").post(map)

            }
        }

        // 发一个案例 或者删除一个案例 也同样会调用刷新数据方法
        LiveEventBus.get<String>("publish_case_succeed").observe(
            this
        ) {
            // Reloads page 1 with the current keyword and type, so the list reflects the published
            // or deleted case.
            refreshData()
        }
        LiveEventBus.get<String>("delete_case_succeed").observe(
            this
        ) {
            refreshData()
        }


    }

    /**
     * Resetting currentPage to 1 makes the next response replace the list instead of appending to
     * it.
     */
    private fun refreshData() {
        currentPage = 1
        type.let {
            if (type == TYPE_WORK) {
                mViewModel.getCaseSlicesData(keyWord, currentPage)
            } else {
                mViewModel.getButlerResponse(keyWord, currentPage)
            }
        }

    }

    private fun search(content: String) {
        currentPage = 1
        keyWord = content
        // Writes the submitted text back into the box, so the field shows exactly what was
        // searched.
        mViewBinding.searchEdit.setText(content)
        type.let {
            if (type == TYPE_WORK) {
                mViewModel.getCaseSlicesData(keyWord, currentPage)
            } else {
                mViewModel.getButlerResponse(keyWord, currentPage)
            }
        }

        // Tracking runs after the request is sent, and then the keyboard is hidden.
        TrackUtil.searchTrack(content)
        mViewBinding.searchEdit.hideSoftInput()
    }

    /**
     * 加载更多
     */
    override fun loadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last loaded one, so after the first page the next call asks
        // for page 2.
        currentPage = loadedPage + 1
        type.let {
            if (type == TYPE_WORK) {
                mViewModel.getCaseSlicesData(keyWord, currentPage)
            } else {
                mViewModel.getButlerResponse(keyWord, currentPage)
            }
        }

    }

    /**
     * 刷新
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        // Pull to refresh shares the page 1 reload used by the publish and delete events.
        refreshData()
    }

}
