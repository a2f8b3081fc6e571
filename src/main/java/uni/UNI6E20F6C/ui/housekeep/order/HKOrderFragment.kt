/*
 * Builds an order screen in which a horizontal strip of tab labels switches a pager of
 * HKOrderItemFragment pages, one page per menu entry. initDate and onResume ask the view model for
 * the menu list and the order counts. The two observers in initListener merge each reply into
 * hkMenuList, then dealOrderNumToMenuList writes a count and a selected flag onto each entry, and
 * both indicators are notified. hkMenuList and currentSelectedPage are shared by the observers,
 * the tab click handler and the count merge. Tabs and pages are rebuilt only when the menu list is
 * replaced, so count updates relabel tabs without recreating pages.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.bindMagicIndicator
import com.pellefen.core.utils.setAdapter
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentHkOrderBinding
import uni.UNI6E20F6C.databinding.ItemHkMenuTabBinding
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.widget.CenterLayoutManager
import uni.UNI6E20F6C.widget.pop.PopDesignerBigImage
import uni.UNI6E20F6C.widget.pop.PopUpload
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

class HKOrderFragment : BaseFragment<HKOrderVM, FragmentHkOrderBinding>() {

    var IS_DESIGNER_SELF = false//是否是展示设置者自己
    var authentication = 0
    var bean: UserInfoBean? = null
    var commonNavigator: CommonNavigator? = null
    var commonNavigatorAdapter: CommonNavigatorAdapter? = null

    var currentFollowStatus = 0 // 0 是未关注 1 是已关注
    /**
     * Index into hkMenuList of the selected tab; it is reset to 0 when a shorter menu list leaves
     * it out of range.
     */
    var currentSelectedPage = 0
    /**
     * Stays null until the first count reply arrives; while it is null dealOrderNumToMenuList
     * changes nothing.
     */
    private var hkOrderNumBean: HKOrderNumBean? = null

    var isDragRefreshing = false
    /**
     * Set from "uploadnum" events, true while nowNum differs from allNum, for example 2 of 5.
     */
    var isUploadIng = false
    var mNotesTypeAdapter: BaseBindingQuickAdapter<HKMenuBean, ItemHkMenuTabBinding>? = null
    private var popUpload: PopUpload? = null
    /**
     * Raised by REFRESH_USER or a successful login event and consumed by the next onResume, which
     * then reloads menus as well as counts.
     */
    private var refreshUser = false
    override val mViewBinding: FragmentHkOrderBinding by lazy {
        FragmentHkOrderBinding.inflate(layoutInflater)
    }

    /**
     * Menu name to preselect on the first tab build; it is cleared after a match so later rebuilds
     * keep the user's tab.
     */
    private var fromPath = ""
    private val designerType by lazy {
        arguments?.getString("type") ?: ""
    }
    private val accountId by lazy {
        arguments?.getString("idKey") ?: ""
    }
    /**
     * Read from the "fromName" argument and handed to every page fragment.
     */
    private val subType by lazy {
        arguments?.getString("fromName") ?: ""
    }

    private val fragments by lazy {
        ArrayList<Fragment>()
    }

    /**
     * Single list backing both the tab adapter and page creation; observers mutate it in place.
     */
    private val hkMenuList = ArrayList<HKMenuBean>()

    var userAvatarUrl = "-1"

    /**
     * Lazy because requireContext only works once the fragment is attached; it serves as the
     * strip's layout manager and does the centering scrolls.
     */
    val centerLayoutManager by lazy {
        CenterLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }


    override fun initView() {
        fromPath = arguments?.getString("fromPath") ?: ""
        logE("fromPath===>" + fromPath + "----subType-->" + subType)
        mViewBinding.baseTitleBar.titleName.text = "订单列表"
        mViewBinding.baseTitleBar.titleFinish.clickWithTrigger {
            requireActivity().finish()
        }
    }

    override fun initDate() {
        setImmersionBarB()
        refreshData()
        // Bound to this fragment's lifecycle, so events stop arriving once it is destroyed.
        LiveEventBus.get("uploadnum", UploadNum::class.java).observe(this) {
            isUploadIng = it.nowNum != it.allNum
        }
    }


    /**
     * Both requests answer asynchronously through the observers in initListener, not through
     * return values.
     */
    private fun refreshData(refreshAll: Boolean = false) {
        mViewModel.getHKMenuList()
        mViewModel.getHKOrderNum()
    }

    var statusBarDarkFont = true

    /**
     * Status bar styling is reapplied on every resume because other screens may change it.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2F)
            .statusBarDarkFont(statusBarDarkFont)
            .statusBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
        // The flag is cleared first so one event causes exactly one full reload; otherwise only
        // counts are fetched so numbers stay current after returning.
        if (refreshUser) {
            refreshUser = false
            refreshData(true)
        } else {
            mViewModel.getHKOrderNum()
        }
    }

    /**
     * Hide/show transactions do not call onResume, so the same styling is repeated when the
     * fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2F)
                .statusBarDarkFont(statusBarDarkFont)
                .statusBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .navigationBarColor(android.R.color.transparent)
                .init()
            LogUtil.e("JPushInterface.getRegistrationID(requireActivity())===>" + JPushInterface.getRegistrationID(requireActivity()))
        }
    }

    override fun initListener() {
        LiveEventBus.get("REFRESH_USER", String::class.java).observe(this) {
            refreshUser = true
        }
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            if (it != null) {
                if (it) {
                    refreshUser = true
                    initNoLoginView(true)
                } else {
                    initNoLoginView(false)
                }
            }
        }
        LiveEventBus.get("edituser_succeed", String::class.java).observe(this) {
            logD(it)
            refreshData(false)
        }
        // Contents are replaced only when the size differs: a new list of 6 entries over an old
        // list of 6 keeps the old entries and pages, while a reply of 4 entries with
        // currentSelectedPage 5 replaces the list and resets the selection to 0.
        mViewModel.menuListResponse.observe(this) {
            if (it != null) {
                var change = false
                if (hkMenuList.isEmpty()) {
                    hkMenuList.addAll(it)
                    change = true
                } else {
                    if (hkMenuList.size != it.size) {
                        hkMenuList.clear()
                        hkMenuList.addAll(it)
                        change = true
                        if (currentSelectedPage >= hkMenuList.size) {
                            currentSelectedPage = 0
                        }
                    }
                }
                // The number argument only appears in the log line.
                dealOrderNumToMenuList(11111)
                // The adapter and all page fragments are recreated only when the list contents
                // were replaced.
                if (change) {
                    initTabAndViewPager()
                    initTabVPAndRV()
                }
                commonNavigator?.notifyDataSetChanged()
                mNotesTypeAdapter?.notifyDataSetChanged()
                // Guards against an empty menu list before the indicator is told which page is
                // selected.
                if (currentSelectedPage < hkMenuList.size) {
                    mViewBinding.magicIndicator.onPageSelected(currentSelectedPage)
                }
            }
        }
        // Stores the new counts and relabels the existing tabs without rebuilding the pages.
        mViewModel.responseHKOrderNum.observe(this) {
            if (it != null) {
                hkOrderNumBean = it
                dealOrderNumToMenuList(222222)
                commonNavigator?.notifyDataSetChanged()
                mNotesTypeAdapter?.notifyDataSetChanged()
                if (currentSelectedPage < hkMenuList.size) {
                    mViewBinding.magicIndicator.onPageSelected(currentSelectedPage)
                }
            }
        }
    }

    /**
     * Marks each entry selected when its name equals the current tab's name, so entries sharing
     * that name are all marked. Each entry's count comes from the count field matched by its name,
     * and unknown names get 0. If currentSelectedPage is out of range, the exception is swallowed
     * and selection flags stay as they were.
     */
    private fun dealOrderNumToMenuList(type: Int = 0) {
        LogUtil.e("dealOrderNumToMenuList() called with: type = [$type]")
        if (hkOrderNumBean != null) {
            hkMenuList.forEach {
                try {
                    it.selected = it.name == hkMenuList[currentSelectedPage].name
                } catch (e: Exception) {
                }
                // For example, an entry named "退款" receives refundOrderNum.
                it.nameNum = when (it.name) {
                    "别墅养护" -> hkOrderNumBean!!.curingOrderNum
                    "家庭照护" -> hkOrderNumBean!!.careOrderNum
                    "养护售后" -> hkOrderNumBean!!.afterOrderNum
                    "随心配产品包" -> hkOrderNumBean!!.diyPackgeOrderNum
                    "固定产品包" -> hkOrderNumBean!!.packgeOrderNum
                    "退款" -> hkOrderNumBean!!.refundOrderNum
                    else -> 0
                }
            }
        }
    }

    /**
     * 展示查看设置者自己照片
     *
     * @param srcView
     */
    private fun showBigImagePop(srcView: ImageView? = null) {
        // The popup closes on back press but not on an outside touch, and is destroyed on dismiss;
        // userAvatarUrl is shown, with normal_avatar as the loader's placeholder.
        XPopup.Builder(requireActivity())
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .autoOpenSoftInput(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(
                PopDesignerBigImage(requireActivity(), false, userAvatarUrl, View.OnClickListener { })
                    .setSingleSrcView(srcView, userAvatarUrl)
                    .setXPopupImageLoader(SmartGlideImageLoader(R.drawable.normal_avatar))
                    .setBgColor(ContextCompat.getColor(requireActivity(), R.color.black))
                    .isShowIndicator(false)
                    .isShowPlaceholder(false)
                    .isShowSaveButton(false)
            ).show()
    }


    /**
     * Each call creates a new adapter and a new set of page fragments from the current hkMenuList.
     */
    private fun initTabVPAndRV() {
        mNotesTypeAdapter = object : BaseBindingQuickAdapter<HKMenuBean,
                ItemHkMenuTabBinding>(ItemHkMenuTabBinding::inflate, R.layout.item_hk_menu_tab) {
            override fun viewBindingConvert(
                holder: BaseBindingHolder, binding: ItemHkMenuTabBinding, item: HKMenuBean
            ) {
                // Name and count are joined with no separator, so count 3 renders as the name
                // directly followed by "3".
                binding.tableTV.text = item.name + item.nameNum//根据数量展示
                if (item.selected) {
                    binding.tableTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)//改字体
                    binding.tableTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.5f)
                    binding.tableTV.setTextColor(ContextCompat.getColor(context, R.color.black_101))
                } else {
                    binding.tableTV.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
                    binding.tableTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    binding.tableTV.setTextColor(ContextCompat.getColor(context, R.color.black_101))

                }
            }
        }
        // A click stores the position, moves the selected flag to that row, centers it in the
        // strip and switches the pager without animation.
        mNotesTypeAdapter!!.setOnItemClickListener { adapter, view, position ->
            currentSelectedPage = position
            //点击重新赋值
            for (i in mNotesTypeAdapter!!.data.indices) {
                mNotesTypeAdapter!!.data[i].selected = i == position
            }
            // Re-setting the adapter's own data redraws every row so the bold and light styles
            // swap.
            mNotesTypeAdapter!!.setList(mNotesTypeAdapter!!.data)
            centerLayoutManager.smoothScrollToPosition(
                mViewBinding.recyclerView, RecyclerView.State(), position
            )
            mViewBinding.viewPager.setCurrentItem(position, false)
        }
        //RecyclerView添加
        mViewBinding.recyclerView.layoutManager = centerLayoutManager
        mViewBinding.recyclerView.adapter = mNotesTypeAdapter //赋值
        mNotesTypeAdapter?.setList(hkMenuList)
        //添加Fragment
        fragments.clear()
        for (i in hkMenuList.indices) {
            // Each page receives accountId, the entry's name and its list, plus subType.
            fragments.add(HKOrderItemFragment.newInstance(accountId, hkMenuList[i].name, hkMenuList[i].list, subType))
        }
        // 初始化 Fragment 的代码
        mViewBinding.viewPager.setAdapter(this, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments)
        // Keeps up to six pages on each side of the current one alive.
        mViewBinding.viewPager.offscreenPageLimit = 6
        mViewBinding.viewPager.bindMagicIndicator(mViewBinding.magicIndicator)
        mViewBinding.viewPager.setCanScroll(false)

        // Selects the tab whose name equals fromPath, centers it and shows its page.
        if (fromPath.isNotEmpty()) {
            for (i in hkMenuList.indices) {
                if (fromPath == hkMenuList[i].name) {
                    currentSelectedPage = i
                    centerLayoutManager.smoothScrollToPosition(
                        mViewBinding.recyclerView, RecyclerView.State(), currentSelectedPage
                    )
                    mViewBinding.viewPager.setCurrentItem(i, false)
                    fromPath = ""
                }
            }
        }
    }

    private fun initNoLoginView(isLogin: Boolean) {
    }

    private fun initTabAndViewPager() {
    }

    private fun initTabAndViewPager2() {
    }

    companion object {
        /**
         * Only "fromPath" and "fromName" are stored, so "idKey" and "type" are absent and
         * accountId falls back to an empty string.
         */
        @JvmStatic
        fun newInstance(context: Context, fromPath: String = "", fromName: String = ""): HKOrderFragment {
            val fragment = HKOrderFragment()
            val bundle = Bundle()
            bundle.putString("fromPath", fromPath)
            bundle.putString("fromName", fromName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
