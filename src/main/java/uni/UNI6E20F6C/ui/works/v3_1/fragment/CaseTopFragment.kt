/*
 * Shows the top media area of a case detail page in one of three modes picked by an integer in the
 * fragment arguments: one image, an image banner, or a looping muted video. The factory methods
 * pack the title, the mode and the media into arguments, and lazy properties read them back on
 * first use. initView shows the matching view, initDate loads its content, and initListener wires
 * clicks that open TopDetailActivity through gotoDetailActivity. The lifecycle overrides pause,
 * resume, reload and finally release the video player.
 */
package uni.UNI6E20F6C.ui.works.v3_1.fragment

import androidx.core.os.bundleOf
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.setVisible
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import uni.UNI6E20F6C.databinding.TopPreFragmentLayoutBinding
import uni.UNI6E20F6C.ui.works.v3_1.CaseDetailV3ViewModel
import uni.UNI6E20F6C.ui.works.v3_1.CaseDetailV3Activity
import uni.UNI6E20F6C.ui.works.v3_1.adapter.TopImageBannerAdapter
import uni.UNI6E20F6C.ui.works.v3_1.detail.TopDetailActivity

class CaseTopFragment : BaseFragment<CaseDetailV3ViewModel, TopPreFragmentLayoutBinding>() {

    companion object {
        /**
         * These codes are matched in initView, initDate and onResume; with any other value,
         * including the 0 read when arguments are missing, initView hides all three views.
         */
        const val SINGLE_IMAGE = 1
        const val MULTIPLE_IMAGE = 2
        const val VIDEO = 3

        /**
         * The mode comes from the type argument, not from which factory is called.
         */
        fun newSingleImageInstance(title: String, type: Int, imageUrl: String): CaseTopFragment {
            return CaseTopFragment().apply {
                arguments = bundleOf(
                    "title" to title,
                    "type" to type,
                    "imageUrl" to imageUrl
                )
            }
        }

        fun newMultipleImageInstance(
            title: String,
            type: Int,
            imageList: List<String>
        ): CaseTopFragment {
            return CaseTopFragment().apply {
                arguments = bundleOf(
                    "title" to title,
                    "type" to type,
                    "imageList" to imageList
                )
            }
        }

        fun newVideoInstance(title: String, type: Int, videoPath: String): CaseTopFragment {
            return CaseTopFragment().apply {
                arguments = bundleOf(
                    "title" to title,
                    "type" to type,
                    "videoPath" to videoPath
                )
            }
        }
    }

    /**
     * Each lazy property falls back to an empty string, an empty list or 0 when arguments or the
     * key are absent.
     */
    private val title: String by lazy { arguments?.getString("title") ?: "" }
    private val type: Int by lazy { arguments?.getInt("type") ?: 0 }
    private val imageList: List<String> by lazy { arguments?.getStringArrayList("imageList") ?: arrayListOf() }
    private val imageUrl: String by lazy { arguments?.getString("imageUrl") ?: "" }
    private val videoPath: String by lazy { arguments?.getString("videoPath") ?: "" }
    /**
     * Exposes the mode code read from the arguments to other classes.
     */
    val fragmentType: Int get() = type
    // 记录页面是否经历过onStop
    private var isStop = false
    /**
     * requireActivity runs on first access, so the adapter must first be used while the fragment
     * is attached.
     */
    private val bannerAdapter by lazy {
        TopImageBannerAdapter(requireActivity())
    }

    override val mViewBinding: TopPreFragmentLayoutBinding by lazy {
        TopPreFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setVisible(mViewBinding.banner, type == MULTIPLE_IMAGE)
        setVisible(mViewBinding.singleImage, type == SINGLE_IMAGE)
        setVisible(mViewBinding.video, type == VIDEO)
    }

