/*
 * Shows paged designer search results for a keyword from the launching intent, and lets the user
 * search again from the edit box. Each request goes through the view model's getDesignerData with
 * a page and a keyword. The observer replaces the list for page 1, appends it for later pages, and
 * turns load-more on or off by isLastPage. Refresh, a new search and the published or deleted case
 * bus events all go back to page 1, while load-more asks for the page after the last one applied.
 */
package uni.UNI6E20F6C.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.hideSoftInput
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesignerSearchLayoutBinding
import uni.UNI6E20F6C.ui.designer.list.v2_2.DesignerListAdapter
import uni.UNI6E20F6C.util.TrackUtil

class DesignerSearchActivity : BaseLoadRefreshActivity<SearchResultActivity3ViewModel, ActivityDesignerSearchLayoutBinding>() {
    override val mViewBinding by lazy { ActivityDesignerSearchLayoutBinding.inflate(layoutInflater) }
    /**
     * Falls back to "0" only when the intent has no "content" extra, because start always puts
     * one.
     */
    private val keyWordArgument by lazy { intent.getStringExtra("content") ?: "0" }
    /**
     * Copied from the argument in initView, then replaced by each new search, so refresh and
     * load-more reuse the latest keyword.
     */
    private var keyWord = ""
    /**
     * The page most recently requested, read by the observer to choose between replacing and
     * appending.
     */
    private var currentPage = 1
    /**
     * The page whose result was last applied; after page 2 arrives it is 2, so the next load-more
     * requests 3.
     */
    private var loadedPage = 1
    private val designerResultAdapter by lazy { DesignerListAdapter(mActivity, false) }

    override fun initView() {
        setStatusBar(this)
        keyWord = keyWordArgument
        // 全局配置(设置头部和底部监听)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mViewBinding.backIcon.clickWithTrigger { finish() }
        mViewBinding.searchEdit.setText(keyWord)
        mViewBinding.searchContentDeleteIcon.clickWithTrigger { mViewBinding.searchEdit.setText("") }
        mViewBinding.recyclerView.apply {
            designerResultAdapter?.let {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = designerResultAdapter
                setHasFixedSize(true)
            }
        }
    }

    override fun initDate() {
        mViewModel.getDesignerData(currentPage, keyWord)
    }

    override fun initListener() {
        mViewModel.getDesignerData.observe(this) {
            // Null isLastPage counts as not last, so load-more stays enabled.
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                designerResultAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                designerResultAdapter.removeAllFooterView()
            }
            designerResultAdapter.setEmptyView(R.layout.default_empty_view)
            loadedPage = currentPage
            // A refresh or search after page 3 resets currentPage to 1, so the old rows are
            // replaced rather than kept.
            if (currentPage == 1) {
                designerResultAdapter.setList(it.children)
            } else {
                designerResultAdapter.addData(it.children)
            }
        }


        mViewBinding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    search(v.text.toString())
                }
            }
            // Returning false leaves the editor's default action handling in place after the
            // search starts.
            false
        }
        designerResultAdapter?.registerItemClick { data, position ->
            val map = HashMap<String, Any>()
            map["id"] = data?.userId.toString()
            map["number"] = position
            map["searchName"] = keyWord //搜索关键字
            // The map carries the tapped user's id, the row position and the keyword in effect at
            // tap time.
            LiveEventBus.get<Any>("search_pv").post(map)
        }
        LiveEventBus.get<Any>("publish_case_succeed").observe(this) {
            refreshData()
        }
        LiveEventBus.get<Any>("delete_case_succeed").observe(this) {
            refreshData()
        }
    }


    private fun refreshData(){
        currentPage = 1
        mViewModel.getDesignerData(currentPage, keyWord)
    }

    /**
     * The parameter shadows the field, so the field is set through this.keyWord.
     */
    private fun search(keyWord:String){
        currentPage = 1
        this.keyWord = keyWord
        // Writes the submitted text back to the box before the request that uses it.
        mViewBinding.searchEdit.setText(keyWord)
        mViewModel.getDesignerData(currentPage, keyWord)
        TrackUtil.searchTrack(keyWord)
        mViewBinding.searchEdit.hideSoftInput()
    }

    companion object {
        @JvmStatic
        fun start(context: Context , keyWord : String = "") {
            val bundle = Bundle().apply {
                putString("content", keyWord)
            }
            val options = getDefaultOptions(context)
            val intent = Intent(context, DesignerSearchActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // The page after the last loaded one is asked for, so the response is appended to the list.
        currentPage = loadedPage + 1
        mViewModel.getDesignerData(currentPage, keyWord)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        refreshData()
    }
}
