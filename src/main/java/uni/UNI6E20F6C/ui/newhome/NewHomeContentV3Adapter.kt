/*
 * Binds a mixed home feed of article cards, article cards without user info and an inline
 * questionnaire row into a RecyclerView, choosing a layout and a view binding by each item's type
 * (0, 1 or 2). Article cards size their cover from the image's aspect ratio and a two-column card
 * width, cache that height on the item, and build a tag line or tag list from fields that depend
 * on contentType. Taps on cards and on avatars or nicknames open other screens through the app
 * router, while questionnaire taps go to callbacks that a host sets through
 * setOnQuestionItemClick. The data position of the bound questionnaire row is kept so the host can
 * later drop it with removeQuestionItem.
 */
package uni.UNI6E20F6C.ui.newhome

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.pellefen.core.ext.bind
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getBinding as viewBinding
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.DensityTools
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.StringConvertUtil
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.isGone
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.loadWebpImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.utils.setVisible
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.GeneralRouterBean
import uni.UNI6E20F6C.bean.HomeQuestionBean
import uni.UNI6E20F6C.databinding.NewHomeQuestionItemLayoutBinding
import uni.UNI6E20F6C.databinding.NewMomentArticleItemLayoutBinding
import uni.UNI6E20F6C.databinding.NewMomentArticleNoUserItemLayoutBinding
import uni.UNI6E20F6C.ui.designer.DesignerNewActivity
import uni.UNI6E20F6C.ui.designer.list.v2_2.TagAdapter
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean
import uni.UNI6E20F6C.widget.TopSpaceDecoration

class NewHomeContentV3Adapter(val mContext: Context) : BaseMultiItemQuickAdapter<FeedItemBean, BaseViewHolder>(null) {

    /**
     * Holds the data position (headers not counted) of the last bound question row, and -1 when
     * none is tracked.
     */
    private var questionPosition = -1
    /**
     * Set only through setOnQuestionItemClick; if a questionnaire option or close icon is tapped
     * before that call, reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onQuestionItemClick: (HomeQuestionBean, Int) -> Unit
    private lateinit var onQuestionCloseClick: (HomeQuestionBean, Int) -> Unit
    /**
     * Read once at construction, so itemWidth does not follow later screen size changes.
     */
    private val screenWidth = DensityTools.getDeviceScreenWidth(mContext)

    /**
     * 根据屏幕宽度，减去两边的内边距 除以列总数 得到当个item宽度
     */
    private val itemWidth = (screenWidth - 34.dp2px()) / 2
    /**
     * Both callbacks default to no-ops, so a host may pass just one of them and the property stays
     * initialised.
     */
    fun setOnQuestionItemClick(
        onQuestionItemClick: (HomeQuestionBean, Int) -> Unit = { _, _ -> },
        onQuestionCloseClick: (HomeQuestionBean, Int) -> Unit = { _, _ -> },
    ) {
        this.onQuestionItemClick = onQuestionItemClick
        this.onQuestionCloseClick = onQuestionCloseClick
    }

    /**
     * The type ids registered here must match the itemType values on FeedItemBean, which
     * getDefItemViewType reads, and the branches in onCreateDefViewHolder and convert.
     */
    init {
        addItemType(0, R.layout.new_moment_article_item_layout)
        addItemType(1, R.layout.new_home_question_item_layout)
        addItemType(2, R.layout.new_moment_article_no_user_item_layout)
    }

    /**
     * Attaches the matching view binding to each new holder so convert can fetch it again with
     * viewBinding(); any type other than 0 or 1 falls back to the no-user article binding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bind {
            when (viewType) {
                0 -> {
                    NewMomentArticleItemLayoutBinding.bind(it)
                }

                1 -> {
                    NewHomeQuestionItemLayoutBinding.bind(it)
                }

                else -> {
                    NewMomentArticleNoUserItemLayoutBinding.bind(it)
                }
            }
        }

    }

    override fun getDefItemViewType(position: Int): Int {
        return data[position].itemType
    }

    /**
     * An item type outside 0 to 2 gets a holder from onCreateDefViewHolder but is never filled in
     * here.
     */
    override fun convert(holder: BaseViewHolder, item: FeedItemBean) {
        when (holder.itemViewType) {
            //文章
            0 -> setHomeContentData(item, holder.viewBinding(), holder.bindingAdapterPosition)
            //问卷
            1 -> setQuestionData(item, holder.viewBinding(), holder.bindingAdapterPosition)
            //无用户信息
            2 -> setHomeNotUserContentData(item,holder.viewBinding(),holder.bindingAdapterPosition)
        }

    }

