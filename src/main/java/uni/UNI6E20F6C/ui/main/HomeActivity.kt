/*
 * Bottom navigation drives the nav controller directly by menu item id. The unread badge is
 * refreshed through getToDoList(0, 1) on every onResume. The version record is requested once in
 * initDate, and its result goes to Update.updateInit.
 */
package uni.UNI6E20F6C.ui.main

import android.view.View
import androidx.navigation.findNavController
import com.pellefen.core.base.BaseActivity
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.Update
import uni.UNI6E20F6C.databinding.ActivityHomeBinding

/**
 * 旧版首页：底部导航（mobile_navigation），待办角标与版本检查；新首页 SczsNewHomeActivity 打开时关闭它
 */
class HomeActivity : BaseActivity<HomeActivityViewModel, ActivityHomeBinding>() {

    override val mViewBinding: ActivityHomeBinding by lazy {
        ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setStatusBar(mActivity)
        val navController = findNavController(R.id.nav_host_fragment_activity_home)
        // Navigates by menu item id, so each item id must also be a destination id in the graph.
        // Returning true keeps the tapped item shown as selected.
        mViewBinding.navView.setOnItemSelectedListener {
            navController.navigate(it.itemId)
            true
        }
    }

    override fun initDate() {
        mViewModel.listResponse.observe(this) {
            // INVISIBLE rather than GONE, so a zero count hides the badge without shifting the
            // layout.
            mViewBinding.messageNumTV.visibility = if (it.unReadTotal == 0) View.INVISIBLE else View.VISIBLE
            mViewBinding.messageNumTV.text = it.unReadTotal.toString()
        }
        mViewModel.responseUpgrade.observe(this) {
            Update.updateInit(it.update)
        }
        mViewModel.versionRecord()
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to this screen, so the badge catches up with changes made elsewhere.
        mViewModel.getToDoList(0, 1)
    }
}
