/*
 * Shows a searchable, paged list of projects and hands the tapped one back over an event bus
 * before closing. Requests go to the view model with a page and a query. Its response LiveData
 * fills a list shared with the adapter: page 1 replaces the list, and later pages append to it.
 * Each request records what it asked for, and only a response that arrives turns that into the
 * loaded page and query that load-more builds on.
 */
package uni.UNI6E20F6C.ui.upload.projectList

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.closeInputMethod
import com.pellefen.core.utils.LogUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityProjectlistBinding

class ProjectListActivity : BaseActivity<ProjectListViewModel,ActivityProjectlistBinding>(){

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,ProjectListActivity::class.java))
        }
    }

    lateinit var mAdapter :CommonAdapter<ProjectListBean>

    override val mViewBinding: ActivityProjectlistBinding by lazy {
        ActivityProjectlistBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The adapter is built on mList itself, so every change to mList needs a notify call
        // before the rows update.
        mAdapter =object : CommonAdapter<ProjectListBean>(R.layout.item_projectlist,mList){
            override fun convert(holder: BaseViewHolder, bean: ProjectListBean, position: Int) {
                holder.setText(R.id.titleTV,bean.cusName+" ("+bean.cusCode+")")
                holder.setText(R.id.bodyTV,bean.projectAddress)

            }
        }
        mViewBinding.recyclerView.apply {
            mAdapter?.let {
                layoutManager =  LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                adapter = it
                setHasFixedSize(true)
            }
        }

        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            getMarketAppProjectList(1)
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The page after the last loaded one is requested, with the query that page was
            // loaded for, and the request stores it in mPage.
            getMarketAppProjectList(mLoadedPage + 1, mLoadedQuery)

        }


    }


    override fun initDate() {
        initLoadSir()
        addBack()
    }



    /**
     * Every request records its page and query, so the next load-more continues from here.
     */
    fun getMarketAppProjectList(page :Int, query: String = mViewBinding.searchET.text.toString()){
        // These hold what was asked for and become the loaded values only when a response arrives,
        // so a failed request leaves load-more on the last good page.
        mPage =page
        mQuery = query
        // Without a query given, the search text as typed now is read.
        mViewModel.getMarketAppProjectList(query,page)

    }



    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)
        showContent()
    }

    override fun onReloadClick() {
        super.onReloadClick()
        getMarketAppProjectList(1)
    }


    private val mList = ArrayList<ProjectListBean>()
  var mPage = 1
  /**
   * Example: pages 1 and 2 loaded for "abc", then "xyz" typed without searching; pulling up still
   * asks for page 3 of "abc".
   */
  private var mLoadedPage = 1
  private var mQuery = ""
  private var mLoadedQuery = ""
    override fun initListener() {
        getMarketAppProjectList(1)

        mViewModel.response.observe(this) {  bead->
            if (bead != null) {
                showContent()
                mLoadedPage = mPage
                mLoadedQuery = mQuery
                // Only a page-1 response clears the list, so after a refresh or a button search
                // the old rows stay on screen until the new ones arrive.
                if (bead.page == 1) mList.clear()
                mList.addAll(bead.children)
                mAdapter.notifyDataSetChanged()
                // A null isLastPage counts as not last, so load-more stays enabled.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(bead.isLastPage != true)
                // This check runs after the rows are added, so an empty page 1 shows the empty
                // view.
                if(mList.size==0){
                    showEmptyNew()
                }
            }
        }

        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                // Both indicators are closed together because this one signal serves refresh and
                // load-more alike.
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }


        mViewBinding.searchOkBtn.clickWithTrigger {
            closeInputMethod(this)
            getMarketAppProjectList(1)
        }
        mViewBinding.searchET.setOnEditorActionListener { v, actionId, event ->
            LogUtil.e("initDate() called with: v = [$v], actionId = [$actionId], event = [$event]")
            // 判断是否是回车按键
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)){
                closeInputMethod(this)
                // Unlike the button path, this one clears the rows at once, before page 1 is
                // requested.
                mList.clear()
                mAdapter.notifyDataSetChanged()
                getMarketAppProjectList(1)
                true
            }else{
                false
            }
        }

        mAdapter.setOnItemClickListener{adapter, view, position ->
            LiveEventBus.get<Any>("getproject").post(mList[position])
            finish()
        }
    }
}
