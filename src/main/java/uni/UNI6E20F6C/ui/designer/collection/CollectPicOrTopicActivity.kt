/*
 * Shows a user's favorites as a two-column picture grid when type is 9 and as a vertical list
 * otherwise, loading them page by page through CollectionVM. start passes the parameters as intent
 * extras. initView builds the adapter and layout and requests page 1, and initListener applies
 * each favorites response. getAlbumList stores the requested page in mPage, each response copies
 * it into mLoadedPage, and loadMore asks for the page after that. A removed favorite leaves the
 * list when starStatusResponse or a STAR_STATUS status reports a matching worksFileId.
 */
package uni.UNI6E20F6C.ui.designer.collection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.dp2px
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.databinding.ActivityDesignerCollectionBinding
import uni.UNI6E20F6C.ui.designer.adapter.CollectPicAdapter
import uni.UNI6E20F6C.ui.designer.adapter.CollectTopicAdapter
import uni.UNI6E20F6C.ui.main.designer.DataListBean

class CollectPicOrTopicActivity :
    BaseLoadRefreshActivity<CollectionVM, ActivityDesignerCollectionBinding>() {
    /**
     * Read from the "isShow" extra that start writes; false when the extra is absent.
     */
    private val isSelf by lazy {
        intent.getBooleanExtra("isShow", false)
    }
    /**
     * "0" is used only when the extra is missing entirely; start always writes the key, so a
     * caller that omits accountId sends an empty string instead.
     */
    private val accountId by lazy {
        intent.getStringExtra("idKey") ?: "0"
    }
    /**
     * 9 gives the picture grid and the title for pictures, 11 gives the topic title; any other
     * value gets the topic adapter and the linear list with no title.
     */
    private val type by lazy { intent.getIntExtra("type", -1) }

    /**
     * Passed through unchanged as the content parameter of every favorites request.
     */
    private val noteType by lazy { intent.getIntExtra("content", -1) }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            accountId: String = "",
            type: Int = -1,
            noteType: Int = -1,
            isShow: Boolean = false
        ) {
            val bundle = Bundle()
            bundle.putString("idKey", accountId)
            bundle.putInt("type", type)
            bundle.putInt("content", noteType)
            bundle.putBoolean("isShow", isShow)
            val options = getDefaultOptions(context)
            val intent = Intent(context, CollectPicOrTopicActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK on Android.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    override val mViewBinding: ActivityDesignerCollectionBinding by lazy {
        ActivityDesignerCollectionBinding.inflate(layoutInflater)
    }
    private val mList = arrayListOf<DataListBean>()
    lateinit var mAdapter: CommonAdapter<DataListBean>

    /**
     * Sent unchanged with each favorites request.
     */
    var approvalStatus = -1

    override fun initView() {
        addBack()
        if (type == 9) {
            setTitle("图片")
        } else if (type == 11) {
            setTitle("话题")
        }
        setLoadSir(mViewBinding.recyclerView)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        if (type == 9) {
            // Only clicks reported as "favoriteIV" act. The item is read from the adapter at the
            // clicked position, and its worksFileId, the position and its url (empty when null) go
            // to setStarStatus with the fixed values 8 and 0.
            mAdapter = CollectPicAdapter(mutableListOf(), true) { position, clickId ->
                "click position===>$position".logE()
                if ("favoriteIV" == clickId) {
                    //执行删除收藏的动作
                    val item = mAdapter.data[position]
                    mViewModel.setStarStatus(
                        item.worksFileId,
                        8,
                        0,
                        position,
                        item.url.orEmpty()
                    )
                }
            }
            (mViewBinding.recyclerView.layoutParams as FrameLayout.LayoutParams).run {
                // Gives the picture grid 10dp of margin on each side; the topic list keeps the
                // layout's own margins.
                marginStart = DensityTools.dip2px(10)
                marginEnd = DensityTools.dip2px(10)
                mViewBinding.recyclerView.layoutParams = this
            }
        } else {
            mAdapter = CollectTopicAdapter(dataListBean = mutableListOf())
        }
        mViewBinding.recyclerView.run {
            if (type == 9) {
                layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            } else {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            adapter = mAdapter
            setHasFixedSize(true)
        }
        // Page 1 also clears any footer before the first request.
        getAlbumList(1)

    }

    override fun initListener() {
        mViewModel.run {
            // The pair carries the worksFileId first and the clicked position second. The item is
            // removed only if that position still exists and still holds the same id. For example,
            // if a refresh has put another item at position 3 since the click on position 3,
            // nothing is removed.
            starStatusResponse.observe(this@CollectPicOrTopicActivity) {
                it?.apply {
                    val position = second
                    "delete position===>$position".logE()
                    if (mAdapter.data.size == 0) {
                        return@observe
                    }
                    if (position < mAdapter.data.size) {
                        val item = mAdapter.data[position]
                        if (item.worksFileId == first) {
                            // Builds a new list without the item, keeping the others in order, so
                            // setList replaces the whole data set.
                            val mutableList = mAdapter.data.filter {
                                it != item
                            }.toMutableList()
                            mAdapter.setList(mutableList)
                            if (mAdapter.data.isEmpty()) {
                                showEmpty()
                            }
                        }
                    }
                }
            }
            responseUserFavorites.observe(this@CollectPicOrTopicActivity) {
                it?.apply {
                    showContent()
                    // Records which page this response belongs to, so the next loadMore continues
                    // from it.
                    mLoadedPage = mPage
                    // mPage is read when the response arrives, not when this delayed block runs,
                    // 500 ms later.
                    val page = mPage
                    mViewBinding.recyclerView.postDelayed({
                        if (page == 1) {
                            // Page 1 replaces the whole list, which makes a refresh drop old rows;
                            // later pages are appended.
                            mAdapter.setList(children)
                        } else {
                            mAdapter.addData(children)
                        }
                        if (mAdapter.data.isEmpty()) {
                            showEmpty()
                        }
                        // A null isLastPage counts as not last, so load more stays enabled and the
                        // footer is removed.
                        if (isLastPage == true) {
                            mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                            mAdapter.setFooterView(getFooterView())
                        } else {
                            mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                            mAdapter.removeAllFooterView()
                        }
                    }, 500)
                }
            }
        }
    }

    /**
     * Removing the footer on page 1 clears a "no more" footer left by an earlier last page.
     */
    private fun getAlbumList(page: Int) {
        if (page == 1) {
            mAdapter.removeAllFooterView()
        }
        mPage = page
        mViewModel.getUserFavoritesMore(accountId, page, type, noteType, approvalStatus)
    }

    /**
     * The page most recently requested; the favorites observer reads it when a response arrives.
     */
    private var mPage = 1

    /**
     * The last page whose response arrived.
     */
    private var mLoadedPage = 1

    override fun loadMore(refreshLayout: RefreshLayout) {
        // The page after the last loaded one is requested, e.g. 1 becomes 2.
        getAlbumList(mLoadedPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        getAlbumList(1)
    }

    override fun initDate() {

    }

    /**
     * Takes its text from FootNomoreView, with its own color, size and padding.
     */
    override fun getFooterView(): View =
        TextView(mActivity).apply {
            text = FootNomoreView(mActivity).text
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#9B9DA9"))
            textSize = 12f
            setPadding(0, dp2px(17), 0, dp2px(30))
        }

    /**
     * On STAR_STATUS, the first parameter is compared with each item's worksFileId, and the second
     * must be a Pair of two Ints. If the cast fails, the ClassCastException is caught and printed,
     * and nothing is removed. A status of 8 with a matching item removes that item, and showEmpty
     * runs if the list becomes empty.
     */
    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        statusData.logE("ABC-STATUS-ACTIVITY-${this::class.java.simpleName}")
        when (statusData.statusType) {
            StatusType.STAR_STATUS -> {
                val displayUrl = statusData.statusParams.first.toString()
                var item = mAdapter.data.firstOrNull {
                    it.worksFileId == displayUrl
                }
                try {
                    //点赞状态管理
                    val statusType =
                        (statusData.statusParams.second as Pair<Int, Int>)
                    val status = statusType.first
                    val isShow = statusType.second
                    item.toString().logE()
                    if (status == 8 && item != null) {
                        val indexOf = mAdapter.data.indexOf(item)
                        "ABC-STATUS-ACTIVITY-${this::class.java.simpleName}====>$indexOf".logE()
                        // -1 means the item is no longer in the adapter data, so there is nothing
                        // to remove.
                        if (indexOf == -1) {
                            return
                        }
                        // The item was found by this same id, so this check holds whenever it is
                        // reached.
                        if (item.worksFileId == displayUrl) {
                            val mutableList = mAdapter.data.filter {
                                it != item
                            }.toMutableList()
                            mAdapter.setList(mutableList)
                            if (mAdapter.data.isEmpty()) {
                                showEmpty()
                            }
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
            }
        }
    }
}
