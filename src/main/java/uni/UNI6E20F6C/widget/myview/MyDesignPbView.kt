/*
 * Displays one collapsible progress stage: a header with title, finish time and status, and an
 * expandable area with explanation text and a list of items. setTabData fills the header and
 * stores the stage's explanation and items, and it does not build the list. The first tap on line1
 * calls setListData, which builds and shows the adapter and sets isHave. Later taps go to
 * setVisible, which only toggles visibility through isShow. setTabData must run before any tap,
 * because body and list are lateinit and setListData reads them.
 */
package uni.UNI6E20F6C.widget.myview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.BaseApp
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.DateUtil
import com.pellefen.core.utils.MyUtils

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.DesignIngBody
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.Stage

class MyDesignPbView :   RelativeLayout {

    private lateinit var titleTV: TextView
    private lateinit var finifhIV: ImageView
    private lateinit var statusTV: TextView
    private lateinit var arrIV: ImageView

    private lateinit var timeTV: TextView
    private lateinit var statusLine: View

    private lateinit var bodyTV: TextView
    private lateinit var pbRV: RecyclerView

    private lateinit var line1: View
    lateinit var projectStageId: String
    private lateinit var line2: View
    private lateinit var bodyAdapter: CommonAdapter<DesignIngBody>
    lateinit var list:ArrayList<DesignIngBody>
    lateinit var body:String
   /**
    * True while the explanation and item list are expanded; setListData sets it and setVisible
    * flips it.
    */
   var isShow: Boolean = false
  /**
   * Set once the adapter has been built, so later taps only toggle visibility instead of building
   * a new adapter.
   */
  var  isHave  : Boolean= false


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }


    private fun init(context: Context) {
        val view = inflate(context, R.layout.item_designpb, this)
        titleTV = view.findViewById(R.id.titleTV)

        statusTV = view.findViewById(R.id.statusTV)
        finifhIV = view.findViewById(R.id.finifhIV)
        arrIV = view.findViewById(R.id.arrIV)

        timeTV = view.findViewById(R.id.timeTV)
        bodyTV = view.findViewById(R.id.bodyTV)
        pbRV = view.findViewById(R.id.pbRV)
        line2 = view.findViewById(R.id.line2)
        line1 = view.findViewById(R.id.line1)
        statusLine = view.findViewById(R.id.statusLine)

        // First click builds the list, later clicks toggle it
        line1.clickWithTrigger() {

            // When setTabData received canClick = false, taps on line1 are ignored and the row
            // never expands.
            if (canClick) {
                if (isHave) {
                    setVisible()
                } else {

                    setListData(body,list)
                }

            }

        }


    }

    /**
     * Expands the row and marks it built. The arrow is rotated, the explanation and its divider
     * are shown only when the text is neither empty nor a lone newline, and a new adapter is
     * attached over list on each call.
     */
    fun setListData( body: String?, list: ArrayList<DesignIngBody>) {
        MyUtils.setArrow180Spin(arrIV, true)

        isShow = true
        isHave = true
        if (body.isNullOrEmpty() || body == "\n") {
            bodyTV.visibility = View.GONE
            line2.visibility = View.GONE
        } else {
            line2.visibility = View.VISIBLE
            bodyTV.visibility = View.VISIBLE
            bodyTV.text = body
        }
        pbRV.visibility = View.VISIBLE
        bodyAdapter=object :CommonAdapter<DesignIngBody>(R.layout.item_designpblist,list){
            override fun convert(holder: BaseViewHolder, t: DesignIngBody, position: Int) {
                // Each entry shows its name and formatted finish time. The connector line1 is
                // hidden on the last row only, at position size - 1, so with 3 items position 2
                // has no line. isFinish sets the selected state of the check icon, title and time
                // for their styling.
                holder.setText(R.id.titleTV, t.itemName)
                    .setText(R.id.timeTV, DateUtil.getDate(t.finishTime))
                    .setGone(R.id.line1, holder.layoutPosition == list.size - 1)
                    .getView<ImageView>(R.id.gouIV).run {
                        isSelected = t.isFinish
                    }
                holder.getView<TextView>(R.id.titleTV).run {
                    isSelected = t.isFinish
                }
                holder.getView<TextView>(R.id.timeTV).run {
                    isSelected = t.isFinish
                }
            }
        }
        pbRV!!.layoutManager = LinearLayoutManager(
            pbRV.context,
            LinearLayoutManager.VERTICAL, false
        )


        pbRV.adapter = bodyAdapter
        pbRV.setHasFixedSize(true)

    }

    /**
     * Fills the header from a Stage and stores its explain text and items for the first expand;
     * the list itself is not built here.
     */
    fun setTabData(data: Stage, canClick: Boolean = true) {
        this.canClick = canClick
        titleTV.text = data.stageName
            timeTV.text = DateUtil.getDate(data.finishTime)
            projectStageId = data.projectStageId

            // A finished stage shows the finish icon with the grey status line. Otherwise
            // isCurrent chooses the in-progress text with selected status and the yellow line, and
            // the remaining case uses the not-started text in grey.
            if (data.isFinish) {
                statusTV.text = "已完成"

                finifhIV.visibility = View.VISIBLE
                statusTV.isSelected = false
                statusLine.setBackgroundColor(
                    BaseApp.CONTEXT.resources.getColor(R.color.black_b6b7b7)
                )
            } else {
                finifhIV.visibility = View.INVISIBLE
                if (data.isCurrent) {
                    statusTV.text = "进行中"
                    statusTV.isSelected = true
                    statusLine.setBackgroundColor(
                        BaseApp.CONTEXT.resources.getColor(R.color.yellow_a8a085)
                    )

                } else {
                    statusTV.text = "未开始"
                    statusTV.isSelected = false

                    statusLine.setBackgroundColor(
                        BaseApp.CONTEXT.resources.getColor(R.color.black_b6b7b7)
                    )
                }

            }


            body = data.explain
            // The cast requires items to be an ArrayList at runtime; any other List type throws
            // ClassCastException.
            list= data.items as ArrayList<DesignIngBody>



    }

    private var canClick: Boolean = true
    /**
     * Flips isShow. On expand, the explanation reappears only if it passes the same
     * empty-or-newline test used in setListData. On collapse, both the text and the list are
     * hidden, and the arrow rotates to match.
     */
    fun setVisible() {
        isShow = !isShow
        if (isShow) {
            if (bodyTV.text.isNullOrEmpty() || bodyTV.text == "\n") {
                bodyTV.visibility = View.GONE
                line2.visibility = View.GONE
            } else {
                bodyTV.visibility = View.VISIBLE
                line2.visibility = View.VISIBLE
            }

        } else {
            bodyTV.visibility = View.GONE
            line2.visibility = View.GONE
        }
        pbRV.visibility = if (isShow) View.VISIBLE else View.GONE


        MyUtils.setArrow180Spin(arrIV, isShow)
    }


}
