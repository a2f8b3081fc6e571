/*
 * Shows the result of a style test: it asks the view model for the result, and the responseDetail
 * observer passes it to dealUI, which fills each page section from one StyleResultBean. The
 * request is sent once the listeners are set up and again each time onNewIntent runs; every result
 * redraws every section from scratch. Sections are the top three style circles, an emotional
 * image, a horizontal list of highest styles with its own scroll indicator, up to 8 liked works,
 * up to 8 similar designers, and a two-column grid of more works. Booking a designer first checks
 * for an earlier booking, then opens a popup kept in appointPop, which the
 * responseAppointmentDesigner observer closes on success.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.stringText
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SpanUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.dip2px
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setLeftMargin
import com.pellefen.core.utils.setRightMargin
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityStyleResul2tBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.designer.list.v2_2.TagAdapter
import uni.UNI6E20F6C.ui.works.v2_4.NewWorkDetailActivity
import uni.UNI6E20F6C.util.TextUtil
import uni.UNI6E20F6C.util.TrackUtil
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration
import uni.UNI6E20F6C.widget.myInterface.SelectKeyValueResult
import uni.UNI6E20F6C.widget.xpop.AppointDesignerPopup
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.wxapi.WxShareUtil

/**
 * Screen with StyleResultVM as its view model and the generated ActivityStyleResul2tBinding as its
 * view binding.
 */
class StyleResultActivity : BaseActivity<StyleResultVM, ActivityStyleResul2tBinding>() {
    /**
     * Inflated the first time it is read, from this activity's layoutInflater.
     */
    override val mViewBinding: ActivityStyleResul2tBinding by lazy {
        ActivityStyleResul2tBinding.inflate(layoutInflater)
    }

    /**
     * Grid adapter for the more-works section; initView sets its favorite callback and dealUI
     * gives it each new list.
     */
    private val moreWorksAdapter: MoreWorkAdapter by lazy {
        MoreWorkAdapter(mActivity)
    }
    /**
     * Adapter for the horizontal highest-style list; dealUI gives it a fresh copy of
     * highestStyleList every time.
     */
    private val highestStyleAdapter: HighestStyleAdapter by lazy {
        HighestStyleAdapter(mActivity)
    }

    /**
     * Holds the highest styles of the latest result; dealUI clears and refills it, so repeated
     * results never pile up.
     */
    private val highestStyleList = ArrayList<HighestStyle>()

