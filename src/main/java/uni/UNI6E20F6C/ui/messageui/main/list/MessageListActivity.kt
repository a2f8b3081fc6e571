/*
 * Shows a paged list of message content for one message type, with the type and title passed in as
 * intent extras by start. initDate builds the adapter and list, registers this screen for
 * pull-to-refresh and load-more, requests page 1 and sends a read-status update for the type. Each
 * request stores its page number in mPage. When the view model publishes a response, the observer
 * copies that number into mLoadedPage, replaces the list for page 1 or appends otherwise, and
 * switches load-more and the footer by the last-page flag. The lateinit adapter has to be assigned
 * before getSearchContent or initListener touch it.
 */
package uni.UNI6E20F6C.ui.messageui.main.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityErrorlistBinding
import uni.UNI6E20F6C.ui.messageui.main.MessageContentListBean
import java.util.ArrayList

class MessageListActivity : BaseLoadRefreshActivity<MessageListVM, ActivityErrorlistBinding>() {

  private lateinit var mAdapter: CommonAdapter<MessageContentListBean>
  /**
   * A missing extra reads as null, and toString turns it into the text "null" instead of failing.
   */
  private val messageType: String by lazy { intent.getStringExtra("messageType").toString() }
  private val pageTitle: String by lazy { intent.getStringExtra("title").toString() }
  override val mViewBinding: ActivityErrorlistBinding by lazy {
    ActivityErrorlistBinding.inflate(layoutInflater)
  }
  /**
   * Empty starting list for the adapter; later responses replace or extend the adapter's data
   * through setList and addData.
   */
  private var mList:List<MessageContentListBean> = ArrayList()
  /**
   * mPage is the page last requested and mLoadedPage the page last answered. Example: after page 2
   * arrives both are 2, load-more requests 3, and only the response for page 3 moves mLoadedPage
   * to 3.
   */
  private var mPage = 1
  private var mLoadedPage = 1

  override fun initView() {
    initLoadSir()
  }

  override fun initDate() {
    setTitle(pageTitle)
    mAdapter = object : CommonAdapter<MessageContentListBean>(
      R.layout.item_message, mList,true
    ) {
      override fun convert(holder: BaseViewHolder, item: MessageContentListBean, position: Int) {
        holder.setText(R.id.timeTV, item.dateStr)
          .setText(R.id.bodyTV, item.messageDescribe)
          .setText(R.id.titleTV, item.content)
          .setGone(R.id.bodyTV,
            item.messageDescribe.isNullOrEmpty())
          .setVisible(R.id.playIcon,item.articleType == "1")
          .getView<ImageView>(R.id.imgIV)
          .loadImage(mActivity,item.cover)
        holder.getView<View>(R.id.allRL).setRoundCorner(1)
      }
    }

    mViewBinding.bodyRV.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = mAdapter
      setHasFixedSize(true)
    }

    mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    getSearchContent(1)
    mViewModel.modifyReadStatus("-1",messageType)
  }

  override fun initListener() {
    mViewModel.responseDynamic.observe(this) {
      "responseDynamic==>$it".logE()
      // The last page disables load-more and adds the footer, and any other page re-enables
      // load-more and removes the footer.
      if (it.isLastPage == true) {
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mAdapter.setFooterView(getFooterView())
      } else {
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
        mAdapter.removeAllFooterView()
      }
      mAdapter.setEmptyView(R.layout.view_empty_item_layout)
      // A response is taken to belong to the most recent request, so that request's page is
      // recorded as loaded.
      mLoadedPage = mPage
      // Page 1 replaces the list, so a refresh drops any earlier pages, while later pages append.
      if (mPage == 1) {
        mAdapter.setList(it.children)
      } else {
        mAdapter.addData(it.children)
      }

    }
    mAdapter.registerItemClick {
      AppConst.messageJump(mActivity, it)
    }
  }


  private fun initLoadSir() {
    setLoadSir(mViewBinding.smartRefreshLayout)
    showContent()
  }

  override fun loadMore(refreshLayout: RefreshLayout) {
    // Asks for the page after the last loaded one, so the response handler sees a page above 1 and
    // appends.
    getSearchContent(mLoadedPage + 1)
  }

  override fun refresh(refreshLayout: RefreshLayout) {
    mPage = 1
    getSearchContent(1)
  }

  private fun getSearchContent(page: Int) {
    // A fresh first page clears the end-of-list footer before the request, and the response adds
    // it back if page 1 is also the last.
    if (page == 1) mAdapter.removeAllFooterView()
    mPage = page
    mViewModel.getUserMessageContentList(page,messageType)
  }

  companion object {
    @JvmStatic
    fun start(context: Context,
      messageType: String,
      title: String) {
      // These keys must match the ones read by the lazy messageType and pageTitle properties.
      val bundle = bundleOf("messageType" to messageType,
        "title" to title)
      val options = getDefaultOptions(context)
      val intent = Intent(context, MessageListActivity::class.java)
      // Starting from a non-Activity context requires a new task
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      intent.putExtras(bundle)
      ActivityCompat.startActivity(context, intent, options)
    }
  }

}
