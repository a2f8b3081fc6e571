/*
 * Shows a stack of swipeable image cards built from a fixed list of image URLs, tinting a like
 * panel or a dislike panel as the top card is dragged and advancing a progress bar for each card
 * swiped out. initView preloads the images, then wires a CardSetting swipe listener, a
 * CardTouchHelperCallback, a ReItemTouchHelper and a CardLayoutManager onto the RecyclerView. On
 * each drag event the listener turns the horizontal offset into a direction state and a 0 to 1
 * strength. It passes both to the adapter's setSlide and recolours the panels only when the
 * direction changes.
 */
package uni.UNI6E20F6C.ui.question.stylequestion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE

import kotlin.math.roundToInt

import uni.UNI6E20F6C.databinding.ActivityCardBinding
import uni.UNI6E20F6C.ui.other.login.LoginViewModel
import uni.UNI6E20F6C.widget.cardlib.CardLayoutManager
import uni.UNI6E20F6C.widget.cardlib.CardSetting
import uni.UNI6E20F6C.widget.cardlib.CardTouchHelperCallback
import uni.UNI6E20F6C.widget.cardlib.OnSwipeCardListener
import uni.UNI6E20F6C.widget.cardlib.utils.ReItemTouchHelper

/**
 * Uses LoginViewModel as its view model type, and draws its layout from ActivityCardBinding.
 */
