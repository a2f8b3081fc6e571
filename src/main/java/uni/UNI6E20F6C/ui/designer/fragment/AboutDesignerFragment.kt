/*
 * Shows a designer's profile section with three blocks: a photo-album preview, a horizontal strip
 * of works and a horizontal strip of notes, plus a button to create an article. The account id and
 * a type string arrive through the fragment arguments that newInstance writes. Loading starts when
 * the "is_designer_self" event arrives on LiveEventBus: the handler records whether the viewer is
 * the designer, then asks the view model for all data. The view model's LiveData results for
 * detail, work list, article list and the empty flag are drawn by observers registered in
 * initListener. Later resumes only re-request the album, and only a visitor's view switches to the
 * empty page from responseEmpty.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentAboutDesignerLayoutBinding
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.designer.ArticleMobileVo
import uni.UNI6E20F6C.ui.designer.DesignerAlbumActivity
import uni.UNI6E20F6C.ui.designer.article.MyArticleListActivity
import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity
import uni.UNI6E20F6C.ui.works.MyWorkListActivity
import uni.UNI6E20F6C.ui.works.MyWorkListBean
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.stringText
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner

/**
 * 关于设计师界面
 */
class AboutDesignerFragment : BaseFragment<DesignerHomeVM, FragmentAboutDesignerLayoutBinding>() {
    /**
     * Read once, on first access, from the "type" argument; it falls back to an empty string when
     * there are no arguments or the key is absent.
     */
    private val mType: String by lazy { arguments?.getString("type") ?: "" }
    /**
     * Every request and every navigation in this fragment uses this account; the key "idKey" must
     * match the one written in newInstance, otherwise this stays an empty string.
     */
    private val accountId: String by lazy { arguments?.getString("idKey") ?: "" }
    /**
     * Set only by the "is_designer_self" event and false until then; it picks the album layout in
     * the detail observer and stops responseEmpty from switching pages when true.
     */
    private var isDesignerSelf = false

    /**
     * Inflated lazily with the fragment's layoutInflater on first access, so it must not be
     * touched before the inflater is available; the same binding instance is reused on every later
     * access.
     */
    override val mViewBinding: FragmentAboutDesignerLayoutBinding by lazy {
        FragmentAboutDesignerLayoutBinding.inflate(layoutInflater)
    }


    /**
     * Wraps containerLoadsir in the load-state service and customises the empty page: whenever the
     * EmptyNewCallback view is shown, its tvContent view gets 40dp top and 50dp bottom margins.
     */
    private fun initLoadSir() {
        setLoadSir(mViewBinding.containerLoadsir)
        mLoadService?.setCallBack(EmptyNewCallback::class.java) { context, view ->
            view.findViewById<View>(R.id.tvContent).apply {
                // The cast holds only while tvContent sits inside a LinearLayout in the callback
                // layout; any other parent type throws ClassCastException here.
                val params = layoutParams as LinearLayout.LayoutParams
                params.setMargins(
                    0,
                    DensityTools.dip2px(40),
                    0,
                    DensityTools.dip2px(50)
                )
                // Reassigning layoutParams makes the view request a new layout, so the changed
                // margins take effect.
                layoutParams = params
            }
        }
        // Ends on the content page, so the real layout stays visible until responseEmpty says
        // otherwise.
        showContent()
    }


    /**
     * Overrides the base empty handling with the custom EmptyNewCallback page; it does nothing
     * when no load service was set up.
     */
    override fun showEmpty() {
        mLoadService?.run {
            // The switch is posted to the handler, so it runs on a later turn of that handler's
            // message queue and not inside the current observer call.
            mHandler.post {
                showCallback(EmptyNewCallback::class.java)
            }
        }
    }


    override fun initDate() {}

