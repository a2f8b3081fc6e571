/*
 * Builds and drives a popup, hosted by this View subclass, that lets the user pick a category in
 * the left list (TalkBean) and then a topic in the right list (RTalkBean). showPopup must run
 * first because it assigns every lateinit field. The host then fills the lists with getLData and
 * getRData and opens the popup with showPop. Category clicks, load-more requests and the final
 * choice go back through PopEditPhotoInterface. The chosen topic is kept in selectTitle and
 * selectId until OK, reset or no-topic closes the popup.
 */
package uni.UNI6E20F6C.ui.upload.upArticle

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.myInterface.PopEditPhotoInterface
import uni.UNI6E20F6C.ui.upload.addNewTalk.AddNewTalkActivity

class PopTalkList : View {


    /**
     * Three states reach onClickOk: a topic id after a pick, an empty string after reset, and null
     * after the no-topic button.
     */
    internal var selectId: String? = null
    internal var selectTitle: String = ""

    private lateinit var talkPopTitleTV: TextView
    internal  lateinit var posterPopup: PopupWindow
    private lateinit var posterPopupView: View
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var lAdapter: CommonAdapter<TalkBean>
    private lateinit var rAdapter: CommonAdapter<RTalkBean>
    private lateinit var mContext: Activity
    private lateinit var popEditPhotoInterface: PopEditPhotoInterface
    private lateinit var lRV: RecyclerView
    private lateinit var rRV: RecyclerView

    /**
     * The adapters are built on these list instances, so they are changed in place and then pushed
     * again with setList.
     */
    private var lListData = ArrayList<TalkBean>()
    private var rListData = ArrayList<RTalkBean>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Each call inflates a fresh layout and replaces the popup and both adapters, dropping any
     * earlier listeners.
     */
    @SuppressLint("InflateParams")
    fun showPopup(
        mcon: Activity,
        popEditPhotoInterface: PopEditPhotoInterface
    ) {
        this.popEditPhotoInterface = popEditPhotoInterface
        this.mContext = mcon
        posterPopupView =
            LayoutInflater.from(mcon).inflate(R.layout.pop_talklist, null)
        posterPopup = PopupWindow(
            posterPopupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        lRV = posterPopupView.findViewById(R.id.lRV)
        rRV = posterPopupView.findViewById(R.id.rRV)
        smartRefreshLayout = posterPopupView.findViewById(R.id.smartRefreshLayout)
        talkPopTitleTV = posterPopupView.findViewById(R.id.talkPopTitleTV)

        //重置
        posterPopupView.findViewById<TextView>(R.id.resettingBtn).clickWithTrigger {
            // Only the flags change here, and nothing rebinds the right list, so old checkmarks
            // can still show until the next setList.
            selectTitle = ""
            selectId = ""

            for (bean in rListData) {
                bean.isSelect = false
            }

            popEditPhotoInterface.onResetting()
            posterPopup.dismiss()
        }

        //确定
        posterPopupView.findViewById<TextView>(R.id.okBtn).clickWithTrigger {
            popEditPhotoInterface.onClickOk(selectTitle, selectId)
            posterPopup.dismiss()
        }

        //不选择
        posterPopupView.findViewById<TextView>(R.id.noTalkBtn).clickWithTrigger {
            for (bean in rListData) {
                bean.isSelect = false
            }

            selectTitle = ""
            selectId = null
            popEditPhotoInterface.onClickOk(selectTitle, selectId)
            posterPopup.dismiss()
        }

        // The popup was already made focusable in its constructor; outside touches do not dismiss
        // it.
        posterPopup.isFocusable = true
        posterPopup.isOutsideTouchable = false

        posterPopup.setOnDismissListener {
            popEditPhotoInterface.onDismiss()
        }

        //初始化adapter
        setLAdapter()
        setRAdapter()
    }

    fun setLAdapter(){
        lAdapter = object : CommonAdapter<TalkBean>(R.layout.item_spacef, lListData) {
            override fun convert(holder: BaseViewHolder, t: TalkBean, position: Int) {
                holder
                    .setText(R.id.titleTV, t.categoryName)
                    .setVisible(R.id.imgIV, t.isSelect)
                    .getView<TextView>(R.id.titleTV).isSelected = t.isSelect
            }
        }
        lRV.layoutManager = LinearLayoutManager(this.lRV.context, RecyclerView.VERTICAL, false)
        lRV.adapter = lAdapter
        lRV.setHasFixedSize(true)

        // Single select: every flag is cleared, the host is told via onClickF with an empty third
        // argument, and then only the tapped row is marked.
        lAdapter.setOnItemClickListener { adapter, view, position ->
            for (bean in lListData) {
                bean.isSelect = false
            }

            popEditPhotoInterface.onClickF(
                lListData[position].categoryName, lListData[position].categoryId, ""
            )

            lListData[position].isSelect = true
            // The same instance is passed back so the adapter rebinds every row with the new
            // flags.
            lAdapter.setList(lListData)
        }
    }

    fun setRAdapter(){
        rAdapter = object : CommonAdapter<RTalkBean>(R.layout.item_poptalklist, rListData) {
            override fun convert(holder: BaseViewHolder, t: RTalkBean, position: Int) {
                holder
                    .setText(R.id.titleTV, t.topicName)
                    .setText(R.id.bodyTV, t.topicName)
                    .setVisible(R.id.titleTV, t.isTitle)
                    .setVisible(R.id.bodyTV, !t.isTitle)
                    .setVisible(R.id.gouIV, !t.isTitle && !t.isAdd) //非标题 && 非添加话题
                    .setVisible(R.id.addIV, t.isAdd)
                    .getView<ImageView>(R.id.gouIV).isSelected = t.isSelect
            }
        }
        rRV.layoutManager = LinearLayoutManager(this.rRV.context, RecyclerView.VERTICAL, false)
        rRV.adapter = rAdapter
        rRV.setHasFixedSize(true)
        smartRefreshLayout.setOnLoadMoreListener {
            // Uses the title and parentIds stored by the latest getRData; before that call both
            // are empty strings.
            popEditPhotoInterface.onLoadMore(fTitle, parentIds)
        }

        // Rows fall into three cases: the add row opens AddNewTalkActivity, title rows ignore
        // taps, and any other row becomes the single selected topic.
        rAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转新增话题
            if (rListData[position].isAdd){
                // Only the row appended in getRData has isAdd set there, and it carries the
                // category title as parentName.
                AddNewTalkActivity.start(mContext, parentIds, rListData[position].parentName)
            }
            //标题不设置选中
            else if (rListData[position].isTitle) {

            } else {
                for (bean in rListData) {
                    bean.isSelect = false
                }

                rListData[position].isSelect = true
                rAdapter.setList(rListData)

                selectTitle = rListData[position].topicName
                selectId = rListData[position].topicId
            }
        }
    }

