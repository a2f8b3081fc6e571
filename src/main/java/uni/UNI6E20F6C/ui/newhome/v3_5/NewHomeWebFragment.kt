/*
 * Shows a fixed home page in a web view and opens links that the page sends back in a detail
 * activity, along with the title from the fragment's arguments. It has to sit inside a
 * NewHomeFragment3 parent. Each time it resumes or is shown again, it sets the status bar from the
 * parent's isDarkMode. On resume it also uses up the parent's needRefresh flag. A
 * "home_refresh_event" on LiveEventBus loads the page again.
 */
package uni.UNI6E20F6C.ui.newhome.v3_5

import androidx.core.os.bundleOf
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.LogUtil
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.NewHomeWebFragmentBinding
import uni.UNI6E20F6C.ui.newhome.v2_2.list.NewHomeListViewModel

class NewHomeWebFragment : BaseFragment<NewHomeListViewModel, NewHomeWebFragmentBinding>(),
	JsInterfaceCallBack {

	/**
	 * Falls back to an empty title when the fragment was not built through newInstance, so the
	 * detail screen then gets an empty string.
	 */
	private val title by lazy {
		arguments?.getString("title") ?: ""
	}

	companion object {
		fun newInstance(title: String): NewHomeWebFragment {
			logE("create NewHomeWebFragment", "DEV-Fragment")
			return NewHomeWebFragment().apply {
				arguments = bundleOf(
					"title" to title
				)
			}
		}
	}

	override val mViewBinding by lazy {
		NewHomeWebFragmentBinding.inflate(layoutInflater)
	}

	override fun initView() {
		// The fragment passes itself as the JsInterfaceCallBack, so calls from the page arrive in
		// pushToWebView.
		mViewBinding.webView.loadWebUrl(
			"https://f3.home-site.example/apphome/h5/master/index.html#/pages/ad/owner?source=scj",
			this,
			true
		)
	}

	override fun initListener() {

		// Reload the home page whenever a refresh is requested
		LiveEventBus.get<Boolean>("home_refresh_event").observe(this) {
			logE("reload webView", "DEV-NewHomeWebFragment")
			mViewBinding.webView.loadWebUrl(
				"https://f3.home-site.example/apphome/h5/master/index.html#/pages/ad/owner?source=scj",
				this,
				true
			)
		}
	}

	override fun pushToWebView(url: String) {
		logE("jsInterfaceCallBack pushToWebView url = $url", "DEV-javascriptCallback")
		NewHomeWebDetailActivity.start(requireContext(), url, title)
	}


	override fun onResume() {
		super.onResume()

		// requireParentFragment throws when the fragment is not nested, and the cast fails for any
		// parent other than NewHomeFragment3.
		val needRefresh = (requireParentFragment() as NewHomeFragment3).needRefresh
		setStatusBar((requireParentFragment() as NewHomeFragment3).isDarkMode)
		if (needRefresh) {
			// Clearing the flag right after scrolling makes the scroll happen once per request
			// rather than on every resume.
			scrollToTop()
			(requireParentFragment() as NewHomeFragment3).needRefresh = false
		}
	}


	private fun scrollToTop() {
		// Resets the web view's own offset and also, through the parent, the outer scroll
		// position.
		mViewBinding.webView.scrollY = 0
		(requireParentFragment() as NewHomeFragment3).scrollTop()
	}


	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		if (!hidden) {
			(requireParentFragment() as NewHomeFragment3).apply {
				setStatusBar(isDarkMode)
			}
			LogUtil.e("JPushInterface.getRegistrationID(mActivity)===>" + JPushInterface.getRegistrationID(
				requireActivity()
			))
		}
	}

	private fun setStatusBar(isDarkMode: Boolean = false) {
		// reset() clears earlier ImmersionBar settings first, so a light page shown after a dark
		// one keeps no dark icons.
		ImmersionBar.with(this).reset().statusBarDarkFont(isDarkMode).navigationBarDarkIcon(
			isDarkMode
		).navigationBarColor(R.color.gray_f9f9f8).init()
	}

	override fun initDate() {
	}
}
