/*
 * Shows one home tab's content as a two-column staggered grid. newInstance stores the tab's
 * typeValue in the arguments. initDate then asks the view model for the first page of that tab,
 * and also for the week banner when the value is "1", before attaching the layout manager and
 * adapter. Answer clicks on question items go to the view model's updateCustomerDemand, with
 * missing ids and names passed as empty strings.
 */
package uni.UNI6E20F6C.ui.newhome.v2_2.list

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.ext.logE
import java.lang.reflect.Method
import uni.UNI6E20F6C.databinding.FragmentNewHomeListLayoutBinding
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.newhome.NewHomeContentV3Adapter
import uni.UNI6E20F6C.widget.HomeBannerWidget

class NewHomeListFragment : BaseLoadRefreshFragment<NewHomeListViewModel, FragmentNewHomeListLayoutBinding>() {
    override val mViewBinding by lazy {
        FragmentNewHomeListLayoutBinding.inflate(layoutInflater)
    }

    private val typeValue by lazy {
        // Falls back to "0" both when the key is absent and when no arguments bundle was set at
        // all.
        arguments?.getString("typeValue", "0") ?: "0"
    }

    private val newHomeListAdapter by lazy {
        NewHomeContentV3Adapter(requireActivity())
    }

    private val staggeredGridLayoutManager by lazy {
        StaggeredGridLayoutManager(
            2, RecyclerView.VERTICAL
        )
    }


    // Reflective handle to StaggeredGridLayoutManager.checkForGaps
    private var mCheckForGapMethod: Method? = null

    /**
     * Sent as the page number of the tab content request in initDate; this class never changes it,
     * so only page 1 is requested.
     */
    private var currentPage = 1

    private var weekHeaderView: HomeBannerWidget? = null


    override fun initView() {
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        setLoadSir(mViewBinding.refreshLayout)
        // Disable item animations
        mViewBinding.recyclerView.itemAnimator = null

        // Looks up the private checkForGaps method by reflection and makes it callable;
        // getDeclaredMethod throws NoSuchMethodException if the method is absent, which would make
        // initView fail.
        val checkForGaps =
            StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        checkForGaps.isAccessible = true
        mCheckForGapMethod = checkForGaps
    }

    override fun initDate() {
        // Only the tab whose value matches RECOMMEND_PAGE ("1") also fetches the week banner.
        if (typeValue == "1") {
            mViewModel.getWeekBannerData()
        }
        mViewModel.getHomeTabContentPage(
            typeValue, currentPage, showLoading = SczsNewHomeActivity.showLoading
        )
        mViewBinding.recyclerView.layoutManager = staggeredGridLayoutManager
        mViewBinding.recyclerView.adapter = newHomeListAdapter
    }

    override fun initListener() {
        // The first callback sends the picked option with its question; the second sends the same
        // question with an empty option id and name.
        newHomeListAdapter.setOnQuestionItemClick({ question, position ->
            val customerDemand = question.optionList?.get(position)
            mViewModel.updateCustomerDemand(
                customerDemand?.optionId ?: "",
                customerDemand?.optionName ?: "",
                question.questionsId ?: "",
                question.questionsName ?: ""
            )
        }, { question, type ->
            mViewModel.updateCustomerDemand(
                "",
                "",
                question.questionsId ?: "",
                question.questionsName ?: ""
            )
        })

    }

    override fun loadMore(refreshLayout: RefreshLayout) {
        TODO("Not yet implemented")
    }

    override fun refresh(refreshLayout: RefreshLayout) {
        TODO("Not yet implemented")
    }

    companion object {
        const val INSPIRATION_PAGE = "7"
        const val PROPRIETOR_STORY_PAGE = "6"
        const val RECOMMEND_PAGE = "1"

        /**
         * The arguments bundle is restored when the fragment is recreated, so typeValue is read
         * from it lazily rather than passed to a constructor.
         */
        fun newInstance(typeValue: String): NewHomeListFragment {
            "create NewHomeListFragment".logE("DEV-Fragment")
            return NewHomeListFragment().apply {
                arguments = bundleOf("typeValue" to typeValue)
            }
        }
    }
}
