/*
 * Shows one account's case pictures in a two-column paged grid, with a row of filter buttons above
 * it. Each button opens a popup for space, style, colour, layout or sort, and each choice writes
 * into casesRequestBean and reloads page 1 through getDy. The responseDynamic observer then
 * replaces or appends the adapter data and switches load-more on or off. showPop and showType
 * together record which popup is open, so tapping the same button again closes it. Favourite taps
 * go through setStarStatus, and the icon only changes when statusListener receives the matching
 * STAR_STATUS event.
 */
package uni.UNI6E20F6C.ui.cases

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.pellefen.core.base.BaseLoadRefreshFragment
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.utils.getScreenWidth
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setPadding
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.widget.FootNomoreView

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentShowPicturesLayoutBinding
import com.pellefen.core.utils.dp2px
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailNewActivity
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface
import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult
import uni.UNI6E20F6C.widget.xpop.CaseSortPop
import uni.UNI6E20F6C.widget.xpop.SelectSpacePopup
import uni.UNI6E20F6C.widget.xpop.SelectStylePopup
import uni.UNI6E20F6C.widget.xpop.XPopupCallBack

class ShowPicturesFragment : BaseLoadRefreshFragment<ShowPicturesVM, FragmentShowPicturesLayoutBinding>() {
    /**
     * Both values come from the arguments written by newInstance, and a missing key becomes an
     * empty string; the lazy delegate reads them on first use, after the arguments are attached.
     */
    private val mType by lazy { arguments?.getString("type")?:"" }
    private val accountId by lazy { arguments?.getString("idKey")?:"" }

