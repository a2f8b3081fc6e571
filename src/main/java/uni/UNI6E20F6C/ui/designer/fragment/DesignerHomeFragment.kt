/*
 * Shows a designer's home page as a two-column staggered feed, with a header holding works,
 * designer talks, story, customer reviews and note tags. refreshData starts two view-model
 * requests: one fills the header beans, the other returns pages of the feed. The
 * responseDesignerHome and responseDynamic observers bind these results, and both apply the same
 * empty-page check. An empty accountId stands for the signed-in user's own page, which loads only
 * while the "isLogin1" flag is set. LiveEventBus events and the isOnRefresh flag checked in
 * onResume trigger full reloads.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.loadsir.EmptyNewCallback
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentDesignerHomeLayoutBinding
import uni.UNI6E20F6C.databinding.HeaderDesignerNewHomeBinding
import uni.UNI6E20F6C.databinding.ItemArticleTagBinding
import uni.UNI6E20F6C.databinding.ItemDesignerSpeakerBinding
import uni.UNI6E20F6C.ui.adapter.FeedItemAdapter
import uni.UNI6E20F6C.ui.designer.DesignerCasesActivity
import uni.UNI6E20F6C.ui.designer.DesignerNotesActivity
import uni.UNI6E20F6C.ui.main.customer.CustomerEvaluationDetailActivity
import uni.UNI6E20F6C.ui.main.customer.CustomerEvaluationListActivity
import uni.UNI6E20F6C.ui.main.customer.EvaluationBean
import uni.UNI6E20F6C.ui.main.customer.adapter.EvaluationHomeAdapter
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.ui.main.designer.DesignerHomeBean
import uni.UNI6E20F6C.ui.main.designer.MyStoryActivity
import uni.UNI6E20F6C.ui.works.WorkDetailActivity
import uni.UNI6E20F6C.widget.CenterLayoutManager
import uni.UNI6E20F6C.widget.decoration.StaggeredTwoSpaceItemDecoration

class DesignerHomeFragment : BaseFragment<DesignerHomeVM, FragmentDesignerHomeLayoutBinding>() {
    /**
     * Read once from the fragment arguments set in newInstance; an absent argument becomes an
     * empty string.
     */
    private val mType: String by lazy {
        arguments?.getString("type") ?: ""
    }
    /**
     * Designer whose page is shown; an empty value makes the page the signed-in user's own, which
     * changes login handling in refreshData, getDy and initNoLoginView.
     */
    private val accountId: String by lazy {
        arguments?.getString("idKey") ?: ""
    }
    override val mViewBinding: FragmentDesignerHomeLayoutBinding by lazy {
        FragmentDesignerHomeLayoutBinding.inflate(layoutInflater)
    }
    /**
     * Root of the header, inflated the first time header data arrives; it is reset to null only
     * when a logged-out own page is cleared.
     */
    var headView: View? = null
    /**
     * Binding for headView; every set* method works through it and does nothing while it is null.
     */
    private var headerBinding: HeaderDesignerNewHomeBinding? = null
    val mAdapter: FeedItemAdapter by lazy {
        FeedItemAdapter(requireActivity())
    }
    var isFirst = true
    var teamPhoto = ""
    /**
     * Page number most recently requested from the view model; it is set in getDy before the
     * request goes out.
     */
    var mPage = 1
    /**
     * Last page whose response actually arrived; load-more builds on this value rather than on
     * mPage.
     */
    private var mLoadedPage = 1
    /**
     * Header sections cached by the type codes read in dealDesignerHomeHeaderUI. A later response
     * that lacks a type leaves the old bean in place, and the empty-page checks also read these
     * beans.
     */
    var worksBean: DesignerHomeBean? = null//作品
    var articlesBean: DesignerHomeBean? = null//笔记
    var designerSpeakBean: DesignerHomeBean? = null//设计师谈
    var myStoryBean: DesignerHomeBean? = null//我的故事
    var customerEvaluationBean: DesignerHomeBean? = null//客户评价

    /**
     * Registers the load-state wrapper on the recycler and adjusts the empty layout each time it
     * is shown.
     */
    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)
        // The empty view is pinned to the top centre at wrap-content height, with 40 dp above and
        // 50 dp below its card, instead of filling the area.
        mLoadService?.setCallBack(EmptyNewCallback::class.java) { _, view ->
            val nestedScrollView = view.findViewById<View>(R.id.nestedScrollView)
            val layoutParam = nestedScrollView.layoutParams as FrameLayout.LayoutParams
            layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParam.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            nestedScrollView.layoutParams = layoutParam
            val itemCL = view.findViewById<View>(R.id.itemCL)
            val linearLayoutManagerLayoutParams = itemCL.layoutParams as LinearLayout.LayoutParams
            linearLayoutManagerLayoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            linearLayoutManagerLayoutParams.setMargins(
                0,
                dip2px(40),
                0,
                dip2px(50)
            )
            itemCL.layoutParams = linearLayoutManagerLayoutParams
        }
        // The content state starts out visible, so the empty layout appears only after a response
        // finds no data at all.
        showContent()
    }

    /**
     * Switches to the empty layout through mHandler, so the switch happens after work already
     * queued on that handler rather than during the current observer call.
     */
    override fun showEmpty() {
        mLoadService?.also {
            mHandler.post {
                it.showCallback(EmptyNewCallback::class.java)
            }
        }
    }

    override fun initView() {
        initRV()
        // Pull-to-refresh is turned off; only load-more is active, and reloads come from events
        // instead.
        mViewBinding.smartRefreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Asks for the page after the last one that arrived. For example, with page 2
                // loaded this requests page 3; if page 3 never arrives, mLoadedPage stays at 2 and
                // the next pull asks for page 3 again.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    getDy(mLoadedPage + 1)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {

                }
            })
        }
        // Runs after initRV because setLoadSir wraps the recycler, which must already have its
        // adapter.
        initLoadSir()
    }

    private fun initRV() {
        // Two vertical staggered columns for the feed; the header is added to the adapter later,
        // once header data arrives.
        mViewBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recyclerView.adapter = mAdapter
        checkItemDivider()
    }

    /**
     * Adds the spacing decoration only while the recycler has none, so calls made after every
     * response never stack spacing.
     */
    private fun checkItemDivider() {
        if (mViewBinding.recyclerView.itemDecorationCount == 0) {
            // The header and footer counts are read once, when the decoration is created; later
            // header or footer changes do not update them because this block is skipped after
            // that.
            val decoration = StaggeredTwoSpaceItemDecoration(
                dp2px(2),
                true,
                true,
                dp2px(15),
                dp2px(10)
            ).setStartFrom(
                mAdapter.headerLayoutCount
            ).setEndFromSize(
                mAdapter.footerLayoutCount
            )

            mViewBinding.recyclerView.addItemDecoration(
                    decoration
                )
        }
    }

    /**
     * Initial load; it follows the same login rules as every later reload.
     */
    override fun initDate() {
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
        }
        if (loginRefresh) {
            loginRefresh = false
        }
        // Set by the login_succeed event, so a login that happens while this page is in the
        // background reloads the data when the page returns to the foreground.
        if (isOnRefresh) {
            //刷新所有数据
            refreshData()
            isOnRefresh = false
        }

    }

    private var loginRefresh = false
    var isOnRefresh = false
    /**
     * Wires event-bus reloads and the view-model observers. The observers are tied to this
     * fragment as lifecycle owner, so they call into the views only between the owner's start and
     * stop.
     */
    override fun initListener() {
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            it?.also {
                // On login the reload is put off until onResume; on logout an own page is cleared
                // at once by initNoLoginView.
                if (it) {
                    isOnRefresh = true
                    initNoLoginView(true)
                } else {
                    initNoLoginView(false)
                }
            }
        }
        LiveEventBus.get("refresh_my_articles", String::class.java).observe(this) {
            it?.also {
                //刷新我的笔记
                refreshData()//刷新所有数据
            }
        }
        LiveEventBus.get("refresh_my_works", String::class.java).observe(this) {
            it?.also {
                //刷新我的作品
                refreshData()//刷新所有数据
            }
        }
        LiveEventBus.get("designer_refresh_all", Boolean::class.java).observe(this) {
            it?.toString().logD()
            refreshData()
        }
        LiveEventBus.get("is_designer_self", Boolean::class.java).observe(this) {
        }
        // Header data arrives as a list of DesignerHomeBean, one per section type.
        mViewModel.responseDesignerHome.observe(this) {
            it?.also {
                showContent()
                // Inflates the header once and adds it at position 0; later responses only rebind
                // the existing views.
                if (headView == null && mAdapter.headerLayoutCount == 0) {
                    mAdapter.removeAllHeaderView()
                    headerBinding = HeaderDesignerNewHomeBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        mViewBinding.recyclerView,
                        false
                    )
                    headView = headerBinding?.root
                    mAdapter.addHeaderView(headView!!, 0, StaggeredGridLayoutManager.VERTICAL)
                }
                // The list is copied to a mutable list, but the beans inside are the same objects,
                // so the cleanup in dealDesignerHomeHeaderUI edits the response's own data lists.
                headView?.let { view -> dealDesignerHomeHeaderUI(view, it.toMutableList()) }
                // The 30 ms delay lets the new header lay out before the list is moved back to its
                // top.
                mViewBinding.recyclerView.postDelayed({
                    LogUtil.e("responseDesignerHome----->Binding.recyclerView.scrollToPosition(0)")
                    mViewBinding.recyclerView.scrollToPosition(0)
                }, 30)

                // The empty page is shown only when the feed and all five cached header sections
                // are empty. This is the same test as in the responseDynamic observer, because the
                // two responses can arrive in either order.
                if (mAdapter.data.size == 0 && (worksBean?.dataList?.size ?: 0) == 0 && (designerSpeakBean?.dataList?.size ?: 0) == 0 && (myStoryBean?.dataList?.size ?: 0) == 0 && (customerEvaluationBean?.dataList?.size ?: 0) == 0 && (articlesBean?.dataList?.size ?: 0) == 0) {
                    "responseDesignerHome=====>showEmpty()".logE()
                    showEmpty()
                }
            }
            // Runs even when the response is null, so the decoration exists before any data is
            // bound.
            checkItemDivider()
        }

        LiveEventBus.get<Any>("publish_case_succeed").observe(this) {
            //当发布案例成功的时候，刷新数据
            refreshData()
        }

        LiveEventBus.get<Any>("delete_case_succeed").observe(this) {
            //删除作品
            refreshData()
        }

        // Feed page results; it.page decides whether the items replace the list or are appended to
        // it.
        mViewModel.responseDynamic.observe(this) {
            it?.also {
                showContent()
                // Marks the requested page as loaded, so the next load-more moves past it.
                mLoadedPage = mPage
                if (it.page == 1) {
                    mAdapter.setList(it.children)
                } else {
                    mAdapter.addData(it.children)
                }
                // Load-more stays on unless the server says this is the last page; a null
                // isLastPage counts as "not last".
                mViewBinding.smartRefreshLayout.setEnableLoadMore(!(it.isLastPage == true))
                if (mAdapter.data.size == 0 && (worksBean?.dataList?.size ?: 0) == 0 && (designerSpeakBean?.dataList?.size ?: 0) == 0 && (myStoryBean?.dataList?.size ?: 0) == 0 && (customerEvaluationBean?.dataList?.size ?: 0) == 0 && (articlesBean?.dataList?.size ?: 0) == 0) {
                    "responseDynamic=====>showEmpty()".logE()
                    showEmpty()
                }
                // Both branches do the same thing: on the last page, any old footer is removed and
                // one "no more" footer is added, whether or not the feed has items.
                if (it.isLastPage == true && mAdapter.data != null && mAdapter.data.isNotEmpty()) {
                    //显示没有更多
                    mAdapter.removeAllFooterView()
                    mAdapter.addFooterView(FootNomoreView(requireActivity()))
                } else if (it.isLastPage == true) {
                    //显示没有更多
                    mAdapter.removeAllFooterView()
                    mAdapter.addFooterView(FootNomoreView(requireActivity()))
                }
                checkItemDivider()
            }

        }
        // Ends both the refresh and load-more spinners on each true value, because one flag serves
        // both kinds of request.
        mViewModel.finishRefresh.observe(this) {
            if (it == true) {
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Caches each bean by its type code and then shows or hides each header section in a fixed
     * order. The order is works, talks, story, reviews, notes; it follows the order of the
     * sections in the header, not the order of the beans in the list.
     */
    private fun dealDesignerHomeHeaderUI(
        headerView: View,
        bean: MutableList<DesignerHomeBean>
    ) {
        bean.forEach {
            // Type codes not listed here are skipped without any change.
            when (it.type) {
                1 -> {
                    worksBean = it
                }

                2 -> {
                    articlesBean = it
                }

                12 -> {
                    designerSpeakBean = it
                }

                13 -> {
                    myStoryBean = it
                }

                14 -> {
                    customerEvaluationBean = it
                }
            }
        }
        //作品
        headerBinding?.apply {
            // Each section passes true to setGone when its bean is null or has an empty dataList,
            // and skips its set* call in that case.
            if (worksBean != null && worksBean!!.dataList.size > 0) {
                itemDesignerWorks.setGone(false)
                setCase(worksBean!!)
            } else {
                itemDesignerWorks.setGone(true)
            }
            //设计师谈
            if (designerSpeakBean != null && designerSpeakBean!!.dataList.size > 0) {
                val dataList = designerSpeakBean!!.dataList
                ("designerSpeakBean!!.dataList.size---->" + dataList.size).logE()
                // Entries whose content is only an empty paragraph are removed through the
                // iterator, so the list can be edited while it is walked. For example, three talks
                // with one "<p><br></p>" leave two.
                val iterator = dataList.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.content == "<p><br></p>") {
                        iterator.remove()
                    }
                }
                ("designerSpeakBean!!.dataList.size====>" + dataList.size).logE()
                // The section is judged again after cleanup, because a list made only of blank
                // entries becomes empty here even though it passed the size check above.
                itemDesignerSpeak.setGone(dataList.size == 0)
                setSpeaker(designerSpeakBean!!)
            } else {
                itemDesignerSpeak.setGone(true)
            }
            //我的故事
            if (myStoryBean != null && myStoryBean!!.dataList.size > 0) {
                val dataList = myStoryBean!!.dataList
                ("myStoryBean!!.dataList.size---->" + dataList.size).logE()
                // Same blank-paragraph cleanup as the talks section, applied to the story entries.
                val iterator = dataList.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.content == "<p><br></p>") {
                        iterator.remove()
                    }
                }
                ("myStoryBean!!.dataList.size====>" + dataList.size).logE()
                // The story section counts as gone once cleanup leaves no entries.
                itemMyStory.setGone(dataList.size == 0)
                setMyStory(myStoryBean!!)
            } else {
                itemMyStory.setGone(true)
            }
            //客户评价
            if (customerEvaluationBean != null && customerEvaluationBean!!.dataList.size > 0) {
                itemCustomerEvaluation.setGone(false)
                setCustomerEvaluation(customerEvaluationBean!!)
            } else {
                itemCustomerEvaluation.setGone(true)
            }
            //笔记
            if (articlesBean != null && articlesBean!!.dataList.size > 0) {
                itemDesignerArticle.setGone(false)
                setArticles(articlesBean!!)
            } else {
                itemDesignerArticle.setGone(true)
            }
        }
    }

    /**
     * Builds a horizontal strip of note tags; each tap opens the notes screen filtered by that
     * tag.
     */
    private fun setArticles(
        bean: DesignerHomeBean
    ) {
        LogUtil.e("setArticles() called with: bean = [${bean}]")
        headerBinding?.apply {
            val linearLayoutManager = CenterLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Each call builds a new adapter and layout manager and replaces the old ones on
            // articleTagRV.
            val artAdapter = object :
                BaseBindingQuickAdapter<DataListBean, ItemArticleTagBinding>(
                    ItemArticleTagBinding::inflate, R.layout.item_article_tag
                ) {
                override fun viewBindingConvert(
                    holder: BaseBindingHolder,
                    binding: ItemArticleTagBinding,
                    item: DataListBean
                ) {
                    binding.tagTV.text = item.name
                }
            }
            artAdapter.setOnItemClickListener { _, _, position ->
                DesignerNotesActivity.start(
                    context = requireContext(),
                    idKey = accountId,
                    noteType = StringConvertUtil.parseInt(bean.dataList[position].id),
                    isShow = accountId.isEmpty()
                )
                // Also scrolls the strip to the tapped tag.
                linearLayoutManager.smoothScrollToPosition(
                    articleTagRV, RecyclerView.State(), position
                )
            }

            articleTagRV.layoutManager = linearLayoutManager
            articleTagRV.adapter = artAdapter
            artAdapter.setList(bean.dataList)
        }
    }

    /**
     * Lists customer reviews vertically; a tap turns the row into an EvaluationBean for the detail
     * screen.
     */
    private fun setCustomerEvaluation(
        bean: DesignerHomeBean
    ) {
        LogUtil.e("setCustomerEvaluation() called with: bean = [${bean}]")
        headerBinding?.apply {
            val evaluationAdapter = EvaluationHomeAdapter(requireContext())
            evaluationAdapter.setOnItemClickListener { _, _, position ->
                val item = bean.dataList[position]
                val evaluationBean = EvaluationBean(
                    accountId = item.accountId,
                    averagePrice = item.averagePrice,
                    commentDate = item.commentDate,
                    content = item.content,
                    homeHouseInfoTag = item.homeHouseInfoTag,
                    id = item.id,
                    nickName = item.nickName,
                    pictures = item.pictures,
                    profilePicture = item.profilePicture,
                    star = item.star,
                    tags = item.tags,
                    source = item.source,
                    ugcCertificateTag = item.ugcCertificateTag,
                )
                CustomerEvaluationDetailActivity.start(requireContext(), evaluationBean)
            }

            evaluationRV.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = evaluationAdapter
                setHasFixedSize(true)
            }

            evaluationAdapter.setList(bean.dataList)
            // "See more" shows only when the server total is above 3. For example, a total of 4
            // shows the link and a total of 3 hides it.
            if (bean.total > 3) {
                seeMoreEvaluationTV.setGone(false)
                seeMoreEvaluationTV.clickWithTrigger {
                    CustomerEvaluationListActivity.start(requireContext(), accountId)
                }
            } else {
                seeMoreEvaluationTV.setGone(true)
                // Replaces the click handler with an empty one, so a handler set by an earlier
                // bind with a larger total no longer opens the list.
                seeMoreEvaluationTV.clickWithTrigger { }
            }
        }
    }

    /**
     * Shows only the first story entry as a preview, with a "了解更多" link that opens the full story.
     */
    private fun setMyStory(
        bean: DesignerHomeBean
    ) {
        LogUtil.e("setMyStory() called with: bean = [${bean}]")
        headerBinding?.apply {
            if (bean.dataList.size > 0) {
                storyTitleTV.text = bean.dataList[0].title
                storyContentTV.text = Html.fromHtml(bean.dataList[0].content)
                SpanUtils.with(storyMoreTV)
                    .append("了解更多")
                    .setUnderline()
                    .create()
                storyMoreTV.clickWithTrigger {
                    MyStoryActivity.start(
                        requireContext(), bean.dataList[0].title, bean.dataList[0].content
                    )
                }
                // Height is read 100 ms later so the HTML text has been laid out. If the text is
                // shorter than 129 dp, both the "more" link and the cover image get setGone(true).
                // For example, at a density of 3 the limit is 387 px.
                storyContentTV.postDelayed({
                    storyMoreTV.apply {
                        setGone(storyContentTV.height < dip2px(129, requireContext()))
                    }
                    storyContentCoverIV.apply {
                        setGone(storyContentTV.height < dip2px(129, requireContext()))
                    }
                    "${storyContentTV.height} <<<<<<<<<<< ${dip2px(129, requireContext())}".logE()
                }, 100)
            } else {
                // With no story entries the link gets an empty handler, so it cannot open a stale
                // story.
                storyMoreTV.clickWithTrigger { }
            }
        }
    }

    /**
     * Fills the horizontal strip of designer talks; each card shows its HTML content on a
     * background chosen by position.
     */
    private fun setSpeaker(
        bean: DesignerHomeBean
    ) {
        LogUtil.e("setSpeaker() called with: bean = [${bean}]")
        headerBinding?.apply {
            val linearLayoutManager = CenterLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            val speakerAdapter = object :
                BaseBindingQuickAdapter<DataListBean, ItemDesignerSpeakerBinding>(
                    ItemDesignerSpeakerBinding::inflate, R.layout.item_article_tag
                ) {
                override fun viewBindingConvert(
                    holder: BaseBindingHolder,
                    binding: ItemDesignerSpeakerBinding,
                    item: DataListBean
                ) {
                    // Backgrounds cycle through six images by adapter position. For example,
                    // position 7 gives 7 % 6 = 1, which selects the second image.
                    when (holder.bindingAdapterPosition % 6) {
                        0 -> {
                            binding.bgCSL.setBackgroundResource(R.mipmap.bg_designer_speaker_1)
                        }

                        1 -> {
                            binding.bgCSL.setBackgroundResource(R.mipmap.bg_designer_speaker_2)
                        }

                        2 -> {
                            binding.bgCSL.setBackgroundResource(R.mipmap.bg_designer_speaker_3)
                        }

                        3 -> {
                            binding.bgCSL.setBackgroundResource(R.mipmap.bg_designer_speaker_4)
                        }

                        4 -> {
                            binding.bgCSL.setBackgroundResource(R.mipmap.bg_designer_speaker_5)
                        }

                        5 -> {
                            binding.bgCSL.setBackgroundResource(R.mipmap.bg_designer_speaker_6)
                        }

                        else -> {
                            binding.bgCSL.setBackgroundResource(R.mipmap.bg_designer_speaker_1)
                        }
                    }
                    binding.contentTV.text = Html.fromHtml(item.content)
                }
            }

            designerRV.layoutManager = linearLayoutManager
            designerRV.adapter = speakerAdapter
            speakerAdapter.setList(bean.dataList)
        }
    }

    /**
     * Binds the works row: the title with a count, a horizontal list of cases and up to three ways
     * to open the full case list.
     */
    private fun setCase(
        bean: DesignerHomeBean
    ) {
        LogUtil.e("setCase() called with: bean = [${bean}]")
        headerBinding?.apply {
            // Shows the server total, not the size of the loaded list. For example, a total of 8
            // reads "全部(8)" even when fewer cases are shown.
            lookAllTv.text = "全部(${bean.total})"
            // The section name is drawn in bold at 17 dp in dark text, and the count follows at 12
            // dp in grey.
            SpanUtils.with(workNameTV)
                .append(bean.name)
                .setFontSize(17, true)
                .setBold()
                .setForegroundColor(Color.parseColor("#FF10120F"))
                .append("(${bean.total})")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#FF9B9DA9"))
                .create()
            moreIV.clickWithTrigger {
                val cur_accountId = MmkvExt.getString("accountId", "") ?: "0"
                // Treated as the user's own page when no accountId was passed or when it matches
                // the stored account id; the same rule appears at the footer and at the release
                // listener.
                val isSelf: Boolean = accountId.isEmpty() || cur_accountId == accountId
                DesignerCasesActivity.start(
                    context = requireContext(),
                    accountId = accountId,
                    type = bean.type,
                    noteType = -1,
                    isShow = isSelf
                )
            }
            val caseAdapter = object : CommonAdapter<DataListBean>(
                R.layout.item_designer_works_child_new, bean.dataList
            ) {
                override fun convert(
                    holder: BaseViewHolder, childBean: DataListBean, position: Int
                ) {
                    // Runs for every bound row. Because rows are reused, each branch below sets
                    // every week field.
                    holder.getView<View>(R.id.itemCSL)
                        .setRoundCorner(1)
                    holder.setText(R.id.nameTV, childBean.title)
                    holder.getView<ImageView>(R.id.imgIV)
                        .loadImage(
                            context,
                            childBean.atlas,
                            placeholder = R.mipmap.error_designer_work_big,
                            errorImg = R.mipmap.error_designer_work_big,
                            centerCrop = true
                        )
                    holder.getView<View>(R.id.itemCSL).clickWithTrigger {
                        WorkDetailActivity.start(context, childBean.id)
                    }
                    // The week badge needs both a week and a year. Otherwise the badge is hidden
                    // and its texts are cleared, so a reused row does not show the previous case's
                    // week.
                    if (!TextUtils.isEmpty(childBean.contentWeek) && !TextUtils.isEmpty(childBean.contentYear)) {
                        holder.setVisible(R.id.weekCaseCSL, true)
                        holder.setText(
                            R.id.weekNumTV, MyUtils.getZeroInt(StringConvertUtil.parseInt(childBean.contentWeek))
                        )
                        holder.setText(
                            R.id.weekYearTV, "WEEK\n${childBean.contentYear}"
                        )
                    } else {
                        holder.setVisible(R.id.weekCaseCSL, false)
                        holder.setText(R.id.weekNumTV, "")
                        holder.setText(R.id.weekYearTV, "")
                    }
                }
            }
            // The footer has wrap-content width and a fixed 248 dp height; tapping it opens the
            // same case list as the more button.
            val footer = LayoutInflater.from(requireContext()).inflate(R.layout.look_more_footer_view, null)
            footer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(248))
            caseAdapter.setFooterView(footer, orientation = LinearLayout.HORIZONTAL)
            footer.clickWithTrigger {
                val cur_accountId = MmkvExt.getString("accountId", "") ?: "0"
                val isSelf: Boolean = accountId.isEmpty() || cur_accountId == accountId
                DesignerCasesActivity.start(
                    context = requireContext(),
                    accountId = accountId,
                    type = bean.type,
                    noteType = -1,
                    isShow = isSelf
                )
            }
            casesRV.apply {
                layoutManager = LinearLayoutManager(this.context,LinearLayoutManager.HORIZONTAL, false)
                adapter = caseAdapter
                setHasFixedSize(true)
            }
            // With one case or none the footer is removed and no release listener is set. With two
            // or more, the footer stays and releasing the horizontal scroll also opens the full
            // list.
            if (bean.dataList.size <= 1) {
                caseAdapter.removeAllFooterView()
            } else {
                caseAdapter.setFooterView(footer, orientation = LinearLayout.HORIZONTAL)
                horizontalScrollView1.setOnReleaseListener {
                    val cur_accountId = MmkvExt.getString("accountId", "") ?: "0"
                    val isSelf: Boolean = accountId.isEmpty() || cur_accountId == accountId
                    DesignerCasesActivity.start(
                        context = requireContext(),
                        accountId = accountId,
                        type = bean.type,
                        noteType = -1,
                        isShow = isSelf
                    )
                }
            }
        }
    }

    /**
     * Reloads both the header and the first feed page. An own page, where accountId is empty,
     * loads only while "isLogin1" is true; otherwise it is cleared to the empty state.
     */
    fun refreshData() {
        if (accountId.isNullOrEmpty()) {
            val isLogin = MmkvExt.getBoolean("isLogin1", false)
            if (isLogin) {
                // Here accountId is empty, so the request asks for the signed-in user's own home.
                mViewModel.getDesignerHome(accountId)
                getDy(1)
            } else {
                initNoLoginView(isLogin)
            }
        } else {
            //获取设计师首页
            mViewModel.getDesignerHome(accountId)
            getDy(1)//获取设计师的动态
        }
    }

    /**
     * Only own pages react. Logged out, the header is dropped and the recycler is set up again
     * before the empty state shows. Logged in, only loginRefresh is set.
     */
    private fun initNoLoginView(isLogin: Boolean) {
        if (accountId.isNullOrEmpty()) {
            "initNoLoginView() called with: isLogin = [$isLogin] accountId.isNullOrEmpty()".logE()
            if (!isLogin) {
                // headView is cleared so the next header response inflates a fresh header instead
                // of reusing the removed one.
                mViewBinding.recyclerView.removeAllViews()
                headView = null
                mAdapter.removeAllHeaderView()
                initRV()
                showEmpty()
            } else {
                loginRefresh = true
            }
        }
    }

    /**
     * Requests one feed page under the same login rule as refreshData. Page 1 first removes the
     * "no more" footer, because a fresh first page may be followed by more pages.
     */
    fun getDy(page: Int = 1) {
        val isLogin = MmkvExt.getBoolean("isLogin1", false)
        MmkvExt.getString("accountId", "") ?: ""
        if (accountId.isNullOrEmpty()) {
            if (isLogin) {
                if (page == 1) {
                    mAdapter.removeAllFooterView()
                }
                // Recorded before the request so the responseDynamic observer can copy it into
                // mLoadedPage once the page arrives.
                mPage = page
                mViewModel.getHomeNoteList(accountId, page)
            } else {
                initNoLoginView(isLogin)
            }
        } else {
            if (page == 1) {
                mAdapter.removeAllFooterView()
            }
            mPage = page
            mViewModel.getHomeNoteList(accountId, page)
        }
    }

    companion object {
        /**
         * 传入用户id是为了加载这个设计师页面
         */
        @JvmStatic
        fun newInstance(accountId: String = "", type: String = ""): DesignerHomeFragment {
            // Both values go into the arguments bundle, which Android restores with the fragment;
            // the lazy fields read them on first use.
            val fragment = DesignerHomeFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("idKey", accountId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
