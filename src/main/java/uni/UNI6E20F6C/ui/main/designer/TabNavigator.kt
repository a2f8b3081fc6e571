/*
 * HCommonNavigator that keeps its base page-selection behaviour and logs each selected position
 * under the fragment's TAG.
 */
package uni.UNI6E20F6C.ui.main.designer

import androidx.fragment.app.FragmentActivity
import com.pellefen.core.utils.LogUtil
import uni.UNI6E20F6C.widget.HCommonNavigator

class TabNavigator(private val fragment: DesignerNewFragment,act: FragmentActivity) : HCommonNavigator(act) {
    override fun onPageSelected(position: Int) {
        // The base handling runs first, so logging never replaces it.
        super.onPageSelected(position)
        LogUtil.e("${fragment.TAG}------>onPageSelected() called with: position = [$position]")
    }
}
