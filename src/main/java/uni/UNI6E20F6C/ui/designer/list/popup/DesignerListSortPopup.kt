/*
 * Shows an attached popup with three sort rows. Each click passes the matching SortType to the
 * callback registered through registerClickType, if one exists, and then dismisses the popup.
 * Clicks made before any callback is registered only close it.
 */
package uni.UNI6E20F6C.ui.designer.list.popup

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.DesignerListSortPopupBinding

class DesignerListSortPopup(private val mContext: Context) : AttachPopupView(mContext) {

    /**
     * Stays null until registerClickType is called, and the safe calls below skip it in that case.
     */
    private var onClickType: ((SortType) -> Unit)? = null

    private lateinit var binding: DesignerListSortPopupBinding


    fun registerClickType(onClickType: (SortType) -> Unit) {
        this.onClickType = onClickType
    }

    override fun getImplLayoutId(): Int {
        return R.layout.designer_list_sort_popup
    }

    override fun onCreate() {
        super.onCreate()
        binding = DesignerListSortPopupBinding.bind(popupImplView)
        binding.activeSortLl.clickWithTrigger {
            onClickType?.invoke(SortType.ACTIVE_DOWN)
            dismiss()
        }
        binding.sendSortLl.clickWithTrigger {
            onClickType?.invoke(SortType.SEND_DOWN)
            dismiss()
        }
        binding.normalSort.clickWithTrigger {
            onClickType?.invoke(SortType.NORMAL_SORT)
            dismiss()
        }
    }
}
