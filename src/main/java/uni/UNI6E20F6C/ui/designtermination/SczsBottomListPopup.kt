/*
 * Bottom popup with a title and a single-choice list. setData fills the title and rows before the
 * popup opens, and onCreate connects the list. Picking a row marks it, passes its bean to callBack
 * and closes the popup. show opens it so that back presses, outside touches and drags cannot close
 * it.
 */
package uni.UNI6E20F6C.ui.designtermination

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.SczjPopListBinding

/**
 * 通用单选列表弹窗
 * @param mContext Context
 */
class SczsBottomListPopup(
    val mContext: Context,
    val callBack : (selectedBean : PopListBean) -> Unit = {},
) : BottomPopupView(mContext) {

    private val adapter: SczjBottomPopListAdapter by lazy { SczjBottomPopListAdapter() }
    private lateinit var binding: SczjPopListBinding
    private var title = ""

    override fun getImplLayoutId(): Int {
        return R.layout.sczj_pop_list
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the inflated sczj_pop_list layout, so binding is usable only from
        // here on.
        binding = SczjPopListBinding.bind(popupImplView)
        binding.titleTV.text = title
        binding.recyclerviewRV.apply {
            this@SczsBottomListPopup.adapter?.let {
                layoutManager = LinearLayoutManager(context)
                setAdapter(it)
                setHasFixedSize(true)
            }
        }
        binding.popxBtn.setOnClickListener {
            dismiss()
        }
        adapter.setOnItemSelected { position, selectBean ->
            if (position != -1) {
                // A -1 position is ignored. Otherwise the picked row is marked before callBack
                // runs and the popup closes.
                adapter.setDefSelect(position)
                callBack(selectBean)
                dismiss()
            }
        }
    }

    // Call before the popup is created, because the title is only applied in onCreate. Rows are
    // matched by body text; the first row with that text becomes the selected row (none if no row
    // matches).
    fun setData(title: String, list: List<PopListBean>,selectBean : PopListBean?) {
        this.title = title
        list.forEach {
            if (it.body == selectBean?.body) {
                it.isSelect = true
            }
        }
        adapter.setList(list)
        // Rows A, B, C with selectBean B give position 1. With no match this gives -1, so the
        // adapter keeps each row's own flag.
        adapter.setDefSelect(list.indexOfFirst { it.body == selectBean?.body })
    }

    fun show(activity: Activity) {
        // The view is destroyed on dismiss, so it must be rebuilt to show again.
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }

}
