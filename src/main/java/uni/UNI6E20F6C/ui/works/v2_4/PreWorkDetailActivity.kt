/*
 * Shows a preview of a work's detail page from a NewWorkDetailBean carried in the launching
 * Intent's extras, which startPre puts there. initView wires two vertical lists, one for pictures
 * with a cover header and one for space text; initDate requests data from the view model and then
 * fills the views from the preview bean through setPreData and setUserInfo. setPreData also builds
 * catalogueList, which the side catalogue popup uses to scroll the drawer to a chosen space.
 * Listeners in initListener react to the drawer expanding and scrolling, and update the picture
 * counter as space labels pass under the top bar.
 */
package uni.UNI6E20F6C.ui.works.v2_4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.stringText
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.invisible
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setInvisible
import com.pellefen.core.utils.visible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityPreNewWorkDetailLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerActivity
import uni.UNI6E20F6C.ui.works.v2_4.adapter.CaseTextMixingAdapter
import uni.UNI6E20F6C.ui.works.v2_4.adapter.NewWorkDetailAdapter
import uni.UNI6E20F6C.ui.works.v2_4.bean.CatalogueBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.NewWorkDetailBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.UserBean
import uni.UNI6E20F6C.ui.works.v2_4.popup.WorkCataloguePopup
import uni.UNI6E20F6C.util.ColorUtil
import uni.UNI6E20F6C.widget.DrawerNestedScrollView
import uni.UNI6E20F6C.widget.xpop.XPopupUtil

class PreWorkDetailActivity : BaseActivity<NewWorkDetailViewModel, ActivityPreNewWorkDetailLayoutBinding>() {

    // 预览作品详情的viewBinding
    override val mViewBinding: ActivityPreNewWorkDetailLayoutBinding by lazy {
        ActivityPreNewWorkDetailLayoutBinding.inflate(layoutInflater)
    }

    private val caseTextMixingAdapter: CaseTextMixingAdapter by lazy { CaseTextMixingAdapter(mActivity) }
    private val backPicAdapter: NewWorkDetailAdapter by lazy { NewWorkDetailAdapter() }

    /**
     * Read from the "idKey" extra, falling back to an empty string when the extra is absent; only
     * passed to the view model request.
     */
    private val workId: String by lazy { intent.getStringExtra("idKey") ?: "" }
    /**
     * Nullable because the extra may be missing, in which case setPreData is never called and no
     * header, list or catalogue is filled.
     */
    private val workDetailBean: NewWorkDetailBean? by lazy {
        intent?.extras?.getParcelable("PRE-DATA")
    }
    /**
     * Filled by setPreData with one entry per space, and read by the catalogue button and popup;
     * an empty list makes the button do nothing.
     */
    private val catalogueList = ArrayList<CatalogueBean>()
    private var barTitleIsShow = false
    /**
     * Screen y of the scroll view, cached by scrollByDistance the first time it is needed; zero
     * means not measured yet.
     */
    private var nestedScrollViewTop: Int = 0

    override fun initView() {
        setStatusBar(this)
        with(mViewBinding.pictureRlv) {
            backPicAdapter?.let {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = it
                setHasFixedSize(true)
            }
        }

        with(mViewBinding.contentRlv) {
            caseTextMixingAdapter?.let {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = it
                setHasFixedSize(true)
            }
        }
    }

    /**
     * The catalogue click is guarded by isNotEmpty, so tapping before preview data arrives opens
     * no popup.
     */
    override fun initDate() {
        mViewModel.getWorkDetailData(workId)

        mViewBinding.catalogueBtn.setOnClickListener {
            if (catalogueList.isNotEmpty()) showCatalogue()
        }
        workDetailBean?.let {
            setPreData(it)
        }
    }

