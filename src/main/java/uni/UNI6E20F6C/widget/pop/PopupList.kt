/*
 * Shows a bottom sheet that lists names under a title, highlights the selected entry, and sends a
 * tapped row's index to the callback before closing. onCreate binds the layout, builds the adapter
 * and list, then installs the item click handler. Selection lives in the isSelect flags of the
 * listData beans, so the caller's list is changed in place.
 */
package uni.UNI6E20F6C.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopupListBinding
import uni.UNI6E20F6C.myInterface.OnListSelectedInterface

@SuppressLint("ViewConstructor")
class PopupList(
    mContext: Context,
    private val listData: MutableList<PopupListBean>,
    private val title: String = "请选择",
    private val callback: OnListSelectedInterface
) : BottomPopupView(mContext) {


    private lateinit var bodyAdapter: CommonAdapter<PopupListBean>


    private lateinit var binding: PopupListBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopupListBinding.bind(popupImplView)

        binding.titleTV.text = title

        // Each row shows the bean's name, and the view's selected state follows isSelect.
        bodyAdapter = object : CommonAdapter<PopupListBean>(R.layout.item_poplist, listData) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: PopupListBean, position: Int) {

                holder.setText(R.id.bodyTV, item.name)
                holder.getView<TextView>(R.id.bodyTV).isSelected = item.isSelect

            }
        }

        binding.recyclerviewRV.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = bodyAdapter
            setHasFixedSize(true)
        }

        binding.popxBtn.clickWithTrigger {
            dismiss()
        }


        // An empty list adds no rows and shows the no-data text instead.
        if (listData.size > 0) {
            bodyAdapter.setList(listData)
            binding.noDataTV.visibility = View.INVISIBLE
        } else {
            binding.noDataTV.visibility = View.VISIBLE
        }

        bodyAdapter.setOnItemClickListener { _, _, position ->
            val selectedItem = listData.find { it.isSelect }
            if (selectedItem != null) {
                selectedItem.isSelect = false
            }
            listData[position].isSelect = true
            // Rebinds every row so the old and new highlights both redraw.
            bodyAdapter.notifyItemRangeChanged(0, listData.size)
            callback.onClick(position)

            dismiss()
        }


    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_list
    }


}
