/*
 * Lets the user pick a cover image for a work, either from a horizontal strip of frames decoded
 * from the "imgJson" extra or as one image from the gallery. The chosen path is kept in coverPaths
 * and drives the coverIV preview. isAlbum tells the strip adapter to hide every selection mark
 * while a gallery image is the cover, and clickPo remembers the strip position to return to. On
 * confirm, coverIV is drawn onto imgIV's bitmap, the bitmap is posted on LiveEventBus under
 * "bitmappath", and UpWorksActivity is started with workId. mAdapter is lateinit and set in
 * initDate, so initListener needs initDate to have run first.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.edit

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.loadRoundCornerImage
import com.pellefen.core.utils.setRoundCorner
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivitySetimgcoverBinding
import uni.UNI6E20F6C.ui.upload.BaseUpPhotoActivity
import uni.UNI6E20F6C.ui.upload.upWorks.SelectBean
import uni.UNI6E20F6C.ui.upload.upWorks.push.UpWorksActivity
import uni.UNI6E20F6C.widget.GlideEngine2

class SetImageCoverActivity : BaseUpPhotoActivity<BaseViewModel, ActivitySetimgcoverBinding>() {

    override val mViewBinding: ActivitySetimgcoverBinding by lazy {
        ActivitySetimgcoverBinding.inflate(layoutInflater)
    }

    /**
     * Path of the current cover, from a frame or the gallery; empty means no cover has been chosen
     * yet.
     */
    private var coverPaths = ""
    private var workId = ""
    private val imgJson by lazy {
        intent.getStringExtra("imgJson")
    }
    private val frameList by lazy {
        mutableListOf<SelectBean>()
    }

    lateinit var mAdapter: CommonAdapter<SelectBean>
    /**
     * Strip position of the last selected frame, which the xIV handler falls back to when a
     * gallery image is cleared.
     */
    var clickPo = 0
    /**
     * True while a gallery image is the cover, so convert hides the mark on every frame even
     * though their selected flags stay set.
     */
    private var isAlbum = false

    companion object {
        @JvmStatic
        fun start(context: Context, coverPaths: String, imgJson: String, workId: String) {
            val starter =
                Intent(context, SetImageCoverActivity::class.java)
                    .putExtra("coverPaths", coverPaths).putExtra("imgJson", imgJson)
                    .putExtra("workId", workId)
            // REORDER_TO_FRONT brings an existing instance of this activity to the front instead
            // of stacking a new one.
            starter.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(starter)

        }
    }


    override fun initView() {
        super.initView()
        setLoadSir(mViewBinding.root)
        setImmersionBarB()
        mViewBinding.bodyRV.setRoundCorner(4)
    }

    override fun initDate() {
        super.initDate()
        coverPaths = intent.getStringExtra("coverPaths") ?: ""
        workId = intent.getStringExtra("workId") ?: ""
        mAdapter = object :
            CommonAdapter<SelectBean>(R.layout.item_imgseek, frameList) {
            override fun convert(holder: BaseViewHolder, bean: SelectBean, position: Int) {
                holder.getView<ImageView>(R.id.imageIV)
                    .loadRoundCornerImage(mActivity, bean.path, roundingRadius = 4)
                // The mark shows only for a frame flagged as selected, and only while no gallery
                // image is in use.
                if (!isAlbum && bean.selected) {
                    holder.setVisible(R.id.selectIV, true)
                } else {
                    holder.setVisible(R.id.selectIV, false)
                }
            }
        }
        val bodyRV = mViewBinding.bodyRV
        bodyRV.layoutManager = LinearLayoutManager(bodyRV.context, LinearLayoutManager.HORIZONTAL, false)
        bodyRV.adapter = mAdapter
        bodyRV.setHasFixedSize(true)
        imgJson?.apply {
            frameList.clear()
            frameList.addAll(Gson().fromJson(this, object : TypeToken<List<SelectBean>>() {}.type))
            // With no incoming cover the first frame becomes the default, and first() throws on an
            // empty list.
            if (coverPaths.isEmpty()) {
                frameList.first().selected = true
            }
            // For example, frames [A, B(selected), C] give clickPo 1; if none is selected,
            // indexOfFirst returns -1, which is raised to 0.
            clickPo = frameList.indexOfFirst { it.selected }.coerceAtLeast(0)
            mAdapter.setList(frameList)
        }
        // An incoming cover path is shown like a gallery pick, on the add button with xIV visible,
        // but isAlbum stays false; otherwise the first frame becomes the preview.
        if (coverPaths.isNotEmpty()) {
            mViewBinding.addImgBtn.loadRoundCornerImage(
                mActivity, coverPaths, roundingRadius = 4)
            mViewBinding.xIV.visibility = View.VISIBLE
            mViewBinding.coverIV.loadRoundCornerImage(mActivity, coverPaths, roundingRadius = 4)
        } else if (frameList.isNotEmpty()) {
            coverPaths = frameList.first().path
            mViewBinding.coverIV.loadRoundCornerImage(mActivity, coverPaths, roundingRadius = 4)
        }
    }

    override fun initListener() {
        super.initListener()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            clickPo = position
            coverPaths = frameList[position].path
            mViewBinding.coverIV.loadRoundCornerImage(mActivity, coverPaths, roundingRadius = 4)
            // Clearing every flag before setting the tapped one keeps at most one frame marked.
            frameList.forEach { it.selected = false }
            isAlbum = false
            frameList[position].selected = true
            mAdapter.setList(frameList)

        }
        mViewBinding.addImgBtn.clickWithTrigger {
            openGallery()
        }
        mViewBinding.xIV.clickWithTrigger {
            // Removes the gallery image by restoring the placeholder and making the frame at
            // clickPo the cover again.
            mViewBinding.addImgBtn.loadImage(mActivity, R.mipmap.add108b)
            mViewBinding.xIV.visibility = View.INVISIBLE
            // clickPo starts at the marked frame (else 0), so this restores it unless another was
            // tapped; an empty list throws here.
            frameList[clickPo].selected = true
            isAlbum = false
            mAdapter.setList(frameList)
            coverPaths = frameList[clickPo].path
            mViewBinding.coverIV.loadRoundCornerImage(mActivity, coverPaths, roundingRadius = 4)
        }

        mViewBinding.okBtn.clickWithTrigger {
            if (coverPaths.isNullOrEmpty()) {
                "请选取封面".toast()
            } else {
                // Creating the bitmap throws if either view has zero width or height, for example
                // before layout.
                val bitmap = captureImageViewWithinView(mViewBinding.coverIV, mViewBinding.imgIV)
                if (bitmap == null) {
                    "截取封面失败，请重新截取".toast()
                } else {
                    LiveEventBus.get<Bitmap>("bitmappath").post(bitmap)
                }
                // UpWorksActivity is started whether or not a bitmap was posted.
                UpWorksActivity.start(mActivity, workId)
            }
        }

        mViewBinding.backBtn.clickWithTrigger {
            finish()
        }

    }

    /**
     * 打开相册
     */
    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(GlideEngine2.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE) //设置所为单选或者多选SelectModeConfig.SINGLE SelectModeConfig.MULTIPLE
            .isDirectReturnSingle(true)//设置单选模式下是否直接返回(不需要点击确定按钮)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Single mode with direct return yields one item, and its realPath becomes the
                    // cover.
                    coverPaths = result.first().realPath
                    mViewBinding.addImgBtn
                        .loadRoundCornerImage(mActivity, coverPaths, roundingRadius = 4)
                    mViewBinding.xIV.visibility = View.VISIBLE
                    isAlbum = true
                    mViewBinding.coverIV.loadRoundCornerImage(mActivity, coverPaths, roundingRadius = 4)
                    // Only redraws the strip so the marks disappear under isAlbum; the frames'
                    // selected flags stay as they were.
                    mAdapter.notifyDataSetChanged()
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Renders aboveView into a bitmap of its own size, renders imageView into a second bitmap,
     * then paints the second onto the first at the offset between their positions. For example,
     * imageView.left 40 and aboveView.left 10 place it at x 30. left and top are relative to each
     * view's parent, so the offset lines up only when both views share a parent.
     */
    private fun captureImageViewWithinView(imageView: ImageView, aboveView: ImageView): Bitmap? {
        aboveView.isSelected = true
        val aboveBitmap =
            Bitmap.createBitmap(aboveView.width, aboveView.height, Bitmap.Config.ARGB_8888)
        val aboveCanvas = Canvas(aboveBitmap)
        aboveView.draw(aboveCanvas) // 将上层ImageView的内容绘制到位图上

        val imageBitmap = Bitmap.createBitmap(imageView.width, imageView.height, Bitmap.Config.ARGB_8888)
        val imageCanvas = Canvas(imageBitmap)
        imageView.draw(imageCanvas) // 将下层ImageView的内容绘制到位图上

        // 根据上下层ImageView的布局情况，计算绘制位置
        aboveCanvas.drawBitmap(imageBitmap, (imageView.left - aboveView.left).toFloat(), (imageView.top - aboveView.top).toFloat(), null)

        aboveView.isSelected = false
        return aboveBitmap
    }
}