    /**
     * 设置预览数据
     * @param data 预览作品详情实体类
     */
    private fun setPreData(data: NewWorkDetailBean) {
        // 添加图片的头布局
        backPicAdapter.addHeaderView(createCoverImage(data.cover))
        // 按顺序设置图片
        val mixedList = WorkPictureUtil.mergeAndSplitFiles(data.spaces)
        backPicAdapter.setList(mixedList)
        // 图片数量
        mViewBinding.pictureNum.text = "${backPicAdapter.countTotalImages()}张"

        // 案例标题
        mViewBinding.titleTv.stringText(data.title)
        mViewBinding.toolBarTitleTV.stringText(data.title)
        mViewBinding.releaseTime.stringText(data.createTime)
        setUserInfo(data.user)

        // Each header cell shows "-" when its field is null or empty; area also gets the square
        // metre suffix, e.g. "120" becomes "120㎡".
        mViewBinding.styleTableHead.setContent(
            if (data.styleLabel.isNullOrEmpty()) "-" else data.styleLabel.toString()
        )
        mViewBinding.colorTableHead.setContent(
            if (data.colorLabel.isNullOrEmpty()) "-" else data.colorLabel.toString()
        )
        mViewBinding.houseTypeTableHead.setContent(
            if (data.houseLayoutName.isNullOrEmpty()) "-" else data.houseLayoutName.toString()
        )
        mViewBinding.areaTableHead.setContent(
            if (data.area.isNullOrEmpty()) "-" else data.area + "㎡"
        )
        // The whole body table hides only when both owner demand and design ideas are empty; each
        // row then hides on its own field.
        mViewBinding.bodyTable.setGone(data.ownerDemand.isNullOrEmpty() && data.designIdeas.isNullOrEmpty())
        mViewBinding.ownerDemandTable.setGone(data.ownerDemand.isNullOrEmpty())
        if (!data.ownerDemand.isNullOrEmpty()) mViewBinding.ownerDemandTable.setContent(data.ownerDemand.toString())
        mViewBinding.designThoughtTable.setGone(data.designIdeas.isNullOrEmpty())
        if (!data.designIdeas.isNullOrEmpty()) mViewBinding.designThoughtTable.setContent(data.designIdeas.toString())

        // 案例介绍
        data.spaces?.let {
            // 侧栏目录
            catalogueList.clear()
            it.forEachIndexed { index, bean ->
                catalogueList.add(CatalogueBean(bean.spaceName, bean.spaceId, index + 1))
            }
            caseTextMixingAdapter.setList(it)
        }
    }

    /**
     * 显示目录
     */
    private fun showCatalogue() {
        val workCataloguePopup = WorkCataloguePopup(
            mActivity, catalogueList
        )
        XPopup.Builder(this)
            .popupPosition(PopupPosition.Left)
            .hasStatusBarShadow(false)
            .isLightStatusBar(true)
            .asCustom(workCataloguePopup).show()
        workCataloguePopup.setCatalogueClick {
            //index相当于点击的位置
            var index = -1
            // Matches by space name and keeps the last match; index stays -1 when no name matches.
            caseTextMixingAdapter.data.forEachIndexed { i, spaceBean ->
                if (spaceBean.spaceName.equals(it.catalogueName)) {
                    index = i
                }
            }
            // The label's screen y minus the top bar height gives the spot the label should reach.
            // For example, a label at y 1000 under a 150 px bar gives 850, which scrollByDistance
            // then offsets by the scroll view's own top.
            val spaceNameTV: TextView =
                caseTextMixingAdapter.getViewByPosition(index, R.id.spaceName) as TextView
            val location = IntArray(2)
            spaceNameTV.getLocationOnScreen(location)
            var top = location[1]
            top -= mViewBinding.topBar.height
            scrollByDistance(top)
        }
    }

    /**
     * Converts a screen y into a scroll delta by subtracting the scroll view's top. With dy 850
     * and a top of 200, it scrolls 650 px and returns 650; a zero delta starts no scroll and
     * returns 0.
     */
    private fun scrollByDistance(dy: Int): Int {
        // Measured lazily here, since the layout has positions only after it is drawn; a top still
        // at 0 is measured again on the next call.
        if (nestedScrollViewTop == 0) {
            val location = IntArray(2)
            mViewBinding.nestedScrollView.getLocationOnScreen(location)
            nestedScrollViewTop = location[1]
        }
        // 应该滚动的距离
        val scrollDis = dy - nestedScrollViewTop
        return if (scrollDis != 0) {
            mViewBinding.nestedScrollView.fling(scrollDis)
            mViewBinding.nestedScrollView.smoothScrollBy(0, scrollDis)
            scrollDis
        } else 0
    }

