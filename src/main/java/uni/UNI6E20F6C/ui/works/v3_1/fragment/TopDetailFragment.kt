/*
 * Shows one full-screen preview, either an image carousel or an auto-playing video, chosen by the
 * "type" integer in the fragment arguments. One of the three factory functions in the companion
 * object writes the arguments bundle, and the lazy properties read the same keys back on first
 * use. initView shows the view that matches the type. initDate then fills the carousel or starts
 * the video, and the lifecycle overrides pause, resume and release the video player.
 */
package uni.UNI6E20F6C.ui.works.v3_1.fragment

import android.content.Context
import android.graphics.Color
import android.widget.ImageView

import androidx.core.os.bundleOf

import com.pellefen.core.base.BaseFragment
import com.pellefen.core.net.NetViewModel
import com.pellefen.core.utils.setVisible
import com.pellefen.core.utils.loadImage
import com.pellefen.core.ext.logE
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.zhpan.bannerview.BaseViewHolder

import uni.UNI6E20F6C.databinding.TopDetailFragmentLayoutBinding
import uni.UNI6E20F6C.video.PreviewVideoView
import uni.UNI6E20F6C.widget.BannerImageViewAdapter

/**
 * @description 3.1版本顶部轮播图详情页
 */
class TopDetailFragment : BaseFragment<NetViewModel, TopDetailFragmentLayoutBinding>() {

    override val mViewBinding by lazy { TopDetailFragmentLayoutBinding.inflate(layoutInflater) }

    /**
     * Missing arguments fall back to 0, which matches none of the type constants, so both views
     * stay hidden and initDate loads nothing.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }

    private val videoUrl by lazy { arguments?.getString("videoUrl") ?: "" }

    private val buildPic by lazy { arguments?.getStringArrayList("buildPic") ?: arrayListOf<String>() }

    /**
     * Defaults to -1 when absent; only newInstanceBuildPicture writes this key.
     */
    private val pos by lazy { arguments?.getInt("pos") ?: -1 }

    private val allPic by lazy { arguments?.getStringArrayList("allPic") ?: arrayListOf<String>() }

    companion object {

        const val ALL_PICTURE = 1
        const val BUILD_PICTURE = 2
        const val VIDEO = 3

        /**
         * The type comes from the caller rather than being fixed to ALL_PICTURE, so the caller's
         * value alone decides which view appears and which list is loaded.
         */
        fun newInstanceAllPicture(type: Int, allPic: List<String>) = TopDetailFragment().apply {
            arguments = bundleOf(
                "type" to type,
                "allPic" to allPic
            )
        }

        fun newInstanceBuildPicture(type: Int, pos: Int, buildPic: List<String>) = TopDetailFragment().apply {
            arguments = bundleOf(
                "type" to type,
                "pos" to pos,
                "buildPic" to buildPic
            )
        }

        fun newInstanceVideo(type: Int, videoUrl: String) = TopDetailFragment().apply {
            arguments = bundleOf(
                "type" to type,
                "videoUrl" to videoUrl
            )
        }
    }

    override fun initView() {
        // Both picture types share one carousel; only the data source and the starting page
        // differ.
        mViewBinding.banner.setVisible(type == ALL_PICTURE || type == BUILD_PICTURE)
        mViewBinding.video.setVisible(type == VIDEO)
    }

    override fun initListener() {

    }

    override fun initDate() {
        mViewBinding.banner.apply {
            // Ties the banner to this fragment's lifecycle, so it follows the fragment's pause and
            // resume.
            registerLifecycleObserver(lifecycle)
            setAdapter(object : BannerImageViewAdapter<String>(requireContext()) {
                override fun bindView(
                    mContext: Context,
                    holder: BaseViewHolder<String>?,
                    data: String,
                    position: Int,
                    pageSize: Int,
                    bannerImageView: ImageView?
                ) {
                    bannerImageView?.apply {
                        setBackgroundColor(Color.BLACK)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        loadImage(mContext, data)
                    }
                }
            })
            // Builds the banner from the adapter set above, so it has to run after setAdapter and
            // before any refreshData call.
            create()
        }
        when (type) {
            ALL_PICTURE -> {
                mViewBinding.banner.refreshData(allPic)
            }
            BUILD_PICTURE -> {
                mViewBinding.banner.refreshData(buildPic)
                // Set after refreshData so the page already exists; for example, pos 2 with five
                // pictures opens on the third picture.
                mViewBinding.banner.currentItem=pos
            }
            VIDEO -> {
                //初始化视频监听器
                initVideoListener()
                //初始化视频控件参数
                mViewBinding.video.setUp(videoUrl, true, "")
                //自动播放
                mViewBinding.video.startPlayLogic()
            }
        }
    }

    private fun initVideoListener() {
        // Registered before setUp and startPlayLogic so the start of loading is already reported
        // to these callbacks.
        mViewBinding.video.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                logE("开始加载", "HJR-Video")
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                logE("加载完成", "HJR-Video")
                // Clears the mute flag on the shared GSYVideoManager instance once the video is
                // ready, so playback has sound.
                GSYVideoManager.instance().isNeedMute = false
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                logE("正常播放结束", "HJR-Video")
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                super.onComplete(url, *objects)
                logE("非正常播放结束", "HJR-Video")
            }
        })
    }

    /**
     * These player calls run for every type, including when the video view is hidden and was never
     * set up.
     */
    override fun onPause() {
        super.onPause()
        mViewBinding.video.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.video.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.video.release()

    }
}
