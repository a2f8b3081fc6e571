/*
 * Shows a designer's profile in a bottom popup. onCreate binds the inflated layout, then initView
 * copies fields of the given UserInfoBean into text views, a tag flow layout, an award list and
 * two image carousels. Each section, and the separator line that goes with it, is hidden when its
 * data comes out empty. The binding field is only assigned in onCreate, and initView, setBanner
 * and setUsBanner all read it, so none of them may run earlier. Tapping an image in the award list
 * or either carousel opens a full-screen viewer, and that viewer's save action goes through
 * XPopupUtil.
 */
package uni.UNI6E20F6C.widget.xpop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.iterator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.bindViewPager
import com.pellefen.core.utils.glide.GlideCircleTransform
import com.pellefen.core.utils.glide.GlideUtil
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setInvisible
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseViewHolder
import com.zhy.view.flowlayout.TagFlowLayout

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ItemDesignerAwardListBinding
import uni.UNI6E20F6C.databinding.PopDesignerMoreNew1Binding
import uni.UNI6E20F6C.ui.designer.adapter.DesignerLabeldapter
import uni.UNI6E20F6C.ui.other.editUser.AwardVoBean
import uni.UNI6E20F6C.ui.other.editUser.FileListBean
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.ui.other.editUser.WeList
import uni.UNI6E20F6C.widget.BannerImageViewAdapter
import uni.UNI6E20F6C.widget.myInterface.RecyclerViewInterface

/**
 * userAccountBean is the only data source and is read but never changed here.
 * mRecyclerViewInterface is told when the close button is pressed.
 */