    /**
     * 无设计师信息:设计师作品
     */
    @SuppressLint("SetTextI18n")
    private fun setHomeNotUserContentData(
        item: FeedItemBean,
        binding: NewMomentArticleNoUserItemLayoutBinding,
        bindingAdapterPosition: Int
    ) {
        //条目高
        if ((item.width ?: 0) <= 0) {
            // Missing or non-positive sizes fall back to 561 by 828, and the fallback is written
            // back onto the item, so later binds and the debug logs see these values.
            item.width = 561
        }
        if ((item.height ?: 0) <= 0) {
            item.height = 828
        }
        // The height is computed only on the first bind and cached in item.itemHeight, so
        // rebinding a recycled row reuses it. Example: with itemWidth 489 and the default 828 by
        // 561, 828 * 489 / 561 ≈ 721.7, truncated to 721.
        val listItemHeight = if (item.itemHeight == null) {
            //按图片宽高比和条目宽度计算条目高
            val itemHeight = ((item.height ?: 828) * (itemWidth * 1.0f) / (item.width ?: 561)).toInt()
            itemHeight
        } else {
            item.itemHeight ?: 0
        }
        item.itemHeight = listItemHeight
        //获取图片和封面的 layoutParams
        val layoutParams1 = binding.coverFl.layoutParams
        val layoutParams2 = binding.caseCover.layoutParams
        // New params are built only when a view has none, and in that path setHeightRatio is not
        // called. Existing params are rewritten only when the heights of both the frame and the
        // cover differ from the computed height.
        if (layoutParams1 == null || layoutParams2 == null) {
            //新建 layoutParams
            binding.coverFl.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, item.itemHeight ?: 0
            )
            binding.caseCover.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, item.itemHeight ?: 0
            )
        } else if (layoutParams1.height != listItemHeight && layoutParams2.height != listItemHeight) {
            //两个容器都要添加
            layoutParams1.height = listItemHeight
            layoutParams2.height = listItemHeight
            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT

            //计算显示图片的比例  父容器比例 = 实际高/预期宽
            val imageRatio = (listItemHeight / (itemWidth * 1.0f)).toDouble()
            // The ratio is height over card width, for example 721 / 489 ≈ 1.47.
            binding.caseCover.setHeightRatio(imageRatio)
        }
        binding.root.setRoundCorner(1)

        //地址不为空时显示地址和 blackAlphaView
        binding.locationGroup.setGone(
            item.realEstate.isNullOrEmpty()
        )
        // The dark overlay is shown or hidden together with the location group, so it appears only
        // when there is an address.
        binding.blackAlphaView.setGone(item.realEstate.isNullOrEmpty())
        //图片
        logE(
            "name = ${item.title} imageUrl = ${item.cover} gifUrl = ${item.gifUrl} width = ${item.width} height = ${item.height}" + " ------load前",
            "DEV-ADAPTER"
        )
        // A non-empty gifUrl takes priority and is loaded as WebP; otherwise the static cover is
        // loaded with center crop.
        if (!item.gifUrl.isNullOrEmpty()) {
            binding.caseCover.loadWebpImage(mContext, item.gifUrl)

            logE(
                "name = ${item.title} " + "计算后的高 = ${item.itemHeight} 计算前的默认高 = ${item.height} " + "|| 计算后图片显示比例 = ${item.imageRatio}",
                "DEV-ADAPTER-V3-GIF"
            )
        } else {
            binding.caseCover.loadImage(mContext, item.cover, centerCrop = true)
        }
        logE(
            "name = ${item.title} imageUrl = ${item.cover} gifUrl = ${item.gifUrl} width = ${item.width} height = ${item.height}" + " ------load后",
            "DEV-ADAPTER"
        )

        //地址
        binding.locationTv.text = item.realEstate
        //面积
        if (!item.area.isNullOrEmpty()) {
            // This appends to the item's own statsName list, so the contains check keeps repeated
            // binds from adding the same area tag again; a null list gets nothing.
            if (item.statsName?.contains("${item.area}平米") != true) {
                item.statsName?.add("${item.area}平米")
            }
        }
        binding.playIcon.setVisible(item.articleWorksType == 1)

        //年限 奖项
        if ((item.rewardYears.isNullOrEmpty() and item.rewardName.isNullOrEmpty())) {
            // The award block is hidden only when both the years and the award name are empty.
            binding.awardRoot.setGone(true)
        } else {
            binding.awardRoot.setVisible(true)
            binding.awardTopTv.text = item.rewardYears
            binding.awardCenterTv.text = item.rewardName
        }

        //点击item
        val generalRouterBean = GeneralRouterBean(
                item.articleWorksType ?: -1, item.contentType ?: 2,
                item.id ?: "", item.linkUrl ?: "", item.title ?: "",
                worksId = ""
            )
        // The router bean is built at bind time, so a click routes with the item's values as they
        // were when the row was last bound.
        binding.root.clickWithTrigger {
            AppConst.generalRouter(mContext, generalRouterBean)
        }

    }

    private fun setQuestionData(
        item: FeedItemBean,
        holder: NewHomeQuestionItemLayoutBinding,
        adapterPosition: Int
    ) {
        // Converts the adapter position, which counts header views, into a data-list index, which
        // is what removeAt in removeQuestionItem expects.
        questionPosition = adapterPosition - headerLayoutCount
        val questionBean = item.questionBean
        logE(questionBean, "DEV-asdasdsadsadasdasd")
        holder.questionTitle.text = questionBean?.questionsName
        //实例化item adapter
        val questionAdapter = QuestionItemAdapter()
        //init rcv
        holder.apply {
            // A new QuestionItemAdapter and layout manager are attached on every bind, so option
            // state from an earlier bind of a recycled row is not carried over.
            questionRlv.layoutManager =
                LinearLayoutManager(questionRlv.context, LinearLayoutManager.VERTICAL, false)
            questionRlv.adapter = questionAdapter
            questionRlv.setHasFixedSize(true)
        }
        // A null questionBean or optionList is passed straight to setList.
        questionAdapter.setList(questionBean?.optionList)
        //清除已有的ItemDecoration
        if (holder.questionRlv.itemDecorationCount > 0) {
            repeat(holder.questionRlv.itemDecorationCount) {
                holder.questionRlv.removeItemDecorationAt(it)
            }
        }
        // RecyclerView keeps the decorations of earlier binds on a recycled holder, so this add
        // comes after the removal step to keep spacing from piling up.
        holder.questionRlv.addItemDecoration(
            TopSpaceDecoration(
                space = 6
            )
        )
        //选项点击事件
        questionAdapter.setOnItemClickListener { _, view, position ->
            view.background = DrawableCreator.Builder().setCornersRadius(2f)
                .setSolidColor(Color.parseColor("#A6D6D8D9")).setCornersRadius(2f).build()
            // The tapped option gets a rounded, translucent grey background before the callback
            // fires; with no questionBean the callback is skipped, but the background has already
            // changed.
            onQuestionItemClick(questionBean ?: return@setOnItemClickListener, position)
        }

        //关闭问答
        holder.closeIcon.clickWithTrigger {
            // Passes the position captured at bind time, which still counts headers, unlike
            // questionPosition.
            onQuestionCloseClick(questionBean ?: return@clickWithTrigger, adapterPosition)
        }
    }

    /**
     * 设置首页内容数据
     */
    @SuppressLint("SetTextI18n")
    private fun setHomeContentData(item: FeedItemBean, binding: NewMomentArticleItemLayoutBinding, bindingAdapterPosition: Int ) {
        //条目高
        if ((item.width ?: 0) <= 0) {
            // Same fallback and caching as the no-user card: a missing or non-positive size
            // becomes 561 by 828 and is written back onto the item.
            item.width = 561
        }
        if ((item.height ?: 0) <= 0) {
            item.height = 828
        }

        val listItemHeight = if (item.itemHeight == null) {
            //按图片宽高比和条目宽度计算条目高
            val itemHeight = (item.height ?: 828) * (itemWidth * 1.0f) / (item.width ?: 561)
            itemHeight.toInt()
        } else {
            item.itemHeight ?: 0
        }

        item.itemHeight = listItemHeight

        //获取图片和封面的 layoutParams
        val layoutParams1 = binding.coverFl.layoutParams
        val layoutParams2 = binding.caseCover.layoutParams
        // Same rule as above: new params only when one is missing, and a resize plus a ratio
        // update only when both heights differ from the computed one.
        if (layoutParams1 == null || layoutParams2 == null) {
            //新建 layoutParams
            binding.coverFl.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, item.itemHeight ?: 0
            )
            binding.caseCover.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, item.itemHeight ?: 0
            )
        } else if (layoutParams1.height != listItemHeight && layoutParams2.height != listItemHeight) {
            //两个容器都要添加
            layoutParams1.height = listItemHeight
            layoutParams2.height = listItemHeight
            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT

            //计算显示图片的比例  父容器比例 = 实际高/预期宽
            val imageRatio = (listItemHeight / (itemWidth * 1.0f)).toDouble()
            binding.caseCover.setHeightRatio(imageRatio)
        }

        binding.root.setRoundCorner(1)
        //contentType 为 4 时隐藏头像 昵称
        binding.userAvatar.setGone(item.contentType == 4)
        // contentType 4 hides the avatar and nickname, but the click handler set below stays
        // attached to both views.
        binding.nickNameTv.setGone(item.contentType == 4)

        //地址不为空时显示
        binding.locationGroup.setGone(
            item.realEstate.isNullOrEmpty()
        )
        binding.blackAlphaView.setGone(item.realEstate.isNullOrEmpty())
        //图片
        logE(
            "name = ${item.title} imageUrl = ${item.cover} gifUrl = ${item.gifUrl} width = ${item.width} height = ${item.height}" + " ------load前",
            "DEV-ADAPTER"
        )
        if (!item.gifUrl.isNullOrEmpty()) {
            binding.caseCover.loadWebpImage(mContext, item.gifUrl)

            logE(
                "name = ${item.title} " + "计算后的高 = ${item.itemHeight} 计算前的默认高 = ${item.height} " + "|| 计算后图片显示比例 = ${item.imageRatio}",
                "DEV-ADAPTER-V3-GIF"
            )
        } else {
            binding.caseCover.loadImage(mContext, item.cover, centerCrop = true)
        }

        logE(
            "name = ${item.title} imageUrl = ${item.cover} gifUrl = ${item.gifUrl} width = ${item.width} height = ${item.height}" + " ------load后",
            "DEV-ADAPTER"
        )


        //标题
        binding.titleTv.text = item.title
        //地址
        binding.locationTv.text = item.realEstate
        //标签集合
        val tagSet = mutableSetOf<String>()
        tagSet.clear()

        // Tags come from a set, which drops duplicates and keeps insertion order. Type 10 uses
        // space and style, type 2 uses style, area with ㎡ and layout, and any other type uses
        // statsName plus area in 平米.
        if (item.contentType == 10) {
            if (!item.spaceName.isNullOrEmpty()) {
                tagSet.add(item.spaceName)
            }
            if (!item.style.isNullOrEmpty()) {
                tagSet.add(item.style)
            }
        } else if (item.contentType == 2) {
            //风格 面积 户型
            if (!item.style.isNullOrEmpty()) {
                tagSet.add(item.style)
            }
            if (!item.area.isNullOrEmpty()) {
                tagSet.add("${item.area}㎡")
            }
            if (!item.houseLayout.isNullOrEmpty()) {
                tagSet.add(item.houseLayout)
            }
        } else {
            // Works on a copy of statsName, so the item's list is not changed; when statsName is
            // null the area is not added either.
            val statsName = item.statsName?.toMutableSet()
            //面积
            if (!item.area.isNullOrEmpty() && statsName != null) {
                statsName.add("${item.area}平米")
            }
            tagSet.addAll(statsName ?: mutableSetOf())
        }
        // Exactly one of the two tag views can show: the horizontal list for type 10, the text
        // line for other types, and neither when there are no tags.
        binding.userTagRlv.setVisible(item.contentType == 10 && tagSet.isNotEmpty())

        //其他类型用文本显示标签
        binding.tagTv.setVisible(item.contentType != 10 && tagSet.isNotEmpty())

        // Example for type 2 with style "Modern", area "90" and layout "3BR": the text reads
        // Modern·90㎡·3BR.
        if (item.contentType != 10) {
            //标签
            binding.tagTv.text =
                if (tagSet.isEmpty()) "" else tagSet.joinToString(separator = "·")
        } else {
            //标签列表
            val tagAdapter = TagAdapter()
            // A new TagAdapter is attached on every bind of a type-10 card, replacing the one left
            // on a recycled row.
            with(binding.userTagRlv) {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = tagAdapter
                setHasFixedSize(true)
            }
            val mutableList = tagSet.toList()
            tagAdapter.setList(mutableList)
        }

        //头像 //昵称
        binding.nickNameTv.text = item.createName
        // Loading uses the adapter's context rather than mContext; the default avatar is shown
        // both while loading and when loading fails.
        binding.userAvatar.loadCircleImage(
            context,
            item.userImgUrl,
            placeholder = R.drawable.normal_avatar,
            errorImg = R.drawable.normal_avatar
        )

        //标题
        binding.titleTv.setGone(item.title.isNullOrEmpty())
        // The play icon shows only when articleWorksType is 1.
        binding.playIcon.setVisible(item.articleWorksType == 1)

        //年限 奖项
        if ((item.rewardYears.isNullOrEmpty() and item.rewardName.isNullOrEmpty())) {
            // This must run before the week block, which reads awardRoot.isGone to decide whether
            // to show.
            binding.awardRoot.setGone(true)
        } else {
            binding.awardRoot.setVisible(true)
            binding.awardTopTv.text = item.rewardYears
            binding.awardCenterTv.text = item.rewardName
        }

        //设置当 contentWeek 和 contentYear 不为空时显示包含周刊信息的视图，否则隐藏
        if (!item.contentWeek.isNullOrEmpty() && !item.contentYear.isNullOrEmpty() && binding.awardRoot.isGone) {
            // The week badge shows only when both the week and the year are present and the award
            // block is hidden, so a card never shows both. The else branch clears the texts that a
            // recycled row may still hold.
            binding.weekCaseCSL.setVisible(true)
            binding.weekNumTV.text = MyUtils.getZeroInt(StringConvertUtil.parseInt(item.contentWeek))
            binding.weekYearTV.text = "WEEK\n${item.contentYear}"
        } else {
            binding.weekCaseCSL.setVisible(false)
            binding.weekNumTV.text = ""
            binding.weekYearTV.text = ""
        }

        //头像和昵称 跳转设计师主页
        binding.apply {
            // A missing accountId opens the designer page with an empty string.
            clickWithTrigger(userAvatar, nickNameTv) {
                DesignerNewActivity.start(context, item.accountId ?: "")
            }
        }

        //点击item
        val generalRouterBean = GeneralRouterBean(
                item.articleWorksType ?: -1, item.contentType ?: 2,
                item.id ?: "",
                item.linkUrl ?: "",
                item.title ?: "",
                item.platformSource ?: "-1",
                item.categoryName ?: "-1",
                item.worksId ?: ""
            )
        // Unlike the no-user card, this route also carries platformSource and categoryName, using
        // "-1" when they are null, and the item's worksId.
        binding.root.clickWithTrigger {
            AppConst.generalRouter(mContext, generalRouterBean)
        }

    }

    /**
     *  移除问答条目
     */
    fun removeQuestionItem() {
        // Does nothing when no questionnaire row is tracked. The stored index is not updated when
        // items are added or removed elsewhere, so it reflects the list as it was when the row was
        // last bound.
        if (questionPosition != -1) {
            // Reset after removal so a second call does not remove whatever item now sits at that
            // index.
            removeAt(questionPosition)
            questionPosition = -1
        }
    }

}
