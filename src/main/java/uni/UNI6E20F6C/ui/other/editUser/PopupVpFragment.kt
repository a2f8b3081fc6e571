/*
 * Shows one page of selectable tags decoded from a JSON argument and caps how many may be
 * selected. newInstance packs the JSON, po and numMax into the arguments. initDate decodes the
 * list, attaches a PopupVpAdapter and counts the tags already selected. Each click then toggles a
 * tag, keeps selectNum in step and posts the change on the userlabellist bus, so clicks rely on
 * initDate having set mAdapter and filled bodyListData.
 */
package uni.UNI6E20F6C.ui.other.editUser

import android.view.View
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.toast
import com.zhy.view.flowlayout.FlowLayout
import uni.UNI6E20F6C.databinding.FragmentPopupvpLayoutBinding
import uni.UNI6E20F6C.ui.upload.edit.PopupVpBean
import uni.UNI6E20F6C.ui.upload.edit.PopupVpClickBean

class PopupVpFragment : BaseFragment<BaseViewModel, FragmentPopupvpLayoutBinding>() {

    override val mViewBinding by lazy {
        FragmentPopupvpLayoutBinding.inflate(layoutInflater)
    }
    private val listJson by lazy {
        arguments?.getString("listJson") ?: ""
    }
    private val po by lazy {
        arguments?.getInt("po")
    }

    private val numMax by lazy {
        arguments?.getInt("numMax")
    }

    /**
     * The adapter is handed this same list, so toggling isSelect here changes what it draws after
     * notifyDataChanged.
     */
    private val bodyListData = ArrayList<PopupVpBean>()

    private lateinit var mAdapter: PopupVpAdapter

    companion object {
        fun newInstance(listJson: String, po: Int, numMax: Int): PopupVpFragment {
            return PopupVpFragment().apply {
                arguments = bundleOf("listJson" to listJson, "po" to po, "numMax" to numMax)
            }
        }
    }

    /**
     * Number of selected tags on this page, counted in initDate from the decoded list and adjusted
     * on each toggle.
     */
    var selectNum = 0
    override fun initView() {

    }

    override fun initDate() {
        bodyListData.clear()
        bodyListData.addAll(Gson().fromJson(listJson, object : TypeToken<List<PopupVpBean>>() {}.type))
        mAdapter = PopupVpAdapter(bodyListData as MutableList<PopupVpBean>, mContext)
        mViewBinding.bodyFL.setAdapter(mAdapter)
        bodyListData.forEach {
            if (it.isSelect) {
                selectNum += 1
            }
        }
    }

    override fun initListener() {
        mViewBinding.bodyFL.setOnTagClickListener { view: View?, i: Int, flowLayout: FlowLayout? ->
            if (bodyListData[i].isSelect) {
                bodyListData[i].isSelect = false
                selectNum--
            } else {
                // With numMax 3 and three tags already chosen, 3 > 2 holds, so the limit toast
                // shows and the fourth tag stays unselected.
                if (selectNum > numMax!! - 1) {
                    "每项最多可选择${numMax}个标签".toast()
                    return@setOnTagClickListener false
                }
                bodyListData[i].isSelect = true
                selectNum += 1
            }
            mAdapter.notifyDataChanged()
            // The event carries the tag's index, this page's po, the tag's fields and its new
            // isSelect, whether that was just set or cleared.
            LiveEventBus.get<PopupVpClickBean>("userlabellist")
                .post(PopupVpClickBean(i, po!!, bodyListData[i].name, bodyListData[i].id, bodyListData[i].groupType, bodyListData[i].properties, bodyListData[i].value, bodyListData[i].isSelect))
            return@setOnTagClickListener false
        }
    }

}
