/*
 * A bottom popup that shows one page per entry of listData in a ViewPager2. Each page is a
 * PopupVpFragment built from that entry's dataList serialized to JSON, plus its index and maxNum.
 * With more than one entry, a tab strip of entry titles is bound to the pager; with a single
 * entry, a plain title text replaces the strip. Cancel and OK forward to the callback's onDismiss
 * or onOk and then close the popup. initTabAndViewPager runs from onCreate, after the binding has
 * been attached to the inflated layout.
 */
package uni.UNI6E20F6C.widget.pop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.bindMagicIndicator
import com.pellefen.core.utils.dp2px
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.PopupVplistBinding
import uni.UNI6E20F6C.myInterface.OkPopInterface
import uni.UNI6E20F6C.ui.other.editUser.PopupVpFragment
import uni.UNI6E20F6C.ui.upload.edit.UserFLBean
import uni.UNI6E20F6C.widget.ScaleTransitionPagerTitleView

class PopupVpList(
    mContext: Context,
    private val maxNum: Int,
    private val listData: List<UserFLBean>,
    private val callback: OkPopInterface,
) : BottomPopupView(mContext) {

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: PopupVplistBinding
    val fragments = mutableListOf<Fragment>()
    private val tabs = mutableListOf<String>()

    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, the view inflated from the layout returned by getImplLayoutId.
        binding = PopupVplistBinding.bind(popupImplView)
        initTabAndViewPager()
    }

    private fun initTabAndViewPager(){
        tabs.clear()
        // Each entry adds one fragment and one title at the same index, so tabs[i] always labels
        // fragments[i].
        listData.mapIndexed { index, userFLBean ->
            val obj = Gson().toJson(userFLBean.dataList)
            val fm = PopupVpFragment.newInstance(obj,index,maxNum)
            fragments.add(fm)
            tabs.add(userFLBean.title)
        }

        // An empty listData falls into the else branch, where listData[0] throws.
        if (listData.size>1){
            binding.magicIndicator.visibility = View.VISIBLE
            binding.tabLine.visibility = View.VISIBLE
            binding.titleTV.visibility = View.GONE
            val commonNavigator = CommonNavigator(activity)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = tabs.size
                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ScaleTransitionPagerTitleView(activity)
                    simplePagerTitleView.text = tabs[index]
                    simplePagerTitleView.setTextSize(17f)
                    simplePagerTitleView.normalColor = simplePagerTitleView.resources.getColor(R.color.gray_9b9)
                    simplePagerTitleView.selectedColor = simplePagerTitleView.resources.getColor(R.color.black_101)
                    // Tapping a title moves the pager to the page with the same index.
                    simplePagerTitleView.clickWithTrigger {
                        binding.bodyVP.setCurrentItem(index)
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.lineHeight = DensityTools.dip2px(0.8).toFloat()
                    indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    indicator.setColors(indicator.resources.getColor(R.color.black_101))
                    indicator.xOffset = -indicator.dp2px(4).toFloat()
                    return indicator

                }
            }
            binding.magicIndicator.navigator = commonNavigator
            val commonNavigatorLayout = commonNavigator.titleContainer
            commonNavigatorLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // The divider reports an intrinsic width of dp2px(0), so SHOW_DIVIDER_MIDDLE adds no
            // visible gap between titles.
            commonNavigatorLayout.dividerDrawable = (object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return this@PopupVpList.dp2px(0)
                }
            })
            binding.bodyVP.bindMagicIndicator(binding.magicIndicator)
        }else{
            binding.magicIndicator.visibility = View.GONE
            binding.tabLine.visibility = View.GONE
            binding.titleTV.visibility = View.VISIBLE
            // With exactly one entry, its title stands in for the tab strip.
            binding.titleTV.text = listData[0].title
        }
        // createFragment hands back the instances built above rather than creating new ones. The
        // popup's activity must be a FragmentActivity, or this cast throws.
        binding.bodyVP.adapter = object : FragmentStateAdapter(activity as FragmentActivity){
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        binding.cancelBtn.clickWithTrigger {
            callback.onDismiss()
            dismiss()
        }
        // OK and cancel both close the popup after notifying the callback; they differ only in
        // which callback method runs.
        binding.okBtn.clickWithTrigger {
            callback.onOk()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_vplist
    }

}
