/*
 * Opens an image viewer popup that can show an edit action. onShow sets a Glide-based image loader
 * and runs initView before calling super.onShow(). initView looks up the edit label and forwards
 * long presses to the optional listener. It shows the label only when canEdit is true. Tapping the
 * label runs the edit listener and then closes the viewer.
 */
package uni.UNI6E20F6C.widget.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.R

/**
 * 查看大图，可编辑头像
 */
class PopDesignerBigImage(
    context: Context,
    //是否可编辑
    private val canEdit: Boolean = false,
    private val url: Any,
    private val onClickEditListener: View.OnClickListener? = null,
    private val onLongClickListener: OnImageViewerLongPressListener? = null,
) : ImageViewerPopupView(context) {

    /**
     * Nullable because it is looked up in initView; the safe calls do nothing if the layout has no
     * such view.
     */
    private var changeHeadTV: TextView? = null
    override fun onShow() {
        setXPopupImageLoader(SmartGlideImageLoader())
        initView()
        initData()
        super.onShow()
    }


    private fun initView() {
        changeHeadTV = findViewById(R.id.changeHeadTV)
        // The popup and the index are passed to onLongClickListener; with no listener a long press
        // does nothing.
        setLongPressListener { basePopupView, i ->
            onLongClickListener?.onLongPressed(basePopupView, i)
        }
        changeHeadTV?.setVisible(canEdit)
        // The edit listener gets the tapped view, and the viewer is closed after it runs.
        changeHeadTV?.clickWithTrigger {
            onClickEditListener?.onClick(it)
            dismiss()
        }

    }

    private fun initData() {
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_designer_big_image
    }


}