    /**
     * Wires the click targets and sets up the load-state page; it does not fetch data, which waits
     * for the is_designer_self event.
     */
    override fun initView() {
        // Both album containers open the same album screen for accountId; item1CSL holds the
        // single cover image and item6CSL the six-image grid, and the detail observer decides
        // which of them is visible.
        mViewBinding.item1CSL.clickWithTrigger {
            DesignerAlbumActivity.start(requireActivity(), accountId)
        }
        mViewBinding.item6CSL.clickWithTrigger {
            DesignerAlbumActivity.start(requireActivity(), accountId)
        }
        // Runs before any data arrives, so the content page is showing from the start.
        initLoadSir()
        //创建文章
        mViewBinding.createArticleTV.clickWithTrigger {
            // The bundle from getDefaultOptions is passed to ActivityCompat.startActivity as the
            // activity start options.
            val bundle = getDefaultOptions(requireContext())
            val context = requireContext()
            val intent = Intent(context, UpArticleActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity; with an Activity context the new screen joins the current
            // task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
    }

    /**
     * The first onResume is skipped because the initial load is left to the is_designer_self
     * event; every later resume, such as returning from another screen, re-requests the album for
     * accountId.
     */
    var isFirst = true
    override fun onResume() {
        super.onResume()
        if (isFirst){
            isFirst = false
        }else{
            mViewModel.getDesignerPhotoAlbum(accountId)
        }
    }
    /**
     * Every observer uses this fragment as its lifecycle owner, so updates arrive only while the
     * fragment is at least started and stop when it is destroyed.
     */
    override fun initListener() {
        LiveEventBus.get("is_designer_self", Boolean::class.java)
            .observe(this) {
                // A null payload counts as false.
                isDesignerSelf = it == true
                // The flag is set before getAllData, so the detail and empty observers read the
                // right mode when the results come back.
                mViewModel.getAllData(accountId)
            }

        // Draws the album block from the designer detail. The designer's own view uses the
        // six-slot grid chosen by nested size checks; a visitor's view picks the grid or one cover
        // image from pictureNumber. A null detail leaves the views unchanged.
        mViewModel.responseDetail.observe(this) {
            it?.let {
                //发布照片数量
                val pictureNumber = StringConvertUtil.parseLong(it.pictureNumber)
                // The header shows the parsed count, which can differ from the number of urls
                // placed in the slots below.
                mViewBinding.albumNumTV.text = "发布了${pictureNumber}张照片"
                // Own view: item6CSL is the only container used, and the empty card replaces it
                // when there are no photos.
                if (isDesignerSelf) {
                    mViewBinding.item6CSL.setRoundCorner(8)
                    //是当前设计师
                    mViewBinding.item6CSL.isVisible = true
                    if (pictureNumber > 0) {
                        mViewBinding.albumTV.isVisible = true
                        mViewBinding.albumNumTV.isVisible = true
                        // A positive count with an empty url list is handled like no photos: the
                        // album header hides and albumEmptyCSL shows.
                        if (it.url.isNotEmpty()) {
                            //设计师作品
                            mViewBinding.albumEmptyCSL.isVisible = false
                            // The nested checks pick a branch by url.size and fill as many slots
                            // as there are urls, at most six; each slot past the end of the list
                            // gets "". Example: 3 urls pass size>2 but fail size>3, so img0..img2
                            // take url[0..2] and img3..img5 get "". With 7 or more urls only the
                            // first six are used.
                            if (it.url.size > 1) {
                                if (it.url.size > 2) {
                                    if (it.url.size > 3) {
                                        if (it.url.size > 4) {
                                            if (it.url.size > 5) {
                                                // More than five urls: all six slots take url[0] to
                                                // url[5].
                                                mViewBinding.img0.loadImage(
                                                    requireContext(),
                                                    it.url[0].url,
                                                    placeholder = R.mipmap.error_designer_album
                                                )
                                                mViewBinding.img1.loadImage(
                                                    requireContext(),
                                                    it.url[1].url,
                                                    placeholder = R.mipmap.error_designer_album
                                                )
                                                mViewBinding.img2.loadImage(
                                                    requireContext(),
                                                    it.url[2].url,
                                                    placeholder = R.mipmap.error_designer_album
                                                )
                                                mViewBinding.img3.loadImage(
                                                    requireContext(),
                                                    it.url[3].url,
                                                    placeholder = R.mipmap.error_designer_album
                                                )
                                                mViewBinding.img4.loadImage(
                                                    requireContext(),
                                                    it.url[4].url,
                                                    placeholder = R.mipmap.error_designer_album
                                                )
                                                mViewBinding.img5.loadImage(
                                                    requireContext(),
                                                    it.url[5].url,
                                                    placeholder = R.mipmap.error_designer_album
                                                )
                                            } else {
                                                // Exactly five urls: img5 has no url and receives
                                                // "".
                                                mViewBinding.img0.loadImage(
                                                    requireContext(),
                                                    it.url[0].url,
                                                    placeholder = R.mipmap.error_designer_album
                                                )
                                                mViewBinding.img1.loadImage(
                                                    requireContext(),
                                                    it.url[1].url,
                                                    placeholder = R.mipmap.error_designer_album
                                                )
                                                mViewBinding.img2.loadImage(
                                                    requireContext(),
                                                    it.url[2].url,
                                                    placeholder = R.mipmap.error_designer_album
                                                )
                                                mViewBinding.img3.loadImage(
                                                    requireContext(),
                                                    it.url[3].url,
                                                    placeholder = R.mipmap.error_designer_album
                                                )
                                                mViewBinding.img4.loadImage(
                                                    requireContext(),
                                                    it.url[4].url,
                                                    placeholder = R.mipmap.error_designer_album
                                                )
                                                mViewBinding.img5.loadImage(
                                                    requireContext(),
                                                    "",
                                                    placeholder = R.mipmap.error_designer_album
                                                )
                                            }
                                        } else {
                                            // Exactly four urls: img4 and img5 receive "".
                                            mViewBinding.img0.loadImage(
                                                requireContext(),
                                                it.url[0].url,
                                                placeholder = R.mipmap.error_designer_album
                                            )
                                            mViewBinding.img1.loadImage(
                                                requireContext(),
                                                it.url[1].url,
                                                placeholder = R.mipmap.error_designer_album
                                            )
                                            mViewBinding.img2.loadImage(
                                                requireContext(),
                                                it.url[2].url,
                                                placeholder = R.mipmap.error_designer_album
                                            )
                                            mViewBinding.img3.loadImage(
                                                requireContext(),
                                                it.url[3].url,
                                                placeholder = R.mipmap.error_designer_album
                                            )
                                            mViewBinding.img4.loadImage(
                                                requireContext(),
                                                "",
                                                placeholder = R.mipmap.error_designer_album
                                            )
                                            mViewBinding.img5.loadImage(
                                                requireContext(),
                                                "",
                                                placeholder = R.mipmap.error_designer_album
                                            )
                                        }
                                    } else {
                                        // Exactly three urls: img3 to img5 receive "".
                                        mViewBinding.img0.loadImage(
                                            requireContext(),
                                            it.url[0].url,
                                            placeholder = R.mipmap.error_designer_album
                                        )
                                        mViewBinding.img1.loadImage(
                                            requireContext(),
                                            it.url[1].url,
                                            placeholder = R.mipmap.error_designer_album
                                        )
                                        mViewBinding.img2.loadImage(
                                            requireContext(),
                                            it.url[2].url,
                                            placeholder = R.mipmap.error_designer_album
                                        )
                                        mViewBinding.img3.loadImage(
                                            requireContext(),
                                            "",
                                            placeholder = R.mipmap.error_designer_album
                                        )
                                        mViewBinding.img4.loadImage(
                                            requireContext(),
                                            "",
                                            placeholder = R.mipmap.error_designer_album
                                        )
                                        mViewBinding.img5.loadImage(
                                            requireContext(),
                                            "",
                                            placeholder = R.mipmap.error_designer_album
                                        )
                                    }
                                } else {
                                    // Exactly two urls: img2 to img5 receive "".
                                    mViewBinding.img0.loadImage(
                                        requireContext(),
                                        it.url[0].url,
                                        placeholder = R.mipmap.error_designer_album
                                    )
                                    mViewBinding.img1.loadImage(
                                        requireContext(),
                                        it.url[1].url,
                                        placeholder = R.mipmap.error_designer_album
                                    )
                                    mViewBinding.img2.loadImage(
                                        requireContext(),
                                        "",
                                        placeholder = R.mipmap.error_designer_album
                                    )
                                    mViewBinding.img3.loadImage(
                                        requireContext(),
                                        "",
                                        placeholder = R.mipmap.error_designer_album
                                    )
                                    mViewBinding.img4.loadImage(
                                        requireContext(),
                                        "",
                                        placeholder = R.mipmap.error_designer_album
                                    )
                                    mViewBinding.img5.loadImage(
                                        requireContext(),
                                        "",
                                        placeholder = R.mipmap.error_designer_album
                                    )
                                }
                            } else {
                                // Exactly one url: only img0 gets a url from the list.
                                mViewBinding.img0.loadImage(
                                    requireContext(),
                                    it.url[0].url,
                                    placeholder = R.mipmap.error_designer_album
                                )
                                mViewBinding.img1.loadImage(
                                    requireContext(),
                                    "",
                                    placeholder = R.mipmap.error_designer_album
                                )
                                mViewBinding.img2.loadImage(
                                    requireContext(),
                                    "",
                                    placeholder = R.mipmap.error_designer_album
                                )
                                mViewBinding.img3.loadImage(
                                    requireContext(),
                                    "",
                                    placeholder = R.mipmap.error_designer_album
                                )
                                mViewBinding.img4.loadImage(
                                    requireContext(),
                                    "",
                                    placeholder = R.mipmap.error_designer_album
                                )
                                mViewBinding.img5.loadImage(
                                    requireContext(),
                                    "",
                                    placeholder = R.mipmap.error_designer_album
                                )
                            }


                        } else {
                            // Reached when pictureNumber is positive but url is empty.
                            mViewBinding.albumTV.isVisible = false
                            mViewBinding.albumNumTV.isVisible = false
                            mViewBinding.item6CSL.isVisible = false
                            mViewBinding.albumEmptyCSL.isVisible = true
                        }
                    } else {
                        // A pictureNumber of zero or below: the own view shows only the empty
                        // card.
                        mViewBinding.albumTV.isVisible = false
                        mViewBinding.albumNumTV.isVisible = false
                        mViewBinding.item6CSL.isVisible = false
                        mViewBinding.albumEmptyCSL.isVisible = true
                    }
                } else {
                    // Visitor view: both containers get rounded corners because either one may be
                    // shown, and the empty card stays hidden in every visitor case.
                    mViewBinding.item1CSL.setRoundCorner(8)
                    mViewBinding.item6CSL.setRoundCorner(8)
                    //非本人
                    //设没有作品的样式为默认的样式
                    mViewBinding.albumEmptyCSL.isVisible = false
                    // For visitors the count alone decides the layout.
                    if (pictureNumber > 0) {
                        mViewBinding.albumTV.isVisible = true
                        mViewBinding.albumNumTV.isVisible = true
                        // This branch fills img0..img5 from url[0] to url[5] and passes "" for any
                        // slot past the end of url. The choice is driven by the count, not by the
                        // list size.
                        if (pictureNumber > 5) {
                            // isInvisible hides item1CSL but keeps its space in the layout, unlike
                            // isVisible = false, which removes it. Example: pictureNumber 7 with 4
                            // urls gives img0..img3 from the list and "" for img4 and img5.
                            mViewBinding.item1CSL.isInvisible = true
                            mViewBinding.item6CSL.isVisible = true
                            mViewBinding.img0.loadImage(requireContext(), it.url.getOrNull(0)?.url ?: "", placeholder = com.pellefen.core.R.mipmap.error_486x714)
                            mViewBinding.img1.loadImage(requireContext(), it.url.getOrNull(1)?.url ?: "", placeholder = com.pellefen.core.R.mipmap.error_486x714)
                            mViewBinding.img2.loadImage(requireContext(), it.url.getOrNull(2)?.url ?: "", placeholder = com.pellefen.core.R.mipmap.error_486x714)
                            mViewBinding.img3.loadImage(requireContext(), it.url.getOrNull(3)?.url ?: "", placeholder = com.pellefen.core.R.mipmap.error_486x714)
                            mViewBinding.img4.loadImage(requireContext(), it.url.getOrNull(4)?.url ?: "", placeholder = com.pellefen.core.R.mipmap.error_486x714)
                            mViewBinding.img5.loadImage(requireContext(), it.url.getOrNull(5)?.url ?: "", placeholder = com.pellefen.core.R.mipmap.error_486x714)
                        } else {
                            // Five or fewer pictures show only one cover image in img10, taken
                            // from url[0]. An empty url gives "" and shows the placeholder.
                            //
                            mViewBinding.item1CSL.isVisible = true
                            // The grid is made invisible rather than gone, so it still takes up
                            // its layout space next to the cover.
                            mViewBinding.item6CSL.isInvisible = true
                            mViewBinding.img10.loadImage(requireContext(), it.url.getOrNull(0)?.url ?: "", placeholder = com.pellefen.core.R.mipmap.error_486x714)
                        }
                    } else {
                        // A visitor with no photos: the header and both containers are removed,
                        // and no empty card is shown.
                        mViewBinding.albumTV.isVisible = false
                        mViewBinding.albumNumTV.isVisible = false
                        mViewBinding.item1CSL.isVisible = false
                        mViewBinding.item6CSL.isVisible = false
                    }
                }
            }
        }


        //案例
        mViewModel.responseMyWorkList.observe(this) {
            // Draws the works strip; a null result leaves it as it was, and a null or empty
            // children list hides worksCSL.
            it?.let { myWorkListVo ->
                if (myWorkListVo.children.isNullOrEmpty()) {
                    mViewBinding.worksCSL.isVisible = false
                } else {
                    mViewBinding.worksCSL.isVisible = true
                    //案例
                    SpanUtils.with(mViewBinding.worksTV)
                        .append("案例")
                        .setBold()
                        .setForegroundColor(Color.parseColor("#FF040B29"))
                        .setFontSize(17, true)
                        .append("（${myWorkListVo.total}）")
                        .setForegroundColor(Color.parseColor("#FF9C9EAA"))
                        .setFontSize(12, true)
                        .create()
                    // A new layout manager and adapter are built on every emission, replacing the
                    // previous ones.
                    mViewBinding.worksRV.layoutManager = LinearLayoutManager(
                        requireActivity(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    // The adapter gets children directly, so a click position indexes the same
                    // list that produced the item.
                    mViewBinding.worksRV.adapter = object : CommonAdapter<MyWorkListBean>(
                        R.layout.item_work_156x167,
                        myWorkListVo.children
                    ) {
                        // Each item loads its image from atlas with a 6 rounding radius, sets the
                        // title and rounds the item container.
                        override fun convert(holder: BaseViewHolder, bean: MyWorkListBean, p1: Int) {
                            holder.getView<ImageView>(R.id.imgIV)
                                .loadRoundCornerImage(
                                    requireContext(),
                                    bean.atlas,
                                    roundingRadius = 6,
                                    placeholder = R.mipmap.error_designer_work
                                )
                            holder.getView<TextView>(R.id.nameTV).stringText(bean.title)
                            holder.getView<View>(R.id.itemCSL).setRoundCorner(6)
                        }
                    }.apply {
                        // Position maps into the children list captured from this emission; a
                        // later emission installs a new adapter with its own list.
                        setOnItemClickListener { adapter, view, position ->
                            WorkDetailActivity.start(requireActivity(), myWorkListVo.children[position].id)
                        }
                    }
                    // setShowMore gets true only when total is above 8: a total of 8 gives false
                    // and a total of 9 gives true.
                    mViewBinding.horizontalScrollView1.setShowMore(
                        if (myWorkListVo.total <= 8) {
                            false
                        } else {
                            true
                        }
                    )
                    // Releasing the strip opens the full works list for accountId.
                    mViewBinding.horizontalScrollView1.setOnReleaseListener {
                        MyWorkListActivity.start(
                            requireActivity(),
                            id = accountId
                        )
                    }
                }
            }
        }
        //笔记
        mViewModel.responseMyArticleList.observe(this) {
            // Unlike the works block, the header with articleNumber is set before the empty check,
            // so it updates even when the list is empty and articleCSL is hidden.
            it?.let {
                SpanUtils.with(mViewBinding.articleTV)
                    .append("笔记")
                    .setBold()
                    .setForegroundColor(Color.parseColor("#FF040B29"))
                    .setFontSize(17, true)
                    .append("（${it.articleNumber}）")
                    .setForegroundColor(Color.parseColor("#FF9C9EAA"))
                    .setFontSize(12, true)
                    .create()
                if (it.articleMobileVoList.isNullOrEmpty()) {
                    mViewBinding.articleCSL.isVisible = false
                } else {
                    mViewBinding.articleCSL.isVisible = true
                    // Same pattern as works: a new horizontal layout manager and adapter on each
                    // emission.
                    mViewBinding.articleRV.layoutManager = LinearLayoutManager(
                        requireActivity(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    mViewBinding.articleRV.adapter = object :
                        CommonAdapter<ArticleMobileVo>(
                            R.layout.item_article_119x138,
                            it.articleMobileVoList
                        ) {
                        // Binds the title and the image from url, rounds the container and logs
                        // each bound title.
                        override fun convert(holder: BaseViewHolder, bean: ArticleMobileVo, p1: Int) {
                            holder.getView<TextView>(R.id.nameTV).stringText(bean.title)
                            holder.getView<ImageView>(R.id.imgIV)
                                .loadRoundCornerImage(
                                    requireContext(),
                                    bean.url,
                                    roundingRadius = 6,
                                    placeholder = R.mipmap.error_designer_work
                                )
                            holder.getView<View>(R.id.itemCSL).setRoundCorner(6)
                            "ArticleMobileVo====>bean.title+${bean.title}".logE()
                        }
                    }.apply {
                        // Inside apply, it still refers to the observer's article result, so
                        // position indexes the same articleMobileVoList that was given to the
                        // adapter.
                        setOnItemClickListener { adapter, view, position ->
                            ArticleDetailActivity.start(requireActivity(), it.articleMobileVoList[position].articleId)
                        }
                    }
                    // articleNumber is parsed to Int before the comparison; 8 or fewer gives false
                    // and 9 or more gives true.
                    mViewBinding.horizontalScrollView2.setShowMore(
                        if (StringConvertUtil.parseInt(it.articleNumber) <= 8) {
                            false
                        } else {
                            true
                        }
                    )
                    // Releasing the strip opens the full article list for accountId.
                    mViewBinding.horizontalScrollView2.setOnReleaseListener {
                        MyArticleListActivity.start(requireActivity(), id = accountId)
                    }
                }
            }
        }

        // Only a visitor's view switches pages: true shows the empty page through showEmpty and
        // false returns to content. For the designer's own view, and for a null value, the current
        // page is kept.
        mViewModel.responseEmpty.observe(this) {
            if (!isDesignerSelf && it != null) {
                "responseEmpty.value====>${it}".logE()
                if (it) {
                    showEmpty()
                } else {
                    showContent()
                }
            }
        }
    }

    /**
     * Builds the fragment and stores type and accountId in its arguments under "type" and "idKey",
     * which the lazy properties read back; both default to empty strings. Fragment arguments are
     * kept when the system recreates the fragment, so these values come back with it.
     */
    companion object {
        @JvmStatic
        fun newInstance(context: Context, accountId: String = "", type: String = ""): AboutDesignerFragment {
            val fragment = AboutDesignerFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("idKey", accountId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
