/*
 * Lets the user pick a video cover, either a frame of the video or a gallery image, and passes the
 * composed result to the article upload screen. Launch extras are read in initDate or, when a
 * running instance is reused, in onNewIntent, and both paths end in setVideo. For a local video,
 * setVideo shows the first frame, fills a horizontal strip with frames that FFMpegUtil delivers
 * through a listener, and gives the same path to vd so the seek bar can scrub it. Releasing the
 * seek bar copies a snapshot into coverIV, and okBtn draws coverIV over imgIV and posts the bitmap
 * on the "bitmappath" bus.
 */
package uni.UNI6E20F6C.ui.upload.setVideoCover

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.isInvisible
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivitySetcoverBinding
import uni.UNI6E20F6C.ui.upload.BaseUpPhotoActivity
import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity
import uni.UNI6E20F6C.util.FFMpegUtil
import uni.UNI6E20F6C.widget.GlideEngine2

class SetVideoCoverActivity : BaseUpPhotoActivity<SetVideoCoverViewModel, ActivitySetcoverBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, path: String, isNew: Boolean, isNet: Boolean, coverPaths: String) {
            val intent =
                Intent(
                    context,
                    SetVideoCoverActivity::class.java
                ).putExtra("path", path).putExtra("isNew", isNew).putExtra("isNet", isNet).putExtra("coverPaths", coverPaths)
            // With this flag, an instance already in the task is brought forward and receives the
            // new extras in onNewIntent instead of a second instance being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }

    override val mViewBinding: ActivitySetcoverBinding by lazy { ActivitySetcoverBinding.inflate(layoutInflater) }
    /**
     * Holds the current frame-based cover: the first frame, then each seek-bar snapshot. Clearing
     * a gallery cover through xIV falls back to it.
     */
    private var imgBitmap: Bitmap? = null
    private var path: String = ""
    private var coverPaths: String = ""
    /**
     * Last user-chosen seek position, in milliseconds, because the seek bar's max is set from the
     * video duration.
     */
    var pro = 0

    private var isNew = false
    /**
     * One retriever is created lazily, reused for every local video this screen shows, and
     * released in onDestroy.
     */
    private val mmr: MediaMetadataRetriever by lazy {  MediaMetadataRetriever() }
    /**
     * Backing list for the frame strip, kept in arrival order. Only the adapter receives sorted
     * copies.
     */
    private val frameList: MutableList<CoverBean> by lazy { mutableListOf() }
    private var isNet = false
    /**
     * The running extraction, kept so the next setVideo call can cancel it and wait for it to
     * stop.
     */
    private var frameJob: Job? = null

    override fun initView() {
        super.initView()
        setLoadSir(mViewBinding.root)
        setImmersionBarB()
        mViewBinding.bodyRV.setRoundCorner(4)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.apply {
            isNew = getBooleanExtra("isNew", false)
            path = getStringExtra("path") ?: ""
            isNet = getBooleanExtra("isNet", false)
            coverPaths = getStringExtra("coverPaths") ?: ""
            // Only a new video resets the UI: the strip and seek bar are shown, the seek bar
            // returns to 0, and any gallery cover is cleared. The previous frame stays visible
            // until setVideo replaces it. Without isNew, the fields change but nothing is
            // reloaded.
            if (isNew) {
                MyUtils.setViewVisible(mViewBinding.bodyRV, mViewBinding.seekV)
                mViewBinding.seekV.progress = 0
                mViewBinding.addImgBtn.loadImage(mActivity, R.mipmap.add108b)
                mViewBinding.xIV.visibility = View.INVISIBLE
                imgBitmap?.apply {
                    mViewBinding.coverIV.setImageBitmap(this)
                }
                setVideo()
            }
        }
    }

