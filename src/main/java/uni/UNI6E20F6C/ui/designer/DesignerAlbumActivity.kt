/*
 * Shows a designer's photo album as a vertical list of year groups, each holding a three-column
 * photo grid. getAlbumList asks the DesignerAlbumModel for one page for an account id. Results
 * come back through the responseDynamic observer set up in initListener. That observer replaces
 * mList on page 1 and merges later pages into it. Each year row builds its own inner grid adapter
 * when bound, and tapping a photo opens a large-image viewer over that year's photos. Refresh and
 * load-more from the SmartRefreshLayout both lead back to getAlbumList.
 */
package uni.UNI6E20F6C.ui.designer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadImage
import com.pellefen.core.widget.FootNomoreView

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesignerAlbumBinding
import uni.UNI6E20F6C.ui.designer.fragment.DesignerAlbumModel
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration
import uni.UNI6E20F6C.widget.xpop.XPopupUtil

/**
 * 设计师相册
 */
class DesignerAlbumActivity : BaseLoadRefreshActivity<DesignerAlbumModel, ActivityDesignerAlbumBinding>() {

    override val mViewBinding: ActivityDesignerAlbumBinding by lazy { ActivityDesignerAlbumBinding.inflate(layoutInflater) }

    /**
     * When the extra is missing this falls back to "0". start always puts the extra, so calling it
     * without an id sends an empty string instead.
     */
    private val accountId by lazy { intent.getStringExtra("idKey") ?: "0" }

    lateinit var mAdapter: CommonAdapter<ApprovedImgAllVo>
    /**
     * Every year group the screen has received so far. Later pages are merged into these entries,
     * so the same objects are handed back to the adapter through setList.
     */
    private val mList = ArrayList<ApprovedImgAllVo>()

    /**
     * Set from each response's page rather than on request, so it only moves forward when data
     * arrives.
     */
    private var mPage = 1

    override fun initView() {
        setLoadSir(mViewBinding.recyclerView)

        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        mAdapter = object : CommonAdapter<ApprovedImgAllVo>(R.layout.item_album_first, mutableListOf()) {
            override fun convert(holder: BaseViewHolder, bean: ApprovedImgAllVo, position: Int) {
                val yearTV = holder.getView<TextView>(R.id.yearTV)

                val params: ConstraintLayout.LayoutParams = yearTV.layoutParams as ConstraintLayout.LayoutParams
                // The first year header gets a 10dp top margin and every later one gets 19dp.
                params.setMargins(0, DensityTools.dip2px(if (position == 0) 10 else 19), 0, 0)
                yearTV.layoutParams = params
                yearTV.text = bean.year

                "bean.url.size======>${bean.url.size}".logE()

                // A new adapter is built on every bind over bean.url, the same list that load-more
                // appends to. A rebind therefore shows any photos merged into this year.
                val innerAdapter = object : CommonAdapter<ApprovedImgVo>(R.layout.item_album_second, bean.url) {
                    override fun convert(holder: BaseViewHolder, innerBean: ApprovedImgVo, position: Int) {
                        holder.getView<ImageView>(R.id.photoIV).loadImage(context, innerBean.url, errorImg = com.pellefen.core.R.mipmap.error_486x714)
                        holder.getView<ImageView>(R.id.photoIV).clickWithTrigger {
                            // Collects every photo url of this year group, so the viewer opens at
                            // the tapped inner position within that year.
                            val mList = ArrayList<String>()
                            bean.url.forEach {
                                mList.add(it.url)
                            }
                            MyUtils.showBigImage(mActivity, position, mList,
                                {}, { _mActivity, _, _position, url ->
                                    XPopupUtil.showSaveImagePopup(_mActivity, url)
                                })
                        }
                    }
                }

                holder.getView<RecyclerView>(R.id.recyclerView).apply {
                    val itemDecorationCount = itemDecorationCount
                    if (itemDecorationCount > 0) {
                        for (i in 0 until itemDecorationCount) {
                            removeItemDecorationAt(i)
                        }
                    }

                    layoutManager = GridLayoutManager(mActivity, 3)
                    addItemDecoration(GridSpaceItemDecoration(3, dp2px(1), dp2px(1)))
                    adapter = innerAdapter
                }
            }
        }

        mViewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        getAlbumList(1)
    }

    override fun initDate() {
        setTitle("相册")
    }

    override fun initListener() {
        mViewModel.responseDynamic.observe(this) {
            it?.let {
                showContent()
                // Trusts the page number echoed by the response, so loadMore asks for the page
                // after the one that actually arrived.
                mPage = it.page

                if (it.page == 1) {
                    mList.clear()
                    mList.addAll(it.children)
                    mAdapter.setList(mList)
                    // A refresh starts without a footer. The "no more" footer is added again below
                    // only if this page is also the last.
                    mAdapter.removeAllFooterView()
                } else {
                    if (it.children.isNotEmpty()) {
                        if (it.children.size == 1) {
                            // A page can continue the year the previous page ended on. For
                            // example, if mList ends with 2022 holding 6 photos and the page
                            // brings 2022 with 3, the last group grows to 9 photos and no second
                            // 2022 header appears.
                            if (it.children[0].year == mList.last().year) {
                                mList.last().url.addAll(it.children[0].url)
                            } else {
                                mList.addAll(it.children)
                            }
                        } else {
                            // With several groups, only the first can share a year with the
                            // current tail. For [2022(3), 2021(4)] after a 2022 tail, the 3 photos
                            // join that tail and 2021 is appended as a new group.
                            if (it.children[0].year == mList.last().year) {
                                mList.last().url.addAll(it.children[0].url)
                                for (i in it.children.indices) {
                                    if (i != 0)
                                        mList.add(it.children[i])
                                }
                            } else {
                                mList.addAll(it.children)
                            }
                        }
                    }
                    mAdapter.setList(mList)
                }

                // A null isLastPage counts as "more to load", so load-more stays on unless the
                // server marks the last page.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)

                if (mAdapter.data.size == 0)
                    showEmpty()

                // The footer is skipped for an empty album, because that case already shows the
                // empty state.
                if (it.isLastPage == true && !mAdapter.data.isNullOrEmpty()) {
                    mAdapter.addFooterView(FootNomoreView(mActivity))
                }
            }
        }
    }

    /**
     * 获取相册列表
     * @param page Int
     */
    private fun getAlbumList(page: Int) {
        if (page == 1) {
            // Drops any "no more" footer left from an earlier last page before the list is
            // reloaded from the start.
            mAdapter.removeAllFooterView()
        }

        mViewModel.getDesignerPhotoAlbumList(accountId, page)
    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        // mPage is the last page that arrived, so a page that failed is asked for again.
        getAlbumList(mPage + 1)
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        getAlbumList(1)
    }

    companion object {

        /**
         * 启动
         * @param context Context
         */
        @JvmStatic
        fun start(context: Context, id: String = "") {
            val bundle = Bundle()
            bundle.run {
                putString("idKey", id)
            }
            val options = getDefaultOptions(context)
            val intent = Intent(context, DesignerAlbumActivity::class.java)
            if (context !is Activity) {
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, such as when it is called from an application or service
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }

    }

}