    /**
     * Holds the filter and sort choices shared by every popup and is sent with every getDy call,
     * so pull-to-refresh and load-more keep the current filters.
     */
    val casesRequestBean = CasesRequestBean()
    override val mViewBinding: FragmentShowPicturesLayoutBinding by lazy { FragmentShowPicturesLayoutBinding.inflate(layoutInflater) }
    private val mAdapter by lazy {
        object : CommonAdapter<PicListBean>(R.layout.item_show_cases_pic, ArrayList()) {
            override fun convert(holder: BaseViewHolder, item: PicListBean, pos: Int) {
                val imageView = holder.getView<ImageView>(R.id.imgIV)
                val itemCSL = holder.getView<ConstraintLayout>(R.id.itemCSL)
                val favoriteIV = holder.getView<ImageView>(R.id.favoriteIV)
                holder.getView<View>(R.id.blurIVBg).setRoundCorner(15)
                imageView.setRoundCorner(1)
                // With two columns, positions 0 and 1 form the first row, so they get no top
                // padding; every other cell gets 5dp on all four sides.
                if (holder.bindingAdapterPosition == 0||holder.bindingAdapterPosition == 1) {
                    setPadding(itemCSL, DensityTools.dip2px(5), 0, DensityTools.dip2px(5),DensityTools.dip2px(5))
                } else {
                    setPadding(itemCSL, DensityTools.dip2px(5), DensityTools.dip2px(5), DensityTools.dip2px(5), DensityTools.dip2px(5))
                }
                imageView.loadImage(
                    context, item.url,
                    0,true,0,false,true)
                // Only isFavorite == 1 shows the filled icon; any other value shows the plain one.
                favoriteIV.setImageResource(if(item.isFavorite==1)R.mipmap.case_favorite_1 else R.mipmap.case_favorite_0)
                favoriteIV.clickWithTrigger {
                    // Sends the flipped value (1 when isFavorite is 0, otherwise 0) together with
                    // 8 and the position; the icon is not updated here but in statusListener once
                    // STAR_STATUS arrives with 8 as its first value.
                    mViewModel.setStarStatus(item.worksFileId,8,if(item.isFavorite==0)1 else 0,pos,item.url?:"")
                }
            }
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(context: Context, idKey: String="", type: String="") = ShowPicturesFragment().apply {
            // The keys here must match the ones read by the lazy mType and accountId fields.
            arguments = Bundle().apply {
                putString("type", type)
                putString("idKey",idKey)
            }
        }
    }
    override fun initView() {
        // Only type "1" changes the tagLl padding; any other type keeps the layout's own padding.
        if("1" == mType){
            mViewBinding.tagLl.setPadding(DensityTools.dip2px(14),DensityTools.dip2px(2),DensityTools.dip2px(14),DensityTools.dip2px(15))
        }
        mViewBinding.recyclerView.let {
            // The cast requires the RecyclerView's parent to be a FrameLayout; any other parent
            // throws ClassCastException here.
            val paras = it.layoutParams as FrameLayout.LayoutParams
            paras.marginStart = DensityTools.dip2px(10)
            paras.marginEnd = DensityTools.dip2px(10)
            it.layoutParams = paras
            val layoutManager = GridLayoutManager(it.context, 2, GridLayoutManager.VERTICAL, false)
            it.layoutManager = layoutManager
            it.adapter = mAdapter
            it.setHasFixedSize(true)
        }
        mViewBinding.smartRefreshLayout.apply {
            setEnableRefresh(true)//是否启用下拉刷新功能
            setEnableLoadMore(true)//是否启用上拉加载功能
            // The fragment itself receives both gestures, which reach refresh and loadMore below.
            setOnRefreshLoadMoreListener(this@ShowPicturesFragment)
        }
        // Opens the detail screen for the tapped item, passing its worksId, its worksFileId and
        // true.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].let {
                InspirationDetailNewActivity.start(requireActivity(),it.worksId,it.worksFileId,true)
            }
        }
        mViewBinding.txt1.hint = "空间"
        mViewBinding.txt2.hint = "风格"
        mViewBinding.txt3.hint = "色系"
        mViewBinding.txt4.hint = "户型"
        mViewBinding.txt5.hint = "排序"
        mViewBinding.rl1.let {
            addTxtChangeListener(it,mViewBinding.txt1)
            it.clickWithTrigger {
                // The popup lists come from mScreenBean, so a tap before responseScreen has filled
                // it only requests the screen data; the user must tap again to get the popup.
                if(mScreenBean==null){
                    mViewModel.getScreen()
                    return@clickWithTrigger
                }
                // showType 4 marks the space popup; a second tap while it is showing closes it and
                // clears both fields instead of stacking a new popup.
                if(showType==4&&showPop!=null&&showPop!!.isShow){
                    showPop!!.dismiss()
                    showType=0
                    showPop = null
                    return@clickWithTrigger
                }
                val location = IntArray(2)
                mViewBinding.tagLl.getLocationOnScreen(location)
                // Builds a full-width popup anchored at the button, at most 550dp tall and
                // destroyed on dismiss, so every tap creates a fresh instance.
                showPop = XPopup.Builder(requireActivity())
                    .atView(it)
                    .hasShadowBg(true)
                    .isViewMode(false)
                    .enableDrag(false)
                    .positionByWindowCenter(true)
                    .popupWidth(requireActivity().getScreenWidth())
                    .maxHeight(requireActivity().dp2px(550f))
                    .isDestroyOnDismiss(true)
                    .isLightNavigationBar(false)
                    .isLightStatusBar(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .isTouchThrough(true)
                    .setPopupCallback(object : XPopupCallBack() {
                        override fun onPopupShow(popupView: BasePopupView) {
                            // The button background marks the open state and is restored in
                            // onPopupDismiss.
                            it.setBackgroundResource(R.drawable.f2f2f2_10120f_1_17)
                        }

                        override fun onPopupDismiss(popupView: BasePopupView) {
                            it.setBackgroundResource(R.drawable.f2f2f2_17)
                        }
                    }).asCustom(SelectSpacePopup(requireActivity(), mScreenBean!!.spaceList.toMutableList(),object : SelectKeyValueResult {
                        override fun backCall(key: String, value: String, id: Long) {
                            "backCall() called with: key = [$key], value = [$value], id = [$id]".logE()
                            // A choice stores the space id, shows the chosen key as the button
                            // text and reloads from page 1, since getDy defaults to page 1.
                            casesRequestBean.spaceId = id
                            mViewBinding.txt1.text = key
                            getDy()
                        }
                    },mViewBinding.txt1.text.toString(),casesRequestBean.spaceId))
                    .show()
                showType = 4
            }
        }
        mViewBinding.rl2.let {
            initSelectPop(it,mViewBinding.txt2,1)
        }
        mViewBinding.rl3.let {
            initSelectPop(it,mViewBinding.txt3,2)
        }
        mViewBinding.rl4.let {
            initSelectPop(it,mViewBinding.txt4,3)
        }
        mViewBinding.rl5.let {
            addTxtChangeListener(it,mViewBinding.txt5)
            it.clickWithTrigger {
                // Same toggle rule as the space button, keyed on showType 5.
                if(showType==5&&showPop!=null&&showPop!!.isShow){
                    showPop!!.dismiss()
                    showType=0
                    showPop = null
                    return@clickWithTrigger
                }
                showSortPop(it)
            }
        }
    }
    /**
     * Only one popup reference is kept; opening another button's popup overwrites it, and each
     * toggle checks showType so a button only closes the popup it opened.
     */
    private var showPop: BasePopupView? = null
    private var showType = 0//1-3:下面的弹框 4-空间弹框 5-排序弹框