    lateinit var mAdapter: CommonAdapter<CoverBean>
    override fun initDate() {
        super.initDate()
        isNew = intent.getBooleanExtra("isNew", false)
        path = intent.getStringExtra("path") ?: ""
        isNet = intent.getBooleanExtra("isNet", false)
        coverPaths = intent.getStringExtra("coverPaths") ?: ""
        // Each strip item only shows the bean's bitmap. The time is used for sorting, not for
        // display.
        mAdapter = object : CommonAdapter<CoverBean>(R.layout.item_videoseek, frameList) {
            override fun convert(holder: BaseViewHolder, bean: CoverBean, position: Int) {
                val itemIV = holder.getView<ImageView>(R.id.imageIV)
                itemIV.setImageBitmap(bean.bitmap)
            }
        }
        mViewBinding.bodyRV.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter  = mAdapter
            setHasFixedSize(true)
        }
        // This call must come after mAdapter is assigned, because setVideo calls mAdapter.setList
        // on the lateinit field.
        setVideo()
    }

    private fun setVideo() {
        if (coverPaths.isNotEmpty()) {
            mViewBinding.addImgBtn.loadRoundCornerImage(mActivity, coverPaths, 4, 0, false, 0, 0.0f, true)
            mViewBinding.xIV.visibility = View.VISIBLE
            mViewBinding.coverIV.isInvisible = false
            mViewBinding.vd.isInvisible = true
            mViewBinding.coverIV.loadRoundCornerImage(mActivity, coverPaths, 4)
        }
        // For a network video, the strip and seek bar are hidden and no retriever or extraction
        // work runs.
        if (isNet) {
            MyUtils.setViewINVisible(mViewBinding.bodyRV, mViewBinding.seekV)
        } else {
            MyUtils.setViewVisible(mViewBinding.bodyRV, mViewBinding.seekV)
            mmr.setDataSource(path)
            // getFrameAtTime takes microseconds, so a time of 1 asks for the frame nearest the
            // very start.
            imgBitmap = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)
            mViewBinding.coverIV.setImageBitmap(imgBitmap)
            val s = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val firstFrame = imgBitmap
            if (firstFrame == null || s == null) {
                "视频读取失败".toast()
                return
            }
            // The duration is in milliseconds.
            val duration = s.toInt()
            mViewBinding.vd.setVideoPath(path)
            frameList.clear()
            frameList.add(CoverBean(1, firstFrame))
            mAdapter.setList(frameList)
            // The old job is captured before frameJob is replaced. The new listener then compares
            // against it, so a null previousJob (first video) passes the check, because null !=
            // false.
            val previousJob = frameJob
            previousJob?.cancel()
            // Extra frames are extracted off the main thread and delivered through this listener,
            // registered before the extraction starts.
            FFMpegUtil.setMoreCoverFileListener { time, file ->
                // Frames delivered while the previous extraction is still running belong to the
                // previous video.
                if (file.exists() && previousJob?.isCompleted != false) {
                    val bit = BitmapUtil.fileToBitmap(file.absolutePath)
                    // frameList is only changed on the main thread. The temporary frame file is
                    // shared by all frames; getMoreFrame deletes it after the last one.
                    lifecycleScope.launch(Dispatchers.Main) {
                        frameList.add(CoverBean(time, bit))
                        // After the first frame and three delivered frames, the list reaches 4. An
                        // extra entry at time = duration is then added, reusing the same bitmap,
                        // so the strip also has a marker at the end. For a 12000 ms video, that
                        // entry sorts last.
                        if (frameList.size == 4) frameList.add(CoverBean(duration, bit))
                        // A sorted copy is handed over, so frames that arrive out of order still
                        // appear in time order while frameList keeps its insertion order.
                        mAdapter.setList(frameList.sortedBy { it.time })
                    }
                }
            }
            // The path is copied into a local, so a later onNewIntent that changes path cannot
            // alter what this job extracts.
            val videoPath = path
            frameJob = lifecycleScope.launch(Dispatchers.IO) {
                // Waiting here keeps two extractions from running together. Until the old job
                // completes, the listener check discards its frames.
                previousJob?.cancelAndJoin()
                FFMpegUtil.getMoreFrame(videoPath, duration, 5)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Touching the lazy property here creates the retriever if it was never used, for example
        // for a network video, before releasing it.
        mmr.release()
        mViewBinding.vd.stopPlayback()
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.seekV.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags move the video. Programmatic changes, such as the reset to 0 in
                // onNewIntent, leave the preview alone.
                if (fromUser) {
                    pro = progress
                    pro.logD("SetVideoCoverGetFrameAtTime")
                    mViewBinding.vd.seekTo(pro)
                    mViewBinding.coverIV.isInvisible = true
                    mViewBinding.vd.isInvisible = false
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                MyUtils.setViewVisible(
                    mViewBinding.topIV,
                    mViewBinding.bottomIV
                )
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // If vd gives no bitmap, the previous cover and imgBitmap stay unchanged, but
                // coverIV is still shown again below.
                val snapshot = mViewBinding.vd.bitmap
                if (snapshot != null) {
                    imgBitmap = snapshot
                    mViewBinding.coverIV.setImageBitmap(snapshot)
                }
                mViewBinding.coverIV.isInvisible = false
                mViewBinding.coverIV.setNormal()
                mViewBinding.vd.isInvisible = true
                MyUtils.setViewINVisible(
                    mViewBinding.topIV,
                    mViewBinding.bottomIV,
                )
            }

        })
        mViewBinding.vd.setOnPreparedListener {
            var vWidth = 0
            var vHeight = 0
            var iWidth = 0
            var iHeight = 0
            // The seek bar's range becomes the video length in milliseconds, so progress values go
            // straight to seekTo. The video is paused, so it only serves as a scrubbing preview.
            mViewBinding.seekV.max = mViewBinding.vd.duration
            mViewBinding.vd.pause()
            it.videoHeight.logD("videoHeight-setOnPreparedListener")
            it.videoWidth.logD("videoWidth-setOnPreparedListener")
            // The nested posts read vd and imgIV sizes after layout, when width and height are no
            // longer 0.
            mViewBinding.vd.post {
                mViewBinding.vd.width.logD("vdw-setOnPreparedListener")
                vWidth = mViewBinding.vd.width
                mViewBinding.vd.height.logD("vdh-setOnPreparedListener")
                vHeight = mViewBinding.vd.height
                mViewBinding.imgIV.post {
                    mViewBinding.imgIV.width.logD("imgIVw-setOnPreparedListener")
                    iWidth = mViewBinding.imgIV.width
                    mViewBinding.imgIV.height.logD("imgIVh-setOnPreparedListener")
                    iHeight = mViewBinding.imgIV.height
                    // Scale the video so it fills the crop frame along its shorter side
                    if (vWidth < vHeight) {
                        val min = Math.min(iWidth, vWidth)
                        val max = Math.max(iWidth, vWidth)
                        // The scale equals larger/smaller. For example, vWidth 540 and iWidth 720
                        // give (720 − 540) / 540 ≈ 0.333, so the scale is 1.333 and the 540-wide
                        // view grows to 720.
                        val resultw = (max - min).toFloat() / min
                        resultw.logD("resultw-setOnPreparedListener")
                        mViewBinding.vd.scaleX = resultw + 1.0f
                        mViewBinding.vd.scaleY = resultw + 1.0f
                    } else {
                        // For landscape or square video, heights are compared instead. For
                        // example, vHeight 405 and iHeight 540 give a scale of about 1.333.
                        val min = Math.min(iHeight, vHeight)
                        val max = Math.max(iHeight, vHeight)
                        val resulth = (max - min).toFloat() / min
                        resulth.logD("resulth-setOnPreparedListener")
                        mViewBinding.vd.scaleX = resulth + 1.0f
                        mViewBinding.vd.scaleY = resulth + 1.0f
                    }
                }
            }
        }

        mViewBinding.addImgBtn.clickWithTrigger {
            openGallery()
        }

        mViewBinding.xIV.clickWithTrigger {
            mViewBinding.addImgBtn.loadImage(mActivity, R.mipmap.add108b)
            mViewBinding.xIV.visibility = View.INVISIBLE
            imgBitmap?.apply {
                mViewBinding.coverIV.setImageBitmap(this)
            } ?: kotlin.run {
                mViewBinding.coverIV.visibility = View.INVISIBLE
            }
        }

        mViewBinding.okBtn.clickWithTrigger {
            // An invisible coverIV means no cover has been chosen. This happens after the gallery
            // cover is cleared when no frame exists, or while a drag is in progress.
            if (mViewBinding.coverIV.isInvisible) {
                "请选取封面".toast()
            } else {
                val captureBitmap =
                    captureImageViewWithinView(mViewBinding.coverIV, mViewBinding.imgIV)
                if (captureBitmap == null) {
                    "截取封面失败，请重新截取".toast()
                } else {
                    // 回调封面
                    LiveEventBus.get<Any>("bitmappath").post(captureBitmap)
                }
                // The upload screen is opened whether or not a cover bitmap was posted.
                UpArticleActivity.start(mActivity, "")
            }
        }
        mViewBinding.backBtn.clickWithTrigger {
            finish()
        }
    }

    private fun openGallery() {
        return PictureSelector.create(this@SetVideoCoverActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine2.createGlideEngine() as ImageEngine)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Single mode with direct return is configured above, so the result list is
                    // expected to hold one item.
                    val media = result.first()
                    val realPath = media.realPath
                    mViewBinding.addImgBtn.loadRoundCornerImage(mActivity, realPath, 4, 0, false, 0, 0.0f, true)
                    mViewBinding.xIV.visibility = View.VISIBLE
                    // imgBitmap is left unchanged, so xIV can later restore the frame cover.
                    mViewBinding.coverIV.isInvisible = false
                    mViewBinding.vd.isInvisible = true
                    mViewBinding.coverIV.loadRoundCornerImage(mActivity, realPath, 4)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Renders aboveView into a new bitmap and then draws imageView's rendering on top, so the
     * result has aboveView's size. isSelected is set to true only while drawing, so a
     * state-dependent drawable on aboveView renders in its selected state in the capture.
     */
    private fun captureImageViewWithinView(imageView: ImageView, aboveView: ImageView): Bitmap? {
        aboveView.isSelected = true
        val aboveBitmap = Bitmap.createBitmap(aboveView.width, aboveView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(aboveBitmap)
        aboveView.draw(canvas)

        val imageViewBitmap = Bitmap.createBitmap(imageView.width, imageView.height, Bitmap.Config.ARGB_8888)
        val canvas1 = Canvas(imageViewBitmap)
        imageView.draw(canvas1)

        // The offsets place imageView relative to aboveView. For example, a left of 20 and a top
        // of 0 against aboveView at 0,0 draw the cover 20 px in from the left edge.
        val left = imageView.left - aboveView.left
        val top = imageView.top - aboveView.top

        canvas.drawBitmap(imageViewBitmap, left.toFloat(), top.toFloat(), null)
        aboveView.isSelected = false
        return aboveBitmap
    }
}