class DesignerInfoNew1Popup(
    mContext: Context,
    val userAccountBean: UserInfoBean,
    private val mRecyclerViewInterface: RecyclerViewInterface
) : BottomPopupView(mContext) {



    /**
     * Assigned in onCreate from the already inflated popupImplView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopDesignerMoreNew1Binding


    /**
     * super.onCreate runs first so that popupImplView, inflated from getImplLayoutId, exists
     * before it is bound and filled.
     */
    override fun onCreate() {
        super.onCreate()
        binding = PopDesignerMoreNew1Binding.bind(popupImplView)
        initView()
    }

    /**
     * BottomPopupView inflates this layout as the popup's content, and onCreate binds it as
     * PopDesignerMoreNew1Binding.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_designer_more_new_1
    }


    /**
     * Holds the design-concept images shown in the first carousel. The carousel adapter, the page
     * click handler and the dot count all read it, and once it is non-empty setBanner returns at
     * once on later calls.
     */
    private val mImageList = mutableListOf<FileListBean>()//设计理念大图


    /**
     * The separator lines are decided from strings and lists built by the earlier steps, so those
     * steps must stay ahead of the separator assignments.
     */
    private fun initView() {
        // The listener receives position 1 and the tag "popxBtn" before dismiss is called, so it
        // runs while the popup is still showing.
        findViewById<View>(R.id.popxBtn).clickWithTrigger {
            mRecyclerViewInterface.onClick(1, "popxBtn")
            dismiss()
        }
        //标签
        val userProTagTV = findViewById<TextView>(R.id.userProTagTV)
        //姓名
        val userNameTV = findViewById<TextView>(R.id.userNameTV)
        //擅长风格
        val excellentStyleTV = findViewById<TextView>(R.id.excellentStyleTV)
        //擅长布局
        val excellentLayoutTV = findViewById<TextView>(R.id.excellentLayoutTV)
        //获得证书
        val qualificationListTV = findViewById<TextView>(R.id.qualificationListTV)
        //所在城市
        val cityTV = findViewById<TextView>(R.id.cityTV)
        //从业年限
        val serviceYearTV = findViewById<TextView>(R.id.serviceYearTV)

        //职业
        val jobTV = findViewById<TextView>(R.id.jobTV)
        //竖线1
        val line1v = findViewById<View>(R.id.line1v)
        //竖线2
        val line2v = findViewById<View>(R.id.line2v)

        //头像
        val userAvatar = findViewById<ImageView>(R.id.userAvatar)
        //性别
        val sexIV = findViewById<ImageView>(R.id.sexIV)
        //标签
        val layout =
            findViewById<TagFlowLayout>(R.id.tagTFL)//标签

        // Writes the whole bean's toString through the logE helper.
        userAccountBean.toString().logE()


        // nickName is shown unless isNullOrEmpty is true for it, and in that case name is used;
        // for example, nickName "" and name "A" shows "A".
        userNameTV.text =
            if (userAccountBean.nickName.isNullOrEmpty()) userAccountBean.name else userAccountBean.nickName
        // The avatar is requested twice; the second request below draws a circle with a 1dp white
        // border and falls back to normal_avatar.
        userAvatar.loadCircleImage(
            context,
            userAccountBean.imgUrl,
            placeholder = R.drawable.designer_avatar_shape
        )

        //头像
        GlideUtil.loadCircleImageWithUrl(
            context,
            userAvatar,
            userAccountBean.imgUrl,
            0,
            R.drawable.normal_avatar,
            GlideCircleTransform(
                context,
                DensityTools.dip2px(1),
                Color.parseColor("#ffffff")
            )
        )

        //设计师职业
        jobTV.setInvisible(userAccountBean.job.isNullOrEmpty())
        // The text is assigned even when setInvisible has hidden the view.
        jobTV.text = userAccountBean.job

        // 1 男，否则 女
        sexIV.setImageResource(
            if (userAccountBean.sex == 1) R.mipmap.ic_sex_man
            else R.mipmap.ic_sex_woman
        )


        // Each vertical separator is shown or hidden together with the field that follows it, so
        // no lone line remains when that field is missing.
        line1v.visibility = if (userAccountBean.city.isNullOrEmpty()) View.GONE else View.VISIBLE
        cityTV.visibility = if (userAccountBean.city.isNullOrEmpty()) View.GONE else View.VISIBLE
        cityTV.text = userAccountBean.city

        line2v.visibility = if (userAccountBean.yearsService.isNullOrEmpty()) View.GONE else View.VISIBLE
        serviceYearTV.visibility = if (userAccountBean.yearsService.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Builds the text from the two literal parts around yearsService; for example, "5" gives
        // "从业5年". The text is assigned even when the view is hidden.
        serviceYearTV.text ="从业"+userAccountBean.yearsService + "年"

        //标签
        val labelsList = userAccountBean.userLabelLists
        // An empty label list hides the tag layout and no adapter is set. The tag click listener
        // does nothing with the tap and returns false.
        if (labelsList.isNotEmpty()) {
            layout.visibility = View.VISIBLE
            val tagAdapter = DesignerLabeldapter(context, labelsList)
            layout.adapter = tagAdapter
            layout.setOnTagClickListener { _, position, _ ->
                return@setOnTagClickListener false
            }
        } else layout.visibility = View.GONE
        //擅长风格
        var excellentStyleStr = ""

        // The names are joined with "、", so ["A", "B"] becomes "A、B". The section also needs the
        // joined string to be non-empty: a single item with an empty labelName gives "", which
        // hides it, while two empty names give "、", which keeps it visible.
        if (userAccountBean.excellentStyleList.isNotEmpty()) {
            excellentStyleStr += userAccountBean.excellentStyleList.joinToString(separator = "、") { it.labelName }
        }
        excellentStyleTV.text = excellentStyleStr
        binding.excellentStyleCSL.visibility =
            if (userAccountBean.excellentStyleList.isNotEmpty() && excellentStyleStr.isNotEmpty()) View.VISIBLE else View.GONE
        //擅长布局
        var excellentLayout = ""
        if (userAccountBean.excellentHouseLayoutList.isNotEmpty()) {
            excellentLayout += userAccountBean.excellentHouseLayoutList.joinToString(separator = "、") { it.name }
        }
        excellentLayoutTV.text =excellentLayout
        // Follows the same rule as the style section. The separator line2 after it is hidden only
        // when both joined strings are empty.
        binding.excellentLayoutCSL.visibility =
            if (userAccountBean.excellentHouseLayoutList.isNotEmpty() && excellentLayout.isNotEmpty()) View.VISIBLE else View.GONE
        //"star-line2"
        binding.line2.visibility = if (excellentStyleStr.isEmpty() && excellentLayout.isEmpty()) View.GONE else View.VISIBLE

        //项目经历
        var projectExperienceStr = ""
        // Project names are joined with "\n", so each one gets its own line.
        if (userAccountBean.projectExperienceVoList.isNotEmpty())
            projectExperienceStr +=
                userAccountBean.projectExperienceVoList.joinToString(separator = "\n") { it.name }
        binding.projectExperienceTV.text = projectExperienceStr
        binding.projectExperienceCSL.visibility =
            if (userAccountBean.projectExperienceVoList.isNotEmpty() && projectExperienceStr.isNotEmpty()) View.VISIBLE else View.GONE

        //获得证书
        var qualificationListStr = ""
        // Qualification names are joined with "、", under the same visibility rule as the style and
        // layout sections.
        if (userAccountBean.qualificationVoList.isNotEmpty())
            qualificationListStr +=
                userAccountBean.qualificationVoList.joinToString(separator = "、") { it.name }
        qualificationListTV.text = qualificationListStr
        binding.qualificationListCSL.visibility =
            if (userAccountBean.qualificationVoList.isNotEmpty() && qualificationListStr.isNotEmpty()) View.VISIBLE else View.GONE

        //获奖经历
        val awardListRV = binding.awardListRV
        // Binds one award per row of the list: a timeline connector, an optional first image and a
        // title.
        val adapter = object :
            BaseBindingQuickAdapter<AwardVoBean, ItemDesignerAwardListBinding>(
                ItemDesignerAwardListBinding::inflate,
                R.layout.item_designer_award_list
            ) {
            override fun viewBindingConvert(
                holder: BaseBindingHolder,
                binding: ItemDesignerAwardListBinding,
                item: AwardVoBean
            ) {
                // A single award hides the timeline completely. Otherwise the first row hides its
                // upper connector and the last row hides its lower one; with three awards, row 0
                // shows only line2, row 1 shows both and row 2 shows only line1. The count comes
                // from the bean's list, while the last-row test uses the adapter's data.
                if (userAccountBean.awardVoList.size==1){
                    binding.progressCSL.visibility =View.GONE
                }else{
                    binding.progressCSL.visibility =View.VISIBLE
                    binding.line1.visibility =
                        if (holder.bindingAdapterPosition == 0) View.GONE else View.VISIBLE
                    binding.line2.visibility =
                        if (holder.bindingAdapterPosition == data.size - 1) View.GONE else View.VISIBLE
                }
               // Only the first file of an award is shown. Tapping it opens the large image
               // viewer, and the viewer's save action opens the save popup.
               if (item.fileList.isNotEmpty()){
                   binding.itemIV.loadImage(context,item.fileList[0].imgUrl, )
                   binding.itemIV.clickWithTrigger {
                       MyUtils.showBigImage(context,item.fileList[0].imgUrl){act, _, _, loadUrl ->
                           XPopupUtil.showSaveImagePopup(act,loadUrl)
                       }
                   }
                   binding.itemIV.visibility =View.VISIBLE
               }else{
                   // Rows are recycled, so a row without files gets its image reset with an empty
                   // URL and a no-op click handler; otherwise it would keep a previous award's
                   // picture and tap.
                   binding.itemIV.loadImage(context,"",)
                   binding.itemIV.clickWithTrigger { }
                   binding.itemIV.visibility =View.GONE
               }

                binding.titleTV.text = item.name

            }

        }
        // A vertical, non-reversed list. setHasFixedSize tells RecyclerView that adapter changes
        // do not alter the list's own size.
        awardListRV.layoutManager = LinearLayoutManager(awardListRV.context, RecyclerView.VERTICAL, false)
        awardListRV.adapter = adapter
        awardListRV.setHasFixedSize(true)
        // Fills the list with the bean's awards. The section is hidden when that list is empty,
        // and the separator line3 is hidden only when projects, qualifications and awards are all
        // empty.
        adapter.setList(userAccountBean.awardVoList)
        binding.awardListCSL.visibility =
            if (userAccountBean.awardVoList.isEmpty()) View.GONE else View.VISIBLE

        //"star-line3"
        binding.line3.visibility =
            if (projectExperienceStr.isEmpty() && qualificationListStr.isEmpty() && userAccountBean.awardVoList.isEmpty()) View.GONE else View.VISIBLE

        //设计理念
        var designThinkAndFileFlag = true
        // When designConceptVo is null the flag stays true and the section is hidden. Otherwise it
        // becomes true only when both the text and the file list are empty, so either one alone
        // keeps the section visible.
        userAccountBean.designConceptVo?.also { vo ->

            binding.designThinkTV.text = if (vo.name.isNullOrEmpty()) "" else vo.name
            binding.designThinkFilesCSL.visibility =
                if (vo.fileList.isEmpty()) View.GONE else View.VISIBLE
            // Runs even for an empty file list, in which case the image area has just been hidden
            // above.
            setBanner(vo.fileList)//设置轮播图
            //设计理念文字和图片都为空时隐藏
            designThinkAndFileFlag =
                vo.name.isNullOrEmpty() && vo.fileList.isEmpty()
        }
        // The same flag controls the separator line4, so the line disappears together with the
        // section.
        binding.designThinkCSL.visibility = if (designThinkAndFileFlag) View.GONE else View.VISIBLE
        //"star-line4"
        binding.line4.visibility = if (designThinkAndFileFlag) View.GONE else View.VISIBLE

        // 关于我们
        binding.aboutUsCSL.visibility = if (userAccountBean.us.isEmpty()) View.GONE else View.VISIBLE
        // apply logs the list through logE and then passes the same list on, so the carousel is
        // built even when the section is hidden.
        setUsBanner(userAccountBean.us.apply {
            logE("DEV-ACCOUNT_US")
        })
        //姓名标签
        if (userAccountBean.identification.isNullOrEmpty())
            userProTagTV.visibility = View.GONE
        else userProTagTV.visibility = View.VISIBLE
        // The text shown is userSign, and the view is hidden when isNullOrEmpty is true for it.
        userProTagTV.visibility =
            if (userAccountBean.userSign.isNullOrEmpty()) View.GONE else View.VISIBLE
        userProTagTV.text = userAccountBean.userSign


    }


    /**
     * Fills the design-concept carousel. Because of the early return, only the first call that
     * finds mImageList empty copies images in. The carousel observes the popup's lifecycle, and
     * each page selection moves the dot indicator to that page.
     */
    private fun setBanner(imageList: List<FileListBean>) {
        if (mImageList.isNotEmpty()) return
        mImageList.addAll(imageList)
        val banner = binding.banner
        binding.banner.registerLifecycleObserver(lifecycle)
        banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
             binding.dotIndicator.setSelectedIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        banner.setAdapter(object : BannerImageViewAdapter<FileListBean>(banner.context) {
                override fun bindView(
                    mContext: Context,
                    holder: BaseViewHolder<FileListBean>?,
                    data: FileListBean,
                    position: Int,
                    pageSize: Int,
                    bannerImageView: ImageView?
                ) {
                    // An empty URL or a missing image view leaves that page blank.
                    if (data.imgUrl.isNullOrEmpty() || null == bannerImageView) return
                    bannerImageView.loadImage(mContext, data.imgUrl)


                }
            }).create(mImageList)
        // Opens the viewer at page i with every image URL. The viewer's index callback sets
        // banner.currentItem, so the carousel ends on the same image the viewer was showing.
        banner.setOnPageClickListener { _, i ->
                val showUrls = mImageList.map { it.imgUrl } as ArrayList<String>
                MyUtils.showBigImage(
                    banner.context,
                    i,
                    showUrls, { index ->
                        banner.currentItem = index
                    }, { a, _, _, imgUrl ->
                        XPopupUtil.showSaveImagePopup(
                            a,
                            imgUrl
                        )
                    })
            }.create(mImageList)
        // The dot count is the number of images. With an empty list the count is 0 and no page is
        // ever selected.
        binding.dotIndicator.setCount(mImageList.size)//设置轮播图指示器的数量
        // Goes through the banner's direct children and binds the number indicator to each
        // ViewPager2 found, giving it the image count.
        binding.banner.also { viewPager2 ->
            val iterator = viewPager2.iterator()
            while (iterator.hasNext()) {
                when (val child = iterator.next()) {
                    is ViewPager2 -> {
                        binding.bannerIndicatorNum.bindViewPager(
                            child,
                            mImageList.size
                        )
                    }
                }
            }
        }
    }
    /**
     * Does the same as setBanner for the about-us images, read from WeList.url. There is no early
     * return, and the given list is used directly instead of being copied into a field.
     */
    private fun setUsBanner(usImageList: List<WeList>) {
        binding.aboutUsBanner.registerLifecycleObserver(lifecycle)
        val banner = binding.aboutUsBanner
        banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.aboutUsDotIndicator.setSelectedIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        banner.setAdapter(object : BannerImageViewAdapter<WeList>(banner.context) {
                override fun bindView(
                    mContext: Context,
                    holder: BaseViewHolder<WeList>?,
                    data: WeList,
                    position: Int,
                    pageSize: Int,
                    bannerImageView: ImageView?
                ) {
                    // An empty URL or a missing image view leaves that page blank.
                    if (data.url.isNullOrEmpty() || null == bannerImageView) return
                    bannerImageView.loadImage(mContext, data.url)


                }
            }).create(usImageList)
        // Opens the viewer at the tapped page with every about-us URL, keeps the carousel in step
        // with the viewer's index and offers the save popup.
        banner.setOnPageClickListener { _, i ->
                val showUrls = usImageList.map { it.url } as ArrayList<String>
                MyUtils.showBigImage(
                    banner.context,
                    i,
                    showUrls, { index ->
                        banner.currentItem = index
                    }, { a, _, _, imgUrl ->
                        XPopupUtil.showSaveImagePopup(
                            a,
                            imgUrl
                        )
                    })
            }.create(usImageList)
        // The dot count equals the number of list items.
        binding.aboutUsDotIndicator.setCount(usImageList.size)//设置轮播图指示器的数量
        // Binds the about-us number indicator to each ViewPager2 child of this banner, giving it
        // the item count.
        binding.aboutUsBanner.also { viewPager2 ->
            val iterator = viewPager2.iterator()
            while (iterator.hasNext()) {
                when (val child = iterator.next()) {
                    is ViewPager2 -> {
                        binding.aboutUsBannerIndicatorNum.bindViewPager(
                            child,
                            usImageList.size
                        )
                    }
                }
            }
        }
    }

}
