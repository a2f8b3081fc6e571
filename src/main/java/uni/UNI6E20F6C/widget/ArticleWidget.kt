/*
 * Renders one article card inside a FrameLayout, using one of two inflated layouts chosen once
 * from XML attributes: a normal layout for ArticleListBean, TopicListBean and NewHomeBean items,
 * and a moment layout for MomentArticleListBean items. setData stores the bean in the shared data
 * field, drawLayout fills text, visibility and images, and then the matching listener method wires
 * clicks to callbacks held by articleClickUtil. drawLayout asks checkImageType for a layout key
 * based on the image count. That method also loads the images through the set*ImageData helpers,
 * which all read the same data field, so data must be assigned before drawing. The widget's type
 * must match the bean kind, because only one lateinit binding is ever inflated.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.setDrawable
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadCircleImage
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setGone
import com.pellefen.core.utils.setRoundCorner
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.gone
import com.pellefen.core.utils.visible
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ArticleWidgetLayoutBinding
import uni.UNI6E20F6C.databinding.MomentWidgetLayoutBinding
import uni.UNI6E20F6C.ui.article.bean.ArticleListBean
import uni.UNI6E20F6C.ui.moment.bean.MomentArticleListBean
import uni.UNI6E20F6C.ui.newhome.NewHomeBean
import uni.UNI6E20F6C.ui.topic.TopicListBean
import com.pellefen.core.R as CoreR

class ArticleWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the currently bound bean as Any so one field can carry all four bean kinds. Every draw
     * and listener method checks its concrete type again with is-branches, and any other type is
     * ignored.
     */
    private var data: Any? = null
    /**
     * Set only in init. It decides which binding exists and how checkImageType maps counts to
     * layouts. It stays UNKNOWN when the type attribute is missing or is not 1 or 2.
     */
    private var type: ArticleWidgetType = ArticleWidgetType.UNKNOWN
    private val currentType = NORMAL
    /**
     * Read from attribute index 0 in init and changed later by setIsShowFollow. updateFollowBtn
     * changes nothing while this is false.
     */
    private var isShowFollow = false
    /**
     * Only the binding that matches type is inflated, and touching the other one throws
     * UninitializedPropertyAccessException. Moment beans therefore need a MOMENT_ARTICLE widget,
     * and the other three bean kinds need NORMAL_ARTICLE.
     */
    private lateinit var normalBinding: ArticleWidgetLayoutBinding
    private lateinit var momentBinding: MomentWidgetLayoutBinding
    /**
     * Created on first access. The click lambdas read their listener from it when a click happens,
     * not when they are built, so a listener set after setData is still used.
     */
    internal val articleClickUtil by lazy {
        ArticleClickUtil()
    }

    /**
     * String keys that checkImageType returns and that drawLayout compares to decide which image
     * group stays visible.
     */
    companion object {
        private const val UNKNOWN = "unknown"
        private const val NORMAL = "normal"
        private const val LINEAR = "linear"
        private const val GRID = "grid"
        private const val GRID4 = "grid4"
    }

    init {
        //加载自定义属性
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ArticleWidget)
        //索引1为文章类型，索引0为是否显示关注
        if (typedArray.hasValue(1)) {
            // Index 0 is read only when index 1 is present, so a missing type attribute also
            // leaves isShowFollow false even if the follow attribute is set.
            val typeValue = typedArray.getInt(1, 0)
            isShowFollow = typedArray.getBoolean(0, false)
            // Values other than 1 and 2 leave type as UNKNOWN, and then neither binding is
            // inflated below.
            when (typeValue) {
                1 -> type = ArticleWidgetType.NORMAL_ARTICLE
                2 -> type = ArticleWidgetType.MOMENT_ARTICLE
            }
        }
        //获取完后销毁数组
        typedArray.recycle()
        //初始化布局
        if (type == ArticleWidgetType.NORMAL_ARTICLE) {
            // Inflated without a parent, so the XML root's own layout params are not applied;
            // addView gives the root the FrameLayout's default params instead.
            normalBinding = ArticleWidgetLayoutBinding.inflate(LayoutInflater.from(context))
            addView(normalBinding.root)
        } else if (type == ArticleWidgetType.MOMENT_ARTICLE) {
            momentBinding = MomentWidgetLayoutBinding.inflate(LayoutInflater.from(context))
            addView(momentBinding.root)
            // Applies the follow attribute once at creation; later changes go through
            // setIsShowFollow.
            momentBinding.followBtn.setVisible(isShowFollow)
        }
        // Must run after inflation because it reads the binding that was just created.
        initArticleView()
    }

    /**
     * Only the moment layout has a follow button, so for other types only the flag is stored.
     */
    fun setIsShowFollow(isShowFollow: Boolean) {
        this.isShowFollow = isShowFollow
        if (type == ArticleWidgetType.MOMENT_ARTICLE) {
            momentBinding.followBtn.setVisible(isShowFollow)
        }
    }

    private fun initNormalListener() {
        // With no data it returns without binding anything. The lambdas capture the bean at bind
        // time, so a click reports the item that was bound when setData ran.
        val bean = data ?: run { return }
        if (bean is ArticleListBean.Data.Children) {
            normalBinding.userFl.clickWithTrigger {
                articleClickUtil.articleWidgetNormalClickListener?.clickAvatar(bean.user.userId)
            }
            normalBinding.root.clickWithTrigger {
                // The third argument is a fixed 1 for ArticleListBean, the bean's resourceType for
                // NewHomeBean, and -1 for TopicListBean.
                articleClickUtil.articleWidgetNormalClickListener?.clickItem(
                    bean,
                    bean.id,
                    1
                )
            }
        } else if (bean is NewHomeBean.Data.Children) {
            normalBinding.userFl.clickWithTrigger {
                // No avatar callback fires when userInfo is null; the other two branches always
                // pass an id.
                bean.userInfo?.let { userInfo ->
                    articleClickUtil.articleWidgetNormalClickListener?.clickAvatar(
                        userInfo.userId
                    )
                }
            }
            normalBinding.root.clickWithTrigger {
                articleClickUtil.articleWidgetNormalClickListener?.clickItem(
                    bean,
                    bean.id,
                    bean.resourceType
                )
            }
        } else if (bean is TopicListBean) {
            normalBinding.userFl.clickWithTrigger {
                articleClickUtil.articleWidgetNormalClickListener?.clickAvatar(bean.accountId)
            }
            normalBinding.root.clickWithTrigger {
                articleClickUtil.articleWidgetNormalClickListener?.clickItem(
                    bean,
                    bean.articleId,
                    -1
                )
            }
        }
    }

    /**
     * Only forwards to articleClickUtil. The listener is looked up at click time, so it may be set
     * before or after setData.
     */
    fun <T> setArticleNormalClickListener(articleWidgetNormalClickListener: ArticleClickUtil.ArticleWidgetNormalClickListener<T>) {
        this.articleClickUtil.setArticleWidgetNormalClickListener(articleWidgetNormalClickListener)
    }

    fun <T> setArticleMomentClickListener(articleWidgetMomentClickListener: ArticleClickUtil.ArticleWidgetMomentClickListener<T>) {
        this.articleClickUtil.setArticleWidgetMomentClickListener(articleWidgetMomentClickListener)
    }

    /**
     * Binds the item, avatar bar, follow, like and comment clicks of the moment layout. Only
     * MomentArticleListBean.Data.Children is handled; any other data binds nothing.
     */
    private fun initMomentListener() {
        val data: Any? = this.data
        if (data == null) {
            return
        }
        if (data is MomentArticleListBean.Data.Children) {
            momentBinding.root.clickWithTrigger {
                // A card tap passes the bean's own articleType as the third argument.
                articleClickUtil.articleWidgetMomentClickListener?.clickItem(
                    data,
                    data.contentId,
                    data.articleType
                )
            }
            momentBinding.userInfoBar.clickWithTrigger {
                articleClickUtil.articleWidgetMomentClickListener?.clickAvatar(data.accountId)
            }
            momentBinding.followBtn.clickWithTrigger {
                // Passes isFollow as it is at click time. The widget does not change the button
                // here, so a new follow state is drawn only when setData runs again.
                articleClickUtil.articleWidgetMomentClickListener?.clickFollow(
                    data.accountId,
                    data.isFollow
                )
            }
            momentBinding.likeBtn.clickWithTrigger {
                // The listener receives the state from before the toggle, and then the bean and
                // button flip locally without waiting for any result. Example: isPraise 0 and
                // praiseNum 10 report 0, then become 1 and show 11; a second click reports 1 and
                // goes back to 0 and 10.
                articleClickUtil.articleWidgetMomentClickListener?.clickLike(
                    data.isPraise,
                    data.contentType,
                    data.contentId
                )
                if (data.isPraise == 0) {
                    data.isPraise = 1
                    // Swaps the icon in place with the same setDrawable arguments that drawLayout
                    // uses, so both paths draw the icon the same way.
                    momentBinding.likeBtn.setDrawable(
                        R.mipmap.like_true,
                        true,
                        false,
                        false,
                        false,
                        7
                    )
                    data.praiseNum += 1
                    momentBinding.likeBtn.text = data.praiseNum.toString()
                } else {
                    data.isPraise = 0
                    momentBinding.likeBtn.setDrawable(
                        R.mipmap.like_false,
                        true,
                        false,
                        false,
                        false,
                        7
                    )
                    data.praiseNum -= 1
                    momentBinding.likeBtn.text = data.praiseNum.toString()
                }
            }
            // Comment taps go to clickItem with a fixed third argument of 1, not the articleType
            // that the card tap passes.
            momentBinding.commentBtn.clickWithTrigger {
                articleClickUtil.articleWidgetMomentClickListener?.clickItem(
                    data,
                    data.contentId,
                    1
                )
            }
        }
    }

    /**
     * Rounds the image and video containers of whichever layout was inflated, with radius 8.
     * UNKNOWN skips both.
     */
    private fun initArticleView() {
        if (type == ArticleWidgetType.NORMAL_ARTICLE) {
            normalBinding.imageGroup.setRoundCorner(8)
            normalBinding.videoCoverGroup.setRoundCorner(8)
        } else if (type == ArticleWidgetType.MOMENT_ARTICLE) {
            momentBinding.imageGroup.setRoundCorner(8)
            momentBinding.videoCoverGroup.setRoundCorner(8)
        }
    }


    /**
     * Accepts any type, but only the four bean kinds are handled; anything else, null included,
     * leaves the previous data and views unchanged. Each branch stores first, then draws, then
     * binds listeners, because drawLayout and the listener methods read this.data rather than a
     * parameter.
     */
    fun <DATA> setData(data: DATA) {
        when (data) {
            is ArticleListBean.Data.Children -> {
                this.data = data
                drawLayout()
                initNormalListener()
            }

            is TopicListBean -> {
                this.data = data
                drawLayout()
                initNormalListener()
            }

            is MomentArticleListBean.Data.Children -> {
                this.data = data
                drawLayout()
                initMomentListener()
            }

            is NewHomeBean.Data.Children -> {
                this.data = data
                drawLayout()
                initNormalListener()
            }
        }
    }

    private fun drawLayout() {
        // Each branch writes only the views it decides about, so a view that a branch does not
        // touch keeps whatever an earlier bean set.
        val data: Any = this.data ?: return
        when (data) {
            is ArticleListBean.Data.Children -> {
                normalBinding.userAvatar.loadCircleImage(
                    context,
                    data.user.userImgUrl,
                    R.drawable.normal_avatar,
                    false,
                    R.drawable.normal_avatar
                )
                normalBinding.userName.text = data.user.userName

                //判断是否有签名，有就显示、没有就隐藏
                normalBinding.userPro.setGone(data.user.userSign.isNullOrEmpty())
                // The text is set even when the signature is empty; only the visibility above
                // depends on it.
                normalBinding.userPro.text = data.user.userSign
                //判断是否有公司岗位
                normalBinding.verticalLine.setGone(data.user.jobName.isNullOrEmpty())
                normalBinding.userTag.setGone(data.user.jobName.isNullOrEmpty())
                //公司岗位不为空的时候显示
                if (!data.user.jobName.isNullOrEmpty()) {
                    normalBinding.userTag.text = data.user.jobName
                }
                normalBinding.releaseTime.text = data.publishDuration
                // The bottom info row hides only when both the publish duration and the user
                // labels are empty; either one alone keeps it shown.
                normalBinding.userBottomInfo.setGone(
                    data.publishDuration.isNullOrEmpty() && data.user.userLabels.isNullOrEmpty()
                )
                val files = data.files
                // A null or empty files list hides imageGroup.
                normalBinding.imageGroup.setGone(files.isNullOrEmpty())
                if (!files.isNullOrEmpty()) {
                    // This local type shadows the widget's type field, and checkImageType still
                    // reads the field. The call also loads images as a side effect: the single
                    // image for one or two files, the three grid images for three or more.
                    val type = checkImageType(files.size)
                    "title = ${data.title} , size = ${files.size}".logE("XYZ")
                    //设置单一显示
                    normalBinding.normalIv.setGone(type != NORMAL)
                    //设置栅格显示
                    normalBinding.gridIvGroup.setGone(type != GRID)
                    // addTv shows only with the grid layout.
                    normalBinding.addTv.setGone(type == NORMAL)
                }
            }

            is TopicListBean -> {
                normalBinding.userAvatar.loadCircleImage(
                    context,
                    data.user.userImgUrl,
                    R.drawable.normal_avatar,
                    false,
                    R.drawable.normal_avatar
                )
                normalBinding.userName.text = data.user.userName

                //判断是否有签名，有就显示、没有就隐藏
                normalBinding.userPro.setGone(data.user.userSign.isNullOrEmpty())
                normalBinding.userPro.text = data.user.userSign
                //判断是否有公司岗位
                normalBinding.verticalLine.setGone(data.job.isNullOrEmpty())
                normalBinding.userTag.setGone(data.job.isNullOrEmpty())
                //公司岗位不为空的时候显示
                if (!data.job.isNullOrEmpty()) {
                    normalBinding.userTag.text = data.job
                }
                normalBinding.releaseTime.text = data.publishDuration
                val files = data.files
                // Two setGone calls run on imageGroup; the second one, which also covers a null
                // list, decides the final state.
                normalBinding.imageGroup.setGone(files?.isEmpty() == true)
                normalBinding.imageGroup.setGone(files.isNullOrEmpty())
                // Both floating text views get the title.
                normalBinding.floatingText1.text = data.title
                normalBinding.floatingText.text = data.title
                if (!files.isNullOrEmpty()) {
                    //如果是视频文章
                    normalBinding.videoCoverGroup.visibility =
                        if (data.articleType != 1) View.INVISIBLE else View.VISIBLE
                    //如果是图文文章
                    normalBinding.imageGroup.visibility =
                        if (data.articleType == 1) View.INVISIBLE else View.VISIBLE
                    if (data.articleType == 1) {
                        // For articleType 1 the cover comes from the first file whose fileType is
                        // 5. If no file matches, loadImage receives a null url.
                        val video = files.find { it.fileType == 5 }
                        normalBinding.videoCoverIv.loadImage(
                            context,
                            video?.url,
                            CoreR.mipmap.error_486x714,
                            useCache = false,
                            CoreR.mipmap.error_486x714,
                            fitCenter = false,
                            centerCrop = false
                        )
                    } else {
                        // Topic beans use the normal mapping: one or two files give the single
                        // image, and three or more give the grid.
                        val type = checkImageType(files.size)
                        //设置单一显示
                        normalBinding.normalIv.setGone(type != NORMAL)
                        //设置栅格显示
                        normalBinding.gridIvGroup.setGone(type != GRID)
                    }
                }
            }

            is MomentArticleListBean.Data.Children -> {
                momentBinding.userAvatar.loadCircleImage(
                    context,
                    data.imgUrl,
                    R.drawable.normal_avatar,
                    false,
                    R.drawable.normal_avatar
                )
                momentBinding.userName.text = data.name
                // Unlike the normal branches, the tag text is written even when job is empty; only
                // visibility depends on the check.
                momentBinding.userTag.setGone(data.job.isNullOrEmpty())
                momentBinding.userTag.text = data.job
                momentBinding.userPro.setGone(data.userSign.isNullOrEmpty())
                momentBinding.userPro.text = data.userSign
                // content is checked with isEmpty, so this branch treats it as non-null.
                momentBinding.contentTv.setGone(data.content.isEmpty())
                momentBinding.contentTv.text = data.content
                momentBinding.releaseTime.text = data.lastTime
                // The follow button is considered only when isInterestButton is 1. updateFollowBtn
                // then also requires isShowFollow; otherwise the button stays as init or
                // setIsShowFollow left it.
                if (data.isInterestButton == 1) {
                    updateFollowBtn(data.isFollow)
                } else {
                    momentBinding.followBtn.gone()
                }
                // The counters come straight from the bean; a like click later changes praiseNum
                // and this text in place.
                momentBinding.likeBtn.text = data.praiseNum.toString()
                momentBinding.commentBtn.text = data.commentNum.toString()
                momentBinding.likeBtn.setDrawable(
                    if (data.isPraise == 0) R.mipmap.like_false else R.mipmap.like_true,
                    true,
                    false,
                    false,
                    false,
                    7
                )
                // Only approvalStatus values 1, 2 and 4 set the label text; other values keep
                // whatever text the label had before.
                when (data.approvalStatus) {
                    1 -> {
                        momentBinding.auditStatusTv.text = "审核中"
                    }
                    2 -> {
                        momentBinding.auditStatusTv.text = "审核中"
                    }
                    4 -> {
                        momentBinding.auditStatusTv.text = "审核中"
                    }
                }
                //仅在审核状态为3时显示点赞和评论
                momentBinding.likeBtn.visibility =
                    if (data.approvalStatus != 3) View.INVISIBLE else View.VISIBLE
                momentBinding.commentBtn.visibility =
                    if (data.approvalStatus != 3) View.INVISIBLE else View.VISIBLE
                //审核状态不为0和3时显示
                momentBinding.auditStatusTv.setVisible(!(data.approvalStatus == 3 || data.approvalStatus == 0))
                momentBinding.titleTv.text = data.articleTitle
                momentBinding.titleTv.setGone(data.articleTitle.isNullOrEmpty())
                val imgs = data.imgs
                // With no images, imageGroup goes INVISIBLE and keeps its space. The branches
                // below are then skipped, so iconMenuLl keeps its previous constraints.
                momentBinding.imageGroup.visibility =
                    if (imgs.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                if (!imgs.isNullOrEmpty()) {
                    //如果是视频文章
                    momentBinding.videoCoverGroup.setGone(data.articleType != 1)
                    //如果是图文文章
                    momentBinding.imageGroup.visibility =
                        if (data.articleType == 1) View.INVISIBLE else View.VISIBLE
                    // For video posts the cover comes from the first img of type 5. iconMenuLl is
                    // then pinned 13dp below the video cover group and aligned to its end, and the
                    // method returns before any image grid is chosen.
                    if (data.articleType == 1) {
                        val img = imgs.find { it.type == 5 }
                        momentBinding.videoCoverIv.loadImage(
                            context,
                            img?.url,
                            CoreR.mipmap.error_486x714,
                            useCache = false,
                            CoreR.mipmap.error_486x714,
                            fitCenter = false,
                            centerCrop = false
                        )
                        // A fresh LayoutParams replaces every constraint iconMenuLl had before, so
                        // only top-to-bottom and end-to-end against the target group remain.
                        val layoutParams =
                            ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                        layoutParams.topToBottom = momentBinding.videoCoverGroup.id
                        layoutParams.endToEnd = momentBinding.videoCoverGroup.id
                        layoutParams.topMargin = dp2px(13)
                        momentBinding.iconMenuLl.layoutParams = layoutParams
                        return
                    }
                    // Moment mapping: 1 image gives bigIv, 2 give the linear pair, 3 give the
                    // three-image grid, and 4 or more give the four-image grid.
                    val type = checkImageType(imgs.size)
                    //设置单张大图显示
                    momentBinding.bigIv.setGone(type != NORMAL)
                    //设置两张显示
                    momentBinding.linearIvGroup.setGone(type != LINEAR)
                    //设置三张显示
                    momentBinding.gridIvGroup.setGone(type != GRID)
                    //设置四张及以上显示
                    momentBinding.grid4IvGroup.setGone(type != GRID4)
                    // The more-count overlay and the dark cover show only when there are more than
                    // four images. Example: 7 images show both, with moreImageNum set to 3 by
                    // setGrid4ImageData; exactly 4 images hide both.
                    momentBinding.moreNumLl.setGone(imgs.size - 4 <= 0)
                    momentBinding.alphaBlack.setGone((imgs.size - 4 > 0).not())
                    val layoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams.topToBottom = momentBinding.imageGroup.id
                    layoutParams.endToEnd = momentBinding.imageGroup.id
                    layoutParams.topMargin = dp2px(13)
                    momentBinding.iconMenuLl.layoutParams = layoutParams
                }
            }

            is NewHomeBean.Data.Children -> {
                // When userInfo is null the whole user section, including releaseTime and the
                // bottom row, is left as it was.
                if (data.userInfo != null) {
                    val userInfo = data.userInfo
                    normalBinding.userAvatar.loadCircleImage(
                        context,
                        userInfo.userImgUrl,
                        R.drawable.normal_avatar,
                        false,
                        R.drawable.normal_avatar
                    )
                    normalBinding.userName.text = userInfo.userName

                    //判断是否有签名，有就显示、没有就隐藏
                    normalBinding.userPro.setGone(userInfo.userSign.isNullOrEmpty())
                    normalBinding.userPro.text = userInfo.userSign
                    //判断是否有公司岗位
                    normalBinding.verticalLine.setGone(userInfo.job.isNullOrEmpty())
                    normalBinding.userTag.setGone(userInfo.job.isNullOrEmpty())
                    //公司岗位不为空的时候显示
                    if (!userInfo.job.isNullOrEmpty()) {
                        normalBinding.userTag.text = userInfo.job
                    }
                    normalBinding.releaseTime.text = data.publishDuration
                    normalBinding.userBottomInfo.setGone(
                        data.publishDuration.isNullOrEmpty() && userInfo.userLabels.isNullOrEmpty()
                    )
                }
                val details = data.details
                normalBinding.imageGroup.setGone(data.details.isNullOrEmpty())
                if (!details.isNullOrEmpty()) {
                    // Same mapping as the article beans: one or two details show normalIv, three
                    // or more show the grid, and addTv appears only with the grid.
                    val type = checkImageType(details.size)
                    //设置单一显示
                    normalBinding.normalIv.setGone(type != NORMAL)
                    //设置栅格显示
                    normalBinding.gridIvGroup.setGone(type != GRID)
                    normalBinding.addTv.setGone(type == NORMAL)
                }
            }
        }
    }


    /**
     * careType 0 shows the button and sets its label, background and icon, and 1 hides it. Other
     * values, or a false isShowFollow, change nothing.
     */
    private fun updateFollowBtn(careType: Int) {
        if (isShowFollow) {
            when (careType) {
                0 -> {
                    "修改为未关注".logE("XYZ")
                    momentBinding.followBtn.visible()
                    momentBinding.followBtn.setBackgroundResource(R.drawable.radius_11_e9e)
                    momentBinding.followBtn.text = "关注"
                    momentBinding.followBtn.setDrawable(
                        R.mipmap.follow_icon,
                        true
                    )
                }
                1 -> {
                    "修改为关注".logE("XYZ")
                    momentBinding.followBtn.gone()
                }
            }
        }
    }

    /**
     * Maps an image count to a layout key and loads that layout's images through the matching
     * set*ImageData helper, which reads this.data. Normal type: 1 or 2 give NORMAL, 3 or more give
     * GRID. Moment type: 1 gives NORMAL, 2 LINEAR, 3 GRID, and 4 or more GRID4. A count of zero or
     * below returns UNKNOWN and loads nothing; drawLayout never passes zero because it checks for
     * empty lists first.
     */
    private fun checkImageType(size: Int): String {
        return when (size) {
            1 -> {
                setNormalImageData()
                NORMAL
            }
            2 -> {
                if (type == ArticleWidgetType.NORMAL_ARTICLE) {
                    setNormalImageData()
                    NORMAL
                } else {
                    setLinearImageData()
                    LINEAR
                }
            }

            3 -> {
                setGridImageData()
                GRID
            }

            4 -> {
                if (type == ArticleWidgetType.NORMAL_ARTICLE) {
                    setGridImageData()
                    GRID
                } else {
                    setGrid4ImageData()
                    GRID4
                }
            }

            else -> {
                // Reached for counts above 4 as well as for zero or below.
                if (size <= 0) {
                    UNKNOWN
                } else {
                    if (type == ArticleWidgetType.NORMAL_ARTICLE) {
                        setGridImageData()
                        GRID
                    } else {
                        setGrid4ImageData()
                        GRID4
                    }
                }
            }
        }
    }

    /**
     * Fills the three-image grid from the first three entries, so the list must hold at least
     * three. checkImageType calls it only for counts of three or more.
     */
    private fun setGridImageData() {
        val data = this.data ?: return
        when (data) {
            is ArticleListBean.Data.Children -> {
                val files = data.files
                files?.let {
                    val file = files[0]
                    val file2 = files[1]
                    val file3 = files[2]
                    normalBinding.gridIvLeft.loadImage(
                        context,
                        file.url,
                        CoreR.mipmap.error_486x714,
                        useCache = false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    normalBinding.gridIvRight.loadImage(
                        context,
                        file2.url,
                        CoreR.mipmap.error_486x714,
                        useCache = false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    normalBinding.gridIvBottom.loadImage(
                        context,
                        file3.url,
                        CoreR.mipmap.error_486x714,
                        useCache = false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    normalBinding.floatingText.text = data.title
                    // The count badge shows only above three files and holds the number not shown
                    // in the grid. Example: 5 files show 2.
                    normalBinding.moreNumLl.setGone(files.size - 3 <= 0)
                    if ((files.size - 3 <= 0).not()) {
                        normalBinding.imageNum.text = (files.size - 3).toString()
                    }
                }
            }

            is TopicListBean -> {
                // files is non-null here because drawLayout reaches checkImageType only after its
                // own non-empty check.
                val files = data.files!!
                val file = files[0]
                val file2 = files[1]
                val file3 = files[2]
                normalBinding.gridIvLeft.loadImage(
                    context,
                    file.url,
                    CoreR.mipmap.error_486x714,
                    useCache = false,
                    CoreR.mipmap.error_486x714,
                    fitCenter = false,
                    centerCrop = false
                )
                normalBinding.gridIvRight.loadImage(
                    context,
                    file2.url,
                    CoreR.mipmap.error_486x714,
                    useCache = false,
                    CoreR.mipmap.error_486x714,
                    fitCenter = false,
                    centerCrop = false
                )
                normalBinding.gridIvBottom.loadImage(
                    context,
                    file3.url,
                    CoreR.mipmap.error_486x714,
                    useCache = false,
                    CoreR.mipmap.error_486x714,
                    fitCenter = false,
                    centerCrop = false
                )
                normalBinding.floatingText.text = data.title
                // Both flags equal size <= 3, so moreNumLl is hidden for exactly three files and
                // shown, with the extra count, above that.
                val noShowPic = (files.size - 3 > 0).not()
                val showPic = true && (!(files.size - 3 > 0))
                normalBinding.moreNumLl.setGone(noShowPic || showPic)
                if ((files.size - 3 <= 0).not()) {
                    normalBinding.imageNum.text = (files.size - 3).toString()
                }
            }

            is MomentArticleListBean.Data.Children -> {
                val imgs = data.imgs
                imgs?.let {
                    val img = imgs[0]
                    val img2 = imgs[1]
                    val img3 = imgs[2]
                    momentBinding.gridIvLeft.loadImage(
                        context,
                        img.url,
                        CoreR.mipmap.error_486x714,
                        false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    momentBinding.gridIvRight.loadImage(
                        context,
                        img2.url,
                        CoreR.mipmap.error_486x714,
                        false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    momentBinding.gridIvBottom.loadImage(
                        context,
                        img3.url,
                        CoreR.mipmap.error_486x714,
                        false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                }
            }

            is NewHomeBean.Data.Children -> {
                val details = data.details
                details?.let {
                    val info = details[0]
                    val info2 = details[1]
                    val info3 = details[2]
                    details.logE("XYZ")
                    normalBinding.gridIvLeft.loadImage(
                        context,
                        info.resourcePath,
                        CoreR.mipmap.error_486x714,
                        useCache = false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    normalBinding.gridIvRight.loadImage(
                        context,
                        info2.resourcePath,
                        CoreR.mipmap.error_486x714,
                        useCache = false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    normalBinding.gridIvBottom.loadImage(
                        context,
                        info3.resourcePath,
                        CoreR.mipmap.error_486x714,
                        useCache = false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    // The NewHome grid shows moduleName as floating text, where the article and
                    // topic beans show their title.
                    normalBinding.floatingText.text = data.moduleName
                    normalBinding.moreNumLl.setGone(details.size - 3 <= 0)
                    if ((details.size - 3 <= 0).not()) {
                        normalBinding.imageNum.text = (details.size - 3).toString()
                    }
                }
            }
        }
    }


    /**
     * Only moment beans use the four-image grid. The first four imgs fill it, and any count above
     * four goes to moreImageNum; for example, 6 images give 2. With exactly four, the old
     * moreImageNum text stays, but drawLayout hides that overlay.
     */
    private fun setGrid4ImageData() {
        val data = this.data ?: return
        when (data) {
            is MomentArticleListBean.Data.Children -> {
                val imgs = data.imgs
                imgs?.let {
                    val img = imgs[0]
                    val img2 = imgs[1]
                    val img3 = imgs[2]
                    val img4 = imgs[3]
                    momentBinding.grid4IvLeftTop.loadImage(
                        context,
                        img.url,
                        CoreR.mipmap.error_486x714,
                        false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    momentBinding.grid4IvRightTop.loadImage(
                        context,
                        img2.url,
                        CoreR.mipmap.error_486x714,
                        false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    momentBinding.grid4IvLeftBottom.loadImage(
                        context,
                        img3.url,
                        CoreR.mipmap.error_486x714,
                        false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    momentBinding.grid4IvRightBottom.loadImage(
                        context,
                        img4.url,
                        CoreR.mipmap.error_486x714,
                        false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    if (imgs.size - 4 > 0) {
                        momentBinding.moreImageNum.text = (imgs.size - 4).toString()
                    }
                }
            }
        }
    }

    /**
     * Fills the two side-by-side images for a moment bean with exactly two imgs, using centerCrop,
     * which the other loaders do not.
     */
    private fun setLinearImageData() {
        val data = this.data ?: return
        when (data) {
            is MomentArticleListBean.Data.Children -> {
                val imgs = data.imgs
                imgs?.let {
                    val img = imgs[0]
                    val img2 = imgs[1]
                    momentBinding.linearIvLeft.loadImage(
                        context,
                        img.url,
                        CoreR.mipmap.error_486x714,
                        false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = true
                    )
                    momentBinding.linearIvRight.loadImage(
                        context,
                        img2.url,
                        CoreR.mipmap.error_486x714,
                        false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = true
                    )
                }
            }
        }
    }

    /**
     * Single-image loader that checkImageType uses for a count of 1, and for a count of 2 on the
     * normal layout.
     */
    private fun setNormalImageData() {
        val data = this.data ?: return
        when (data) {
            is ArticleListBean.Data.Children -> {
                val files = data.files
                files?.let {
                    val file = files[0]
                    normalBinding.normalIv.loadImage(
                        context,
                        file.url,
                        CoreR.mipmap.error_486x714,
                        useCache = false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    normalBinding.floatingText.text = data.title
                    // For two ArticleListBean files the badge shows and imageNum holds the full
                    // count, 2; the topic branch below writes size minus one, which is 1, for the
                    // same input.
                    normalBinding.moreNumLl.setGone(files.size - 1 <= 0)
                    if ((files.size - 1 <= 0).not()) {
                        normalBinding.imageNum.text = (files.size).toString()
                    }
                }
            }

            is TopicListBean -> {
                normalBinding.floatingText.text = data.title
                val files = data.files
                files?.let {
                    val file = files[0]
                    normalBinding.normalIv.loadImage(
                        context,
                        file.url,
                        CoreR.mipmap.error_486x714,
                        useCache = false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    normalBinding.moreNumLl.setGone(files.size - 1 <= 0)
                    if ((files.size - 1 <= 0).not()) {
                        normalBinding.imageNum.text = (files.size - 1).toString()
                    }
                }
            }

            is MomentArticleListBean.Data.Children -> {
                val imgs = data.imgs
                imgs?.let {
                    val img = imgs[0]
                    // Only bigIv is loaded; this branch sets no title and no badge for moment
                    // beans.
                    momentBinding.bigIv.loadImage(
                        context,
                        img.url,
                        CoreR.mipmap.error_486x714,
                        false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                }
            }

            is NewHomeBean.Data.Children -> {
                val details = data.details
                details?.let {
                    val info = details[0]
                    info.resourcePath.logE("XYZ")
                    normalBinding.normalIv.loadImage(
                        context,
                        info.resourcePath,
                        CoreR.mipmap.error_486x714,
                        useCache = false,
                        CoreR.mipmap.error_486x714,
                        fitCenter = false,
                        centerCrop = false
                    )
                    normalBinding.floatingText.text = data.moduleName
                    // As in the ArticleListBean branch, the badge shows for two details and holds
                    // the full count.
                    normalBinding.moreNumLl.setGone(details.size - 1 <= 0)
                    if ((details.size - 1 <= 0).not()) {
                        normalBinding.imageNum.text = (details.size).toString()
                    }
                }
            }
        }
    }


    /**
     * Resolved from the integer type attribute: 1 gives NORMAL_ARTICLE, 2 gives MOMENT_ARTICLE,
     * and anything else, or no value, gives UNKNOWN.
     */
    enum class ArticleWidgetType {
        NORMAL_ARTICLE,
        MOMENT_ARTICLE,
        UNKNOWN
    }
}
