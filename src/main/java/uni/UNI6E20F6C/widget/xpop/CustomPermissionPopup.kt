/*
 * Gives PermissionX a custom rationale dialog: the library asks getPositiveButton,
 * getNegativeButton and getPermissionsToRequest for the views to wire and the permissions to
 * request. onCreate inflates the binding, makes it the content view, fills the texts and then
 * sizes the window. Because binding is lateinit, the button getters depend on onCreate having
 * already run.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.permissionx.guolindev.dialog.RationaleDialog
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.CustomPermissionLayoutBinding

class CustomPermissionPopup(
    private val mContext: Context,
    private val permissions: List<String>,
    private val message: String,
    private val positiveText: String,
    private val negativeText: String?
) : RationaleDialog(mContext, R.style.CustomDialog) {
    private lateinit var binding: CustomPermissionLayoutBinding

    override fun getPositiveButton(): View {
        return binding.positiveBtn
    }

    /**
     * A null result tells PermissionX there is no negative button, while the layout's negativeBtn
     * remains and gets null text in setupText.
     */
    override fun getNegativeButton(): View? {
        return if (negativeText != null) {
            binding.negativeBtn
        } else null
    }

    override fun getPermissionsToRequest(): List<String> {
        return permissions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomPermissionLayoutBinding.inflate(layoutInflater)
        binding.root.setRoundCorner(8)
        setContentView(binding.root)
        setupText()
        setupWindow()
    }

    private fun setupText() {
        binding.messageText.text = message
        binding.positiveBtn.text = positiveText
        binding.negativeBtn.text = negativeText
    }

    //设置弹出窗口的大小及其他样式
    private fun setupWindow() {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        // Portrait when width is below height, and a square screen takes the landscape branch. On
        // a 1080x2340 screen the width becomes (1080*0.86).toInt() = 928, and on 2340x1080 it
        // becomes (2340*0.6).toInt() = 1404; the window height is left as it was.
        if (screenWidth < screenHeight) {
            window?.let {
                val layoutParams = it.attributes
                it.setGravity(Gravity.CENTER)
                layoutParams.width = (screenWidth * 0.86).toInt()
                it.attributes = layoutParams
            }
        } else {
            window?.let {
                val layoutParams = it.attributes
                it.setGravity(Gravity.CENTER)
                layoutParams.width = (screenWidth * 0.6).toInt()
                it.attributes = layoutParams
            }
        }
    }

}
