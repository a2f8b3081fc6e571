/*
 * Shows one paged, vertical list of favorites for an account, opened through start, which packs
 * the account id, list type, content type and a flag into intent extras. initView sets the title
 * and builds an adapter whose row binding and click target depend on the type extra, then requests
 * page 1. Results come back through the view model's responseUserFavorites LiveData, which
 * initListener observes. mPage and mLoadedPage are shared between the request side and that
 * observer, and they decide whether a response replaces or extends the list.
 */
package uni.UNI6E20F6C.ui.designer.collection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesignerCollectionBinding
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailActivity
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.ui.works.WorkDetailActivity

class CollectCasesActivity :
    BaseLoadRefreshActivity<CollectionVM, ActivityDesignerCollectionBinding>() {

    lateinit var mAdapter: CommonAdapter<DataListBean>
    /**
     * Each extra is read once on first access, and the keys must match those written in start. A
     * missing value falls back to false, "0" or -1.
     */
    private val isSelf by lazy { intent.getBooleanExtra("isShow", false) }
    private val accountId by lazy { intent.getStringExtra("idKey") ?: "0" }
    private val type by lazy { intent.getIntExtra("type", -1) }
    private val noteType by lazy { intent.getIntExtra("content", -1) }
    override val mViewBinding by lazy { ActivityDesignerCollectionBinding.inflate(layoutInflater) }
    private val mList = arrayListOf<DataListBean>()
    /**
     * Sent unchanged as the approval filter in every page request.
     */
    var approvalStatus: Int = -1


    companion object {
        @JvmStatic
        fun start(
            context: Context,
            idKey: String = "",
            type: Int = -1,
            content: Int = -1,
            isShow: Boolean = false,
        ) {
            // start always writes all four extras, so an id left at its default arrives as an
            // empty string, not as the "0" fallback.
            val args = Bundle().apply {
                putString("idKey", idKey)
                putInt("type", type)
                putInt("content", content)
                putBoolean("isShow", isShow)
            }
            val option = getDefaultOptions(context)
            val intent = Intent(context, CollectCasesActivity::class.java)
            // Starting an activity from a non-Activity context needs a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(args)
            ActivityCompat.startActivity(context, intent, option)
        }
    }


    override fun initView() {
        addBack()
        // Any type other than 1 or 10 leaves the title unset.
        when (type) {
            1 -> {
                setTitle("案例")
            }
            10 -> {
                setTitle("灵感集")
            }
        }
        mViewBinding.apply {
            val refreshView = recyclerView
            setLoadSir(refreshView)
            smartRefreshLayout.setOnRefreshLoadMoreListener(this@CollectCasesActivity)
            mAdapter =
                object : CommonAdapter<DataListBean>(R.layout.item_designer_collect_works, arrayListOf()) {
                    override fun convert(holder: BaseViewHolder, bean: DataListBean, position: Int) {
                        // Type 10 rows show url and open InspirationDetailActivity with worksId.
                        // Type 1 rows show atlas and open WorkDetailActivity with id. Any other
                        // type binds nothing.
                        when (type) {
                            10 -> {
                                holder.getView<View>(R.id.itemCSL).setRoundCorner(8)
                                holder.setText(
                                    R.id.nameTV,
                                    bean.title
                                )
                                holder.getView<ImageView>(R.id.imgIV)
                                    .loadRoundCornerImage(
                                        context,
                                        bean.url,
                                        centerCrop = true
                                    )

                                holder.getView<View>(R.id.itemCSL).clickWithTrigger {
                                    InspirationDetailActivity.start(
                                        context,
                                        bean.worksId
                                    )
                                }
                            }
                            1 -> { //案例
                                holder.getView<View>(R.id.itemCSL).setRoundCorner(8)
                                holder.setText(
                                    R.id.nameTV, bean.title
                                )
                                holder.getView<ImageView>(R.id.imgIV)
                                    .loadRoundCornerImage(
                                        context,
                                        bean.atlas,
                                        centerCrop = true
                                    )
                                holder.getView<View>(R.id.itemCSL).clickWithTrigger {
                                    WorkDetailActivity.start(
                                        context,
                                        bean.id
                                    )
                                }
                            }
                        }
                    }

                }


            mAdapter.apply {
                val linearLayoutManager = LinearLayoutManager(
                    refreshView.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                refreshView.layoutManager = linearLayoutManager
                refreshView.adapter = this
                refreshView.setHasFixedSize(true)
            }
        }
        // The argument is a page number, and page 1 also clears the footer.
        getAlbumList(1)
    }

    override fun initDate() {
    }

    override fun initListener() {
        // A null response is ignored, so the view stays in whatever load state it had.
        mViewModel.responseUserFavorites.observe(this) {
            if (it != null) {
                showContent()
                // Only a page that actually arrived counts, so loadMore retries a page whose
                // request produced no data.
                mLoadedPage = mPage
                // Page 1 replaces the list and later pages are appended; for example, once page 2
                // lands, the next loadMore asks for page 3.
                if (mPage == 1) {
                    mAdapter.setList(it.children)
                } else {
                    mAdapter.addData(it.children)
                }
                // This checks the whole adapter, so an empty later page does not switch to the
                // empty view.
                if (mAdapter.data.isEmpty()) {
                    showEmpty()
                }
                // A null isLastPage counts as more pages remaining.
                if (it.isLastPage == true) {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                    mAdapter.setFooterView(getFooterView())
                } else {
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                    mAdapter.removeAllFooterView()
                }
            }
        }

    }


    private var mPage = 1
    private var mLoadedPage = 1

    /**
     * The parameter is the page number and shadows the list-type property, which is why the
     * request passes this.type.
     */
    private fun getAlbumList(type: Int) {
        // The footer is cleared only when the list restarts from the first page.
        if (type == 1) {
            mAdapter.removeAllFooterView()
        }
        // Every request goes through here, so mPage always matches the page just asked for.
        // loadMore passes the page after the last one that loaded.
        mPage = type
        mViewModel.getUserFavoritesMore(accountId, mPage, this.type, noteType, approvalStatus)

    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        getAlbumList(mLoadedPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        // mLoadedPage keeps its old value until the page-1 response arrives and resets it.
        mPage = 1
        getAlbumList(mPage)
    }

    override fun getFooterView(): View {
        return TextView(mActivity).apply {
            // The text is taken from a FootNomoreView instance, so it matches that widget's
            // wording.
            text = FootNomoreView(mActivity).text
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#9B9DA9"))
            setTextSize(12f)
            setPadding(0, dp2px(17), 0, dp2px(30))
        }
    }


}
