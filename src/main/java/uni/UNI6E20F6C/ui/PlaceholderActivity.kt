/*
 * Shows a screen whose layout binding is inflated lazily on first access; the only setup it does
 * is status bar styling, and data loading and listeners stay empty.
 */
package uni.UNI6E20F6C.ui

import com.pellefen.core.base.BaseActivity
import com.pellefen.core.net.NetViewModel
import uni.UNI6E20F6C.databinding.ActivityPlaceholderLayoutBinding

class PlaceholderActivity : BaseActivity<NetViewModel, ActivityPlaceholderLayoutBinding>() {
    override val mViewBinding: ActivityPlaceholderLayoutBinding by lazy { ActivityPlaceholderLayoutBinding.inflate(layoutInflater) }

    override fun initView() {
        setStatusBar(mActivity)
    }

    override fun initDate() {
    }

    override fun initListener() {
    }


}
