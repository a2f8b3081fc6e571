/*
 * Shows each rating category as one banner page: a title, one of three backgrounds chosen by page
 * position, and a horizontal row of five satisfaction options. Scores are kept in evaluateMap by
 * page title. There, 0 or less means nothing chosen, and 1 to 5 is the chosen option's index plus
 * one. Every bind builds a new row adapter, records it in adapterMap and links its taps to
 * evaluateMap and the listener. setSelectData pushes stored scores into pages already bound and,
 * on API 24 and up, locks every row, including pages bound later.
 */
package uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.adapter

import android.content.Context
import android.os.Build
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.widget.LeftSpaceDecoration

/**
 * 使用轮播图展示评价图片
 */
class NewEvaluateAdapter(val mContext: Context) :
    BaseBannerAdapter<String>() {
    /***
     * bgList:各评价标签的背景（3种，按位置循环使用）
     * evaluateMap：要评价的版块的评分情况
     * evaluateItemList：每个评价标签上的评价内容
     * adapterMap：每个评价标签对应的Adapter，提供外部赋值它的选择项
     * onSelectEvaluateListener:选择了评价项的监听
     */
    private val bgList =
        arrayListOf(R.mipmap.first_evalua_item_bg, R.mipmap.second_evalua_item_bg, R.mipmap.third_evalua_item_bg)
    /**
     * -1 marks a title whose page has not been bound yet; bindData turns it into 0, and a tap
     * stores 1 to 5.
     */
    private var evaluateMap = hashMapOf("设计方案" to -1, "团队服务" to -1, "准时性" to -1)
    private val evaluateItemList = listOf<String>("非常不满意", "不满意", "一般", "满意", "非常满意")
    /**
     * Holds only the latest adapter per title because each rebind replaces it, so setSelectData
     * reaches only pages bound so far.
     */
    private val adapterMap = HashMap<String, NewEvaluateRlvItemAdapter>()
    private var isClickEnabled = true
    private var onSelectEvaluateListener: ((Map<String, Int>) -> Unit)? = null
    fun registerOnSelectEvaluateListener(listener: (Map<String, Int>) -> Unit) {
        this.onSelectEvaluateListener = listener
    }

    /***
     * 设置选择项
     */
    fun setSelectData(map: HashMap<String, Int>) {
        // Keeps the caller's map itself, so later taps write into it and the listener receives it.
        evaluateMap = map
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isClickEnabled = false
            map.forEach { entry ->
                adapterMap[entry.key]?.setDefSelect(entry.value - 1)
                adapterMap[entry.key]?.setIsClick(false)
            }
        }
    }

    override fun bindData(holder: BaseViewHolder<String>?, data: String, position: Int, pageSize: Int) {
        val rootCsl = holder?.findViewById<ConstraintLayout>(R.id.rootCsl)
        val evaluateTitle = holder?.findViewById<TextView>(R.id.evaluateTitle)
        val evaluateRlv = holder?.findViewById<RecyclerView>(R.id.evaluateRlv)
        rootCsl?.setBackgroundResource(bgList[position % bgList.size])
        evaluateTitle?.text = data
        // Every bind creates a fresh adapter; an unbound entry becomes 0, and a stored score is
        // shown again on the rebound page.
        if ((evaluateMap[data] ?: -1) < 0) evaluateMap[data] = 0
        evaluateRlv?.itemAnimator = null
        // Decorations stack on a reused RecyclerView, so the spacing is added only once.
        if (evaluateRlv != null && evaluateRlv.itemDecorationCount == 0) {
            evaluateRlv.addItemDecoration(LeftSpaceDecoration(20))
        }
        val rlvItemAdapter = NewEvaluateRlvItemAdapter()
        adapterMap[data] = rlvItemAdapter
        evaluateRlv?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        evaluateRlv?.adapter = rlvItemAdapter
        rlvItemAdapter.setList(evaluateItemList)
        rlvItemAdapter.setDefSelect((evaluateMap[data] ?: 0) - 1)
        if (!isClickEnabled) rlvItemAdapter.setIsClick(false)
        rlvItemAdapter.setOnItemSelected { i: Int, j: Int ->
            if (i != rlvItemAdapter.selectedPosition) {
                rlvItemAdapter.setDefSelect(i)
                evaluateMap[data] = i + 1
                onSelectEvaluateListener?.invoke(evaluateMap)
            }
        }

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.new_evaluate_item_layout
    }
}
