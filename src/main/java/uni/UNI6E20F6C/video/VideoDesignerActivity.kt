/*
 * Plays one video URL, taken from the launching intent, in a vertical full-screen player. It also
 * offers a mute button that stays in step with hardware volume changes, logs playback events and
 * builds a share popup. start() puts the URL into the "content" extra. initView configures the
 * player and back button, initDate starts playback, and initListener registers the volume listener
 * and player callbacks. The volume listener and the sound button both flip isNoSound and the
 * player manager's mute flag. On every stop the like and comment counts are posted to the
 * "momentList" bus, and onDestroy unregisters the volume receiver.
 */
package uni.UNI6E20F6C.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.net.StatusData
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.DensityTools
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.StatusNumBean
import uni.UNI6E20F6C.databinding.ActivityDesignerVideoBinding
import uni.UNI6E20F6C.toast
import uni.UNI6E20F6C.ui.article.bean.ArticleDetailBean
import uni.UNI6E20F6C.widget.xpop.ShareBottomPopup
import uni.UNI6E20F6C.widget.xpop.ShareType
import uni.UNI6E20F6C.wxapi.WxShareUtil

class VideoDesignerActivity :
    VideoBaseActivity<VideoDetailViewModel, ActivityDesignerVideoBinding>() {
    /**
     * Falls back to "0" when the "idKey" extra is absent. It is used as the id both in the posted
     * status bean and in the mini program share.
     */
    private val articleId by lazy { intent.getStringExtra("idKey") ?: "0" }

    override val mViewBinding: ActivityDesignerVideoBinding by lazy { ActivityDesignerVideoBinding.inflate(layoutInflater) }
    /**
     * Read from the "content" extra that start() writes, or empty when that extra is missing.
     */
    private val videoUrl by lazy { intent.getStringExtra("content") ?: "" }
    /**
     * Nullable, and each share branch that reads it acts only when it is non-null.
     */
    var articleData: ArticleDetailBean.Data? = null

    override fun initView() {
        setStatusBar(this, R.color.black, false, true, false)
        mViewBinding.videoView.apply {
            setThumbPlay(true)
            setShowDragProgressTextOnSeekBar(true)
            setLooping(false)
        }

        mViewBinding.backIv.clickWithTrigger {
            finish()
        }
    }

    /**
     * Rotation is set before setUp, and the shared manager's mute flag is cleared before
     * startPlayLogic, so playback begins with sound whatever mute state the manager held before.
     */
    override fun initDate() {
        mViewBinding.videoView.setVideoRotation(DesignerVideoView.VERTICAL_VIDEO)
        mViewBinding.videoView.setUp(videoUrl, true, "")
        GSYVideoManager.instance().isNeedMute = false
        mViewBinding.videoView.startPlayLogic()

    }

    override fun initListener() {
        mViewModel.apply {
        }

        initVideoListener()
    }


    /**
     * Shared by the volume listener and the sound button, so whichever acts last decides the icon
     * and mute flag.
     */
    private var isNoSound = false

    private var preSound = 0

    /**
     * Target height is root height plus the video's bottom margin minus value, clamped to root
     * height. For example, with root 2000, margin 100 and value 50, the result is 2050, which
     * clamps to 2000 at alpha 1. With value 300 the result is 1800 at alpha 0.
     */
    private fun scaleVideo(value: Int) {
        var now = mViewBinding.root.height + mViewBinding.videoView.getBottomMargin()
        now -= value

        if (now > mViewBinding.root.height) {
            mViewBinding.videoView.viewAlpha(1F)
            now = mViewBinding.root.height
        } else {
            mViewBinding.videoView.viewAlpha(0F)
        }

        // A fresh MarginLayoutParams replaces the old params, so any margins set earlier are
        // dropped.
        mViewBinding.videoView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, now
        )
    }

    override fun statusListener(statusData: StatusData) {
        super.statusListener(statusData)
    }

    private lateinit var volumeChangeHelper: VolumeChangeHelper
    private fun initVideoListener() {
        volumeChangeHelper = VolumeChangeHelper(mActivity)
        volumeChangeHelper.registerVolumeChangeListener(object : VolumeChangeHelper.VolumeChangeListener {
            // Hitting minimum volume forces mute and swaps to the no-sound icon.
            override fun onVolumeDownToMin() {
                isNoSound = true
                mViewBinding.soundIV.setImageResource(R.mipmap.ic_designer_video_no_sound)
                GSYVideoManager.instance().isNeedMute = true
            }

            override fun onVolumeUp(vol: Int) {
                // Only a positive volume unmutes, so a report of 0 leaves the current mute state
                // as it is.
                if (vol > 0) {
                    isNoSound = false
                    mViewBinding.soundIV.setImageResource(R.mipmap.ic_designer_video_sound)
                    GSYVideoManager.instance().isNeedMute = false
                }
            }
        })

        // Clicks are throttled by a 200 ms trigger interval. Each branch updates the icon and the
        // manager's mute flag together so the two never disagree.
        mViewBinding.soundIV.clickWithTrigger(200L) {
            isNoSound = !isNoSound
            if (isNoSound) {
                mViewBinding.soundIV.setImageResource(R.mipmap.ic_designer_video_no_sound)
                GSYVideoManager.instance().isNeedMute = true
            } else {
                mViewBinding.soundIV.setImageResource(R.mipmap.ic_designer_video_sound)
                GSYVideoManager.instance().isNeedMute = false
            }
        }


        // These callbacks only log; none of them changes playback.
        mViewBinding.videoView.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                "开始加载".logE("DEV-Video")
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                "加载完成".logE("DEV-Video")
                ("总时长：" + mViewBinding.videoView.duration / 1000 / 60 + "分钟" +
                        " | " + mViewBinding.videoView.duration / 1000 + "秒").logE("DEV-Video")
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                "正常播放结束".logE("DEV-Video")
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                super.onComplete(url, *objects)
                "非正常播放结束".logE("DEV-Video")
            }

        })
    }

    /**
     * -1 means the value is not yet known.
     */
    private var currentPraise = -1
    private var currentFollow = -1
    private var currentStar = -1
    private var pricesNum = -1
    private var commentNum = -1
    private var starNum = -1
    private val statusNumBean by lazy { StatusNumBean() }
    private var lastMsg = ""
    private var lastId = ""

    /**
     * Posts only once both pricesNum and commentNum have left -1. A praise state of 1 maps to
     * liked, and any other value, including -1, maps to not liked. The same bean instance is
     * filled and posted each time.
     */
    private fun sendItemStatus() {
        if (pricesNum != -1 && commentNum != -1) {
            val nb = when (currentPraise) {
                0 -> false
                1 -> true
                else -> false
            }
            statusNumBean.id = articleId

            statusNumBean.likeNum = pricesNum.toString()
            statusNumBean.commentNum = commentNum.toString()
            statusNumBean.isLike = nb

            LiveEventBus.get("momentList", StatusNumBean::class.java).post(statusNumBean)

        }
    }

    /**
     * Runs on every stop, so the bus can receive the same status more than once.
     */
    override fun onStop() {
        super.onStop()
        sendItemStatus()
    }

    override fun onDestroy() {
        // The volume receiver is released before the base class tears down.
        volumeChangeHelper.unregisterReceiver()
        super.onDestroy()
    }


    companion object {
        /**
         * A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity, so
         * the flag is added only in that case.
         */
        fun start(context: Context, url: String) {
            val bundle = bundleOf(
                "content" to url
            )
            val options = getDefaultOptions(context)
            val intent =
                Intent(context, VideoDesignerActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    /**
     * Back press and outside touch are both disabled, so the popup closes only through its own
     * actions, and it is destroyed on dismiss.
     */
    private fun showSharePopup() {
        XPopup.Builder(mActivity)
            .isViewMode(false)
            .maxWidth(DensityTools.dip2px(360))
            .isDestroyOnDismiss(true)
            .isLightNavigationBar(false)
            .isLightStatusBar(false)
            .shadowBgColor(Color.parseColor("#4D000000"))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ShareBottomPopup(mActivity, ShareType.ARTICLE_SHARE, { position, id ->
                LogUtil.e("initListener() called with: position = [$position], id = [$id]")
                // Position 0 shares a mini program card, 1 shows a toast, and 2 shows a delayed
                // toast only when articleData is set.
                when (position) {
                    0 -> {
                        showSharePop {
                            articleData?.apply {
                                // share the cover of the first video file (type 5) as a mini program card
                                files.firstOrNull {
                                    // Only the first file of type 5 is used; if none exists,
                                    // nothing is shared.
                                    it.fileType == 5
                                }?.let { file ->
                                    Glide.with(this@VideoDesignerActivity)
                                        .asBitmap()
                                        .load(file.url.ifEmpty { com.pellefen.core.R.mipmap.error_1125x2046 })
                                        .centerCrop()
                                        .into(object : CustomTarget<Bitmap>() {
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {
                                                // Runs once Glide has decoded the cropped bitmap,
                                                // passing the article id, title, content and that
                                                // bitmap.
                                                WxShareUtil.shareMiniProgram(
                                                    mActivity,
                                                    "www.www.com",
                                                    WxShareUtil.curentMiniType,
                                                    8,
                                                    articleId,
                                                    title,
                                                    content,
                                                    resource, true
                                                )
                                            }

                                            // Nothing here keeps the bitmap, so there is nothing
                                            // to release.
                                            override fun onLoadCleared(placeholder: Drawable?) {

                                            }
                                        })
                                }
                            }
                        }
                    }
                    1 -> {
                        toast("朋友圈分享")
                    }
                    2 -> {
                        if (articleData != null) {
                            // The toast is posted with a 500 ms delay rather than shown at once.
                            Handler().postDelayed(Runnable {
                                "已将举报信息发送管理员后台，我们会在48小时内与您联系".toast()
                            }, 500)
                        }
                    }
                }

            }))
            .show()
    }
}
