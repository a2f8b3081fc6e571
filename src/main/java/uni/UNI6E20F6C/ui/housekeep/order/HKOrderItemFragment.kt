/*
 * Builds one order-list page whose second-level tabs come from the menu list passed in its
 * arguments. initTabAndViewPager creates one child fragment per menu entry, choosing the child
 * class by the parent menu name, puts them in a ViewPager2 and links that pager to a
 * MagicIndicator tab strip whose titles are styled by currentSelectedPage. A non-empty "fromName"
 * argument makes the pager jump to the tab with that name shortly after setup. Only the "退款" menu
 * shows a filter bar, whose popup stores the chosen option and posts its index on the event bus.
 * Event-bus observers set refreshUser, which onResume clears before calling refreshData(true).
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.jpush.android.api.JPushInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.bindMagicIndicator
import com.pellefen.core.utils.setAdapterInFragment
import com.pellefen.core.utils.setGone
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentHkOrderItemBinding
import uni.UNI6E20F6C.ui.housekeep.order.fragment.HKAfterCuringFragment
import uni.UNI6E20F6C.ui.housekeep.order.fragment.HKDIYPackageFragment
import uni.UNI6E20F6C.ui.housekeep.order.fragment.HKOrderCareFragment
import uni.UNI6E20F6C.ui.housekeep.order.fragment.HKOrderCuringFragment
import uni.UNI6E20F6C.ui.housekeep.order.fragment.HKRefoundFragment
import uni.UNI6E20F6C.ui.housekeep.order.fragment.HKRegularPackageFragment
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.widget.HCommonNavigator
import uni.UNI6E20F6C.widget.ScaleTransitionPagerTitleView
import uni.UNI6E20F6C.widget.pop.PopDesignerBigImage
import uni.UNI6E20F6C.widget.pop.PopUpload
import uni.UNI6E20F6C.widget.xpop.HKMultipleSelectFilterPopup
import uni.UNI6E20F6C.widget.xpop.SpecialSimpleCallback

/**
 * 类功能描述:订单列表fragment
 */

class HKOrderItemFragment : BaseFragment<HKOrderItemVM, FragmentHkOrderItemBinding>() {
    /**
     * Inflated from the fragment's layoutInflater on first access and then reused for the life of
     * this instance.
     */
    override val mViewBinding: FragmentHkOrderItemBinding by lazy {
        FragmentHkOrderItemBinding.inflate(layoutInflater)
    }

    /**
     * Read from the "type" argument; it picks the child fragment class, the value passed to each
     * title view and whether the filter bar shows. Without arguments it is empty and falls to the
     * default branches.
     */
    private val parentMenuName: String by lazy { arguments?.getString("type") ?: "" }
    private val accountId: String by lazy { arguments?.getString("idKey") ?: "" }
    /**
     * Source of every tab; with no "content" argument the list is empty, so no child fragments or
     * titles are created.
     */
    private val menuList: ArrayList<SecMenuBean> by lazy { arguments?.getParcelableArrayList("content") ?: arrayListOf() }
    /**
     * Rebuilt by initTabAndViewPager so that fragments[i] always belongs to menuList[i].
     */
    private val fragments: MutableList<Fragment> by lazy { mutableListOf<Fragment>() }
    /**
     * Holds the target tab name from "fromName" until the delayed jump in initTabAndViewPager
     * clears it.
     */
    private var subType = ""//二级页面名称
    var mCurrentPopup: BasePopupView? = null
    var currentSelectPos = 0
    var currentSelectName = ""//当前选择的名字
    var statusBarDarkFont = false
    private var refreshUser = false
    var currentFollowStatus = 0
    var authentication = 0
    var userAvatarUrl = "-1"
    var isDragRefreshing = false
    private var popUpload: PopUpload? = null
    var bean: UserInfoBean? = null
    var IS_DESIGNER_SELF = false
    var isUploadIng = false
    /**
     * Index drawn bold by getTitleView; it changes only on a title click or the delayed jump, not
     * when the page changes by swiping.
     */
    private var currentSelectedPage = 0//当前选中页pos