    //显示弹窗
    fun showPop(){
        posterPopup.animationStyle = R.style.center_popwindow_animTop_style
        posterPopup.showAtLocation(posterPopupView, Gravity.TOP, 0, 0)
        popEditPhotoInterface.onShow()
    }

    fun getLData(listData: List<TalkBean>){
        lListData.clear()
        lListData.addAll(listData)

        if (lListData.isNotEmpty()){
            for (bean in lListData) {
                bean.isSelect = false
            }

            // addAll copies references, so listData[0] is the same object as lListData[0] and the
            // first category shows as selected.
            listData[0].isSelect = true
        }

        lAdapter.setList(lListData)
    }

    private var parentIds = ""
    private var fTitle = ""

    fun getRData(title: String, parentIds: String, listData: List<RTalkBean>, sTitle: String){
        // Stored for later load-more requests and for the add-topic screen.
        this.parentIds = parentIds
        fTitle = title
        rListData.clear()
        rListData.addAll(listData)
        talkPopTitleTV.text = title
        //添加最后一项 添加按钮

        if (parentIds != "1"){
            rListData.add(
                RTalkBean(
                    parentId = parentIds,
                    topicName = "创建话题",
                    parentName = title,
                    isAdd = true,
                )
            )
        }
        rRV.smoothScrollToPosition(0)

        // Rows match by name, not id. Every row named sTitle is marked, and the last match sets
        // selectId. Flags already set on other rows stay as they are, and selectTitle and selectId
        // are left alone when nothing matches.
        if (!TextUtils.isEmpty(sTitle)){
            for (bean in rListData) {
                if (bean.topicName == sTitle){
                    bean.isSelect = true
                    selectTitle = sTitle
                    selectId = bean.topicId
                }
            }
        }
        rAdapter.setList(rListData)
    }

    //finishRefresh finishLoadMore
    fun setSmartRefreshLayout(){
        // Ends both the refresh and the load-more indicators, whichever one is running.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    //enableLoadMore
    fun setSmartEnableLoadMore(b: Boolean){
        // The flag is inverted: passing true turns load-more off, and false turns it on.
        smartRefreshLayout.setEnableLoadMore(!b)
    }

}
