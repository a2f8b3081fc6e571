/*
 * Shows article search results for a keyword in a two-column grid and pages through them with the
 * view model. The keyword comes from the "content" extra that start puts in the intent, and
 * initDate asks for page 1. Each request stores the page it asked for in currentPage. When the
 * response arrives, loadedPage takes that value, and the list is replaced for page 1 or appended
 * for any other page. A new search, pull-to-refresh and the publish or delete bus events all start
 * again at page 1 with the current keyword.
 */
package uni.UNI6E20F6C.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.hideSoftInput
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivitySearchArticleBinding
import uni.UNI6E20F6C.ui.search.adapter.ArticleResultAdapter
import uni.UNI6E20F6C.util.TrackUtil
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration

class ArticleResultActivity :
    BaseLoadRefreshActivity<SearchResultActivity3ViewModel, ActivitySearchArticleBinding>() {


    override val mViewBinding by lazy {
        ActivitySearchArticleBinding.inflate(
            layoutInflater
        )
    }

    private val keyWordArgument: String by lazy {
        // Falls back to "0" only when the extra is absent; start always puts the extra, with an
        // empty string as its default.
        intent.getStringExtra("content") ?: "0"
    }
    /**
     * Working keyword: search overwrites it, so refresh and load-more query with the latest search
     * text instead of the launch argument.
     */
    private var keyWord: String = ""

    private var currentPage: Int = 1
    /**
     * Page of the last response handled; loadMore counts from it rather than from currentPage.
     */
    private var loadedPage: Int = 1

    private val articleResultAdapter by lazy { ArticleResultAdapter(mActivity) }

    companion object {
        /**
         * 启动ArticleResultActivity
         *
         * @param context 上下文
         */
        @JvmStatic
        fun start(context: Context, keyWord: String = "") {
            val bundle = Bundle()
            bundle.putString("content", keyWord)

            val options: Bundle? = getDefaultOptions(context)
            val intent = Intent(context, ArticleResultActivity::class.java).apply {
                // A context that is not an Activity has no task to start into, so the new-task
                // flag is added.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtras(bundle)
            }
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    override fun initView() {
        setStatusBar(this)
        keyWord = keyWordArgument
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mViewBinding.backIcon.clickWithTrigger {
            finish()
        }
        mViewBinding.searchEdit.setText(keyWord)
        mViewBinding.searchContentDeleteIcon.clickWithTrigger {
            mViewBinding.searchEdit.setText("")
        }
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
        mViewBinding.recyclerView.adapter = articleResultAdapter
        mViewBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                this.dp2px(12),
                this.dp2px(9)
            )
        )

    }

    override fun initDate() {
        mViewModel.getNoteListData(keyWord, currentPage)
    }

    override fun initListener() {
        mViewModel.articleResultResponse.observe(this) {
            // isLastPage is nullable, and only true turns off load-more and adds the footer; false
            // or null keep paging enabled.
            if (it.isLastPage == true) {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                articleResultAdapter.setFooterView(getFooterView())
            } else {
                mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                articleResultAdapter.removeAllFooterView()
            }
            articleResultAdapter.setEmptyView(R.layout.common_empty_view_layout)
            // Treats the response as the answer to the latest request. For example, loadMore with
            // loadedPage 2 sets currentPage to 3, and its response sets loadedPage to 3 and
            // appends.
            loadedPage = currentPage
            if (currentPage == 1) {
                articleResultAdapter.setList(it.children)
            } else {
                articleResultAdapter.addData(it.children)
            }
        }

        mViewBinding.searchEdit.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == IME_ACTION_SEARCH) {
                search(view.text.toString())

            }
            // Returning false leaves the action unconsumed, so the editor still does its default
            // handling.
            false
        }

        // The payload is ignored; both events reload page 1 with the current keyword so the list
        // reflects the change.
        LiveEventBus.get<String>("publish_case_succeed").observe(this) {
            refreshData()
        }
        LiveEventBus.get<String>("delete_case_succeed").observe(this) {
            refreshData()
        }
    }

    private fun refreshData() {
        currentPage = 1
        mViewModel.getNoteListData(keyWord, currentPage)
    }

    private fun search(keyWord: String) {
        currentPage = 1
        // The parameter shadows the field, so the field is written through this.
        this.keyWord = keyWord
        mViewBinding.searchEdit.setText(keyWord)
        mViewModel.getNoteListData(keyWord, currentPage)
        TrackUtil.searchTrack(keyWord)
        mViewBinding.searchEdit.hideSoftInput()
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last loaded one, so the response handler sees a page other
        // than 1 and appends.
        currentPage = loadedPage + 1
        mViewModel.getNoteListData(keyWord, currentPage)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
       refreshData()
    }

}
