/*
 * Shows one construction progress node as a card that opens and closes. setTabData fills the
 * header and stores the node's children. setListData opens the card: it fills the description, the
 * two product tag lists and a list of child steps. setVisible closes it again, and a click on
 * line1 switches between the two states based on isShow. The click handlers read mContext,
 * dataBean and nodeName, and the row binding reads list, so setTabData has to run before
 * setListData or any click.
 */
package uni.UNI6E20F6C.widget.myview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.BaseApp
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.utils.DateUtil
import com.pellefen.core.utils.MyUtils
import com.zhy.view.flowlayout.TagFlowLayout
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.LabelAdapter
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.ing.ConstructionChildren
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.ing.ConstructionListBean
import uni.UNI6E20F6C.ui.main.mine.construct.ConstructDocV2Activity
import uni.UNI6E20F6C.ui.main.mine.order.MineOrderActivity
import uni.UNI6E20F6C.ui.main.web.EasyWebActivity

class MyConstructionPbView : RelativeLayout {
    private lateinit var titleTV: TextView
    private lateinit var statusTV: TextView

    private lateinit var arrIV: ImageView
    private lateinit var timeTV: TextView
    private lateinit var finifhIV: ImageView
    private lateinit var bodyTV: TextView
    private lateinit var pbRV: RecyclerView
    private lateinit var line2: View
    private lateinit var line1: View
    private lateinit var line3: View
    private lateinit var line4: View
    private lateinit var line6: View
    private lateinit var line5: View
    private lateinit var statusLine: View
    private lateinit var allProductTV: TextView
    private lateinit var noOrderTV: TextView
    private lateinit var haveProductTV: TextView
    private lateinit var udoBtn: TextView
    private lateinit var idoBtn: TextView


    private lateinit var allProductFL: TagFlowLayout
    private lateinit var havaProductFL: TagFlowLayout
    private lateinit var labelAdapter: LabelAdapter
    private lateinit var labelHaveAdapter: LabelAdapter
    /**
     * Both backing lists live as long as the view and are cleared and refilled on every open, so
     * the tag adapters built from them show only the current node's products.
     */
    private val allProductListdata = ArrayList<String>()
    private val havaProductListdata = ArrayList<String>()
    private lateinit var gotoProductTV: TextView
    private lateinit var gotoProductBtn: View
    private lateinit var bodyAdapter: CommonAdapter<ConstructionChildren>
    /**
     * Holds the bean from the latest setTabData or setListData call; the line1 click rebuilds the
     * open card from it.
     */
    lateinit var dataBean: ConstructionListBean
    /**
     * Set only in setTabData and appended to both web page URLs, so idoBtn and udoBtn depend on
     * that call having run.
     */
    lateinit var nodeName: String
    /**
     * True while the card is open; setListData sets it and setVisible clears it, and the line1
     * click reads it to decide which of the two to call.
     */
    var isShow = false
    private lateinit var archivesTV: TextView
    private lateinit var gotoAcceptanceBtn: TextView
    private lateinit var gotoDeferredBtn: TextView
    /**
     * setListData sets this to true and nothing in this class sets it back to false.
     */
    var isHave=false
    /**
     * Every constructor funnels into init, so a view built from code or inflated from XML gets the
     * same child views and listeners.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Inflates item_constructionpb with this view as root, so the layout's views become direct
     * children, then caches them and wires the click handlers. The handlers read mContext only
     * when clicked, not here.
     */
    private fun init(context: Context?) {
        val itemView = RelativeLayout.inflate(context, R.layout.item_constructionpb, this)
        titleTV = itemView.findViewById(R.id.titleTV)
        statusTV = itemView.findViewById(R.id.statusTV)
        finifhIV = itemView.findViewById(R.id.finifhIV)
        arrIV = itemView.findViewById(R.id.arrIV)
        timeTV = itemView.findViewById(R.id.timeTV)
        bodyTV = itemView.findViewById(R.id.bodyTV)
        pbRV = itemView.findViewById(R.id.pbRV)

        line2 = itemView.findViewById(R.id.line2)
        line1 = itemView.findViewById(R.id.line1)
        line3 = itemView.findViewById(R.id.line3)
        line4 = itemView.findViewById(R.id.line4)
        line6 = itemView.findViewById(R.id.line6)

        statusLine = itemView.findViewById(R.id.statusLine)
        allProductTV = itemView.findViewById(R.id.allProductTV)
        noOrderTV = itemView.findViewById(R.id.noOrderTV)
        haveProductTV = itemView.findViewById(R.id.haveProductTV)
        udoBtn = itemView.findViewById(R.id.udoBtn)
        idoBtn = itemView.findViewById(R.id.idoBtn)
        allProductFL = itemView.findViewById(R.id.allProductFL)
        havaProductFL = itemView.findViewById(R.id.havaProductFL)
        gotoProductTV = itemView.findViewById(R.id.gotoProductTV)
        line5 = itemView.findViewById(R.id.line5)
        gotoProductBtn = itemView.findViewById(R.id.gotoProductBtn)

        archivesTV = itemView.findViewById(R.id.archivesTV)
        gotoAcceptanceBtn = itemView.findViewById(R.id.gotoAcceptanceBtn)
        gotoDeferredBtn = itemView.findViewById(R.id.gotoDeferredBtn)

        // When open, closing just hides views; when closed, opening goes through setListData again
        // with the stored bean, which rebuilds the adapters rather than only showing views.
        line1.clickWithTrigger {
            if (isShow) {
                setVisible()
            } else {
                setListData(dataBean,mContext)
            }

        }
        // Opens the order list with the default transition options for the stored Activity.
        gotoProductBtn.setOnClickListener {
            val options = getDefaultOptions(mContext)
            ActivityCompat.startActivity(mContext, Intent(mContext, MineOrderActivity::class.java), options)
        }
        // Both web buttons start EasyWebActivity with a title and a URL, passing the node name as
        // a query parameter so the page matches this node.
        idoBtn.setOnClickListener {
            val bundle = Bundle().apply {
                putString("title", "我们要做的事")
                putString("url", "https://h5.example/home/ourDuty.html?nodeName=" + nodeName)
            }
            val options = getDefaultOptions(mContext)
            val intent = Intent(mContext, EasyWebActivity::class.java)
            intent.putExtras(bundle)
            ActivityCompat.startActivity(mContext, intent, options)
        }
        udoBtn.setOnClickListener {
            val bundle = Bundle().apply {
                putString("title", "您要配合的事")
                putString("url", "https://h5.example/home/cooperation.html?nodeName=" + nodeName)
            }
            val options = getDefaultOptions(mContext)
            val intent = Intent(mContext, EasyWebActivity::class.java)
            intent.putExtras(bundle)
            ActivityCompat.startActivity(mContext, intent, options)
        }
        // Both document buttons open ConstructDocV2Activity and differ only in the label string
        // they pass.
        gotoAcceptanceBtn.setOnClickListener {
            ConstructDocV2Activity.start(mContext,"验收单")
        }
        gotoDeferredBtn.setOnClickListener {
            ConstructDocV2Activity.start(mContext,"工期顺延")
        }
    }

