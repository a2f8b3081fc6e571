/*
 * Shows a designer's profile screen for an account id taken from the launching intent. initDate
 * sets up the tab pager and the collapsing app bar, then asks the view model for the account. The
 * responseDetail observer in initListener fills the header, the tag row and the follow button when
 * that data arrives. Follow state lives in currentFollowStatus and is changed by the button, by
 * the response and by FOLLOW_STATUS events, all through userFollowBtnStatus. The received account
 * is kept in bean and userAccountBean, which the share, avatar and info popups read, so those
 * actions do little until a response has come in.
 */
package uni.UNI6E20F6C.ui.designer

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.net.StatusData
import com.pellefen.core.net.StatusType
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.glide.GlideCircleTransform
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityDesingerBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.ui.designer.adapter.LableAdapter
import uni.UNI6E20F6C.ui.designer.fragment.AboutDesignerFragment
import uni.UNI6E20F6C.ui.designer.fragment.DesignerDynamicFragment
import uni.UNI6E20F6C.widget.pop.PopDesignerBigImage
import uni.UNI6E20F6C.widget.xpop.DesignerInfoPopup
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import uni.UNI6E20F6C.wxapi.WxShareUtil

/**
 * 设计师主页
 */
class DesignerActivity : BaseActivity<DesignerVM, ActivityDesingerBinding>() {
    companion object {

        /**
         * Both start overloads forward to DesignerNewActivity with the context and the id.
         */
        @JvmStatic//比较通用的入口方式,其他界面也可以用这个入口进来。
        fun start(context: Context, id: String="") {
            DesignerNewActivity.start(context,id)
        }
        /**
         * 消息进入时调用
         */
        @JvmStatic//比较通用的入口方式,其他界面也可以用这个入口进来。
        fun start(context: Context, id: String = "",messageId:String ,messageType:String) {
            DesignerNewActivity.start(context,id)
        }
    }
    /**
     * Set from each account response: true when isInterestButton is not "1", the same value that
     * is posted on the is_designer_self bus.
     */
    var IS_DESIGNER_SELF = false

    var bean: UserAccountBean? = null
    private var messageId = ""
    private var messageType = ""

    /**
     * Read once, on first use, from the "idKey" extra, falling back to "0"; the view model calls,
     * the fragments and FOLLOW_STATUS matching all use this value.
     */
    val accountId: String by lazy {
        intent.getStringExtra("idKey") ?: "0"
    }

    override val mViewBinding: ActivityDesingerBinding by lazy {
        ActivityDesingerBinding.inflate(layoutInflater)
    }

    private val titleTabs = arrayOf("主页", "动态")
    private val bgImg =
        "https://images.pexels.com/photos/13866908/pexels-photo-13866908.jpeg?auto=compress&cs=tinysrgb&w=1600"
    private val avatar="https://cdn.pixabay.com/photo/2022/08/31/18/28/fox-7423990_640.jpg"

    /**
     * Built once, so the pager adapter hands out these same two instances; the order must match
     * titleTabs, with index 0 the about page and 1 the dynamic feed.
     */
    val fragments: List<Fragment> by lazy {
        val dynamicFragment = DesignerDynamicFragment.newInstance(mActivity,accountId).apply {
            setNeedImmersionBar(false)
        }
        mutableListOf<Fragment>(
            AboutDesignerFragment.newInstance(mActivity,accountId),
            dynamicFragment,
        )
    }

    /**
     * This field and bean receive the same response object; it stays null until the first
     * response, and the follow click and the info popup check it.
     */
    public var userAccountBean: UserAccountBean? = null
    /**
     * 1 means followed and 0 means not followed; it is written only by userFollowBtnStatus and the
     * follow click.
     */
    public var currentFollowStatus: Int = 0

    /**
     * "-1" marks that no account response has set an avatar yet; the avatar click ignores taps
     * while it holds that value.
     */
    public var userAvatarUrl: String = "-1"

