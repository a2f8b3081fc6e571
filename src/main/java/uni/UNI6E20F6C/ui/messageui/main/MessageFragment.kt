package uni.UNI6E20F6C.ui.messageui.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.databinding.FragmentMessageBinding
import uni.UNI6E20F6C.databinding.ItemDashboardMessageNewBinding
import uni.UNI6E20F6C.ui.main.dashboard.waitDoList.WaitToDoBean
import uni.UNI6E20F6C.ui.main.operator
import uni.UNI6E20F6C.ui.messageui.comment.CommentListActivity
import uni.UNI6E20F6C.ui.messageui.follow.FollowListActivity
import uni.UNI6E20F6C.ui.messageui.praise.PraiseListActivity

class MessageFragment:
    BaseFragment<MessageFragmentViewModel, FragmentMessageBinding>() {

    override val mViewBinding: FragmentMessageBinding by lazy { FragmentMessageBinding.inflate(layoutInflater) }
    private val mAdapter by lazy {
        object :
            BaseBindingQuickAdapter<WaitToDoBean, ItemDashboardMessageNewBinding>(ItemDashboardMessageNewBinding::inflate) {
            override fun viewBindingConvert(
                holder: BaseBindingHolder,
                binding: ItemDashboardMessageNewBinding,
                item: WaitToDoBean
            ) {
                binding.goTv.text = item.stateName
                binding.nameTv.text = item.title
                binding.messageTv.setGone(item.textListAdd.isNullOrEmpty())
                binding.messageTv.text = item.textListAdd
                binding.dateTv.text = item.timeShow
                // The unread dot shows for any isRead value other than 1.
                binding.messagePointView.setGone(item.isRead == 1)
                binding.goTv.setVisible(item.isTodo)
                binding.arrIV.setVisible(!item.isTodo)
            }
        }
    }
    var page:Int = 1 ;var allItem:Int = 1;var isOnRefresh = true
    override fun initView() {


        mViewBinding.recyclerView.run {
            setRoundCorner(12)
            if(mAdapter != null)
            {
                layoutManager = LinearLayoutManager(this.context,LinearLayoutManager.VERTICAL,false)
                adapter = mAdapter
                setHasFixedSize(true)
            }
        }
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // The spinner stops at once and the list is emptied. It refills when the page-1
            // response arrives.
            mViewBinding.smartRefreshLayout.finishRefresh()
            mAdapter.setList(arrayListOf())
            getToDoList()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            getToDoList(page + 1)
        }

    }

    override fun initDate() {
        mViewModel.responseCreative.observe(this) {
            it?.let {
                // A zero count uses INVISIBLE rather than GONE, so the badge keeps its layout
                // space.
                if (it.commentMessageCount > 0) {
                    mViewBinding.commentTV.visibility = View.VISIBLE
                    mViewBinding.commentTV.text = "${it.commentMessageCount}"
                } else {
                    mViewBinding.commentTV.visibility = View.INVISIBLE
                }
                if (it.followSubscribeMessageCount > 0 ) {
                    mViewBinding.followTV.visibility = View.VISIBLE
                    mViewBinding.followTV.text = "${it.followSubscribeMessageCount}"
                } else {
                    mViewBinding.followTV.visibility = View.INVISIBLE
                }

                if (it.praiseAndSubscribeMessageCount > 0) {
                    mViewBinding.praiseTV.visibility = View.VISIBLE
                    mViewBinding.praiseTV.text = "${it.praiseAndSubscribeMessageCount}"
                } else {
                    mViewBinding.praiseTV.visibility = View.INVISIBLE
                }
            }
        }
        LiveEventBus.get("REFRESH_MESSAGE", String::class.java).observe(this) {
            mViewModel.getUserMessageCountForApp()
            getToDoList()
        }
        LiveEventBus.get("REFRESH_WAITTODO", String::class.java).observe(this) {
            // Only the payloads "111" and "0" trigger a reload. Other values are ignored.
            if (it.equals("111")||it.equals("0")) {
                getToDoList()
            }
        }
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            it?.let {
                isOnRefresh = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getUserMessageCountForApp()
        getToDoList()
        ImmersionBar.with(this).reset().statusBarDarkFont(true, 0.2f).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).navigationBarColor(android.R.color.transparent).init()
        // When login_succeed last posted false, the three counters stay hidden even after counts
        // load.
        if (!isOnRefresh) {
            MyUtils.setViewINVisible(
                mViewBinding.commentTV,
                mViewBinding.followTV,
                mViewBinding.praiseTV,
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onResume, so the status bar style is reapplied
        // here.
        if (!hidden) {
            ImmersionBar.with(this).reset().statusBarDarkFont(true, 0.2f).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).navigationBarColor(android.R.color.transparent).init()
        }

    }

    override fun initListener() {
        mViewBinding.commentIV.clickWithTrigger {
            CommentListActivity.start(mContext)
        }
        mViewBinding.praiseIV.clickWithTrigger {
            PraiseListActivity.start(mContext)
        }
        mViewBinding.followIV.clickWithTrigger {
            FollowListActivity.start(mContext)
        }
        // This observer also empties the list before reloading.
        LiveEventBus.get("REFRESH_WAITTODO", String::class.java).observe(this) {
            if (it.equals("111")||it.equals("0")) {
                mAdapter.setList(arrayListOf())
                getToDoList()
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            operator(mAdapter.data[position].fromCode,mAdapter.data[position].contractType,mAdapter.data[position].sn,mAdapter.data[position].title,mAdapter.data[position].url,mAdapter.data[position].isShowBtn,body = "contractWaitTodo", false, taskId = mAdapter.data[position].taskid, messageId = mAdapter.data[position].messageId
            )
            // Marks the row read locally so its dot disappears without waiting for a reload.
            mAdapter.data[position].isRead = 1
            mAdapter.setList(mAdapter.data)
        }
        mViewModel.readMsgResponse.observe(this) {
        }
        //刷新
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                // Ends both the refresh and the load-more spinners, since either may have started
                // the request.
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }

        mViewModel.listResponse.observe(this, {
            it?.let {
                showContent()
                // Passes the unread total on to the home unread badge.
                LiveEventBus.get<Int>("home_unread_num").post(it.unReadTotal)
                // Page 1 replaces the whole list, while later pages are appended, so a
                // pull-to-refresh never keeps stale rows.
                page = it.page
                if (it.page == 1) {
                    mAdapter.setList(dealData(it.children))
                }else{
                    mAdapter.addData(dealData(it.children))
                }
                // Load-more stays off once the server reports the last page.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(!it.isLastPage)
                // Checked after the merge, so the empty state shows only when no rows remain at
                // all.
                if (mAdapter.data.size == 0) {
                    showEmpty()
                }
            }
        })
    }

    /**
     * Builds textListAdd from textList as "key:value" lines joined by "\n", with no trailing
     * newline; e.g. entries a=1, b=2 give "a:1\nb:2". Items that already have textListAdd are left
     * as they are. The list is changed in place and the same list is returned.
     */
    private fun dealData(it: MutableList<WaitToDoBean>):MutableList<WaitToDoBean> {
        it.forEach {
            if (it.textList.isNotEmpty() && it.textListAdd.isNullOrEmpty()) {
                val sb = StringBuilder()
                it.textList.forEach {
                    sb.append(it.key).append(":").append(it.value).append("\n")
                }
                it.textListAdd = if (sb.isNotEmpty()) sb.substring(0,sb.length - 1) else ""
            }
        }
        return it
    }

    fun getToDoList(page:Int = 1) {
        // The page is stored when its response arrives, so the next load-more asks for page + 1.
        mViewModel.getToDoList(page)
    }
}
