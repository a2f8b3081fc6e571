/*
 * Hosts the case-list screen: sets a white status bar and a title, then places a ShowCasesFragment
 * into the frameContent container. The activity loads no data itself and registers no listeners.
 */
package uni.UNI6E20F6C.ui.cases

import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityCaseShowPictureBinding

class ShowCasesListActivity : BaseActivity<BaseViewModel, ActivityCaseShowPictureBinding>() {

    override fun initView() {
        setStatusBar(this, R.color.white, true, true)
        setTitle("看案例")
        val showCasesFragment = ShowCasesFragment.newInstance(mActivity, "", "1")
        // The flag is set before addFragment, so it is already in place when the fragment is
        // attached; the status bar is styled by the activity itself above.
        showCasesFragment.needImmersionBar = false
        addFragment(R.id.frameContent, showCasesFragment)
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