    private fun addTxtChangeListener(rl:RelativeLayout,tt1:TextView){

    }

    /**
     * Shared tap handling for the style, colour and layout buttons; type picks both the
     * mScreenBean list shown and the casesRequestBean field updated.
     */
    private fun initSelectPop(rl:RelativeLayout,tt1:TextView,type:Int){
        addTxtChangeListener(rl,tt1)
        rl.clickWithTrigger {
            if(mScreenBean==null){
                mViewModel.getScreen()
                return@clickWithTrigger
            }
            if(showType==type&&showPop!=null&&showPop!!.isShow){
                showPop!!.dismiss()
                showType=0
                showPop = null
                return@clickWithTrigger
            }
            val array = ArrayList<ItemBean>()
            // Yields the current selection for this type as a string, passed to the popup along
            // with the button text; for example type 2 with colorId 7 yields "7", and an unknown
            // type yields "".
            val id = when(type){
                1-> {
                    array.addAll(mScreenBean!!.styleLabelVoList)
                    casesRequestBean.styleId.toString()
                }
                2->{
                    array.addAll(mScreenBean!!.colorLabelVoList)
                    casesRequestBean.colorId.toString()
                }
                3-> {
                    array.addAll(mScreenBean!!.houseLayoutList)
                    casesRequestBean.houseLayoutId.toString()
                }
                4-> {
                    array.addAll(mScreenBean!!.areaList)
                    casesRequestBean.areaId
                }
                else -> ""
            }
            showPop = XPopup.Builder(requireActivity())
                .hasShadowBg(false)
                .atView(rl)
                .isViewMode(false)
                .enableDrag(false)
                .positionByWindowCenter(true)
                .popupWidth(requireActivity().getScreenWidth())
                .maxHeight(requireActivity().dp2px(550f))
                .isDestroyOnDismiss(true)
                .isLightNavigationBar(false)
                .isLightStatusBar(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .isTouchThrough(true)
                .setPopupCallback(object : XPopupCallBack() {
                    override fun onPopupShow(popupView: BasePopupView) {
                        rl.setBackgroundResource(R.drawable.f2f2f2_10120f_1_17)
                    }
                    override fun onPopupDismiss(popupView: BasePopupView) {
                        rl.setBackgroundResource(R.drawable.f2f2f2_17)
                    }
                }).asCustom(
                    SelectStylePopup(
                    requireActivity(), array,object : SelectKeyValueResult {
                        override fun backCall(key: String, value: String, id: Long) {
                            "backCall() called with: key = [$key], value = [$value], id = [$id]".logE()
                            // The same type decides which field receives the chosen id, so the
                            // list shown and the field written stay paired.
                            when(type){
                                1-> casesRequestBean.styleId = id
                                2-> casesRequestBean.colorId = id
                                3-> casesRequestBean.houseLayoutId = id
                                4-> {
                                    casesRequestBean.area = key
                                    casesRequestBean.areaId = value
                                }
                            }
                            tt1.text = key
                            getDy()
                        }
                    },tt1.text.toString(),id))
                .show()
            // Set after show() so the next tap on this button can recognise its own popup.
            showType = type
        }
    }

    override fun initDate() {
        // LoadSir is attached before the first request so that showContent and showEmpty have a
        // target when responseDynamic arrives.
        initLoadSir()
        getDy()
        mViewModel.getScreen()
    }

    private fun initLoadSir() {
        mViewBinding.recyclerView.apply {
            // Registers the RecyclerView with an empty callback array and false, then shows the
            // content at once.
            setLoadSir(this,arrayOf<Callback>() ,false)
            showContent()
        }
    }
    var mScreenBean:ScreenBean? = null
    override fun initListener() {
        // Caches the screen data that every filter popup builds its list from.
        mViewModel.responseScreen.observe(this){
            mScreenBean = it
        }
        mViewModel.starStatusResponse.observe(this){

        }
        mViewModel.responseDynamic.observe(this) {
            if(it==null)return@observe
            // Records the page that actually arrived, so loadMore asks for the page after the last
            // one received.
            mPage = it.page
            // Stops any fling before the data is changed underneath it.
            mViewBinding.recyclerView.stopScroll()
            // The list update runs 100ms later on the refresh layout's handler rather than
            // directly in the observer.
            mViewBinding.smartRefreshLayout.postDelayed({
                showContent()
                // Page 1 replaces the list, which also covers filter changes and refreshes; any
                // other page appends to it.
                if(it.page==1){
                    mAdapter.setList(it.children)
                }else{
                    mAdapter.addData(it.children)
                }
                // Load-more stays enabled unless isLastPage is exactly true; null counts as more
                // pages.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(it.isLastPage != true)
                if (mAdapter.data.size == 0) {
                    showEmpty()
                }
                // The no-more footer is only added to a non-empty list; getDy(1) removes it before
                // a fresh load, so refreshes do not stack footers.
                if (it.isLastPage == true && !mAdapter.data.isNullOrEmpty()) {
                    mAdapter.addFooterView(FootNomoreView(requireActivity()))
                }
            }, 100)
        }
        // Publishing or deleting a case elsewhere reloads this list from page 1 with the current
        // filters.
        LiveEventBus.get<Any>("publish_case_succeed").observe(this) {
            getDy(1)
        }
        LiveEventBus.get<Any>("delete_case_succeed").observe(this) {
            getDy(1)
        }
    }

    /**
     * Clears footers only on page 1, because later pages append to an existing list whose footer
     * state must be kept.
     */
    fun getDy(page:Int=1){
        if (page == 1) {
            mAdapter.removeAllFooterView()
        }
        mViewModel.getDy(accountId,page,casesRequestBean)
    }

    var mPage = 1

    override fun loadMore(refreshLayout: RefreshLayout) {
        // mPage is the last page that arrived: with mPage at 1 this requests page 2.
        getDy(mPage + 1)
    }

    /**
     * A refresh always restarts at page 1 and keeps the current filters.
     */
    override fun refresh(refreshLayout: RefreshLayout) {
        getDy(1)
    }
    private fun showSortPop(view: View){
        // Each option pairs a label with a number, but the callback below switches on the label
        // text it gets back.
        val list = ArrayList<Pair<String,Int>>()
        list.add(Pair("最新",1))
        list.add(Pair("最热",2))
        // Unlike the filter popups this one uses view mode, at most 360dp wide and shifted 25dp
        // left and 18dp up from the anchor.
        showPop = XPopup.Builder(requireActivity())
            .hasShadowBg(false)
            .atView(view)
            .isViewMode(true)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetX(-DensityTools.dip2px(25))
            .offsetY(-DensityTools.dip2px(18))
            .isTouchThrough(true)
            .asCustom(CaseSortPop(requireActivity(),list, mViewBinding.txt5.text.toString(),RecyclerViewInterface { _, id ->
                when(id){
                    "" -> {
                        // An empty id clears the choice: the button text empties and sort returns
                        // to 0 before reloading.
                        mViewBinding.txt5.text = ""
                        casesRequestBean.sort = 0
                        getDy(1)
                    }
                    "最新" -> {
                        mViewBinding.txt5.text = id
                        // The two labels map to sort 1 and sort 2, each reloading from page 1.
                        casesRequestBean.sort = 1
                        getDy(1)
                    }
                    "最热" -> {
                        mViewBinding.txt5.text = id
                        casesRequestBean.sort = 2
                        getDy(1)
                    }
                }
            }))
            .show()
        // Lets the rl5 toggle recognise this popup on the next tap.
        showType=5
    }

    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        statusData.logE("HJR-STATUS-ACTIVITY-${this.javaClass.simpleName}")
        // For STAR_STATUS the first param is matched against worksFileId via toString, and the
        // second is expected to be a Pair whose first value must be 8 before anything changes.
        if(statusData.statusType== StatusType.STAR_STATUS){
            val id = statusData.statusParams.first.toString()
            val bean = mAdapter.data.find { it.worksFileId==id }
            try {
                // The cast only checks that the value is a Pair; a wrong type, here or at the
                // comparison below, throws and is caught and printed.
                val pair = statusData.statusParams.second as Pair<Int,Int>
                val value = pair.second
                bean.toString().logE()
                if(pair.first==8&&bean!=null){
                    val indexOf = mAdapter.data.indexOf(bean)
                    "HJR-STATUS-ACTIVITY-${this.javaClass.simpleName}====>$indexOf".logE()
                    // Returns when the item is no longer in the list; otherwise it stores the new
                    // isFavorite and calls setData so that convert rebinds the icon.
                    if(indexOf==-1)return
                    bean.isFavorite = value
                    mAdapter.setData(indexOf,bean)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
