/*
 * Hosts one of two child fragments in no_house_fragment_root, chosen by whether the user check
 * reports a customer. If the stored login flag is set, a check runs with the stored phone in three
 * cases: at start-up, on each UPDATE_NO_HOUSE_FRAGMENT_DATA event, and on the next resume after a
 * login event. The view model's response is observed in initListener. It saves the customer flag
 * under "ismarket" and swaps in a child through showFragment. loginChange and lastLoginChange form
 * a counter pair that holds the post-login re-check until onResume.
 */
package uni.UNI6E20F6C.ui.myhome

import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityNohouseBinding
import uni.UNI6E20F6C.ui.newhome.NewHomeFragmentViewModel

class NoHouseFragment : BaseFragment<NewHomeFragmentViewModel, ActivityNohouseBinding>() {
    override val mViewBinding: ActivityNohouseBinding by lazy { ActivityNohouseBinding.inflate(layoutInflater) }
    private var isMarket = false
    private var isLogin = false

    companion object {
        /**
         * Posting any Boolean under this key makes the fragment re-read the login flag and re-run
         * the check. The posted value itself is ignored.
         */
        const val UPDATE_NO_HOUSE_FRAGMENT_DATA: String = "update_no_house_fragment_data"

        /** 逻辑为装修未签约和装修已签约两种界面 **/
        private const val NO_SIGN_KEY = 0
        private const val SIGN_KEY = 1
    }

    override fun initView() {
    }

    override fun initDate() {
        // When the flag is false nothing is requested, so no child fragment is placed until some
        // later check gets a response.
        isLogin = MmkvExt.getBoolean("isLogin1", false)
        if (isLogin) {
            mViewModel.loginCheckUserAll(MmkvExt.getString("userPhone", "").toString())
        }
        // The observer follows this fragment's lifecycle and re-runs the same login check each time
        // this event is posted.
        LiveEventBus.get<Boolean>(UPDATE_NO_HOUSE_FRAGMENT_DATA).observe(this) {
            isLogin = MmkvExt.getBoolean("isLogin1", false)
            if (isLogin) {
                mViewModel.loginCheckUserAll(MmkvExt.getString("userPhone", "").toString())
            }
        }

        LiveEventBus.get<Boolean>("login_succeed").observe(this) { loginState ->
            "loginChange is $loginChange lastLoginChange is $lastLoginChange loginState = $loginState"
                .logE("loginChange-LOGIN_SUCCEED-start")
            // Only the counter changes here. The re-check itself waits for onResume, which
            // compares the counter with lastLoginChange.
            loginChange++
            "loginChange is $loginChange lastLoginChange is $lastLoginChange  loginState = $loginState"
                .logE("loginChange-LOGIN_SUCCEED-end")
        }
    }

    private var loginChange: Int = 0

    private var lastLoginChange: Int = 0

    private var currentFragment: Fragment? = null

    override fun onResume() {
        super.onResume()
        "loginChange is $loginChange lastLoginChange is $lastLoginChange".logE("loginChange-onResume-start")
        // Example: two login events while the fragment is paused raise loginChange from 0 to 2.
        // The next resume sees 2 != 0, sets lastLoginChange to 2 and runs one check. Later resumes
        // skip the check until another event arrives.
        if (loginChange != lastLoginChange) {
            "loginChange is $loginChange lastLoginChange is $lastLoginChange".logE("loginChange-onResume-join-start")
            lastLoginChange = loginChange
            isLogin = MmkvExt.getBoolean("isLogin1", false)
            if (isLogin) {
                mViewModel.loginCheckUserAll(MmkvExt.getString("userPhone", "").toString())
            }
            "loginChange is $loginChange lastLoginChange is $lastLoginChange".logE("loginChange-onResume-join-end")
        }
        "loginChange is $loginChange lastLoginChange is $lastLoginChange".logE("loginChange-onResume-end")
    }

    override fun initListener() {

        mViewModel.responseCheckUserAll.observe(this) {
            // A null response is ignored, which leaves the current child in place.
            if (it != null) {
                isMarket = it.isCustomer
                // The flag is saved under the key "ismarket" before the child is chosen.
                isMarket.mmkvStore("ismarket")
                if (isMarket) {
                    showFragment(SIGN_KEY)
                } else {
                    showFragment(NO_SIGN_KEY)
                }
            }
        }
    }

    private fun showFragment(index: Int) {
        // Each call builds a new child instance and replaces whatever the container holds.
        // Repeated responses therefore recreate the child even when the choice has not changed.
        val ft = childFragmentManager.beginTransaction()

        when (index) {
            NO_SIGN_KEY -> {  //这里是在没登录，也包括登录之后没绑定收合同的情况
                currentFragment = NoSignHouseFragment()
                ft.replace(R.id.no_house_fragment_root, currentFragment!!)
            }
            SIGN_KEY -> {
                currentFragment = SignHouseFragment()
                ft.replace(R.id.no_house_fragment_root, currentFragment!!)
            }
            else -> {
                // Any index other than the two keys falls back to the unsigned layout.
                currentFragment = NoSignHouseFragment()
                ft.replace(R.id.no_house_fragment_root, currentFragment!!)
            }

        }

        ft.commit()
    }

}
