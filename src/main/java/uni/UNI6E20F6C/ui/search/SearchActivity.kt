/*
 * Runs a search screen whose one list, searchRlv, switches between wrapped history chips and a
 * vertical list of suggestions as the user types. Each keystroke goes through a 200 ms debounce in
 * searchCorrelation, which picks the mode from whether the text is empty and asks the view model
 * for suggestions. The view model answers through LiveData observers set up in initListener, and
 * those observers fill the adapters and choose between the content and empty states. Every way of
 * searching (suggestion, history chip, recommended chip, button, keyboard action) calls
 * startSearch and then opens SearchResultActivity3 with the term under the "keyWord" extra. A
 * "RESULT_FINISH" bus event puts the page back to history mode with empty text.
 */
package uni.UNI6E20F6C.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.hideSoftInput
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.showSoftInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uni.UNI6E20F6C.databinding.ActivitySearchBinding
import uni.UNI6E20F6C.ui.search.adapter.CorrelationSearchAdapter
import uni.UNI6E20F6C.ui.search.adapter.CorrelationSearchBean
import uni.UNI6E20F6C.ui.search.adapter.HistorySearchAdapter
import uni.UNI6E20F6C.ui.search.adapter.RecommendSearchAdapter
import uni.UNI6E20F6C.widget.CenterGeneralPopup
import uni.UNI6E20F6C.widget.CenterGeneralPopupListener

/**
 * 搜索页面
 */
class SearchActivity : BaseActivity<SearchActivityViewModel, ActivitySearchBinding>() {
    /**
     * Inflated lazily on first access, so every later use of mViewBinding works on the same view
     * tree.
     */
    override val mViewBinding: ActivitySearchBinding by lazy {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    /**
     * Each adapter is a single lazy instance, so its data survives while searchRlv swaps between
     * the history and suggestion adapters.
     */
    private val historyItemAdapter: HistorySearchAdapter by lazy { HistorySearchAdapter() }
    private val recommendItemAdapter: RecommendSearchAdapter by lazy { RecommendSearchAdapter() }
    private val correlationSearchAdapter: CorrelationSearchAdapter by lazy { CorrelationSearchAdapter() }
    /**
     * These hold the last lists delivered by the observers and stay null until the first result,
     * so isShowEmpty reads a missing list as empty.
     */
    private var historyData: MutableList<HistorySearchBean.Data>? = null
    private var recommendData: MutableList<RecommendSearchBean>? = null
    /**
     * Holds the pending debounced suggestion query; each keystroke replaces it and onPause cancels
     * it.
     */
    private var correlationSearchJob: Job? = null
    /**
     * Starts in history mode to match the setHistorySearchAdapter call in initDate; setCurrentMode
     * maps the Int constants onto these strings.
     */
    private var currentMode: String = HISTORY_MODE_STR

    companion object {
        private const val CORRELATION_SEARCH = 112233
        private const val CORRELATION_KEY = "correlation_key"
        private const val HISTORY_MODE_STR = "history" // 默认历史记录
        private const val HISTORY_MODE = 0 // 默认历史记录

        private const val CORRELATION_MODE_STR = "correlation" // 联想搜索
        private const val CORRELATION_MODE = 1 // 联想搜索
        /**
         * Typing "a", "ab" and "abc" less than 200 ms apart cancels the first two jobs, so only
         * "abc" is queried, 200 ms after the last keystroke.
         */
        private const val DEBOUNCE_DELAY = 200L // 延迟查询时长
    }

    /**
     * The adapter is swapped only when the mode actually changes, because setHistorySearchAdapter
     * also refetches history and recommendations and would otherwise do so on every keystroke;
     * empty text sends the screen back to history mode.
     */
    private fun searchCorrelation(correlationKeyWord: String) {
        correlationSearchJob?.cancel()
        // Runs on the main dispatcher because the job touches views and the adapters after the
        // delay.
        correlationSearchJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(DEBOUNCE_DELAY)
            if (correlationKeyWord.isNotEmpty()) {
                if (currentMode == HISTORY_MODE_STR) {
                    setCorrelationSearchAdapter()
                }
                currentMode = CORRELATION_MODE_STR
                mViewModel.startCorrelationSearch(correlationKeyWord)

            } else {
                if (currentMode == CORRELATION_MODE_STR) {
                    setHistorySearchAdapter()
                }
                currentMode = HISTORY_MODE_STR
            }
        }
    }

    /**
     * Any value other than CORRELATION_MODE falls through to history mode.
     */
    private fun setCurrentMode(currentMode: Int) {
        when (currentMode) {
            CORRELATION_MODE -> {
                this.currentMode = CORRELATION_MODE_STR
                setCorrelationSearchAdapter()
            }
            else -> {
                this.currentMode = HISTORY_MODE_STR
                setHistorySearchAdapter()
            }
        }
    }

    override fun initView() {
    }

