/*
 * Shows a two-pane picker for choosing a space and posts the chosen child space on the "addspace"
 * event bus. initListener requests first-level spaces. The response observer fills the left list,
 * with a "全部" row at the front, and requests second-level data for parent "0". The secondR
 * observer rebuilds the right list through getRData. The fields parentIds, fTitle, childIds and
 * selectTitle hold the current selection and are shared by the observers, both click listeners and
 * the OK button. A "newspace" event reloads the right pane for the event's parent and passes a
 * value from the event through childIds as the row to preselect.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.addSpace

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.trimAll
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityAddspaceBinding
import uni.UNI6E20F6C.ui.upload.addNewSpace.AddNewSpaceActivity
import uni.UNI6E20F6C.ui.upload.addNewSpace.NewSpaceBean
import uni.UNI6E20F6C.ui.upload.edit.FirstSpaceBean
import uni.UNI6E20F6C.ui.upload.edit.SecondSpaceBean

/**
 * 选择空间
 */
class AddSpaceActivity : BaseActivity<AddSpaceViewModel, ActivityAddspaceBinding>() {


    /**
     * Inflated lazily on first access, so the view is built whenever the base class first reads
     * mViewBinding.
     */
    override val mViewBinding: ActivityAddspaceBinding by lazy {
        ActivityAddspaceBinding.inflate(layoutInflater)
    }
    lateinit var lAdapter: CommonAdapter<FirstSpaceBean>
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Both lists are passed to their adapters at construction; later code mutates them in place
     * and then calls setList with the same instance.
     */
    private val lListData = arrayListOf<FirstSpaceBean>()
    private val rListData = arrayListOf<SecondSpaceBean>()
    private lateinit var rAdapter: CommonAdapter<SecondSpaceBean>
    /**
     * The value "0" switches getRData into grouped mode, where every first-level space gets a
     * title row, its children and an add row.
     */
    private var parentIds = "" //父空间id
    private var selectTitle = "" //子空间名称
    private var fTitle = "" //父空间名称
    /**
     * Holds the selected child id that the OK button posts, and between a reload request and the
     * secondR callback it holds the id to preselect.
     */
    private var childIds = "" //子空间id

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AddSpaceActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {

        setLAdapter()
        setRAdapter()
        setTitle("添加空间")
        addBack()


    }

    override fun initDate() {
        initLoadSir()
        // If the result is empty, no second-level request is made and getLData leaves only the
        // "全部" row in the left pane.
        mViewModel.response.observe(this) {
            showContent()
            //获取一级空间
            if (it.isNotEmpty()) {
                lListData.clear()
                lListData.addAll(it)
                fTitle = "全部"
                parentIds = "0"
                mViewModel.getSecondSpace(parentIds)
            }
            getLData(it)
        }
        //获取二级空间
        mViewModel.secondR.observe(this) {
            showContent()

            // childIds is only a one-shot target for preselecting a row in getRData, so it is reset
            // before that list is built and set again only if a row matches.
            val targetId = childIds
            childIds = ""
            getRData(fTitle, parentIds, it,targetId)

        }

        //新建空间
        LiveEventBus.get("newspace", NewSpaceBean::class.java).observe(this) {
            // fTitle is not changed here, so getRData titles the single-parent view with whatever
            // first-level name was last selected.
            parentIds = it.id
            childIds = it.spaceName
            mViewModel.getSecondSpace(parentIds)
        }
    }


    private fun initLoadSir() {
        setLoadSir(mViewBinding.root, emptyArray())
        showContent()
    }



    override fun initListener() {
        // 获取一级空间
        mViewModel.getFirstSpace()
        mViewBinding.okBtn.clickWithTrigger {
            // If no row has been picked, childIds and selectTitle are still "", and those empty
            // values are posted.
            LiveEventBus.get<Any>("addspace").post(NewSpaceBean(childIds,selectTitle.trimAll(),""))
            finish()
        }
    }


    fun setLAdapter() {
        lAdapter = object :
            CommonAdapter<FirstSpaceBean>(R.layout.item_spacef, lListData) {

            override fun convert(holder: BaseViewHolder, t: FirstSpaceBean, position: Int) {
                holder.setText(R.id.titleTV, t.spaceName)
                    .setVisible(R.id.imgIV, t.isSelect)
                    .getView<TextView>(R.id.titleTV).isSelected = t.isSelect
            }
        }
        // The same field is reassigned in setRAdapter; each RecyclerView keeps its own manager,
        // but the field ends up referring to the right pane's manager.
        linearLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mViewBinding.lRV.layoutManager = linearLayoutManager
        mViewBinding.lRV.adapter = lAdapter
        // Clicking "全部" (id "0") returns the right pane to grouped mode; any other row requests
        // only that parent's children.
        lAdapter.setOnItemClickListener { _, _, position ->
            for (i in lListData) {
                i.isSelect = false
            }
            fTitle = lListData[position].spaceName
            parentIds = lListData[position].id
            mViewModel.getSecondSpace(lListData[position].id)

            lListData[position].isSelect = true
            lAdapter.setList(lListData)
        }
    }