    override fun initView() {
        // Gives over-scroll feedback: pulling down moves the content and enlarges the top picture
        // in proportion to the drag.
        mViewBinding.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                super.onHeaderMoving(
                    header,
                    isDragging,
                    percent,
                    offset,
                    headerHeight,
                    maxDragHeight
                )
                LogUtil.e(
                    TAG,
                    "onHeaderMoving() called with: header = [$header], isDragging = [$isDragging], percent = [$percent], offset = [$offset], headerHeight = [$headerHeight], maxDragHeight = [$maxDragHeight]"
                )
                // Moves the content by half the pull distance and scales the top picture by 1 +
                // 1.5 * offset / maxDragHeight, so a pull to half the max drag height gives 1.75
                // and a full pull gives 2.5.
                mViewBinding.mainCDL.translationY = offset.toFloat() / 2

                mViewBinding.topPicCSL.scaleX = offset * 1.5f / maxDragHeight + (1)
                mViewBinding.topPicCSL.scaleY = offset * 1.5f / maxDragHeight + (1)

            }
        })
        mViewBinding.smartHeader.setColorSchemeResources(R.color.colorPrimary)
        mViewBinding.smartHeader.setShowBezierWave(false)
        // Pure scroll mode keeps the elastic drag without a real refresh or load; onRefresh just
        // ends the refresh at once.
        mViewBinding.smartRefreshLayout.setEnablePureScrollMode(true)
        mViewBinding.smartRefreshLayout
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }
            })

        // Ends both refresh and load-more whenever the view model signals, whatever the outcome.
        mViewModel.finishRefresh.observe(this) {
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }

        // The avatar can only be enlarged after a response has replaced the "-1" placeholder URL.
        mViewBinding.userAvatar.clickWithTrigger {
            if (userAvatarUrl == "-1") return@clickWithTrigger
            showBigImagePop(mViewBinding.userAvatar)
        }
    }

    private fun showBigImagePop(srcView: ImageView? = null) {
        val image = PopDesignerBigImage(
            mActivity, false,
            userAvatarUrl,
            {

            }
        ).apply {
            setSingleSrcView(srcView, userAvatarUrl)
            setXPopupImageLoader(SmartGlideImageLoader(R.drawable.normal_avatar))
            setBgColor(ContextCompat.getColor(mActivity, R.color.black))
            isShowIndicator(false)
            isShowPlaceholder(false)
            isShowSaveButton(false)
        }

        // The viewer closes on back press but not on an outside tap, and is destroyed when
        // dismissed.
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .autoOpenSoftInput(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(image)
            .show()
    }

    /**
     * messageId and messageType are read from the intent here, and initListener marks the message
     * read only when messageId is non-empty. The account request is sent last, after the pager and
     * app bar listeners exist.
     */
    override fun initDate() {
        messageId = intent.getStringExtra("messageId") ?: ""
        messageType = intent.getStringExtra("messageType") ?: ""
        setStatusBar(this, statusBarDarkFont = false)
        initTabAndViewPager()
        initAppBarLayout()
        setCollapsingData()
        mViewModel.getUserAccountEcho(accountId)

    }

    override fun initListener() {
        if (!TextUtils.isEmpty(messageId)) {
            mViewModel.modifyReadStatus(messageId, messageType)
        }

        // Flips the state at once and sends it to the view model without waiting for a reply; taps
        // are ignored until account data has arrived.
        mViewBinding.followBtn.clickWithTrigger {
            if (userAccountBean == null) return@clickWithTrigger
            currentFollowStatus = if (currentFollowStatus == 0) 1 else 0
            mViewModel.setFollowStatus(accountId, currentFollowStatus)
            userFollowBtnStatus(currentFollowStatus)
        }

        mViewBinding.shareIcon.clickWithTrigger {
            showSharePop()
        }

        mViewBinding.backIcon.clickWithTrigger {
            finish()
        }
        // Refills the header each time the view model posts an account; null posts are skipped.
        mViewModel.responseDetail.observe(this) { bean: UserAccountBean? ->
            bean?.let{
                this.bean=it
                userAccountBean=it
                // Falls back to name when nickName is null or empty.
                mViewBinding.userNameTV.text = if(it.nickName.isNullOrEmpty()) it.name else it.nickName
                /**
                 * 背景
                 */
                mViewBinding.userBg.loadImage(this, it.backgroundImage, R.color.gray_b8c1c9, true, R.color.gray_b8c1c9)
                userAvatarUrl = it.imgUrl
                GlideUtil.loadCircleImageWithUrl(mActivity, mViewBinding.userAvatar,it.imgUrl, errorImg = R.drawable.normal_avatar,
                    transformation = GlideCircleTransform(mActivity, DensityTools.dip2px(1), Color.parseColor("#ffffff"))
                )
                mViewBinding.desWidget.setData(it.introduction){
                    showMoreInfoPop()
                }
                // The final visibility of userProTagTV is decided by the setGone call on userSign
                // that follows this branch.
                if (it.identification.isNullOrEmpty()){
                    mViewBinding.userProTagTV.visibility=View.GONE
                }else{
                    mViewBinding.userProTagTV.visibility=View.VISIBLE
                }
                mViewBinding.userProTagTV.setGone(it.userSign.isNullOrEmpty())
                mViewBinding.userProTagTV.text=it.userSign
                // Tags are ordered sex, city, years of service, then labelLists, then
                // adminLabelLists; the three profile entries carry labelId "-1" and labelType 1, 2
                // and 3.
                val dataList: ArrayList<LabelLists> = ArrayList()
                /**
                 * 标签
                 */
                if (!it.labelLists.isNullOrEmpty()) {
                    dataList.addAll(it.labelLists)
                }
                if (!it.adminLabelLists.isNullOrEmpty()) {
                    dataList.addAll(it.adminLabelLists!!)
                }
                val starList: ArrayList<LabelLists> = ArrayList()
                /**
                 * 性别，城市
                 */
                if(!it.sex.isNullOrEmpty()){
                    starList.add(LabelLists("-1",it.sex,1))
                }
                if(!it.city.isNullOrEmpty()){
                    starList.add(LabelLists("-1",it.city,2))
                }
                if(!it.yearsService.isNullOrEmpty()){
                    starList.add(LabelLists("-1",it.yearsService,3))
                }
                if (starList.isNotEmpty()){
                    dataList.addAll(0,starList)
                }
                // Only the labels that fit one row are shown, and the whole tag row is hidden when
                // none remain.
                val list=getOneLineData(dataList)
                mViewBinding.tagLl.setGone(list.isEmpty())
                if(list.isNotEmpty()){
                    val adapter = LableAdapter(mActivity, list.toMutableList())
                    mViewBinding.tagTFL.setAdapter(adapter)
                    // A tag with an empty labelId and an empty labelName is the trailing entry
                    // that getOneLineData adds when labels were cut off; tapping it opens the info
                    // popup. Returning true consumes the click.
                    mViewBinding.tagTFL.setOnTagClickListener { _, position: Int, _ ->
                        if(adapter.data[position].labelId.isNullOrEmpty()&&adapter.data[position].labelName.isNullOrEmpty()){
                            showMoreInfoPop()
                        }
                        true
                    }
                }

                //是否展示关注按钮
                if ("1"== it.isInterestButton) {
                    // An isInterestButton of "1" shows the follow area and posts false on the
                    // is_designer_self bus. Any other value hides the area with INVISIBLE, which
                    // keeps its layout space, and posts true.
                    mViewBinding.followCSL.visibility=View.VISIBLE
                    LiveEventBus.get<Any>("is_designer_self").post(false)
                    IS_DESIGNER_SELF = false
                }else{
                    mViewBinding.followCSL.visibility=View.INVISIBLE
                    LiveEventBus.get<Any>("is_designer_self").post(true)
                    IS_DESIGNER_SELF = true
                }

                // Sets the button from the server's isInterest, overriding any earlier local
                // toggle.
                userFollowBtnStatus(StringConvertUtil.parseInt(it.isInterest))
            }
        }
    }

    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
        statusData.logE("DEV-STATUS-ACTIVITY-" + javaClass.simpleName)
        // FOLLOW_STATUS events carry the account id as the first parameter and the new status as
        // the second. Only events for this account update the button, which keeps it in step with
        // follow changes made elsewhere. The status must be a numeric string, because toInt throws
        // otherwise.
        when (statusData.statusType) {
            StatusType.FOLLOW_STATUS -> {
                val aId = statusData.statusParams.first.toString()
                val status = statusData.statusParams.second.toString().toInt()
                if (aId == accountId) {
                    userFollowBtnStatus(status)
                }
            }
            else -> {

            }
        }

    }


    /**
     * 获取宽度
     */
    private  fun getOneLineData(labels: List<LabelLists>): List<LabelLists> {
        // Adds up each label's estimated width plus margin until the total passes allowMaxWidth.
        // Worked in dp: a sex chip costs 27+16=43; a two-character city costs 24+16+10=50, for a
        // total of 93; four-character labels cost 74 each, giving 167, 241 and then 315. That last
        // one passes 290, so labels 0–3 are kept and the "more" sentinel is appended.
        if (labels.isEmpty()) return ArrayList()
        val allowMaxWidth = DensityTools.dip2px(290)//可以允许的最大宽度
        "allowMaxWidth===>$allowMaxWidth".logE()
        var measureWidth = 0
        val itemSpannWidth= DensityTools.dip2px(8)
        var labelSize=-1
        for (index in labels.indices) {
            val label = labels[index]
            // Type 1 (the sex entry) gets a fixed 27dp chip plus a 16dp margin; every other label
            // gets its text estimate, 8dp of padding on each side and a 10dp margin.
            val itemWidth = if (label.labelType == 1) DensityTools.dip2px(27) else getTxtInTextWidth(label.labelName) + 2 * itemSpannWidth
            val itemMarginWidth= if (label.labelType == 1) itemSpannWidth*2 else DensityTools.dip2px(10)
            measureWidth += itemWidth + itemMarginWidth
            // labelSize ends as the index of the first label that overflowed, or of the last label
            // when all of them fit.
            if(measureWidth>allowMaxWidth){
                labelSize=index
                break
            }
            labelSize=index
        }
        "measureWidth = $measureWidth allowMaxWidth = $allowMaxWidth".logE("dev-designer")
        if(labelSize==-1) return ArrayList()
        val lastList= ArrayList<LabelLists>()
        val isHasNext=measureWidth>allowMaxWidth
        // On overflow, the overflowing label and everything after it are dropped. When the pixel
        // total also exceeds 1000, one more label before it is dropped. A sentinel with an empty
        // id and name is then appended to act as the "more" tag.
        if(isHasNext){
            val maxWidth=allowMaxWidth-measureWidth
            val labelFaceW = DensityTools.dip2px(25)+2*itemSpannWidth
            if(measureWidth>1000){
                labelSize--
            }
            // 只保留放得下的标签，超出的那个不加入
            for (index in 0 until labelSize){
                lastList.add(labels[index])
            }
            lastList.logE("dev-label-list")
            "maxWidth = $maxWidth measureWidth = $measureWidth allowMaxWidth = $allowMaxWidth".logE("dev-designer-label-next")
            lastList.add(LabelLists("",""))
        }else{
            "measureWidth = $measureWidth allowMaxWidth = $allowMaxWidth".logE("dev-designer-only-one")
            // Everything fit, so the list is returned whole, without the sentinel.
            lastList.addAll(labels)
        }
        return lastList
    }

    /**
     * 根据文字数量估算宽度
     */
    fun getTxtInTextWidth(txt: String): Int {
        // Gives a rough estimate of one 12dp square per character, so a four-character label
        // counts as 4 * dip2px(12); real glyph widths are not measured.
        val textPaintWidth = DensityTools.dip2px(12)//标签字体大小
        return textPaintWidth * txt.length
    }

    private fun userFollowBtnStatus(isFollow: Int) {
        // Keeps currentFollowStatus in step with what is displayed; any value other than 1 shows
        // the unfollowed style.
        currentFollowStatus = isFollow
        if (1 == isFollow) {
            mViewBinding.followBtn.text = "已关注"
            mViewBinding.followBtn.setBackgroundResource(R.drawable.ffcdced3_20)
        } else {
            mViewBinding.followBtn.text = "关注"
            mViewBinding.followBtn.setBackgroundResource(R.drawable.black_192225_20)
        }
    }

    private fun showSharePop() {
        // Neither back press nor an outside tap dismisses this sheet; the callback acts on
        // shareId.
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ShareBottomPopup(mActivity, ShareType.DESIGNER_SHARE) { shareId: Int, id: String ->
                    /**
                     * 微信好友分享
                     * 朋友圈分享
                     * 举报分享
                     * @see ShareType.DESIGNER_SHARE
                     */
                    com.pellefen.core.utils.LogUtil.e(
                        "initListener() called with: position = [$shareId], id = [$id]"
                    )
                    when(shareId){
                        0->{
                            // Passes a block to the showSharePop overload that takes a lambda. The
                            // block needs bean and loads the avatar through Glide, or a bundled
                            // image when imgUrl is empty. It then shares a mini program card
                            // through WxShareUtil, carrying accountId, the displayed name, the
                            // introduction and the image converted to a bitmap.
                            showSharePop {
                                bean?.let {bean ->
                                    Glide.with(this)
                                        .load(bean.imgUrl.ifEmpty { com.pellefen.core.R.mipmap.error_1125x2046 })
                                        .optionalCenterCrop()
                                        .into(object : CustomTarget<Drawable>() {
                                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                                mActivity.let { context ->
                                                    WxShareUtil.shareMiniProgram(
                                                        context,
                                                        "www.www.com",
                                                        WxShareUtil.curentMiniType,
                                                        7,
                                                        accountId,
                                                        mViewBinding.userNameTV.text.toString(),
                                                        bean.introduction,
                                                        BitmapUtil.drawableToBitmap(resource))
                                                }
                                            }
                                            // Nothing keeps the drawable beyond onResourceReady,
                                            // so there is nothing to release here.
                                            override fun onLoadCleared(placeholder: Drawable?) {}
                                        })
                                }
                            }
                        }
                        1->{
                            toast("朋友圈分享")
                        }
                        2->{
                            // Shows only the report toast, 500 ms later, and only when account
                            // data has arrived.
                            bean?.apply {
                                mViewBinding.shareIcon.postDelayed({
                                    toast("已将举报信息发送管理员后台，我们会在48小时内与您联系")
                                },500)
                            }
                        }
                    }
                }
            )
            .show()
    }

    private fun showMoreInfoPop() {
        // Needs account data; this guard also makes the non-null assertion below hold.
        userAccountBean ?: return
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .hasNavigationBar(true)
            .hasBlurBg(true)
            .hasShadowBg(false)
            .enableDrag(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                DesignerInfoPopup(mActivity, userAccountBean!!) { shareId: Int, id: String ->

                }
            )
            .show()
    }

    private fun initAppBarLayout() {
        // fraction is 0 with the app bar fully expanded and 1 when it is fully collapsed. It
        // drives the icon tint, the tab background, the status bar font and the toolbar opacity.
        mViewBinding.appBar.addOnOffsetChangedListener { layout, varticalOffset ->
            val intVarticalOffset = varticalOffset * 1.0f //解决int/int=0问题
            val fraction = Math.abs(intVarticalOffset) / layout.totalScrollRange
            // Float 0 divided by a totalScrollRange of 0 gives NaN, for example before there is
            // anything to scroll; such callbacks are skipped.
            if (fraction.isNaN()) return@addOnOffsetChangedListener
            val iconTint =
                changeAlpha(resources.getColor(R.color.black_040), fraction)
            val shareDrawable = mViewBinding.shareIV.drawable
            val backDrawable = mViewBinding.backIV.drawable
            backDrawable.setTint(iconTint)
            shareDrawable.setTint(iconTint)
            // Fully collapsed gives a square white tab background and dark status bar text.
            // Otherwise the tabs get rounded top corners and light text, and near full expansion
            // (fraction ≤ 0.05) the back icon turns white.
            if (fraction == 1f) {
                mViewBinding.tabParentLayout.setBackgroundResource(R.color.white)
                setStatusBar(this, statusBarDarkFont = true)
            } else {
                mViewBinding.tabParentLayout.setBackgroundResource(R.drawable.radius_white_left_right_top_8);
                setStatusBar(this, statusBarDarkFont = false)
                if (fraction <= 0.05f) {
                    backDrawable.setTint(resources.getColor(R.color.white))
                }
            }
            // The toolbar goes from transparent white to opaque white as fraction moves from 0 to
            // 1.
            mViewBinding.toolBar.setBackgroundColor(changeAlpha(resources.getColor(R.color.white), fraction))

        }

    }

    private fun initTabAndViewPager() {
        // createFragment returns the stored instances rather than new ones.
        mViewBinding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        // Tab titles come from titleTabs by position. Styling reaches the TabView's private
        // "textView" field through reflection; if that fails, the error is logged and the tab
        // keeps its default look. Position 0 is styled as selected because the pager opens on the
        // first page.
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager2) { tab, position ->
            tab.text = titleTabs[position]
            /**
             * 取出TextView
             */
            var textView: TextView? = null
            try {
                val declaredField = tab.view.javaClass.getDeclaredField("textView")
                declaredField.isAccessible = true
                textView = declaredField[tab.view] as TextView
            } catch (e: Exception) {
                e.toString().logE()
            }
            if (position == 0) {
                textView?.let {
                    it.isActivated = true
                }
                textView?.let {
                    it.isSelected = true
                }
                textView?.let {
                    it.typeface = Typeface.DEFAULT_BOLD
                }
                textView?.let {
                    it.setTextColor(Color.parseColor("#FF040B29"))
                }
            } else {
                textView?.let {
                    it.isActivated = false
                }
                textView?.let {
                    it.isSelected = false
                }
                textView?.let {
                    it.typeface = Typeface.DEFAULT
                }
                textView?.let {
                    it.setTextColor(Color.parseColor("#FF9B9DA9"))
                }
            }

            // Clearing the tooltip on API 26 and above stops long press from showing the title;
            // older versions disable long click instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = "";
            } else {
                tab.view.isLongClickable = false;
            }
        }.attach()
          // Selection changes restyle the tabs the same way as the mediator: bold dark text for
          // the selected tab and regular grey text for the one left. Tabs without text are
          // skipped.
          mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                LogUtil.e("onTabSelected() called with: tab = [$tab]")
                if (tab?.text == null) return
                var textView: TextView? = null
                try {
                    val declaredField = tab.view.javaClass.getDeclaredField("textView")
                    declaredField.isAccessible = true
                    textView = declaredField[tab.view] as TextView
                } catch (e: Exception) {
                    "$e".logE()
                }
                textView?.let {
                    it.isActivated = true
                }
                textView?.let {
                    it.isSelected = true
                }
                textView?.let {
                    it.typeface = Typeface.DEFAULT_BOLD
                }
                textView?.let {
                    it.setTextColor(Color.parseColor("#FF040B29"))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                LogUtil.e("======onTabUnselected() called with: tab = [$tab]")
                if (tab?.text == null) return
                var textView: TextView? = null
                try {
                    val declaredField = tab.view.javaClass.getDeclaredField("textView")
                    declaredField.isAccessible = true
                    textView = declaredField[tab.view] as TextView
                } catch (e: Exception) {
                    "$e".logE()
                }
                textView?.let {
                    it.isActivated = false
                }
                textView?.let {
                    it.isSelected = false
                }
                textView?.let {
                    it.typeface = Typeface.DEFAULT
                }
                textView?.let {
                    it.setTextColor(Color.parseColor("#FF9B9DA9"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Keeps the RGB channels and multiplies the color's own alpha by fraction, truncating, so
     * opaque white at 0.5 becomes alpha 127.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha: Int = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    private fun setCollapsingData() {
    }

}