    /**
     * Kept as a field so the navigator's onPageSelected override can reach the adapter created
     * after it.
     */
    var commonNavigatorAdapter: CommonNavigatorAdapter? = null


    companion object {
        /**
         * HKOrderItemFragment
         * @param subType 从哪个二级页面跳转过来的(需要传,关联到二级名称)
         * @param idKey 唯一key
         * @param menuList 当前menu包含的二级页面列表
         */
        @JvmStatic
        fun newInstance(
            idKey: String = "",
            type: String = "",
            menuList: ArrayList<SecMenuBean>,
            subType: String = ""
        ): HKOrderItemFragment {
            // The keys written here must match the reads elsewhere: "type" and "idKey" are read by
            // the lazy properties and "fromName" by initView. Note that subType is stored under
            // "fromName".
            return HKOrderItemFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)//二级菜单名字
                    putString("fromName", subType)//二级页面名称
                    putString("idKey", idKey)//唯一key
                    putParcelableArrayList("content", menuList)//当前menu包含的二级页面列表,用于显示二级页面
                }
            }
        }
    }

    override fun initView() {
        // Read here rather than lazily, because the delayed tab jump later resets subType to an
        // empty string.
        subType = arguments?.getString("fromName") ?: ""//二级名称
        mViewBinding.filterCSL.setGone("退款" != parentMenuName)//退款才显示
        mViewBinding.filterCSL.clickWithTrigger(200L) { showSelectPop() }
        // Menus other than "退款" size the tab strip to its titles. "退款" keeps the width from the
        // layout.
        if ("退款" != parentMenuName) {//宽度自适应
            val lp = mViewBinding.magicIndicator.layoutParams
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            mViewBinding.magicIndicator.layoutParams = lp
        }
    }

    override fun initDate() {
        //初始化二级tab和viewpager2
        initTabAndViewPager()
        refreshData()
        // isUploadIng stays true while the counts differ. For example, 3 of 5 gives true and 5 of
        // 5 gives false.
        LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this) {
            isUploadIng = it.nowNum != it.allNum
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is set by "REFRESH_USER" or a successful login. Clearing it first means one
        // event causes one full refresh on the next resume.
        if (refreshUser) {
            refreshUser = false
            refreshData(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Runs each time the fragment becomes visible again and only logs the push
            // registration ID.
            val rid = JPushInterface.getRegistrationID(requireActivity())
            LogUtil.e("JPushInterface.getRegistrationID(requireActivity())===>${rid}")
        }
    }

    override fun initListener() {
        LiveEventBus.get("REFRESH_USER", String::class.java).observe(this) {
            refreshUser = true
        }
        //登录成功回调
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            // A null event is ignored. True also sets refreshUser for the next onResume, while
            // false only switches the logged-out view.
            if (it == null) return@observe
            if (it) {
                refreshUser = true
                initNoLoginView(true)
            } else {
                initNoLoginView(false)
            }
        }
        //用户资料编辑后回调
        LiveEventBus.get("edituser_succeed", String::class.java).observe(this) {
            it.logD()
            // Refreshes at once with refreshAll false, unlike the flag path, which waits for
            // onResume and passes true.
            refreshData()
        }
    }

    private fun initNoLoginView(isLogin: Boolean) {
    }


    private fun refreshData(refreshAll: Boolean = false) {
    }

    /**
     * Shows userAvatarUrl in a full-screen image popup. With a srcView the image is tied to that
     * view; with null it opens without a source view.
     */
    private fun showBigImagePop(srcView: ImageView? = null) {
        val mPopView: PopDesignerBigImage =
            PopDesignerBigImage(requireActivity(), false, userAvatarUrl, object : View.OnClickListener {
                override fun onClick(v: View?) {
                }
            })
        if (null == srcView) {
            mPopView.setSingleSrcView(null, userAvatarUrl)
        } else {
            mPopView.setSingleSrcView(srcView, userAvatarUrl)//设置目标view
        }
        mPopView.setXPopupImageLoader(SmartGlideImageLoader(R.drawable.normal_avatar))
        mPopView.setBgColor(ContextCompat.getColor(requireActivity(), R.color.black))
        mPopView.isShowIndicator(false)//不显示个数指示器
        mPopView.isShowPlaceholder(false)//图片未加载出来前不显示占位图
        mPopView.isShowSaveButton(false)//隐藏保存按钮
        // isDestroyOnDismiss means each call builds a fresh popup. Back closes it, a tap outside
        // does not, and the width is capped at 360 dp converted to pixels.
        val xPopup = XPopup.Builder(requireActivity())
            .isViewMode(false)//不开启view模式
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .autoOpenSoftInput(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(true)//点击主页返回键,或者底部虚拟的返回键都能点击关闭
            .dismissOnTouchOutside(false)
            .asCustom(mPopView)
        xPopup.show()
    }

    private fun initTabAndViewPager() {
        // Cleared first so that a second call does not append duplicates after the old pages.
        fragments.clear()
        for (i in menuList.indices) {
            // Each child gets its entry's fromCode and fromName. Any unmatched name, including an
            // empty one, falls back to HKOrderCuringFragment, the same class as "别墅养护".
            when (parentMenuName) {
                "固定产品包" -> fragments.add(
                    HKRegularPackageFragment.newInstance(
                        menuList[i].fromCode,
                        menuList[i].fromName
                    )
                )

                "别墅养护" -> fragments.add(
                    HKOrderCuringFragment.newInstance(
                        menuList[i].fromCode,
                        menuList[i].fromName
                    )
                )

                "家庭照护" -> fragments.add(
                    HKOrderCareFragment.newInstance(
                        menuList[i].fromCode,
                        menuList[i].fromName
                    )
                )

                "随心配产品包" -> fragments.add(
                    HKDIYPackageFragment.newInstance(
                        menuList[i].fromCode,
                        menuList[i].fromName
                    )
                )

                "养护售后" -> fragments.add(
                    HKAfterCuringFragment.newInstance(
                        menuList[i].fromCode,
                        menuList[i].fromName
                    )
                )

                "退款" -> fragments.add(
                    HKRefoundFragment.newInstance(
                        menuList[i].fromCode,
                        menuList[i].fromName
                    )
                )

                else -> fragments.add(
                    HKOrderCuringFragment.newInstance(
                        menuList[i].fromCode,
                        menuList[i].fromName
                    )
                )
            }
        }
        // True turns off swiping between tabs; false or null turns it back on. Each call to this
        // method registers another observer.
        LiveEventBus.get("designer_tab_scroll_ban", Boolean::class.java).observe(this) {
            mViewBinding.viewPager2.isUserInputEnabled = it != true
        }
        mViewBinding.viewPager2.setAdapterInFragment(this, fragments)
        // After the base handling, it asks the adapter for the title view at that position and
        // calls onSelected on it with the tab count.
        val navigator = object : HCommonNavigator(requireActivity()) {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtil.e("$TAG------>onPageSelected() called with: position = [$position]")
                commonNavigatorAdapter?.apply {
                    getTitleView(requireContext(), position).onSelected(position, count)
                }
            }
        }
        commonNavigatorAdapter = object : CommonNavigatorAdapter() {
            // Equal to menuList.size, which is also fragments.size, so titles and pages line up
            // index for index.
            override fun getCount() = menuList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                // The second constructor value depends on the menu: 25 for "养护售后", 10 for "退款" and
                // 13 otherwise. The inline comments tie these to title length.
                val pagerTitleView = if (parentMenuName == "养护售后") {//有四个字
                    "养护售后  30 ======>".logE()
                    ScaleTransitionPagerTitleView(requireActivity(), 25)
                } else {
                    if (parentMenuName == "退款") {//有2个字
                        ScaleTransitionPagerTitleView(requireActivity(), 10)
                    }  else {
                        ScaleTransitionPagerTitleView(requireActivity(), 13)
                    }
                }
                pagerTitleView.apply {
                    minScale = 0.875f // 缩放的倍数
                    gravity = Gravity.CENTER
                    text = menuList[index].fromName
                    textSize = 16f
                    normalColor = ContextCompat.getColor(requireContext(), R.color.gray_9b9da9)
                    selectedColor = ContextCompat.getColor(requireContext(), R.color.black_101)
                    // currentSelectedPage is set before the page switch, so titles built later
                    // style this index as selected.
                    clickWithTrigger {
                        currentSelectedPage = index
                        mViewBinding.viewPager2.currentItem = index
                    }
                    // The bold or light style is fixed when the view is built, so it updates only
                    // when the navigator rebuilds its titles.
                    if (currentSelectedPage == index) {//选中

                        setTextColor(selectedColor)
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {//未选中
                        setTextColor(normalColor)
                        typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
                    }
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // A 0.8 dp line in wrap-content mode, so its width follows the selected title's
                // text.
                indicator.lineHeight = DensityTools.dip2px(0.8) // 线条的高度
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(indicator.resources.getColor(R.color.black_101)) // 线条的颜色
                return indicator
            }
        }
        navigator.adapter = commonNavigatorAdapter
        mViewBinding.magicIndicator.setNavigator(navigator)
        // ViewPager2 keeps up to ten pages on each side of the current one.
        mViewBinding.viewPager2.offscreenPageLimit = 10
        // Called after the navigator is attached, so page changes drive the indicator.
        mViewBinding.viewPager2.bindMagicIndicator(mViewBinding.magicIndicator)

        //是否定位到指定的二级页面
        if (subType.isNotEmpty()) {
            // For example, with names [A, B, C] and fromName "B", page 1 is selected, subType is
            // cleared and the titles are redrawn with index 1 bold. If several entries share the
            // name, each posts its own jump and the last one wins.
            for (i in menuList.indices) {
                if (subType == menuList[i].fromName) {
                    // Runs 60 ms later, after the adapter and navigator set above, rather than
                    // immediately.
                    mViewBinding.viewPager2.postDelayed({
                        currentSelectedPage = i
                        mViewBinding.viewPager2.currentItem = currentSelectedPage
                        subType = ""
                        navigator.notifyDataSetChanged()
                        if (currentSelectedPage < menuList.size) {
                            mViewBinding.magicIndicator.onPageSelected(currentSelectedPage)
                        }
                    }, 60L)
                }
            }
        }
    }


    /**
     * 显示选择筛选弹窗
     */
    private fun showSelectPop() {
        // Acts as a toggle: a tap while the popup is showing only dismisses it.
        if (null != mCurrentPopup && mCurrentPopup!!.isShow) {
            mCurrentPopup?.dismiss()
            return
        }
        // The popup is anchored at the tab strip and lets touches pass through. It opens with
        // currentSelectPos preselected, and the filter icon view is handed to
        // SpecialSimpleCallback.
        mCurrentPopup = XPopup.Builder(mContext)
            .atView(mViewBinding.magicIndicator)
            .isLightNavigationBar(true)
            .isTouchThrough(true)
            .dismissOnTouchOutside(true)
            .isLightStatusBar(true)
            .setPopupCallback(
                SpecialSimpleCallback(mViewBinding.crmFilter0IV)
            )
            .asCustom(
                HKMultipleSelectFilterPopup(
                    requireContext(), currentSelectPos
                ) { index, name ->
                    currentSelectPos = index
                    // Stores the choice, shows its name in the filter bar and posts the index as a
                    // string on "home_refresh_event". For example, index 2 posts "2".
                    currentSelectName = name
                    mViewBinding.crmFilter0TV.text = currentSelectName
                    LiveEventBus.get<Any>("home_refresh_event")
                        .post((currentSelectPos).toString())
                }
            ).show()
    }


}
