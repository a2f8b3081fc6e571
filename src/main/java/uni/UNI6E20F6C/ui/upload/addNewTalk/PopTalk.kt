/*
 * showPopup builds the window once and wires a vertical list over listData. getLData later refills
 * that same list and shows the window at the bottom of the host activity. The listener given to
 * showPopup hears onShow after each display and onClickOk with the tapped row's name and id. It
 * hears onDismiss whenever the window closes, including after a pick.
 */
package uni.UNI6E20F6C.ui.upload.addNewTalk

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.CommonAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.myInterface.PopAddTalkInterface
import uni.UNI6E20F6C.ui.upload.upArticle.TalkBean

/**
 * Popup listing the sub-categories of the topic's parent category; a tap picks one
 * (onClickOk(categoryName, categoryId)) and closes it. showPopup must run before getLData.
 */
class PopTalk : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * These lateinit fields are set only in showPopup. Calling getLData before showPopup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var posterPopupView: View
    private lateinit var posterPopup: PopupWindow
    private lateinit var hostActivity: Activity
    private lateinit var popAddTalkInterface: PopAddTalkInterface
    private lateinit var mAdapter: CommonAdapter<TalkBean>
    /**
     * The adapter is built over this list object, so getLData refills it in place instead of
     * replacing it.
     */
    private val listData = ArrayList<TalkBean>()

    fun showPopup(mcon: Activity, popAddTalkInterface: PopAddTalkInterface) {
        this.popAddTalkInterface = popAddTalkInterface
        hostActivity = mcon
        posterPopupView = LayoutInflater.from(mcon).inflate(R.layout.pop_talk, null)
        // The final true makes the window focusable, so it takes touches and the back key. With
        // isOutsideTouchable, a tap outside the window closes it.
        posterPopup = PopupWindow(posterPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        posterPopup.isOutsideTouchable = true
        // Runs on every close: a tap outside, the back key, or the item click below.
        posterPopup.setOnDismissListener { popAddTalkInterface.onDismiss() }

        mAdapter = object : CommonAdapter<TalkBean>(R.layout.item_talk, listData) {
            override fun convert(holder: BaseViewHolder, t: TalkBean, position: Int) {
                holder.setText(R.id.titleTV, t.categoryName)
            }
        }
        val bodyRV = posterPopupView.findViewById<RecyclerView>(R.id.bodyRV)
        bodyRV.layoutManager = LinearLayoutManager(mcon, RecyclerView.VERTICAL, false)
        bodyRV.adapter = mAdapter
        // position indexes listData directly, which works because the adapter shows that same
        // list.
        mAdapter.setOnItemClickListener { _, _, position ->
            popAddTalkInterface.onClickOk(listData[position].categoryName, listData[position].categoryId)
            posterPopup.dismiss()
        }
    }

    /** Shows the popup with the fetched sub-categories. */
    fun getLData(list: List<TalkBean>) {
        // Clearing and refilling listData keeps the click handler's indexes in step with the rows
        // shown.
        listData.clear()
        listData.addAll(list)
        mAdapter.setList(listData)
        // Gravity.BOTTOM with zero offsets pins the full-width window to the bottom edge of the
        // activity's decor view.
        posterPopup.showAtLocation(hostActivity.window.decorView, Gravity.BOTTOM, 0, 0)
        // onShow is called only after showAtLocation has been asked to display the window.
        popAddTalkInterface.onShow()
    }
}
