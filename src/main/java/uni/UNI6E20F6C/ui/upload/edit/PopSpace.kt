/*
 * PopSpace shows a popup anchored to the top of the screen for choosing a space from two lists:
 * first-level spaces on the left and second-level spaces on the right. `showPopup` must run first,
 * because it inflates the layout and builds both adapters that `getLData`, `getRData` and
 * `showPop` rely on. A left-row click only marks that row and reports it through `onClickF`. A
 * right-row click records `selectTitle`/`selectId`, which the OK button passes to `onClickOk`. The
 * status bar turns white while the popup is shown and back to transparent when it is dismissed.
 */
package uni.UNI6E20F6C.ui.upload.edit

import android.app.Activity
import android.content.Context
import android.os.Build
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
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.myInterface.PopEditPhotoInterface
import uni.UNI6E20F6C.ui.upload.addNewSpace.AddNewSpaceActivity

/**
 * Subclasses View but draws nothing itself; all UI lives in the PopupWindow built by `showPopup`.
 */
class PopSpace : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private lateinit var posterPopupView: View
    private lateinit var posterPopup: PopupWindow

    /**
     * Both lists are handed to their adapters and then changed in place before each `setList`
     * call.
     */
    private var lListData = ArrayList<FirstSpaceBean>()
    private var rListData = ArrayList<SecondSpaceBean>()

    private lateinit var lRV: RecyclerView
    private lateinit var rRV: RecyclerView

    private lateinit var mContext: Activity
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var lAdapter: CommonAdapter<FirstSpaceBean>
    private lateinit var rAdapter: CommonAdapter<SecondSpaceBean>
    private lateinit var popEditPhotoInterface: PopEditPhotoInterface

    private var parentIds = ""
    /**
     * Current right-list choice; empty strings mean nothing is chosen, and these values are what
     * OK reports.
     */
    private var selectTitle = ""
    private var selectId = ""

    fun showPopup(mcon: Activity, popEditPhotoInterface: PopEditPhotoInterface) {
        this.popEditPhotoInterface = popEditPhotoInterface
        mContext = mcon
        posterPopupView = LayoutInflater.from(mcon).inflate(R.layout.pop_space, null)
        posterPopup = PopupWindow(posterPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        lRV = posterPopupView.findViewById(R.id.lRV)
        rRV = posterPopupView.findViewById(R.id.rRV)

        // Reset clears only the right-list choice and its check marks; the left-list selection
        // stays as it was.
        posterPopupView.findViewById<TextView>(R.id.resettingBtn).clickWithTrigger {
            selectTitle = ""
            selectId = ""
            rListData.forEach { it.isSelect = false }
            popEditPhotoInterface.onResetting()
            rAdapter.setList(rListData)
        }

        // OK reports the current choice even when it is still empty, then closes the popup.
        posterPopupView.findViewById<TextView>(R.id.okBtn).clickWithTrigger {
            popEditPhotoInterface.onClickOk(selectTitle, selectId)
            posterPopup.dismiss()
        }

        posterPopup.isFocusable = true
        posterPopup.isOutsideTouchable = false
        // On every dismiss the transparent bar style is restored before the listener is told.
        posterPopup.setOnDismissListener {
            setImmersionBarB()
            popEditPhotoInterface.onDismiss()
        }

        // Adapters are created here, so `getLData` and `getRData` fail if called before
        // `showPopup`.
        setLAdapter()
        setRAdapter()
    }

    fun setLAdapter() {
        lAdapter = object : CommonAdapter<FirstSpaceBean>(
            R.layout.item_spacef,
            lListData
        ) {
            // The selected row shows `imgIV` and puts `titleTV` into its selected state.
            override fun convert(holder: BaseViewHolder, t: FirstSpaceBean, position: Int) {
                holder.setText(R.id.titleTV, t.spaceName)
                    .setVisible(R.id.imgIV, t.isSelect)
                    .getView<TextView>(R.id.titleTV).isSelected = t.isSelect
            }
        }
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        lRV.layoutManager = linearLayoutManager
        lRV.adapter = lAdapter
        // Single selection: every row is cleared first. `onClickF` receives the tapped row plus
        // the right list's current `selectId`, and the tapped row is marked only after that call.
        lAdapter.setOnItemClickListener { adapter, view, position ->
            lListData.forEach { bean ->
                bean.isSelect = false
            }
            popEditPhotoInterface.onClickF(lListData[position].spaceName, lListData[position].id, selectId)
            lListData[position].isSelect = true

            lAdapter.setList(lListData)
        }
    }

    fun setRAdapter() {
        rAdapter = object : CommonAdapter<SecondSpaceBean>(
            R.layout.item_spaces,
            rListData
        ) {
            // Three row kinds share one layout. Title rows show only `titleTV`. Add rows show
            // `bodyTV` with `addIV`. Normal rows show `bodyTV` with a `gouIV` check whose selected
            // state follows `isSelect`.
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
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        rRV.layoutManager = linearLayoutManager
        rRV.adapter = rAdapter
        // An add row opens AddNewSpaceActivity for its parent group. Title rows ignore taps. Any
        // other row becomes the only selected row and is recorded as the choice.
        rAdapter.setOnItemClickListener { adapter, view, position ->
            if (rListData[position].isAdd) {
                AddNewSpaceActivity.start(mContext, rListData[position].parentId, rListData[position].parentName)
            } else if (!rListData[position].isTitle) {
                rListData.forEach { bean ->
                    bean.isSelect = false
                }
                rListData[position].isSelect = true

                rAdapter.setList(rListData)

                selectTitle = rListData[position].spaceName
                selectId = rListData[position].id
            }
        }
    }

    fun showPop() {
        // The popup is placed at the top edge with no offset, the white bar style is applied, and
        // then the listener is notified.
        posterPopup.animationStyle = R.style.center_popwindow_animTop_style
        posterPopup.showAtLocation(posterPopupView, Gravity.TOP, 0, 0)
        setImmersionBarW()
        popEditPhotoInterface.onShow()
    }

    /**
     * 一级列表数据
     */
    fun getLData(listData: List<FirstSpaceBean>) {
        lListData.clear()
        // A synthetic row with id "0" is always put first, so the list is never empty. For
        // example, 3 incoming spaces give 4 rows with the first one selected.
        lListData.add(FirstSpaceBean("0", "全部", true))
        lListData.addAll(listData)
        if (lListData.isNotEmpty()) {
            lListData.forEach { bean ->
                bean.isSelect = false
            }
            lListData[0].isSelect = true
        }
        lAdapter.setList(lListData)
    }

    /**
     * 二级列表数据
     */
    fun getRData(title: String, parentIds: String, listData: List<SecondSpaceBean>, childId: String) {
        this.parentIds = parentIds

        rListData.clear()
        // With parentIds "0", one block is built per group: a title row, copies of its children
        // with `parentName` set to the group name, then an add row. For example, 2 groups with 3
        // and 1 children give 2×2+4 = 8 rows.
        if (parentIds == "0") {
            // 当parentIds=0是全部
            listData.forEach { bean ->
                rListData.add(SecondSpaceBean(spaceName = bean.spaceName, isTitle = true, childSpaces = ArrayList()))
                bean.childSpaces.forEach {
                    rListData.add(
                        SecondSpaceBean(
                            it.id,
                            it.orderSort,
                            it.parentId,
                            it.spaceName,
                            it.spaceType,
                            bean.spaceName,
                            childSpaces = ArrayList()
                        )
                    )
                }
                rListData.add(SecondSpaceBean(parentId = bean.id, spaceName = "自定义空间", parentName = bean.spaceName, isAdd = true, childSpaces = ArrayList()))
            }
        } else {
            // For a single group the incoming beans are added as they are, between one title row
            // and one add row that takes parentIds as its parent.
            rListData.add(SecondSpaceBean(spaceName = title, isTitle = true, childSpaces = ArrayList()))
            rListData.addAll(listData)
            rListData.add(SecondSpaceBean(parentId = parentIds, spaceName = "自定义空间", parentName = title, isAdd = true, childSpaces = ArrayList()))
        }

        // Scrolls back to the top, since the list contents have just been replaced.
        rRV.smoothScrollToPosition(0)

        // Preselects every row whose id matches childId. If childId is empty or matches nothing,
        // `selectTitle` and `selectId` keep their earlier values.
        if (!TextUtils.isEmpty(childId)) {
            rListData.forEach {
                if (it.id == childId) {
                    it.isSelect = true
                    selectTitle = it.spaceName
                    selectId = it.id
                }
            }
        }

        rAdapter.setList(rListData)
    }

    fun setImmersionBarW() {
        // Runs only on API 23+, where a dark status-bar font is supported. It gives a white bar
        // with dark icons and makes the content fit the system windows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(mContext)
                .statusBarColor(android.R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
        }
    }

    fun setImmersionBarB() {
        // Restores transparent bars with a light status-bar font and turns fitting to the system
        // windows back off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(mContext)
                .transparentBar()
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.transparent)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(false)
                .init()
        }
    }
}