class CardActivity :
    BaseActivity<LoginViewModel, ActivityCardBinding>() {

    /**
     * Direction state sent to the adapter: 0 centred, 1 dragged right, 2 dragged left. It is set
     * in onSwiping and reset to 0 in onSwipedOut.
     */
    private var isSlide = 0
    override val mViewBinding: ActivityCardBinding by lazy {
        ActivityCardBinding.inflate(layoutInflater)
    }

    val path1 =
        "https://images.example/app/test/customerApp/20230829/imgCMP_20230829093206716.png"
    val path2 =
        "https://images.example/app/test/customerApp/20230829/imgCMP_20230829093209482.jpg"
    val path3 =
        "https://images.example/app/test/customerApp/20230829/img1683877899427.jpg"
    val path4 =
        "https://images.example/app/test/customerApp/20230829/imgIMG_20230512_154950.jpg"
    val path5 =
        "https://images.example/app/test/customerApp/20230829/imgIMG_20230512_154947.jpg"
    val path6 =
        "https://images.example/app/test/customerApp/20230829/imgCamera_XHS_16818034720380302bl016hklsicnx95010tks0l6jpb1rl.jpg"
    val path7 =
        "https://images.example/app/test/customerApp/20230829/imgCamera_XHS_16818034354500302bl016hklsicnx95010tks0l4zq18bk.jpg"
    val path8 =
        "https://images.example/app/test/customerApp/20230829/imgCamera_XHS_16818034007440302bl016hklsicnx95010tks0l2l2o3xk.jpg"
    val path9 =
        "https://images.example/app/test/customerApp/20230829/imgCamera_XHS_16818033860131000g0081su923rmf803g5nmj48208fnov5fmte8.jpg"
    val path10 =
        "https://images.example/app/test/customerApp/20230829/imgCamera_XHS_16818033883401000g0081su923rmf80405nmj48208fnotk3im6g.jpg"
    val path11 =
        "https://images.example/app/test/customerApp/20230829/imgCamera_XHS_16818033950010302bl016hklsicnx95010tks0l0pforhe.jpg"
    val path12 =
        "https://images.example/app/test/customerApp/20230829/imgCamera_XHS_16818033979530302bl016hklsicnx95010tks0l12vzpsa.jpg"
    val path13 =
        "https://images.example/app/test/customerApp/20230829/imgCamera_XHS_16818033835691000g0081su923rmf80305nmj48208fnohlfhti0.jpg"
    val path14 =
        "https://images.example/app/test/customerApp/20230829/imgCamera_XHS_16818033809551000g0081su923rmf802g5nmj48208fnobddhqsg.jpg"
    val path15 =
        "https://images.example/app/test/customerApp/20230829/imgCamera_XHS_16818033781361000g0081su923rmf80205nmj48208fno292o668.jpg"
    val path16 =
        "https://images.example/app/test/customerApp/20230829/imgCamera_XHS_16818033756921000g0081su923rmf801g5nmj48208fno77gmepg.jpg"
    val path17 =
        "https://images.example/app/test/customerApp/20230829/imgCamera_XHS_16818033702851000g0081su923rmf800g5nmj48208fnof068a48.jpg"
    val path18 =
        "https://images.example/app/test/customerApp/20230829/imgCamera_XHS_16818033730701000g0081su923rmf80105nmj48208fnoqpgrtno.jpg"

    /**
     * This one mutable list instance is handed to the adapter and to the touch callback, so both
     * work on the same items, and its size becomes the progress bar maximum.
     */
    private val imageList = mutableListOf(
        path1,
        path2,
        path3,
        path4,
        path5,
        path6,
        path7,
        path8,
        path9,
        path10,
        path11,
        path12,
        path13,
        path14,
        path15,
        path16,
        path17,
        path18)

    override fun initView() {
        setStatusBar(this)
        // Starts a Glide preload for every URL before the cards are bound, so later loads of the
        // same URLs can come from Glide's cache.
        imageList.forEach { Glide.with(mActivity).load(it).preload() }
        setContentView(mViewBinding.root)
        var adapter = MyAdapter(mActivity, imageList)
        var cardSetting = CardSetting()

        // The listener's type argument is String because the cards are the URL strings from
        // imageList.
        cardSetting.setSwipeListener(object : OnSwipeCardListener<String> {
            override fun onSwiping(
                viewHolder: RecyclerView.ViewHolder?,
                dx: Float,
                dy: Float,
                direction: Int
            ) {
                // dx > 0 向右滑动 dx < 0 向左滑动
                val maxAbs = 180
                // Strength is the absolute offset divided by 180 and capped at 1. For example, dx
                // = 90 gives 0.5 and dx = -200 gives 1.
                val normalizedValue = when {
                    dx >= 0 -> minOf(1f, (dx / maxAbs))
                    dx < 0 -> minOf(1f, (-dx / maxAbs))
                    else -> 0f
                }
                // 0 居中，1 右滑，2 左滑
                val newSliding = when {
                    (-10..10).contains(dx.roundToInt()) -> 0
                    // The ranges overlap at 10 and -10, but the first branch is tested first, so a
                    // rounded offset of exactly 10 or -10 counts as centred (0).
                    dx.roundToInt() in 10..Integer.MAX_VALUE -> 1
                    dx.roundToInt() in -10 downTo Integer.MIN_VALUE -> 2
                    else -> -1 // 处理其他情况
                }
                // Panel colours are changed only when the direction state differs from the
                // previous event. Because lastSlide starts at -1, the first drag event always
                // enters this block.
                if (newSliding != lastSlide) {
                    // Re-checks the rounded dx with the same ranges in the same order, so the
                    // branch taken here matches newSliding.
                    when (dx.roundToInt()) {
                        in -10..10 -> {
                            isSlide = 0
                            animateColorTransitionOnScroll(
                                mViewBinding.likeFl,
                                Color.WHITE
                            )
                            animateColorTransitionOnScroll(
                                mViewBinding.noLikeFl,
                                Color.WHITE
                            )
                        }
                        in 10..Integer.MAX_VALUE -> {
                            isSlide = 1
                            animateColorTransitionOnScroll(
                                mViewBinding.noLikeFl,
                                Color.WHITE
                            )
                            animateColorTransitionOnScroll(
                                mViewBinding.likeFl,
                                Color.parseColor("#26CC5F5B")
                            )
                        }

                        in -10 downTo Integer.MIN_VALUE -> {
                            isSlide = 2
                            animateColorTransitionOnScroll(
                                mViewBinding.likeFl,
                                Color.WHITE
                            )
                            animateColorTransitionOnScroll(
                                mViewBinding.noLikeFl,
                                Color.parseColor("#269B9DA9")
                            )
                        }
                    }
                    // Records the state just handled, so the following events in the same
                    // direction skip the recolouring.
                    lastSlide = newSliding
                    logE("isSlide：$isSlide normalizedValue = $normalizedValue","onSwiping")
                }
                // Runs on every drag event, not only on a direction change, so the adapter's icon
                // alpha follows the strength continuously while isSlide keeps its last value.
                adapter.setSlide(isSlide, normalizedValue)

                logD(
                    "dx:$dx+++dy:$dy+++direction:$direction normalizedValue = $normalizedValue",
                    tag = "onSwiping"
                )

            }

            override fun onSwipedOut(viewHolder: RecyclerView.ViewHolder?, t: String?, direction: Int) {

                logD("t:$t+++direction:$direction", tag = "onSwipedOut")
                // A card that has left the stack resets the direction and strength, so the icons
                // and both panels go back to the neutral state for the next card.
                isSlide = 0
                adapter.setSlide(isSlide, 0f)
                // Adds one step for each card swiped out. The maximum is set to imageList.size
                // below.
                mViewBinding.questionProgress.progress = mViewBinding.questionProgress.progress + 1
                animateColorTransitionOnScroll(
                    mViewBinding.likeFl,
                    Color.WHITE
                )
                animateColorTransitionOnScroll(
                    mViewBinding.noLikeFl,
                    Color.WHITE
                )
            }

            override fun onSwipedClear() {
            }

        })
        // The callback receives the RecyclerView, the shared list and the settings that hold the
        // listener above.
        val callback = CardTouchHelperCallback(mViewBinding.cardRlv, imageList, cardSetting)
        val helper = ReItemTouchHelper(callback)
        // The layout manager is built from the touch helper and the same CardSetting.
        val cardLayoutManager = CardLayoutManager(helper, cardSetting)
        mViewBinding.cardRlv.layoutManager = cardLayoutManager
        mViewBinding.cardRlv.adapter = adapter
        mViewBinding.questionProgress.max = imageList.size
    }

    /**
     * Declared after initView but read by the listener only when drag events arrive, by which time
     * it holds -1 or the last handled state.
     */
    private var lastSlide = -1
    /**
     * Requires the view's background to be a GradientDrawable, or the cast throws
     * ClassCastException. The colour is applied in one step.
     */
    private fun animateColorTransitionOnScroll(
        view: View,
        targetColor: Int,
    ) {
        // 获取View的背景
        val backgroundDrawable = view.background
        (backgroundDrawable as GradientDrawable).setColor(targetColor)
    }

    override fun initDate() {

    }

    override fun initListener() {
    }

    companion object {
        /**
         * 无需传递参数
         */
        @JvmStatic
        fun start(context: Context) {
            // Whatever getDefaultOptions returns for this context is cast to a nullable Bundle and
            // passed as the start options.
            val bundle: Bundle? = getDefaultOptions.invoke(context) as Bundle?
            val intent = Intent(context, CardActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
    }
}