    override fun initDate() {
        //沉侵式
        setStatusBar(this@SearchActivity)
        setLoadSir(mViewBinding.searchContent)
        // The saved "isLogin1" flag sets the first visibility of the history section; later
        // history results and adapter swaps set it again from the data.
        val isLogin= MmkvExt.getBoolean("isLogin1", false)
        //如果未登入， 不需要查历史搜索
        mViewBinding.historySearchFl.setVisible(isLogin)
        setHistorySearchAdapter()
        setRecommendSearchAdapter()
        mViewBinding.searchEdit.requestFocus()
        mViewBinding.backIv.clickWithTrigger {
            finish()
        }

    }

    /**
     * 热门推荐的适配器
     */
    private fun setRecommendSearchAdapter() {
        // Chips are laid out in rows that wrap and are packed to the start edge.
        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            this.flexDirection = FlexDirection.ROW
            this.flexWrap = FlexWrap.WRAP
            this.justifyContent = JustifyContent.FLEX_START
        }
        mViewBinding.recommendRlv.layoutManager = flexboxLayoutManager
        mViewBinding.recommendRlv.adapter = recommendItemAdapter
        // The result comes back through the getRecommendItem observer in initListener.
        mViewModel.getRecommendItem()
    }

    override fun initListener() {
        mViewModel.getHistoryItem.observe(this) { result ->
            historyData = result.toMutableList()
            // The history section stays hidden while suggestions are listed, so a late history
            // result cannot show over them.
            mViewBinding.historySearchFl.setVisible(result.isNotEmpty() && correlationSearchAdapter.data.isEmpty())
            historyItemAdapter.setList(historyData)
            isShowEmpty(historyData, recommendData)
        }
        //联想搜索
        mViewModel.startCorrelationSearch.observe(this) { result ->
            if (currentMode != CORRELATION_MODE_STR || mViewBinding.searchEdit.text.isNullOrEmpty()) {
                return@observe
            }
            showContent()
            // Each suggestion is paired with the edit text as it reads when the answer arrives,
            // not when it was requested.
            correlationSearchAdapter.setList(createAssociativeSearchList(result))
        }
        //删除历史记录
        mViewModel.deleteSearchItem.observe(this) { result ->
            if (historyItemAdapter.data.isEmpty()) {
                // The record was already removed from the adapter, by remove or setList in the
                // popup, before this result arrives. An empty adapter therefore means the last
                // record is gone, and the empty check treats history as absent.
                historyItemAdapter.setList(emptyList())
                mViewBinding.historySearchFl.setGone(true)
                // Clearing historyData makes the recommend observer's later isShowEmpty call also
                // treat history as absent.
                historyData = null
                isShowEmpty(null, recommendData)
            }
        }
        //推荐搜索
        mViewModel.getRecommendItem.observe(this) { result ->
            recommendData = result.toMutableList()
            // The recommend header and its list are hidden together when the result is null or
            // empty.
            mViewBinding.recommendSearchFl.setVisible(!result.isNullOrEmpty())
            mViewBinding.recommendRlv.setVisible(!result.isNullOrEmpty())
            recommendItemAdapter.setList(result)
            isShowEmpty(historyData, recommendData)
        }
        // Tapping a suggestion searches its correlationKey and opens the result screen with it as
        // "keyWord".
        correlationSearchAdapter.setClickCorrelationWordListener {
            mViewModel.startSearch(it.correlationKey)
            val context: Context = this@SearchActivity
            val bundle = bundleOf("keyWord" to it.correlationKey)
            val options = getDefaultOptions(context)
            val intent = Intent(context, SearchResultActivity3::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
        mViewBinding.cancelSearchTv.clickWithTrigger {
            this.finish()
        }

        // setText fires the text watcher, so a debounced suggestion job is also scheduled; onPause
        // cancels it if it has not run yet.
        historyItemAdapter.setClickHistoryItemListener {
            mViewBinding.searchEdit.setText(it.searchName)
            mViewBinding.searchEdit.setSelection(it.searchName.length)
            mViewModel.startSearch(it.searchName)
            val context: Context = this@SearchActivity
            val bundle = bundleOf("keyWord" to it.searchName)
            val options = getDefaultOptions(context)
            val intent = Intent(context, SearchResultActivity3::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
        // Recommended items with a null or empty label do nothing when tapped.
        recommendItemAdapter.setClickRecommendItemListener {
            val label = it.label
            if (label != null && label.isNotEmpty()) {
                mViewBinding.searchEdit.setText(label)
                mViewBinding.searchEdit.setSelection(label.length)
                mViewModel.startSearch(label)
                val context: Context = this@SearchActivity
                val bundle = bundleOf("keyWord" to label)
                val options = getDefaultOptions(context)
                val intent = Intent(context, SearchResultActivity3::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtras(bundle)
                ActivityCompat.startActivity(context, intent, options)
            }
        }

        // The item is removed from the adapter before the delete request, so the deleteSearchItem
        // observer sees an empty adapter exactly when this was the last record.
        historyItemAdapter.addDeleteHistoryItemListener {
            XPopup.Builder(mActivity)
                .asCustom(
                    CenterGeneralPopup(
                        mActivity,
                        content = "请确认是否删除该项搜索记录",
                        listener = object : CenterGeneralPopupListener {
                            override fun onConfirm() {
                                historyItemAdapter.remove(it)
                                mViewModel.deleteSearchItem(it.id)
                            }

                            override fun onCancel() {
                            }

                        }
                    )
                )
                .show()
        }

        // Deleting all empties the adapter first, then calls deleteSearchItem with no id; the
        // observer then finds the adapter empty and hides the history section.
        mViewBinding.historySearchDeleteBtn.clickWithTrigger {
            XPopup.Builder(mActivity)
                .asCustom(
                    CenterGeneralPopup(
                        mActivity,
                        content = "请确认是否删除全部搜索记录",
                        listener = object : CenterGeneralPopupListener {
                            override fun onConfirm() {
                                historyItemAdapter.setList(emptyList())
                                mViewModel.deleteSearchItem()
                            }

                            override fun onCancel() {
                            }

                        }
                    )
                )
                .show()
        }
        mViewBinding.searchBtn.clickWithTrigger {
            // The text is sent as typed, including an empty string.
            val text = mViewBinding.searchEdit.text.toString()
            mViewModel.startSearch(text)
            val context: Context = this@SearchActivity
            val bundle = bundleOf("keyWord" to text)
            val options = getDefaultOptions(context)
            val intent = Intent(context, SearchResultActivity3::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

        mViewBinding.searchEdit.apply {
            // Returning false leaves the action unconsumed, whichever action it is.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyWord = v.text.toString()
                    mViewModel.startSearch(keyWord)
                    val context: Context = this@SearchActivity
                    val bundle = bundleOf("keyWord" to keyWord)
                    val options = getDefaultOptions(context)
                    val intent = Intent(context, SearchResultActivity3::class.java)
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtras(bundle)
                    ActivityCompat.startActivity(context, intent, options)
                    mViewBinding.searchEdit.hideSoftInput()
                }
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear icon is hidden while the text is empty and shown once it has
                    // characters.
                    mViewBinding.searchContentDeleteIcon.setGone(s != null && s.isEmpty())
                    searchCorrelation(s.toString())
                }

            })
        }

        mViewBinding.searchContentDeleteIcon.clickWithTrigger {
            mViewBinding.searchEdit.setText("")
        }

        // The subscription is tied to this activity's lifecycle, so it ends when the activity is
        // destroyed.
        LiveEventBus.get<Int>("RESULT_FINISH").observe(this) {
            resetPage()
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is shown 200 ms after each resume, also when coming back from the result
        // screen.
        mViewBinding.searchEdit.postDelayed({
            mViewBinding.searchEdit.showSoftInput()
        }, 200)
    }

    /**
     * The mode is set before the text is cleared, so the debounced empty-text job finds history
     * mode already set and does not swap adapters again.
     */
    private fun resetPage() {
        setCurrentMode(HISTORY_MODE)
        mViewBinding.searchEdit.clearFocus()
        mViewBinding.searchEdit.setText("")
    }

    /**
     * Empty state only when both lists are null or empty; for example, no history and three
     * recommendations still shows content.
     */
    private fun isShowEmpty(data: MutableList<HistorySearchBean.Data>?, data2: MutableList<RecommendSearchBean>?) {
        if (data.isNullOrEmpty() && data2.isNullOrEmpty()) {
            showEmptyNew()
        } else {
            showContent()
        }
    }

    /**
     * Builds one CorrelationSearchBean per returned string, keeping their order; an empty result
     * gives an empty list.
     */
    private fun createAssociativeSearchList(result: List<String>): MutableList<CorrelationSearchBean> {
        val list = mutableListOf<CorrelationSearchBean>()
        result.forEach {
            list.add(CorrelationSearchBean(it, mViewBinding.searchEdit.text.toString()))
        }
        return list
    }

    /**
     * Clearing the suggestion list before the check at the end makes history visibility depend
     * only on the history adapter's data; both lists are then refetched.
     */
    private fun setHistorySearchAdapter() {
        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            this.flexDirection = FlexDirection.ROW
            this.flexWrap = FlexWrap.WRAP
            this.justifyContent = JustifyContent.FLEX_START
        }
        mViewBinding.searchRlv.layoutManager = flexboxLayoutManager
        mViewBinding.searchRlv.adapter = historyItemAdapter
        correlationSearchAdapter.setList(emptyList())
        mViewModel.getHistoryItem()
        mViewModel.getRecommendItem()
        // On the first call the history adapter is still empty, so the section stays hidden until
        // the history observer runs.
        mViewBinding.historySearchFl.setVisible(historyItemAdapter.data.isNotEmpty() && correlationSearchAdapter.data.isEmpty())

    }

    private fun setCorrelationSearchAdapter() {
        // Suggestion mode hides both chip sections and shows the suggestions as a plain vertical
        // list in searchRlv.
        mViewBinding.historySearchFl.gone()
        mViewBinding.recommendSearchFl.gone()
        mViewBinding.recommendRlv.gone()
        val linearLayoutManager = LinearLayoutManager(this)
        mViewBinding.searchRlv.layoutManager = linearLayoutManager
        mViewBinding.searchRlv.adapter = correlationSearchAdapter
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops a pending debounced query from firing while the screen is not in
        // the foreground.
        correlationSearchJob?.run { cancel() }
    }
}