    override fun initDate() {
        when (type) {
            MULTIPLE_IMAGE -> {
                mViewBinding.banner.also {
                    // The adapter and click listener are set before create(), and the image list
                    // is supplied afterwards through refreshData.
                    it.registerLifecycleObserver(lifecycle)
                    it.setAdapter(bannerAdapter)
                    // 点击图片跳转到详情页
                    it.setOnPageClickListener { _, position ->
                        gotoDetailActivity { activity ->
                            TopDetailActivity.start(
                                requireActivity(),
                                MULTIPLE_IMAGE,
                                position,
                                activity.videoUrl,
                                activity.buildPics,
                                activity.allPics
                            )
                        }
                    }
                    it.create()
                }
                mViewBinding.banner.refreshData(imageList)
            }

            VIDEO -> {
                initVideoListener()
                initVideo(videoPath)
            }

            else -> {
                // Covers SINGLE_IMAGE and every unrecognised code.
                mViewBinding.singleImage.loadImage(requireActivity(), imageUrl)
            }

        }
    }

    private fun initVideo(url: String) {
        mViewBinding.video.apply {
            // Looping makes the clip restart after it ends; setUp must run before startPlayLogic
            // starts playback.
            isLooping = true
            setUp(url, true, "")
            startPlayLogic()
        }

    }

    override fun initListener() {
        mViewBinding.singleImage.clickWithTrigger {
            // -1 is passed as the position because a single image has no banner index.
            gotoDetailActivity { activity ->
                TopDetailActivity.start(
                    requireActivity(),
                    SINGLE_IMAGE,
                    -1,
                    activity.videoUrl,
                    activity.buildPics,
                    activity.allPics
                )

            }
        }

        mViewBinding.video.setOnClickVideo {
            // Same pattern as the image click, with the VIDEO code so the detail screen opens for
            // the clip.
            gotoDetailActivity { activity ->
                TopDetailActivity.start(
                    requireActivity(),
                    VIDEO,
                    -1,
                    activity.videoUrl,
                    activity.buildPics,
                    activity.allPics
                )

            }
        }
    }

    private fun initVideoListener() {
        // The callbacks only log progress, apart from onPrepared, which also changes player-wide
        // state.
        mViewBinding.video.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                logE("开始加载", "Top-Video")
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                logE("加载完成", "Top-Video")
                // Mutes through the GSYVideoManager singleton, so the setting is not limited to
                // this view.
                GSYVideoManager.instance().isNeedMute = true
            }

            override fun onAutoComplete(url: String?, vararg objects: Any) {
                super.onAutoComplete(url, *objects)
                logE("正常播放结束", "Top-Video")
            }

            override fun onComplete(url: String?, vararg objects: Any) {
                super.onComplete(url, *objects)
                logE("非正常播放结束", "Top-Video")
            }
        })
    }

    // 用于activity场景的跳转
    private fun gotoDetailActivity(action: (CaseDetailV3Activity) -> Unit) {
        // The lambda receives the host only when it is a CaseDetailV3Activity; otherwise the
        // detail screen opens with -1 codes and null media.
        when {
            requireActivity() is CaseDetailV3Activity -> action(requireActivity() as CaseDetailV3Activity)
            // 用于父页面不是CaseDetailV3Activity
            else -> TopDetailActivity.start(requireActivity(), -1, -1, null, null, null)
        }
    }


    override fun onStop() {
        super.onStop()
        // Read and reset by onResume to tell a return after being stopped from a plain pause.
        isStop = true
    }

    override fun onPause() {
        super.onPause()
        // Called in every mode, since the video view is part of the binding even when hidden.
        mViewBinding.video.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // 停止后重新回到页面时重新加载视频，否则恢复播放
        if (type == VIDEO && isStop && !videoPath.isNullOrEmpty() && isResumed) {
            // Cleared first, so later resumes without a new stop take the resume path.
            isStop = false
            initVideoListener()
            initVideo(videoPath)
        } else {
            mViewBinding.video.onVideoResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the fragment is destroyed.
        mViewBinding.video.release()
    }
}
