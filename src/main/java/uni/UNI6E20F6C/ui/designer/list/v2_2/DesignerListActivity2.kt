/*
 * Shows a paged list of design teams that can be narrowed by two filter popups, a strip of quick
 * tags and a sort popup. initDate fires the view-model requests and wires the buttons, and
 * initListener observes the results to fill the cards, the filters and the list. Every filter, tag
 * or sort change stores its value in a field, resets currentPager to 1 and calls
 * getDesignerListData, which sends the current field values. The tag strip and the second filter
 * popup mirror each other's selection, and that pairing depends on filterMap being filled when the
 * filter data arrives.
 */
package uni.UNI6E20F6C.ui.designer.list.v2_2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.animateShapeTransition
import com.pellefen.core.widget.FootNomoreView
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesigerList2Binding
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.ui.designer.list.popup.CenterADPopup
import uni.UNI6E20F6C.ui.designer.list.popup.DesignerFilterPopup
import uni.UNI6E20F6C.ui.designer.list.popup.DesignerListSortPopup
import uni.UNI6E20F6C.widget.CenterLayoutManager
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack

// 设计团队列表页 2.2版本
class DesignerListActivity2 : BaseLoadRefreshActivity<DesignerListViewModel2, ActivityDesigerList2Binding>() {

    companion object {

        /**
         * Used in milliseconds for the background transitions of the two filter buttons, both when
         * they are set up and when a popup is shown or dismissed.
         */
        private const val ANIM_DURATION = 150

        /**
         * Both extras default to empty strings, and the lazy properties below read them back under
         * the same keys.
         */
        fun start(context: Context,
            fromPath: String= "",
            fromName: String= ""
        ) {
            val bundle = bundleOf(
                "fromPath"  to fromPath,
                "fromName"  to fromName
            )
            val options = getDefaultOptions(context)
            val intent = Intent(context, DesignerListActivity2::class.java)
            // 非 Activity 的 context 启动时需要新建任务栈
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    override val mViewBinding: ActivityDesigerList2Binding by lazy {
        ActivityDesigerList2Binding.inflate(layoutInflater)
    }

    private val recommendTagAdapter by lazy { RecommendTagAdapter() }
    private val designerListAdapter by lazy {
        DesignerListAdapter(mActivity)
    }
    /**
     * The popup currently being wired. showFilterPopup and the tag listener set it before they
     * call setDesignerFilterListener, which reads it.
     */
    var designerFilterPopup: DesignerFilterPopup? = null
    /**
     * One-based page index. 1 means the observer replaces the list, and any larger value means it
     * appends.
     */
    var currentPager = 1

    /**
     * styleFilterId and conductFilterId are what the request sends. The currentUse fields only
     * hold the value seen at the last popup dismiss, so a reload happens only on a real change.
     */
    private var styleFilterId = ""
    var currentUseStyleFilterId = ""
    private var conductFilterId = ""
    var currentUseConductFilterId = ""
    /**
     * Default sort type sent until the sort popup reports a different type.
     */
    private var sortType = 6

    /**
     * Keyed by the filter button view, so a click can look up its own popup.
     */
    private val filterMap = HashMap<View, DesignerFilterPopup>()

    // 来自于那个界面
    private val fromPath: String by lazy {
        intent.getStringExtra("fromPath") ?: ""
    }

    // 对应的 导航位置   来自于那个导航位置
    private val fromName: String by lazy {
        intent.getStringExtra("fromName") ?: ""
    }

    override fun  onResume() {
        super.onResume()

    }

      override fun initView() {
              setStatusBar(this )
            mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this )
      }

      override fun initDate() {
            with(mViewBinding) {
                backIv.clickWithTrigger {
                     finish()
                }
                // Both filter buttons get the same pair of drawables. Their backgrounds are later
                // toggled with reverseTransition and startTransition.
                val drawBack = mActivity.getDrawable(R.drawable.f2f2f2_17)
                val drawFrom = mActivity.getDrawable(R.drawable.f2f2f2_17_1_101)
                styleFilterLl.animateShapeTransition(drawBack, drawFrom, ANIM_DURATION)
                conductFilterLl.animateShapeTransition(drawBack, drawFrom, ANIM_DURATION)
            }
        // 获取 设计团队 快速筛选列表
          mViewModel.getDesignerQuickEntryData()
          // Results come back through the observers in initListener, so the order of these three
          // requests does not decide the order of UI updates.
          mViewModel.getFilterData()     // 请求数据
          // currentPager is still 1 here, so the first result replaces the list.
          getDesignerListData(currentPager)

          // Horizontal strip of quick tags, scrolled to the chosen tag with
          // smoothScrollToPosition.
          mViewBinding.recommendTagRlv.layoutManager =
              CenterLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
          mViewBinding.recommendTagRlv.adapter = recommendTagAdapter
          mViewBinding.designerRlv.apply {
              layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
              adapter = designerListAdapter
              setHasFixedSize(true)
          }

          // Both buttons share one handler, and the clicked view decides which popup opens.
          mViewBinding.styleFilterLl.clickWithTrigger {
              showFilterPopup(it)
          }
          mViewBinding.conductFilterLl.clickWithTrigger {
              showFilterPopup(it)
          }
          mViewBinding.sortFilterLl.clickWithTrigger {
              showSortPopup()
          }
      }

      override fun initListener() {
          val viewMode  = mViewModel

          viewMode.getDesignerQuickEntry.observe(this ) {
              // 分为两个
               when (it.size) {
                   // Only one or two entries fill the cards. An empty list, or more than two
                   // entries, leaves them unchanged.
                   1 ->  mViewBinding.quickCardLeft.setQuickCardData(it[0])

                   2  ->  {
                        mViewBinding.quickCardLeft.setQuickCardData(it[0])
                        mViewBinding.quickCardRight.setQuickCardData(it[1])
                   }

                   else ->   Unit
               }
          }
            // 刷新 筛选列表
           viewMode.getFilterData.observe(this) {
               // Compared with false so that a null flag does not open the ad popup.
               if (it.isMatchingCompleted == false) {
                   showAdPopup()
               }

                // Index 0 feeds the first filter and index 1 the second. The tag keeps the default
                // label so it can be restored when the selection is cleared.
                mViewBinding.styleFilterTv.text = it.filterItems?.get(0)?.name
                mViewBinding.styleFilterTv.tag = it.filterItems?.get(0)?.name

                mViewBinding.conductFilterTv.text = it.filterItems?.get(1)?.name
                mViewBinding.conductFilterTv.tag = it.filterItems?.get(1)?.name

                // Each emission builds new popups and replaces the ones stored for both buttons.
                filterMap[ mViewBinding.styleFilterLl] = DesignerFilterPopup(mActivity ,it.filterItems?.get(0)?.items)
                filterMap[ mViewBinding.conductFilterLl] = DesignerFilterPopup(mActivity ,it.filterItems?.get(1)?.items )

                // An entry without a name is not a dropdown filter. Its items fill the quick tag
                // strip instead.
                it.filterItems?.forEach { filterItem ->
                      if (filterItem.name.isNullOrEmpty()) {
                            recommendTagAdapter.setList( filterItem.items )
                      }
                }
                // Registered after the map holds the second popup, because the tag listener looks
                // that popup up.
                setFilterListener()
           }

            viewMode.getDesignerListData.observe(this) {
                   // 如果是最后一页 就不在加载加载更多了
                   if (it.isLastPage == true) {
                       mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
                       designerListAdapter.setFooterView(getFooterView() )
                   } else {
                       // 否则开启加载更多 并移除脚布局
                       mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
                       designerListAdapter.removeAllFooterView()
                   }
                   designerListAdapter.setEmptyView(R.layout.item_empty_layout2)


                   // Example: refresh sets page 1, so setList replaces the list. A later loadMore
                   // moves to page 2, so addData appends.
                   if (currentPager == 1) {
                       designerListAdapter.setList(it.children)
                   } else {
                       designerListAdapter.addData(it.children)
                   }

            }

      }

    private fun setFilterListener() {
        // A tap on the selected tag clears it, and a tap on any other tag selects it. When the
        // second popup has an item with the same value, its selection is changed to match, and the
        // list then reloads from page 1.
        recommendTagAdapter.setOnItemSelected { pos, filterItem ->
            // 滚动到对应位置
            mViewBinding.recommendTagRlv.smoothScrollToPosition(pos)
            val   popup    =  filterMap[ mViewBinding.conductFilterLl]
            // Matched by value only, so a tag counts as linked when some popup item carries the
            // same value.
            val  filterPopupItem = popup?.filterData?.firstOrNull{ it.value == filterItem.value }

            //为确保匹配  找到关联popu上面的 filterItem.value

            // 是否是选中
            val isSelected = pos == recommendTagAdapter.getSelectedPosition()
            // Tapping the position already selected turns the selection off.
            if (isSelected) {
                recommendTagAdapter.setDefSelect(-1)
                conductFilterId = ""
                if (filterPopupItem != null) { // 取消head关联popup 选中的item
                    // Wires the popup's selection callback before its selection is changed.
                    designerFilterPopup =  popup
                    setDesignerFilterListener()
                    popup?.setDefSelect(null)
                }

            } else {
                // Selects the tapped position, replacing any earlier tag selection.
                recommendTagAdapter.setDefSelect(pos)
                // 点击上一级的时候判断对应下一级里的选中状态并同时设置选中状态
                if (filterPopupItem != null) { // 选中head关联的某一个item

                    designerFilterPopup =  popup
                    setDesignerFilterListener()
                    popup?.setDefSelect(filterItem)
                }

                // 点击设置回显
                conductFilterId = filterItem.value?:""
            }
            // 请求数据
            currentPager = 1
            // Runs in both branches, so any tap reloads from the first page.
            getDesignerListData(currentPager)
        }

    }

      /**
       * Returns at once when no popup is current. The popup is matched to its button by looking it
       * up in filterMap.
       */
      private fun setDesignerFilterListener(): Unit =   with(designerFilterPopup ?: return) {
          if (  filterMap[ mViewBinding.styleFilterLl] == designerFilterPopup) {
               setSelectedFilterItem {
                   if (it != null) {
                       styleFilterId = it.value?:""
                       mViewBinding.styleFilterTv.setText(it.name)
                   } else {
                       // A null selection restores the default label saved in the tag.
                       mViewBinding.styleFilterTv.setText(mViewBinding.styleFilterTv.tag.toString())
                       styleFilterId = ""
                   }
               }
           }
          else if (   filterMap[ mViewBinding.conductFilterLl] == designerFilterPopup) {
               // 筛选 - 风格以及筛选 - 设计团队关联
               setSelectedFilterItem {
                   if (it != null) {  // 选中
                       conductFilterId = it.value?:""
                       mViewBinding.conductFilterTv.setText(it.name)

                       // 设置对应head上面RecyclerView的选中状态

                       recommendTagAdapter.setDefSelect(it)
                       // If no tag carries the selected value, the position stays -1 and the strip
                       // does not scroll.
                       val selectedPosition = recommendTagAdapter.getSelectedPosition();
                       if (selectedPosition != -1) {
                           mViewBinding.recommendTagRlv.smoothScrollToPosition(selectedPosition)
                       }

                   } else {   // 取消选中
                       conductFilterId = ""
                       mViewBinding.conductFilterTv.text = (mViewBinding.conductFilterTv.tag.toString())
                       // Clearing the popup also clears the matching tag highlight.
                       recommendTagAdapter.setDefSelect(-1)
                   }
               }
          }
      }


    /**
     * Pre-increment, so the request asks for the next page and the observer appends it.
     */
    override fun loadMore(refreshLayout: RefreshLayout) {
        //加载更多功能的代码
        getDesignerListData(++currentPager)
    }

      override fun refresh(refreshLayout: RefreshLayout) {
          //下拉刷新的代码
          currentPager = 1
          getDesignerListData(1)
      }


     /**
      * This popup cannot be closed by an outside tap or by the back key.
      */
     private fun showAdPopup() {
        XPopup.Builder(mActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(CenterADPopup(mActivity))
            .show()
    }
    private fun showFilterPopup( filterLL: View/* 这里接收的是对应的button 判断使用*/ ) {
        designerFilterPopup =
            filterMap.getOrPut(filterLL) { DesignerFilterPopup(mActivity, ArrayList()) }
        setDesignerFilterListener()
        XPopup.Builder(mActivity)
            // 依附于所在的view
            .atView(  mViewBinding.filterCsl  )
            .isLightNavigationBar(true)
            .isTouchThrough(true)
            .isLightStatusBar(true)
            .setPopupCallback(object : XPopupCallBack() {
                // Runs the button's background transition backwards while the popup is open, and
                // forwards again on dismiss.
                override fun onPopupShow(popupView: BasePopupView?) {
                    (filterLL.background as TransitionDrawable).reverseTransition(ANIM_DURATION)
                }

                override fun onPopupDismiss(popupView: BasePopupView?) {
                    (filterLL.background as TransitionDrawable).startTransition(ANIM_DURATION)
                    // Reloads only when the value differs from the one seen at the last dismiss.
                    // Example: an earlier value of "" and a new value "a" trigger a request, while
                    // "a" again does nothing.
                    val selectedItem = designerFilterPopup?.getSelectedItem()
                    if (filterLL == mViewBinding.styleFilterLl) {
                        if (selectedItem?.value != currentUseStyleFilterId) {
                            currentUseStyleFilterId = selectedItem?.value ?: ""
                            // 触发数据更新
                            currentPager = 1
                            getDesignerListData(currentPager)
                        }
                    } else if (filterLL == mViewBinding.conductFilterLl) {
                        if (selectedItem?.value != currentUseConductFilterId) {
                            currentUseConductFilterId = selectedItem?.value ?: ""
                            currentPager = 1
                            getDesignerListData(currentPager)
                        }
                    }
                }
            })
            .asCustom(designerFilterPopup)
            // 弹窗展示
            .show()
    }

    /**
     * A new sort popup is built each time, and isDestroyOnDismiss releases it after it closes.
     */
    private fun showSortPopup() {
        val popup = DesignerListSortPopup(this)
        popup.registerClickType {
            mViewBinding.sortFilterTv.text  = it.value
            //排序类型发生变化触发请求
            sortType = it.type
            currentPager = 1
            getDesignerListData(currentPager)
        }
        // Anchored to the sort button, shifted up by 15 dp and left by 22 dp.
        XPopup.Builder(this)
            // 依附于所在的view
            .atView(mViewBinding.sortFilterLl)
            .offsetY(dp2px(this, -15f))
            .offsetX(dp2px(this, -22f))
            // 是否启用阴影
            .hasShadowBg(false)
            .isTouchThrough(true)
            .isLightNavigationBar(true)
            .isLightStatusBar(true)
            .isDestroyOnDismiss(true)
            .animationDuration(300)
            .asCustom(popup)
            // 弹窗展示
            .show()
    }

    /**
     * The bottom padding of 67 dp keeps the footer text clear of the bottom of the screen.
     */
    override fun getFooterView(): View {
        val footNomoreView = FootNomoreView(  mActivity  )
        footNomoreView.setPadding(0, 0, 0, DensityTools.dip2px(67))
        return footNomoreView
    }

    /**
     * Sends the current filter ids and sort type with the given page. The observer then decides
     * whether to replace or append by comparing currentPager with 1.
     */
    fun  getDesignerListData( page: Int ) {

        mViewModel.getDesignerListData( page , styleFilterId, conductFilterId,sortType)

    }

}
