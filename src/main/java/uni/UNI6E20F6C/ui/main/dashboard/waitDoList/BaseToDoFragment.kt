/*
 * Serves as a base for to-do list fragments that share one layout, with list contents and paging
 * state kept in fields. initDate sets up the load state on the recycler view and then calls
 * getToDoList, which does nothing here. refresh empties the list and resets the page to 1.
 */
package uni.UNI6E20F6C.ui.main.dashboard.waitDoList

import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.base.CommonAdapter
import uni.UNI6E20F6C.databinding.FragmentHadDoneBinding

open class BaseToDoFragment<VM : BaseViewModel> :
    BaseFragment<VM, FragmentHadDoneBinding>() {
    override fun initView() {
    }

    override val mViewBinding: FragmentHadDoneBinding by lazy {
        FragmentHadDoneBinding.inflate(layoutInflater)
    }


    /**
     * Never assigned in this class, so a subclass must set it before refresh is called.
     */
    lateinit var mAdapter: CommonAdapter<WaitToDoBean>
    val mList = arrayListOf<WaitToDoBean>()
    var page = 1
    var allItem = 1
    val contract = "contract" // 审批合同
    val achieveconfirm = "achieveconfirm" // 确认达成
    val aletter = "aletter" // 审批函
    val planprogressconfirm = "planprogressconfirm" // 确认计划状态

    override fun initListener() {
    }

    override fun initDate() {
        // The load state has to be attached to the recycler view and set to content before the
        // fetch starts.
        initLoadSir()
        getToDoList()
    }

    private fun initLoadSir() {
        setLoadSir(mViewBinding.recyclerView)
        showContent()
    }

    override fun onReloadClick() {
        super.onReloadClick()
    }

    open fun getToDoList() {
    }

    open fun refresh() {
        // Clearing the list and then passing it to setList removes every shown row.
        mList.clear()
        page = 1
        mAdapter.setList(mList)

    }
}
