/*
 * Hosts an ad screen with a video view, a content panel and a bottom navigation bar, and slides
 * the panel up off screen after an upward swipe. init inflates the binding, computes the
 * off-screen offset and sets up the navigation bar unless a stored flag says the video already
 * played. Touch handling starts the slide, and the animator's listeners fade the bar and report
 * start and end through callbacks that the host must set first. Once animatorEnd is true, whether
 * from the slide or the countdown, touches are swallowed without effect.
 */
package uni.UNI6E20F6C.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.MediaController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gyf.immersionbar.ImmersionBar
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.getScreenHeight

import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.HomeAdVideoLayoutBinding

/**
 *Functions: 首页广告播放组件
 */
class HomeADVideoWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private lateinit var binding: HomeAdVideoLayoutBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * These are lateinit, so invoking a callback before its setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onAnimEnd: () -> Unit
    private lateinit var onAnimStart: (animStart: Long) -> Unit
    private var animValue: Float = 0f
    private var startY = 0f
    /**
     * Set when the slide ends or the countdown finishes; once true, onTouchEvent consumes every
     * event and starts nothing.
     */
    internal var animatorEnd = false
    private lateinit var onTabClick: (item: MenuItem) -> Unit
    /**
     * Blocks a second slide while one is in progress; it is set in onTouchEvent and again when the
     * animator starts.
     */
    private var animIsRunning = false
    private val idsList = mutableListOf(
        R.id.navigation_home,
        R.id.navigationDeliver,
        R.id.navigation_message,
        R.id.navigation_notifications
    )

    fun setOnAnimStart(click: (animStart: Long) -> Unit) {
        onAnimStart = click
    }


    fun setOnAnimEnd(click: () -> Unit){
        onAnimEnd = click
    }

    fun setOnTabClick(click: (item: MenuItem) -> Unit){
        onTabClick = click
    }

    init {
        binding = HomeAdVideoLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        val screenHeight = getScreenHeight(context)
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
        // The offset is the negative of screen height plus status bar height, so the panel moves
        // fully above the visible area; a 2000px screen with an 80px status bar gives -2080f.
        animValue = -(screenHeight.toFloat() + statusBarHeight)
        initView()

    }

    private fun initView(){
           // When the MMKV key already holds this value, the navigation bar gets no selection
           // listener and no long-press handling.
           if (MmkvExt.getString("is_played_video", "") == "played_success") return
           binding.apply {
                   binding.navView.apply {
                       itemIconTintList = null
                       setOnItemSelectedListener { item ->
                           countDownTimer?.cancel()
                           onTabClick(item)
                           true
                       }
                       clearToast(this, idsList)
                   }
           }
    }

    private fun initVideo(action:() -> Unit = {}){
        val uri = Uri.parse("android.resource://${context.packageName}/${R.raw.splash_anim_1}")
        binding.videoView.setVideoURI(uri)
        //设置控制器
        val mediaController = MediaController(context)
        mediaController.setAnchorView(binding.videoView)
        // The controller is attached but hidden, so no playback controls appear over the video.
        mediaController.visibility = View.GONE
        binding.videoView.setMediaController(mediaController)
        action()
    }

    private fun translationYAnim(view: View, value: Float): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "translationY", view.translationY, value).apply {
            duration = ANIMATOR_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animIsRunning = true
                    // The bar fades to transparent in half the slide duration, 400ms of the 800ms.
                    binding.navView.alphaAnim(0f).start()
                    onAnimStart(ANIMATOR_DURATION)
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }
            })
            // This second listener handles completion: it records the end, clears the running flag
            // and notifies the host.
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    animatorEnd = true
                    animIsRunning = false
                    onAnimEnd()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }

        return animator
    }


    private fun View.alphaAnim(value: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(this, "alpha", alpha, value).apply {
            duration = ANIMATOR_DURATION / 2
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun createCountDownTimer(onTick: () -> Unit = {}, onFinish: () ->Unit = {}): CountDownTimer{
        // The timer is kept in the field so that tab selection and detach can cancel it; it runs
        // for 3000ms and ticks every 1000ms.
        countDownTimer = object : CountDownTimer(COUNTDOWN_TIME , COUNTDOWN_INTERVAL){
            override fun onTick(millisUntilFinished: Long) {
                onTick()
            }

            override fun onFinish() {
                // animatorEnd is set before the callback runs, so touches are already ignored
                // while onFinish executes.
                animatorEnd = true
                onFinish()
            }
        }
        return countDownTimer!!
    }



    /**
     * 清除底部Toast
     */
    private fun clearToast(
        bottomNavigationView: BottomNavigationView,
        ids: MutableList<Int>
    ) {
        // The first child of the BottomNavigationView is taken as the container of tab views. ids
        // are matched to tabs by index, so the order of idsList must follow tab order; each
        // matched item gets a long-click listener that consumes the press.
        val tabs = (bottomNavigationView.getChildAt(0) as ViewGroup)
        repeat(ids.size) {
            val tab = tabs.getChildAt(it)
            val id = ids.get(it)
            val navItemView = tab.findViewById<View>(id)
            // 消除长按事件
            navItemView?.setOnLongClickListener { true }
        }
    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops tick and finish callbacks from running after the view leaves the
        // window.
        countDownTimer?.cancel()
    }


    companion object{
        private const val COUNTDOWN_TIME = 3000L
        private const val COUNTDOWN_INTERVAL = 1000L
        private const val ANIMATOR_DURATION = 800L
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // ACTION_DOWN records the start y. On ACTION_UP, a negative delta means the finger moved
        // up: down at 900 and up at 600 gives -300, which starts the slide. Returning true claims
        // the whole gesture so that ACTION_UP is delivered here.
        if (animatorEnd) return true
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                logE("ACTION_DOWN", "KLM-AD-WIDGET")
                startY = event.y
            }
            MotionEvent.ACTION_UP -> {
                logE("ACTION_MOVE", "KLM-AD-WIDGET")
                val deltaY = (event.y - startY)
                logE("ACTION_MOVE $deltaY", "KLM-AD-WIDGET")
                if (deltaY < 0 && !animIsRunning){
                    animIsRunning = true
                    countDownTimer?.cancel()
                    translationYAnim(binding.contentView, animValue).start()
                }
            }
        }
        return true
    }


}