    /**
     * Set by both setTabData and setListData; every click handler starts its screen from it.
     */
    private lateinit var mContext: Activity
    /**
     * First makes every detail view visible, then hides parts depending on the data. For example,
     * with 3 entries in orderPlac and none in orderPlaced, both the label for all products and its
     * tag list show, havaProductFL and line5 are hidden and noOrderTV shows. With orderPlac empty,
     * the whole product section is hidden, including gotoProductBtn.
     */
    fun setListData(data: ConstructionListBean,mContext: Activity) {
        this.mContext=mContext
        this.dataBean=data
        // Turns the arrow to its open position; setVisible turns it back by passing false.
        MyUtils.setArrow180Spin(arrIV,true)
        isShow = true
        isHave=true
        bodyTV.isVisible = true
        pbRV.isVisible = true
        line2.isVisible = true
        line3.isVisible = true
        line4.isVisible = true
        idoBtn.isVisible = true
        udoBtn.isVisible = true
        line6.isVisible = true
        haveProductTV.isVisible = true
        gotoProductTV.isVisible = true
        allProductTV.isVisible = true
        allProductFL.isVisible = true
        archivesTV.isVisible = true
        gotoAcceptanceBtn.isVisible = true
        gotoDeferredBtn.isVisible = true

        bodyTV.text = data.nodeStandardDes
        // The description is hidden when it is null or empty, which overrides the visibility set
        // just above.
        bodyTV.isVisible = !TextUtils.isEmpty(data.nodeStandardDes)
        allProductListdata.clear()
        allProductListdata.addAll(data.orderPlac)
        // With no products at all, the ordered list is not read and no tag adapters are built.
        if (allProductListdata.size == 0) {
            allProductTV.isVisible = false
            allProductFL.isVisible = false
            line4.isVisible = false
            haveProductTV.isVisible = false
            havaProductFL.isVisible = false
            noOrderTV.isVisible = false
            gotoProductTV.isVisible=false
            line5.isVisible=false
            gotoProductBtn.isVisible=false
        } else {
            gotoProductBtn.isVisible=true
            // A new LabelAdapter is built on every open, wrapping the shared list that was just
            // refilled.
            labelAdapter = LabelAdapter(allProductListdata, mContext)
            allProductFL.setAdapter(labelAdapter)
            havaProductListdata.clear()
            havaProductListdata.addAll(data.orderPlaced)
            if (havaProductListdata.size > 0) {
                havaProductFL.isVisible = true
                line5.isVisible = true
                noOrderTV.isVisible = false
                labelHaveAdapter = LabelAdapter(havaProductListdata, mContext)
                havaProductFL.setAdapter(labelHaveAdapter)
            } else {
                havaProductFL.isVisible = false
                line5.isVisible = false
                noOrderTV.isVisible = true
            }
        }
        // The rows are built over the bean's children. A new adapter replaces the old one on each
        // open.
        bodyAdapter = object : CommonAdapter<ConstructionChildren>(
                R.layout.item_constructionpblist,
                data.children as ArrayList<ConstructionChildren>
        ) {
            // The last-row test compares against the size of list from setTabData, not this
            // adapter's data. So with 4 children, only position 3 hides line1, and only as long as
            // setTabData received the same node. The icon and the title both take isFinish as
            // their selected state, so layout selectors can style finished steps.
            override fun convert(
                    holder: BaseViewHolder,
                    t: ConstructionChildren,
                    position: Int
            ) {
                // The last child hides its connector line
                holder
                        .setText(R.id.titleTV, t.nodeName)
                        .setGone(R.id.line1, holder.layoutPosition == this@MyConstructionPbView.list.size - 1)
                        .getView<ImageView>(R.id.gouIV)
                        .isSelected = t.isFinish
                holder.getView<TextView>(R.id.titleTV)
                        .isSelected = t.isFinish
            }
        }
        // A new layout manager is attached on every open along with the new adapter. Fixed size
        // tells RecyclerView that item changes do not resize it.
        pbRV.layoutManager = LinearLayoutManager(pbRV.context)
        pbRV.adapter = bodyAdapter
        pbRV.setHasFixedSize(true)

    }
    /**
     * The children of the node from the last setTabData call; only the row binding above reads it.
     */
    lateinit var list:ArrayList<ConstructionChildren>
    /**
     * Fills the header only and leaves the open or closed state alone. It also records nodeName
     * and list, which the buttons and row binding need later.
     */
    fun setTabData(data: ConstructionListBean,mContext: Activity) {
        this.dataBean=data
        this.mContext=mContext
        nodeName=data.nodeName
        titleTV.text = data.nodeName
        timeTV.text = DateUtil.getDate(data.finishTime)
        // A status other than -1, 0 or 1 matches no branch, so the text, icon and line colour keep
        // whatever a previous call set.
        when (data.status) {
            -1 -> {
                statusTV.text = "已完成"
                finifhIV.isVisible = true
                statusTV.isSelected = false
                // Colours come from the application context in BaseApp, not from this view's
                // context.
                statusLine.setBackgroundColor(BaseApp.CONTEXT.resources.getColor(R.color.black_b6b7b7))
            }
            0 -> {
                statusTV.text = "进行中"
                // isInvisible hides the finish icon but keeps its space, so the header layout does
                // not shift between statuses.
                finifhIV.isInvisible = true
                statusTV.isSelected = true
                statusLine.setBackgroundColor(BaseApp.CONTEXT.resources.getColor(R.color.yellow_a8a085))
            }
            1 -> {
                statusTV.text = "未开始"
                finifhIV.isInvisible = true
                statusTV.isSelected = false
                statusLine.setBackgroundColor(BaseApp.CONTEXT.resources.getColor(R.color.black_b6b7b7))
            }
        }
        list= data.children as ArrayList<ConstructionChildren>
    }

    // Collapses the node details and turns the arrow back
    fun setVisible(){
        // Clears the flag first so the line1 toggle and the arrow call below both see the closed
        // state.
        isShow=false
        bodyTV.isVisible=false
        pbRV.isVisible = false
        line2.isVisible = false
        line3.isVisible = false
        line4.isVisible = false
        idoBtn.isVisible = false
        udoBtn.isVisible = false
        allProductTV.isVisible = false
        allProductFL.isVisible = false
        archivesTV.isVisible = false
        gotoAcceptanceBtn.isVisible = false
        gotoDeferredBtn.isVisible = false
        haveProductTV.isVisible=false
        havaProductFL.isVisible=false
        gotoProductTV.isVisible=false
        line5.isVisible=false
        line6.isVisible=false
        gotoProductBtn.isVisible=false

        // noOrderTV is hidden as well, because setListData may have shown it when nothing was
        // ordered yet.
        noOrderTV.isVisible=false
        // Passing isShow, now false, turns the arrow back to match the closed card.
        MyUtils.setArrow180Spin(arrIV,isShow)
    }

}