    override fun initListener() {
        // 返回按钮点击
        mViewBinding.backFl.clickWithTrigger { finish() }
        // 关闭按钮点击
        mViewBinding.closeIv.clickWithTrigger {
            mViewBinding.nestedScrollView.setExpand(true)
        }
        // The drawer reports expand state and scroll fraction; these callbacks keep the back and
        // close buttons, the counter and the catalogue button in step with it.
        mViewBinding.nestedScrollView.setOnDrawerNestedScrollViewListener(object :
            DrawerNestedScrollView.OnDrawerNestedScrollViewListener {
            override fun onIsExpand(isExpand: Boolean) {
                // The back button shows only while expanded, and the close icon and picture
                // counter only while collapsed.
                mViewBinding.backFl.setInvisible(!isExpand)
                mViewBinding.closeIv.setInvisible(isExpand)
                mViewBinding.pictureNum.setInvisible(isExpand)

                if (!isExpand) {
                    // 收缩时，向左滑动隐藏
                    mViewBinding.catalogueBtn.animate().translationX(-mViewBinding.catalogueBtn.width.toFloat()).start()

                } else {
                    // 展开时，向右显示
                    mViewBinding.catalogueBtn.animate().translationX(0f).start()
                    // 展开时图片列表滚动到顶部
                    mViewBinding.pictureRlv.smoothScrollToPosition(0)
                }
            }

            override fun distanceTop(distance: Float, reveresDistance: Float, isScrollUp: Boolean) {
                // 透明度渐变背景
                mViewBinding.topBar.setBackgroundColor(
                    ColorUtil.changeAlpha(resources.getColor(R.color.white), distance)
                )
                mViewBinding.backIv.drawable.let {
                    // The back icon turns dark once the top bar is more than 40% opaque, and stays
                    // white below that so it shows over the cover.
                    if (distance > 0.4) {
                        it.setTint(resources.getColor(R.color.black_101))
                    } else {
                        it.setTint(resources.getColor(R.color.white))
                    }
                }
                // 修改侧拉阴影
                mViewBinding.blackAlpha.alpha = reveresDistance
                // distance > 0.9 ：滑到标题头时显示标题，否则隐藏
                mViewBinding.toolBarTitleTV.run {
                    // The title shows only while distance is above 0.9 and barTitleIsShow is
                    // false; in every other case it is hidden.
                    if (!barTitleIsShow && distance > 0.9) {
                        mViewBinding.toolBarTitleTV.visible()
                    } else {
                        mViewBinding.toolBarTitleTV.invisible()
                    }
                }
            }
        })
        // Tapping the top area collapses the drawer, and only if it is expanded.
        mViewBinding.topView.clickWithTrigger {
            if (mViewBinding.nestedScrollView.isExpand) {
                mViewBinding.nestedScrollView.setExpand(false)
            }
        }

        //获取图片列表中所有的空间
        var spaceNameList = backPicAdapter.spaceNameList
        // 图片滚动监听
        mViewBinding.pictureRlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var location = IntArray(2)
                spaceNameList.firstOrNull()?.getLocationOnScreen(location)
                // When the first space label is still below the top bar, the counter shows the
                // total picture count.
                if (location[1] != 0 && (location[1] - mViewBinding.topBar.height > 0)) {
                    //处于显示的时候
                    mViewBinding.pictureNum.text = "${backPicAdapter.countTotalImages()}张"
                }


                // Each label that has scrolled above the bottom of the top bar overwrites the
                // text, so the last such label in the list wins.
                for (spaceName in spaceNameList) {
                    location = IntArray(2)
                    spaceName.getLocationOnScreen(location)
                    if (location[1] != 0 && (location[1] - mViewBinding.topBar.height) < 0) {
                        mViewBinding.pictureNum.text = spaceName.text
                    }
                }

            }


        })
    }

    /**
     * 创建作品封面图
     * @param cover 作品封面图url
     */
    private fun createCoverImage(cover: String?): ImageView {
        val imageView = ImageView(mActivity)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(360))
        imageView.loadImage(
            mActivity, cover, placeholder = R.mipmap.cover_placeholder,
            errorImg = R.mipmap.cover_placeholder)
        imageView.clickWithTrigger {
            // Opens the large image viewer on a single-item list at position 0; a null cover
            // becomes an empty string, and the long-press callback offers saving the current
            // image.
            MyUtils.showBigImage(mActivity, 0, arrayListOf(cover ?: ""), {
            }, { fromActivity, _, _, currentUrl ->
                //弹出保存图片
                XPopupUtil.showSaveImagePopup(fromActivity, currentUrl)
            })
        }
        return imageView
    }

    // 用户信息
    private fun setUserInfo(user: UserBean?) {
        mViewBinding.userAvatar.loadCircleImage(
            mActivity,
            user?.userImgUrl,
            R.drawable.normal_avatar,
            errorImg = R.drawable.normal_avatar
        )

        mViewBinding.userName.stringText(user?.userName)
        mViewBinding.userJob.stringText(user?.job)
        // The tag hides when the sign is null or empty; both the avatar and the info row open the
        // designer page with the same user id.
        mViewBinding.userTag.setGone(user?.userSign.isNullOrEmpty())
        mViewBinding.userTag.stringText(user?.userSign)
        mViewBinding.userAvatar.clickWithTrigger {
            //跳转设计师页面
            DesignerActivity.start(mActivity, user?.userId ?: "")
        }
        mViewBinding.userInfoLl.clickWithTrigger {
            //跳转设计师页面
            DesignerActivity.start(mActivity, user?.userId ?: "")
        }
    }

    companion object {

        /**
         * Packs the bean under the same "PRE-DATA" key that workDetailBean reads back, and starts
         * with options from getDefaultOptions.
         */
        fun startPre(context: Context, workDetailBean: NewWorkDetailBean) {
            val bundle: Bundle = bundleOf(Pair("PRE-DATA", workDetailBean))

            val options = getDefaultOptions(context)

            val starter = Intent(context, PreWorkDetailActivity::class.java)
            // A non-Activity context has no task to start into, so Android needs
            // FLAG_ACTIVITY_NEW_TASK there.
            if (context !is Activity) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            starter.putExtras(bundle)
            ActivityCompat.startActivity(context, starter, options)
        }
    }

}