    /**
     * When a new intent reaches this existing instance, the result is fetched again and the
     * responseDetail observer redraws the page.
     */
    override fun onNewIntent(intent: Intent) {
        LogUtil.e(" d with: intent = [" + intent + "]")
        super.onNewIntent(intent)
        getTopicList()
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * Back goes through AppConst.onPushBack instead of super, the same as the on-screen back
     * button, so both ways out act alike.
     */
    override fun onBackPressed() {
        AppConst.onPushBack(mActivity)
    }

    /**
     * Sets up the lists and buttons; the data arrives later through dealUI.
     */
    override fun initView() {
        mViewBinding.highestStyleRV.apply {
            highestStyleAdapter?.let {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = it
                setHasFixedSize(true)
            }
        }
        // Two columns with 10dp gaps and 15dp margins on the left and right.
        mViewBinding.moreInsRV.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = moreWorksAdapter
            setHasFixedSize(true)
            addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    this@StyleResultActivity.dp2px(10),
                    this@StyleResultActivity.dp2px(10)
                )
            )
            setRightMargin(this@StyleResultActivity.dp2px(15))
            setLeftMargin(this@StyleResultActivity.dp2px(15))
        }

        // A favorite tap passes the item's id, the constant 2, its current favorite state and its
        // cover to saveStarStatus.
        moreWorksAdapter.clickFavorite = {
            mViewModel.saveStarStatus(it.id, 2, it.favorite, it.cover)
        }

        // Starts TestStyleActivity so the user can take the test again.
        mViewBinding.testAgainTV.clickWithTrigger {
            TestStyleActivity.start(mActivity)
        }
    }

    override fun initDate() {
        setStatusBar(this, statusBarDarkFont = false)
    }

    /**
     * The responseDetail observer is registered before getTopicList sends the request, so the
     * reply is handled on this screen.
     */
    override fun initListener() {
        mViewBinding.highestStyleRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scroll fraction times 80dp: offset 300 over range 1200 is 0.25, and at density 3
                // that is 0.25 × 240 px = 60 px. The offset tops out at range minus the visible
                // extent, so the margin never reaches the full 80dp. A range of 0 gives 0/0 = NaN,
                // which toInt turns into 0.
                var length = (recyclerView.computeHorizontalScrollOffset()
                    .toFloat() / recyclerView.computeHorizontalScrollRange()
                    .toFloat() * this@StyleResultActivity.dp2px(80)).toInt()
                // 水平滑动距离 跟滚动条滚动距离 百分比
                //滚动条能够滚动长度为80dp ，我们只需要改变layoutParams中leftMargin
                //这里 计算的是滚动比例，然后乘以我们所要滚的距离
                //然后设置给layoutParams就OK,就是这么简单
                val layoutParams = mViewBinding.pbLineV.layoutParams as ViewGroup.MarginLayoutParams
                // Only the left margin of pbLineV changes; setting layoutParams again is what
                // makes the view lay itself out at the new spot.
                layoutParams.leftMargin = length
                mViewBinding.pbLineV.layoutParams = layoutParams
            }
        })

        mViewBinding.shareBtn.clickWithTrigger {
            showSharePop()
        }

        mViewBinding.backBtn.clickWithTrigger {
            AppConst.onPushBack(mActivity)
        }

        // A null value is ignored, so the page keeps whatever it showed last.
        mViewModel.responseDetail.observe(this) { it ->
            it?.let {
                //处理UI
                dealUI(it)
            }
        }
        getTopicList()

        // Only a true value shows the success toast and closes the booking popup; false or null
        // leaves the popup open.
        mViewModel.responseAppointmentDesigner.observe(
            this
        ) {
            if (it == true) {
                "预约成功，我们会尽快给您致电".toast()
                appointPop?.dismiss()
            }
        }
    }

    /**
     * Each section is handled on its own: an empty or null list hides its section and leaves the
     * others alone.
     */
    private fun dealUI(bean: StyleResultBean) {
        // With an empty styleList the three circle groups are not touched at all.
        if (bean.styleList.isNotEmpty()) {
            //百分比
            mViewBinding.circleBar1.setValue(StringConvertUtil.parseFloat(bean.styleList[0].proportion))
            //标题
            mViewBinding.circleTxt1TV.text = bean.styleList[0].styleName
            //矩形标签
            mViewBinding.jxhTV.setVisible(true)
            //圆形背景图
            mViewBinding.img1.loadImage(mActivity, bean.styleList[0].coverDrawing)
            //水波纹文字
            SpanUtils.with(mViewBinding.circleBar1ValueTV)
                .append(bean.styleList[0].proportion)
                .setForegroundColor(Color.parseColor("#ffffff"))
                .setFontSize(11, true)
                .append("%")
                .setForegroundColor(Color.parseColor("#ffffff"))
                .setFontSize(8, true)
                .create()
            // The slots are nested. Size 1 hides slots 2 and 3; size 2 shows slot 2 and hides slot
            // 3; size 3 or more shows all three. Entries past the third are never shown.
            if (bean.styleList.size > 1) {
                MyUtils.setViewVisible(
                    mViewBinding.imgbg2,
                    mViewBinding.img2,
                    mViewBinding.circleBar2,
                    mViewBinding.circleTxt2TV,
                    mViewBinding.circleBar2ValueTV
                )
                mViewBinding.circleBar2.setValue(StringConvertUtil.parseFloat(bean.styleList[1].proportion))
                mViewBinding.circleTxt2TV.text = bean.styleList[1].styleName
                mViewBinding.img2.loadImage(mActivity, bean.styleList[1].coverDrawing)
                // Slots 2 and 3 use white at half alpha (#80), while the first slot is fully
                // opaque white.
                SpanUtils.with(mViewBinding.circleBar2ValueTV)
                    .append(bean.styleList[1].proportion)
                    .setForegroundColor(Color.parseColor("#80FFFFFF"))
                    .setFontSize(11, true)
                    .append("%")
                    .setForegroundColor(Color.parseColor("#80FFFFFF"))
                    .setFontSize(8, true)
                    .create()
                if (bean.styleList.size > 2) {
                    MyUtils.setViewVisible(
                        mViewBinding.imgbg3,
                        mViewBinding.img3,
                        mViewBinding.circleBar3,
                        mViewBinding.circleTxt3TV,
                        mViewBinding.circleBar3ValueTV
                    )
                    mViewBinding.circleBar3.setValue(StringConvertUtil.parseFloat(bean.styleList[2].proportion))
                    mViewBinding.circleTxt3TV.text = bean.styleList[2].styleName
                    mViewBinding.img3.loadImage(mActivity, bean.styleList[2].coverDrawing)
                    SpanUtils.with(mViewBinding.circleBar3ValueTV)
                        .append(bean.styleList[2].proportion)
                        .setForegroundColor(Color.parseColor("#80FFFFFF"))
                        .setFontSize(11, true)
                        .append("%")
                        .setForegroundColor(Color.parseColor("#80FFFFFF"))
                        .setFontSize(8, true)
                        .create()
                } else {
                    MyUtils.setViewGone(
                        mViewBinding.imgbg3,
                        mViewBinding.img3,
                        mViewBinding.circleBar3,
                        mViewBinding.circleTxt3TV,
                        mViewBinding.circleBar3ValueTV
                    )
                }
            } else {
                MyUtils.setViewGone(
                    mViewBinding.imgbg2,
                    mViewBinding.imgbg3,
                    mViewBinding.img2,
                    mViewBinding.circleBar2,
                    mViewBinding.circleTxt2TV,
                    mViewBinding.circleBar2ValueTV,
                    mViewBinding.img3,
                    mViewBinding.circleBar3,
                    mViewBinding.circleTxt3TV,
                    mViewBinding.circleBar3ValueTV
                )
            }
        }
        // The image, its frame view and its caption are shown or hidden together.
        if (bean.emotionalUrl.isNullOrEmpty()) {
            MyUtils.setViewGone(mViewBinding.emotionalIV, mViewBinding.emotionalV, mViewBinding.emotionalTXT)
        } else {
            MyUtils.setViewVisible(
                mViewBinding.emotionalIV,
                mViewBinding.emotionalV,
                mViewBinding.emotionalTXT
            )

            mViewBinding.emotionalIV.loadImage(mActivity, bean.emotionalUrl)

            // The click listener is set again on each result, so the enlarged image is always the
            // latest emotionalUrl.
            mViewBinding.emotionalIV.clickWithTrigger {
                MyUtils.showBigImage(mActivity, bean.emotionalUrl, 0)
            }
        }


        highestStyleList.clear()
        highestStyleList.addAll(bean.highestStyleList)
        // The adapter gets a new ArrayList, so it never holds the same list object that this
        // activity clears on the next result.
        highestStyleAdapter.setList(ArrayList<HighestStyle>().apply { addAll(highestStyleList) })

        // The liked-works section shows at most 8 items. For example, 12 works keep the first 8,
        // in their original order.
        if (!bean.likeWorks.isNullOrEmpty()) {
            mViewBinding.otherWorksLl.visibility = View.VISIBLE
            //其他作品
            mViewBinding.otherWorksRV.apply {
                layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            }
            val data = ArrayList<LikeWork>().apply {
                if (bean.likeWorks.isNotEmpty()) {
                    if (bean.likeWorks.size > 8) {
                        addAll(bean.likeWorks.asSequence().take(8).toList())
                    } else {
                        addAll(bean.likeWorks)
                    }
                }
            }
            mViewBinding.otherWorksRV.apply {
                layoutManager =
                    LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            }
            // A new adapter is built on every result, taking the list that was cut to 8 items.
            mViewBinding.otherWorksRV.adapter =
                object :
                    CommonAdapter<LikeWork>(R.layout.item_work_156x167, data) {
                    override fun convert(holder: BaseViewHolder, bean: LikeWork, position: Int) {
                        // Round-corner image with radius argument 1 and a shared error image for
                        // covers that fail to load.
                        holder.getView<ImageView>(R.id.imgIV).loadRoundCornerImage(
                            mActivity, bean.cover,
                            1,
                            errorImg = com.pellefen.core.R.mipmap.error_486x714
                        )
                        holder.getView<TextView>(R.id.nameTV).stringText(bean.title)
                        holder.getView<View>(R.id.itemCSL).setRoundCorner(6)
                        holder.getView<View>(R.id.itemCSL).clickWithTrigger {
                            // Opens the detail page for this work's id.
                            NewWorkDetailActivity.start(mActivity, bean.id)
                        }
                    }
                }
            mViewBinding.horizontalScrollView1.setShowMore(false)

        } else {
            mViewBinding.otherWorksLl.visibility = View.GONE
        }

        // Similar designers follow the same 8-item limit as the liked works.
        if (!bean.designers.isNullOrEmpty()) {
            val data = ArrayList<Designer>().apply {
                if (bean.designers.isNotEmpty()) {
                    if (bean.designers.size > 8) {
                        addAll(bean.designers.asSequence().take(8).toList())
                    } else {
                        addAll(bean.designers)
                    }
                }
            }
            mViewBinding.similarDesignersLl.visibility = View.VISIBLE
            mViewBinding.similarWorksRV.apply {
                layoutManager =
                    LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            }
            mViewBinding.similarWorksRV.adapter = object :
                CommonAdapter<Designer>(R.layout.item_teststyle_designers, data) {
                override fun convert(holder: BaseViewHolder, bean: Designer, position: Int) {
                    holder.getView<ImageView>(R.id.userAvatar).loadCircleImage(
                        mActivity,
                        bean.userImgUrl,
                        errorImg = R.mipmap.head222,
                        placeholder = R.mipmap.head222
                    )
                    holder.getView<TextView>(R.id.userName).stringText(bean.userName)
                    // Each designer row has its own tag list, and every bind gives it a new
                    // TagAdapter.
                    val rv = holder.getView<RecyclerView>(R.id.userTagRlv)
                    val tagAdapter = TagAdapter()
                    rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
                    rv.adapter = tagAdapter
                    rv.setHasFixedSize(true)

                    // Tags are fitted to one line once the list has been laid out and its width is known
                    rv.post {
                        // rv.width is only known after layout, which is why this runs inside post;
                        // before layout it would be 0.
                        val data = TextUtil.getSingleLineData(rv.width, bean.personalityTag)
                        tagAdapter.setList(data)
                    }

                    // Hides the divider under the last row, the one at index size − 1 of the list
                    // of at most 8 designers.
                    holder.getView<View>(R.id.line).setGone(position == data.size - 1)
                    holder.getView<View>(R.id.itemCSL).clickWithTrigger {
                        DesignerNewActivity.start(mActivity, bean.userId)
                    }
                    // The booking button starts the booking check for this designer.
                    holder.getView<View>(R.id.bindBtn).clickWithTrigger {
                        showAppointDesignerPopup(bean)
                    }
                }
            }
        } else {
            mViewBinding.similarDesignersLl.visibility = View.GONE
        }

        // Unlike the other lists, more works are not cut down; the whole list goes to the grid
        // adapter.
        if (!bean.moreWorks.isNullOrEmpty()) {
            mViewBinding.moreCSL.visibility = View.VISIBLE
            moreWorksAdapter.setList(bean.moreWorks)
        } else {
            mViewBinding.moreCSL.visibility = View.GONE
        }

    }


    /**
     * Booking takes two steps. userIsAppointment runs first with an empty remark and phone; if its
     * callback reports true, a toast explains the designer was already booked today. Otherwise a
     * popup collects the phone and remark, and userAppointmentDesigner sends them with the same
     * ids and names.
     */
    internal fun showAppointDesignerPopup(bean: Designer) {
        // The user id is read from MMKV under the key "accountId", with an empty default.
        val userId: String = MmkvExt.getString("accountId", "") ?: "0"
        val remark = ""
        val phone = ""
        // Tracking key for this screen, passed unchanged to both the check and the booking call.
        val actName = TrackUtil.getActivityKey(mActivity)
        mViewModel.userIsAppointment(
            userId, remark, phone, bean.userId, bean.userName, bean.job,
            bean.userImgUrl, actName
        ) {
            if (it) {
                "您今天已经预约过该设计师了，无需多次重复预约，请耐心等待我们与您联络。".toast()
            } else {
                // The popup is stored in appointPop before it is shown, so the
                // responseAppointmentDesigner observer can close it after a successful booking.
                appointPop = AppointDesignerPopup(mActivity, object :
                    SelectKeyValueResult {
                    override fun backCall(phone: String, remark: String, selectId: Long) {
                        // The popup's callback supplies phone and remark; selectId is not passed
                        // on.
                        mViewModel.userAppointmentDesigner(
                            userId,
                            remark,
                            phone,
                            bean.userId,
                            bean.userName,
                            bean.job,
                            bean.userImgUrl,
                            actName
                        )
                    }

                })
                // Back and outside taps do not close this popup, so it stays open until the
                // success observer or the popup itself closes it.
                XPopup.Builder(mActivity)
                    .isViewMode(false)
                    .maxWidth(360.dip2px())
                    .isDestroyOnDismiss(true)
                    .isLightNavigationBar(false)
                    .isLightStatusBar(false)
                    .autoOpenSoftInput(false)
                    .shadowBgColor(Color.parseColor("#4D000000"))
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(appointPop)
                    .show()
            }

        }

    }


    /**
     * Only sends the request; the result comes back through the responseDetail observer.
     */
    fun getTopicList() {
        mViewModel.getStyleResult()
    }


    /**
     * 展示分享弹窗
     */
    private fun showSharePop() {
        // Share sheet with the same popup settings as the booking popup: back or an outside tap
        // does not close it.
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(360.dip2px())
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ShareBottomPopup(mActivity) { position, id ->
                com.pellefen.core.utils.LogUtil.e("initListener() called with: position = [" + position + "], id = [" + id + "]")
                // Position 0 shares a mini program and position 1 only shows a toast; any other
                // position does nothing.
                when (position) {
                    0 -> {
                        // Loading happens inside the block passed to the lambda form of
                        // showSharePop. The bundled image is loaded through Glide into a Drawable
                        // target, and sharing starts only once the image is ready.
                        showSharePop {
                            Glide.with(this)
                                .load(R.mipmap.beforeteststyle)
                                .optionalCenterCrop()
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        // The drawable is turned into a Bitmap with BitmapUtil and
                                        // used as the mini-program thumbnail, with the same text
                                        // for title and description.
                                        WxShareUtil.shareMiniProgram(
                                            mActivity,
                                            "www.www.com",
                                            WxShareUtil.curentMiniType, 12,
                                            "",
                                            "探索您家装修风格",
                                            "探索您家装修风格",
                                            BitmapUtil.drawableToBitmap(resource),
                                            true

                                        )
                                    }

                                    // Nothing needs releasing here: the drawable is only used
                                    // inside onResourceReady and is not kept by any view.
                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                })
                        }

                    }

                    1 -> {
                        "朋友圈分享".toast()
                    }

                    else -> {

                    }
                }
            })
            .show()
    }

    /**
     * The most recent booking popup, or null before the first one; showAppointDesignerPopup sets
     * it and the booking observer closes it.
     */
    var appointPop: BasePopupView? = null


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val bundle = Bundle()
            // Transition options come from getDefaultOptions, built for the given context.
            val options = getDefaultOptions.invoke(context)
            val intent = Intent(context, StyleResultActivity::class.java).apply {
                // A context that is not an Activity has no task to start into, so the intent needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The extras come from an empty Bundle, and this activity reads nothing from its
                // intent.
                putExtras(bundle)
            }

            ActivityCompat.startActivity(context, intent, options)
        }
    }

}
