/*
 * Shows picture search results in a two-column grid with pull-to-refresh and paged loading. The
 * keyword starts from the "content" intent extra; a search typed in the field is posted on the
 * "SEARCH_KEYWORD_CHANGE" bus event, which this screen also observes to replace the keyword and
 * reload page 1. getAlbumList records the requested page and asks the view model, and the
 * responseSearchPics observer commits that page, then replaces or appends the list and sets
 * load-more and the footer from isLastPage. Refresh, publish and delete events restart at page 1,
 * while item and favorite clicks are passed to the bus and the view model.
 */
package uni.UNI6E20F6C.ui.search.v2_2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.net.StatusData
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.hideSoftInput
import com.pellefen.core.utils.setLeftMargin
import com.pellefen.core.utils.setRightMargin
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.databinding.ActivitySearchPicsBinding
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration

class SearchPicsActivity :
    BaseLoadRefreshActivity<SearchPicsVM, ActivitySearchPicsBinding>() {


    /**
     * A missing extra gives "0"; start passing a null keyword also ends here as "0".
     */
    private val keyWordArgument by lazy { intent.getStringExtra("content") ?: "0" }
    private var keyWord = ""


    override val mViewBinding: ActivitySearchPicsBinding by lazy {
        ActivitySearchPicsBinding.inflate(
            layoutInflater
        )
    }


    override fun initView() {
        setStatusBar(this)
        // Copied into a var so bus events can replace the keyword while the launch argument stays
        // fixed.
        keyWord = keyWordArgument
        mViewBinding.backIcon.clickWithTrigger {
            finish()
        }
        mViewBinding.searchEdit.setText(keyWord)
        mViewBinding.searchContentDeleteIcon.clickWithTrigger {
            mViewBinding.searchEdit.setText("")
        }

        setLoadSir(mViewBinding.recyclerView)

        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        initRecyclerView()
        // Null fields are sent as "" or 0 so the view model always gets non-null values.
        mAdapter.clickFavorite = {
            mViewModel.saveStarStatus(
                it.worksFileId ?: "",
                8, it.isFavorite ?: 0,
                it.url ?: ""
            )

        }
        getAlbumList(1)
        // The search field posts this event instead of reloading directly, so every keyword change
        // reaches the list through this observer.
        LiveEventBus.get<String>(
            "SEARCH_KEYWORD_CHANGE"
        ).observe(mActivity as LifecycleOwner) {
            keyWord = it
            getAlbumList(1)
        }
    }

    override fun initListener() {

        // Returning false leaves the action unconsumed, so the IME's default handling still runs
        // after the post.
        mViewBinding.searchEdit.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = textView.text.toString()
                LiveEventBus.get<String>(
                    "SEARCH_KEYWORD_CHANGE"
                ).post(content)
                mViewBinding.searchEdit.hideSoftInput()
            }
            false
        }
        mViewModel.responseSearchPics.observe(
            this
        ) {
            // mPage is committed before the delayed block, so the page check inside sees the page
            // just received: after page 2, loadMore requests 3, the response sets mPage to 3, and
            // the block appends.
            it?.let { pageListBean ->
                mPage = mRequestedPage
                showContent()
                // The list and footer change 500 ms after the response, not at once.
                mViewBinding.recyclerView.postDelayed({
                    if (mPage == 1) {
                        mAdapter.setList(pageListBean.children)
                    } else {
                        mAdapter.addData(pageListBean.children)
                    }
                    // Only a page-1 replace can leave the list empty, because addData never
                    // removes items.
                    if (mAdapter.data.isEmpty()) {
                        showEmpty()
                    }

                    // A null isLastPage counts as "more pages", so load-more stays enabled.
                    if (pageListBean.isLastPage == true) {
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                        mAdapter.setFooterView(getFooterView())
                    } else {
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                        mAdapter.removeAllFooterView()
                    }
                }, 500)
            }
        }

        mAdapter.registerItemClick { worksBean, position ->
            val hashMap = HashMap<String, Any>()
            hashMap["id"] = worksBean.worksId.toString()
            hashMap["number"] = position
            // The current keyword goes with the click, so a click after a bus-driven search
            // reports the new term.
            hashMap["searchName"]=keyWord
            LiveEventBus.get<HashMap<String, Any>>("search_pv").post(
                hashMap
            )
        }

        LiveEventBus.get<String>("publish_case_succeed").observe(this) {
            refreshData()
        }

        LiveEventBus.get<String>("delete_case_succeed").observe(this) {
            refreshData()
        }

    }


    private fun refreshData() {
        getAlbumList(1)
    }

    var approvalStatus = -1

    private var mPage = 1
    private var mRequestedPage = 1
    private fun getAlbumList(page: Int) {
        // A new first page drops any "no more" footer left from a previous search before results
        // arrive.
        if (page == 1) mAdapter.removeAllFooterView()
        // mPage advances only when a response arrives, so a failed page is requested again.
        mRequestedPage = page

        // The view model gets the keyword as it is now, so a reload after a bus event searches the
        // new term.
        mViewModel.getSearchPictureData(keyWord, page)
    }

    val mAdapter by lazy { PictureAdapter(mActivity) }

    @Suppress("DEPRECATION")
    private fun initRecyclerView() {
        mViewBinding.recyclerView.run {
            adapter = mAdapter
            // The span count of 2 matches the spacing decoration below; changing one without the
            // other misaligns the gaps.
            layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
        }

        mViewBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                dp2px(10), dp2px(10)
            )
        )

        mViewBinding.recyclerView.setRightMargin(dp2px(15))
        mViewBinding.recyclerView.setLeftMargin(dp2px(15))
    }


    override fun loadMore(refreshLayout: RefreshLayout) {
        // Uses the committed mPage, so if page 3 fails, the next load-more asks for page 3 again.
        getAlbumList(mPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    override fun getFooterView(): View {
        // The FootNomoreView is built only to borrow its text; the returned view is a plain
        // centered TextView.
        val noMoreView = FootNomoreView(mActivity as Context)
        return TextView(mActivity as Context).apply {
            text = noMoreView.text
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#9B9DA9"))
            textSize = 12f
            setPadding(0, context.dp2px(17), 0, context.dp2px(30))
        }
    }

    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        statusData.logE("HJR-STATUS-ACTIVITY-" + javaClass.simpleName)
    }


    override fun initDate() {

    }


    companion object {

        @JvmStatic
        fun start(
            context: Context,
            keyWord: String? = "",
        ) {

            val defautOption = getDefaultOptions(context)
            val intent = Intent(context, SearchPicsActivity::class.java).apply {
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtras(Bundle().apply {
                    putString("content", keyWord)

                })
            }
            // The options from getDefaultOptions are passed as the start options for the launch.
            ActivityCompat.startActivity(context, intent, defautOption)
        }
    }

}