    fun setRAdapter() {
        rAdapter = object :
            CommonAdapter<SecondSpaceBean>(R.layout.item_spaces, rListData) {

            // Rows come in three kinds. Title rows show only titleTV. Add rows show addIV next to
            // bodyTV. Plain rows show bodyTV with a check whose selected state follows isSelect.
            override fun convert(holder: BaseViewHolder, t: SecondSpaceBean, position: Int) {
                holder.setText(R.id.titleTV, t.spaceName)
                    .setText(R.id.bodyTV, t.spaceName)
                    .setVisible(R.id.titleTV, t.isTitle)
                    .setVisible(R.id.bodyTV, !t.isTitle)
                    .setVisible(R.id.gouIV, !t.isTitle && !t.isAdd)
                    .setVisible(R.id.addIV, t.isAdd)
                    .getView<ImageView>(R.id.gouIV).isSelected = t.isSelect
            }
        }
        linearLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mViewBinding.rRV.layoutManager = linearLayoutManager
        mViewBinding.rRV.adapter = rAdapter
        rAdapter.setOnItemClickListener { _, _, position ->
            if (rListData[position].isAdd) {
                AddNewSpaceActivity.start(mActivity, rListData[position].parentId,rListData[position].parentName)
            } else if (!rListData[position].isTitle) {
                for (i in rListData) {
                    i.isSelect = false
                }
                rListData[position].isSelect = true
                rAdapter.setList(rListData)

                selectTitle = rListData[position].spaceName
                childIds = rListData[position].id
            }
        }
    }

    fun getLData(listData: List<FirstSpaceBean>) {
        lListData.clear()

        // Because a row is always added here, the isNotEmpty check below always passes and the
        // first row, "全部", ends up selected.
        lListData.add(FirstSpaceBean("0","全部",true))
        lListData.addAll(listData)
        if (lListData.isNotEmpty()) {
            for (i in lListData) {
                i.isSelect = false
            }
            lListData[0].isSelect = true
        }
        lAdapter.setList(lListData)
    }

    /**
     * With parentIds "0", groups A (children a1, a2) and B (no children) give 6 rows: A title, a1,
     * a2, A add, B title, B add. With any other parent, the rows are one title, the given items
     * unchanged, and one add row. Child rows in grouped mode are copied so that they carry the
     * group name as parentName.
     */
    fun getRData(title: String,parentIds: String,listData: List<SecondSpaceBean>,childId:String) {
        this.parentIds = parentIds
        rListData.clear()
        //一级标题数据
        if (parentIds == "0"){
            listData.forEach {
                rListData.add(
                    SecondSpaceBean(
                        spaceName = it.spaceName,
                        isTitle = true,
                        childSpaces = arrayListOf()
                    )
                )
                //二级标题数据
                it.childSpaces.forEach { i ->
                    rListData.add(
                        SecondSpaceBean(
                            id = i.id,
                            orderSort = i.orderSort,
                            parentId = i.parentId,
                            spaceName = i.spaceName,
                            spaceType = i.spaceType,
                            parentName = it.spaceName,
                            childSpaces = arrayListOf()
                        )
                    )
                }

                rListData.add(SecondSpaceBean(parentId = it.id, spaceName = "自定义空间", isAdd = true,parentName = it.spaceName, childSpaces = arrayListOf()))
            }
        }
        else{
            rListData.add(SecondSpaceBean(spaceName = title, isTitle = true, childSpaces = arrayListOf()))
            rListData.addAll(listData)
            rListData.add(SecondSpaceBean(parentId = parentIds, spaceName = "自定义空间", isAdd = true,parentName = title, childSpaces = arrayListOf()))
        }







        // 向上滑动到顶部
        mViewBinding.rRV.smoothScrollToPosition(0)

        // This only sets flags on matching rows and does not clear other rows' flags. If several
        // rows share the id, the last match supplies selectTitle.
        if (!TextUtils.isEmpty(childId)){
            for (str:SecondSpaceBean in rListData){
                if (str.id == childId){
                    str.isSelect = true
                    selectTitle = str.spaceName
                    childIds = str.id
                }
            }
        }

        // The adapter is redrawn only after the preselection flags are set, so a matched row
        // appears already checked.
        rAdapter.setList(rListData)


    }


}
