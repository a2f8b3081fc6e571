/*
 * Renders a bottom action bar with comment, like and star icons, their counts, and either a
 * comment entry or a subscribe button. Host code registers callbacks through the doOn… setters,
 * then drives the display with the set… methods. Clicks on subscribe and comment first read the
 * stored isLogin1 flag. When that flag is not true they track the click and post to the logout
 * event bus instead of calling back. Like and star selection is kept as a Boolean in each icon's
 * view tag: initView seeds it false, a click flips it, and setLikeStatus or setStarStatus
 * overwrite it and animate the icon.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logE
import com.pellefen.core.track.Track
import com.pellefen.core.utils.animateShapeTransition
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.BottomMenuWidgetLayout2Binding
import uni.UNI6E20F6C.ui.other.login.bean.ToLoginParamsBean

class BottomMenuWidget2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var clickCommentIcon: (() -> Unit)? = null
    private var clickStarIcon: ((Boolean) -> Unit)? = null
    private var clickLikeIcon: ((Boolean) -> Unit)? = null
    /**
     * Last status passed to setLikeStatus. It starts at 0, so a first call with 0 does not
     * animate, and clicks never update it.
     */
    private var currentLikeStatus = 0
    /**
     * Same role for setStarStatus.
     */
    private var currentStarStatus = 0

    private var clickCommentEdit: ((BottomMenuLeftType) -> Unit)? = null

    lateinit var binding: BottomMenuWidgetLayout2Binding

    private val normalStarDrawable by lazy {
        context.getDrawable(R.mipmap.star_icon_new)
    }
    private val selectedStarDrawable by lazy {
        context.getDrawable(R.mipmap.star_icon_true_new)
    }
    private val normalLikeDrawable by lazy {
        context.getDrawable(R.mipmap.like_icon_new)
    }
    private val selectedLikeDrawable by lazy {
        context.getDrawable(R.mipmap.like_icon_true_new)
    }

    /**
     * The binding is inflated and attached before initView and initListener run, because both read
     * its views.
     */
    init {
        binding = BottomMenuWidgetLayout2Binding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        initView()
        initListener()
    }

    fun doOnClickCommentIcon(c: () -> Unit) {
        clickCommentIcon = c
    }

    fun doOnClickStarIcon(c: (Boolean) -> Unit) {
        clickStarIcon = c
    }

    fun doOnClickLikeIcon(c: (Boolean) -> Unit) {
        clickLikeIcon = c
    }

    fun doOnClickCommentEdit(c: (BottomMenuLeftType) -> Unit) {
        clickCommentEdit = c
    }

    private fun initListener() {
        // When logged out, posts a Gson-serialised ToLoginParamsBean on KEY_LOGOUT_OBSERVE. Only a
        // logged-in click reaches clickCommentEdit, with SUBSCRIBE_TO_DESIGNER.
        binding.subscribeBtn.clickWithTrigger {
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                Track.instance.loginEventClickTrack("bookDesignerClicked")
                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE)
                    .post(Gson().toJson(ToLoginParamsBean("loginSucceedShowAppoinPop", true)))
            } else {
                clickCommentEdit?.invoke(BottomMenuLeftType.SUBSCRIBE_TO_DESIGNER)
            }
        }
        binding.commentFl.clickWithTrigger {
            // Logged-out comment clicks post the plain string "-1" on the same bus rather than
            // JSON.
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                Track.instance.loginEventClickTrack("commentClicked")
                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
            } else {
                clickCommentEdit?.invoke(BottomMenuLeftType.COMMENT)
            }
        }
        binding.commentIconLl.clickWithTrigger {
            "binding.commentIconLl.clickWithTrigger () called".logE()
            if (!MmkvExt.getBoolean("isLogin1", false)) {
                Track.instance.loginEventClickTrack("commentClicked")
                LiveEventBus.get<String>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
            } else {
                clickCommentIcon?.invoke()
            }
        }
        binding.likeLl.clickWithTrigger {
            "binding.likeLl.clickWithTrigger () called".logE()
            // With no like callback registered, the click does nothing and the tag is left
            // unchanged.
            if (clickLikeIcon != null) {
                // tag == false is true only when the tag is false, so false becomes true and true
                // becomes false. The new value is passed to the callback, and the icon drawable is
                // not changed here.
                binding.likeIv.tag = binding.likeIv.tag == false
                clickLikeIcon?.invoke(binding.likeIv.tag as Boolean)
            }
        }
        binding.starLl.clickWithTrigger {
            "binding.starLl.clickWithTrigger () called".logE()
            if (clickStarIcon != null) {
                binding.starIv.tag = binding.starIv.tag == false
                clickStarIcon?.invoke(binding.starIv.tag as Boolean)
            }
        }
    }

    /**
     * Gives each icon its normal/selected drawable pair with duration 0 and marks both unselected.
     */
    private fun initView() {
        binding.starIv.animateShapeTransition(
            normalStarDrawable,
            selectedStarDrawable,
            0
        )
        binding.starIv.tag = false
        binding.likeIv.animateShapeTransition(
            normalLikeDrawable,
            selectedLikeDrawable,
            0
        )
        binding.likeIv.tag = false
    }

    fun setCommentCount(count: Int) {
        binding.commentIconNum.text = count.toString()
    }

    /**
     * Parses the displayed text and returns zero as -1, so "0" gives -1 and "12" gives 12. Text
     * that is not an integer makes toInt throw NumberFormatException.
     */
    fun getCommentCount(): Int {
        return if (binding.commentIconNum.text.toString().toInt() == 0) {
            -1
        } else {
            binding.commentIconNum.text.toString().toInt()
        }
    }


    fun setLikeCount(count: Int) {
        binding.likeNum.text = count.toString()
    }

    /**
     * Animates only when the status differs from the last one. From 0, setLikeStatus(1) calls
     * reverseTransition over 150 ms and sets the tag true; a repeated setLikeStatus(1) only
     * reassigns the tag. Any nonzero status counts as selected, and the background must be a
     * TransitionDrawable for the cast to succeed.
     */
    fun setLikeStatus(status: Int) {
        "currentLikeStatus:${currentLikeStatus} status:${status}".logE("DEV-BottomMenuWidget2")
        if (currentLikeStatus != status) {
            currentLikeStatus = status
            if (status == 0) {
                (binding.likeIv.background as TransitionDrawable).startTransition(ANIMATION_DURATION)
                binding.likeIv.tag = false
            } else {
                (binding.likeIv.background as TransitionDrawable).reverseTransition(ANIMATION_DURATION)
                binding.likeIv.tag = true
            }
        } else {
            currentLikeStatus = status
            binding.likeIv.tag = status != 0
        }
    }

    /**
     * The cast relies on the tag holding a Boolean, which initView sets and every writer keeps.
     */
    fun getLikeStatus(): Boolean {
        return binding.likeIv.tag as Boolean
    }

    /**
     * Same zero-to-minus-one mapping as getCommentCount.
     */
    fun getLikeCount(): Int {
        return if (binding.likeNum.text.toString().toInt() == 0) {
            -1
        } else {
            binding.likeNum.text.toString().toInt()
        }
    }

    fun setStarCount(count: Int) {
        binding.starNum.text = count.toString()
    }

    /**
     * Mirrors setLikeStatus for the star icon, without logging.
     */
    fun setStarStatus(status: Int) {
        if (currentStarStatus != status) {
            currentStarStatus = status
            if (status == 0) {
                (binding.starIv.background as TransitionDrawable).startTransition(ANIMATION_DURATION)
                binding.starIv.tag = false
            } else {
                (binding.starIv.background as TransitionDrawable).reverseTransition(ANIMATION_DURATION)
                binding.starIv.tag = true
            }
        } else {
            currentStarStatus = status
            binding.starIv.tag = status != 0
        }
    }

    fun getStarStatus(): Boolean {
        return binding.starIv.tag as Boolean
    }

    /**
     * Unlike the comment and like getters, this returns zero as 0.
     */
    fun getStarCount(): Int {
        return binding.starNum.text.toString().toInt()
    }


    /**
     * The comment entry and subscribe button are shown one at a time: true shows the button and
     * hides commentFl.
     */
    fun setIsShowSubscribeToDesigner(isShow: Boolean) {
        binding.commentFl.visibility = if (isShow) GONE else VISIBLE
        binding.subscribeBtn.visibility = if (isShow) VISIBLE else GONE

    }

    fun setSubscribeToDesignerTxt(txt: String) {
        binding.subscribeBtn.text = txt
    }

    fun setCommentGone(isGone: Boolean) {
        binding.commentIconLl.setGone(isGone)
    }

    companion object {
        /**
         * Used by both the like and star TransitionDrawable animations.
         */
        private const val ANIMATION_DURATION = 150 // 动画持续时间（毫秒）
    }
}
