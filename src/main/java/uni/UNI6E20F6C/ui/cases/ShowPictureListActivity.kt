/*
 * Hosts the inspiration screen: sets a white status bar and a title, then places a
 * ShowPicturesFragment into the frameContent container. It reuses the case screen's layout binding
 * and has no data loading or listeners of its own.
 */
package uni.UNI6E20F6C.ui.cases

import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityCaseShowPictureBinding

class ShowPictureListActivity : BaseActivity<BaseViewModel, ActivityCaseShowPictureBinding>() {

    override fun initView() {
        setStatusBar(this, R.color.white, true, true)
        setTitle("找灵感")
        val showRoomDesignFragment = ShowPicturesFragment.newInstance(mActivity, "", "1")
        // The flag is set before the fragment is added, as in the case-list screen.
        showRoomDesignFragment.needImmersionBar = false
        addFragment(R.id.frameContent, showRoomDesignFragment)
    }

    override fun initDate() {

    }

    override fun initListener() {

    }

    override val mViewBinding: ActivityCaseShowPictureBinding by lazy {
        ActivityCaseShowPictureBinding.inflate(
            layoutInflater
        )
    }
}
