/*
 * A grid of up to photoMaxNum images, or one video, that the user fills from the gallery or
 * camera, reorders by drag and deletes, and then uploads. uploadList holds the items shown and
 * always ends with an "add" placeholder while more can be picked. listDataUrl and photoMaxNumed
 * track the real picks against the limit. uploadList() sends each local file through the
 * interface's setOss. addListImageBean records each returned URL. construction hands the finished
 * WorkFilesBean list back once every item is remote. setListener must be called after the fluent
 * setters and before any other method, because it builds the adapter and reads isSort.
 */
package uni.UNI6E20F6C.ui.upload

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import com.permissionx.guolindev.PermissionX
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.myInterface.MyUpPhotoViewInterface
import uni.UNI6E20F6C.ui.upload.edit.EditImgBean
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceBean
import uni.UNI6E20F6C.ui.upload.upWorks.WorkFilesBean
import uni.UNI6E20F6C.util.PermissionUtil
import uni.UNI6E20F6C.util.VideoUtil
import uni.UNI6E20F6C.widget.GlideEngine2

/**
 * Lays the grid out inside its own RelativeLayout and sends every outcome to the host through
 * myUpPhotoViewInterface.
 */
class UploadView : RelativeLayout {
    private lateinit var activity: FragmentActivity
    private lateinit var imgRV: RecyclerView
    /**
     * Count of uploadList entries with a non-empty url, recomputed by uploadList() and
     * getUpSize().
     */
    private var upNum = 0
    /**
     * Items the host already has elsewhere; they count against photoMaxNum together with the picks
     * here.
     */
    private var photoSelectNumed = 0 // 初始化选择图片
    /**
     * Current total: listDataUrl.size plus photoSelectNumed. With max 15, 3 picks and 2
     * preselected it is 5, so the picker allows 10 more.
     */
    private var photoMaxNumed = 0//.已选多少张
    private var photoMaxNum = 15 //=15图片最大能选
    /**
     * True once a video has been picked; from then on no add placeholder is appended after a
     * selection.
     */
    private var isVideo = false
    private var canVideo = false//是否允许选视频
    /**
     * When true, deleting is left entirely to the host through deleteImg.
     */
    private var isWorks = false
    /**
     * Set while uploadList() is starting at least one setOss upload, so construction is not run
     * early.
     */
    private var isAllNet = false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    /**
     * Read only in initListener, so it must be set before setListener to enable drag sorting.
     */
    private var isSort = false
    fun setListener(
        photoMaxNum: Int = 15,
        mcon: FragmentActivity,
        layoutId: Int,
        myUpPhotoViewInterface: MyUpPhotoViewInterface<UploadView>
    ) {
        // Also builds the adapter, the grid and the listeners, so calling it twice adds a second
        // placeholder and a second set of listeners.
        this.activity = mcon
        this.photoMaxNum = photoMaxNum
        this.myUpPhotoViewInterface = myUpPhotoViewInterface
        initData(layoutId)
    }

    fun setIsSort(isSort: Boolean): UploadView {
        this.isSort = isSort
        return this
    }

    fun setIsWorks(isWorks: Boolean): UploadView {
        this.isWorks = isWorks
        return this
    }

    fun setCanVideo(canVideo: Boolean): UploadView {
        this.canVideo = canVideo
        return this
    }

    fun setPhotoSelectNumed(photoSelectNumed: Int): UploadView {
        this.photoSelectNumed = photoSelectNumed
        return this
    }

    lateinit var mAdapter: UpImageAdapter
    lateinit var myUpPhotoViewInterface: MyUpPhotoViewInterface<UploadView>

    /**
     * Runs from both constructors and only inflates the layout into this view and finds the
     * RecyclerView; the adapter is attached later by setListener.
     */
    private fun init(context: Context) {
        val view = View.inflate(
            context,
            R.layout.view_upphoto,
            this@UploadView
        )
        imgRV = view.findViewById<RecyclerView>(R.id.imgRV)
    }

    private fun initData(layoutId: Int) {
        // A three-column grid that starts with a single empty "add" entry, the tile that opens the
        // picker.
        mAdapter = UpImageAdapter(layoutId)
        imgRV.layoutManager = GridLayoutManager(activity, 3)
        uploadList.add(EditImgBean("", true))
        mAdapter.setList(uploadList)
        initListener()
    }

    private val listDataUrl = ArrayList<String>()
    private val picList: MutableList<WorkFilesBean> = ArrayList()
    /**
     * Replaces everything shown with list and rebuilds listDataUrl from the non-placeholder
     * entries, so the count stays in step with what is displayed.
     */
    fun setPhotoPathList(list: List<EditImgBean>) {
        uploadList.clear()
        uploadList.addAll(list)
        mAdapter.setList(uploadList)
        listDataUrl.clear()
        uploadList.forEach {
            if (!it.isAdd) listDataUrl.add(it.url)
        }
        photoMaxNumed = listDataUrl.size + photoSelectNumed
    }
    /**
     * Sets the cover of the first entry, which holds the video when isVideo is true; tapping the
     * video previews this cover instead of the url.
     */
    fun setVideoCoverPath(path: String) {
        uploadList.first().coverPath = path
        mAdapter.setList(uploadList)
        listDataUrl.clear()
        uploadList.forEach {
            if (!it.isAdd) listDataUrl.add(it.url)
        }
        photoMaxNumed = listDataUrl.size + photoSelectNumed
    }

    fun setIsVideo(v: Boolean) {
        isVideo = v
    }

    var uploadList: MutableList<EditImgBean> = ArrayList()

    private fun initListener() {
        // addIM opens the picker, xIV deletes and imageIV previews. Images are passed to the host,
        // while a video is previewed here from its cover or its url.
        mAdapter.addChildClickViewIds(R.id.addIM, R.id.xIV,R.id.imageIV)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.addIM -> addImg()
                R.id.xIV -> deleteImg(position)
                R.id.imageIV ->{
                    if (!isVideo)
                        myUpPhotoViewInterface.showBigImage(uploadList,position)
                    else
                        MyUtils.showBigImage(
                            activity,
                            if(uploadList.first().coverPath.isEmpty()) uploadList.first().url else uploadList.first().coverPath,
                            position
                        )
                }
            }
        }

        // 拖拽排序
        if (isSort) {
            // Drag support is added only when isSort was set before setListener.
            val mDraggableModule = BaseDraggableModule(mAdapter)
            mDraggableModule.isDragEnabled = true
            mDraggableModule.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    val holder = viewHolder as BaseViewHolder
                    val rgb = Color.rgb(0xf5, 0xf5, 0xf5)
                    // 开始时，item背景色变化，demo这里使用了一个动画渐变，即刻结束也可以
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Fades the dragged tile from white to light grey over 300 ms.
                        val v = ValueAnimator.ofArgb(Color.WHITE, rgb)
                        v.addUpdateListener { animation: ValueAnimator ->
                            holder.itemView.setBackgroundColor(
                                animation.animatedValue as Int
                            )
                        }
                        v.duration = 300
                        v.start()
                    }
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder?, from: Int,
                    target: RecyclerView.ViewHolder?, to: Int
                ) {
                    ("from:" + from + ":::::to:" + to + "+++++++mAdapter.itemCount:" + mAdapter.itemCount).logD()
                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    val holder = viewHolder as BaseViewHolder
                    val rgb = Color.rgb(0xf5, 0xf5, 0xf5)
                    // 结束时，item背景色变化，demo这里使用了一个动画渐变，即刻结束也可以
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val v = ValueAnimator.ofArgb(rgb, Color.WHITE)
                        v.addUpdateListener { animation: ValueAnimator ->
                            holder.itemView.setBackgroundColor(
                                animation.animatedValue as Int
                            )
                        }
                        v.duration = 300
                        v.start()
                    }
                    // Points uploadList at the adapter's reordered data, so construction's
                    // orderSort follows the order the user dragged.
                    uploadList = mAdapter.data
                }
            })

            // 设置 ItemTouch
            val helper = ItemTouchHelper(DragCallback(mDraggableModule,this))
            // The adapter is attached only after the optional drag setup.
            helper.attachToRecyclerView(imgRV)
        }
        imgRV.adapter = mAdapter
    }

    private fun deleteImg(position: Int) {
        if (isWorks) {
            myUpPhotoViewInterface.deleteImg(position)
        } else {
            // When the grid was full (no placeholder), removing one brings the count to max-1, so
            // a placeholder is appended again. For example, with max 15 and 15 items, one delete
            // gives 14 and the add tile returns.
            photoMaxNumed--
            if (photoMaxNumed == photoMaxNum -1) {
                uploadList.removeAt(position)
                uploadList.add(EditImgBean("", true))//添加时候这里只显示一个 保存时再全上传去
            } else {
                uploadList.removeAt(position)
            }
            // Removing the only video returns the view to image mode, tells the host that
            // everything is cleared, and shows a fresh add tile.
            if(isVideo &&  photoMaxNumed==0){
                isVideo =false
                myUpPhotoViewInterface.deleteAll()
                uploadList.add(EditImgBean("", true))//添加时候这里只显示一个 保存时再全上传去
            }
            // Uses the same index as uploadList, which matches because the placeholder sits at the
            // end.
            listDataUrl.removeAt(position)
            mAdapter.setList(uploadList)
        }
    }

    private fun addImg() {
        cameraAndGallery()
    }

    /**
     * Opens the gallery at once if every camera and storage permission is already granted;
     * otherwise it opens the gallery from the permission request's callback.
     */
    private fun cameraAndGallery() {
        // 只请求尚未授予的权限，全部已授予时直接打开相册
        if (PermissionUtil.CAMERA_READ_WRITE_PERMISSION.filter {
                !PermissionX.isGranted(context, it)
            }.isEmpty()
        ) {
            openGallery()
        } else {
            PermissionUtil.requestCameraAndReadWritePermission(context) {
                openGallery()
            }
        }
    }

    private fun openGallery() {
        // onResult always drops the last entry before appending, so in video mode this makes sure
        // that last entry is a placeholder and not real media.
        if (isVideo && uploadList.size < photoMaxNum &&
            (uploadList.size ==0 || !uploadList[uploadList.size-1].isAdd)) {
            uploadList.add(EditImgBean("", true))//添加时候这里只显示一个 保存时再全上传去
        }
        val selectorStyle = PictureSelectorStyle()
        selectorStyle.selectMainStyle = initSelectMainStyle(activity)
        selectorStyle.titleBarStyle = initTitleBarStyle(activity)
        selectorStyle.bottomBarStyle = initNumberBottomNavBarStyle(activity)
        // 进入相册 以下是例子：不需要的api可以不写
        PictureSelector.create(activity)
            .openGallery(if (!canVideo) SelectMimeType.ofImage() else SelectMimeType.ofAll())
            .setSelectMaxDurationSecond(300)
            .setSelectMaxFileSize(1073741824)//1024 * 1024 * 1024
            .setImageEngine(GlideEngine2.createGlideEngine())//设置外部Glide
            .setMaxSelectNum(photoMaxNum - photoMaxNumed) //最大图片选择数量
            .setSelectorUIStyle(selectorStyle)
            .setRecordVideoMaxSecond(300)
            .setSelectLimitTipsListener { context, media, config, limitTipsMode ->
                if(config.selectedResult.isNotEmpty() &&
                    PictureMimeType.isHasImage(config.selectedResult.first().mimeType)) {
                    // Returning true means the listener handled the limit and blocks the item.
                    // Mixing images with a video and picking a second video are both refused.
                    if (PictureMimeType.isHasVideo(media?.mimeType)){
                        "请选择一个视频或多张图片".toast()
                        return@setSelectLimitTipsListener true
                    }
                } else if (config.selectedResult.isNotEmpty() &&
                    PictureMimeType.isHasVideo(config.selectedResult.first().mimeType)) {
                    if (PictureMimeType.isHasImage(media?.mimeType)){
                        "请选择一个视频或多张图片".toast()
                        return@setSelectLimitTipsListener true
                    }else if(PictureMimeType.isHasVideo(media?.mimeType)){
                        "最多只能选一个视频".toast()
                        return@setSelectLimitTipsListener true
                    }
                }
                // For non-image media, the duration and size are checked against the limits set
                // above, 300 and 1 GiB.
                if (!PictureMimeType.isHasImage(media?.mimeType) && media !=null) {
                    if(media.duration > config.selectMaxDurationSecond){
                        "请添加时长在5分钟以内的视频".toast()
                        return@setSelectLimitTipsListener true
                    }
                    if(media.size > config.selectMaxFileSize){
                        "请添加大小在1G以内的视频".toast()
                        return@setSelectLimitTipsListener true
                    }
                }
                false
            }
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(5120)
                    .setRenameListener { filePath: String ->
                        val indexOf = filePath.lastIndexOf(".")
                        // Keeps the source extension, or uses ".jpg" when there is none. For
                        // example, "x/a.png" becomes a "CMP_" name ending ".png".
                        val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                        DateUtils.getCreateFileName("CMP_") + postfix
                    }
                    .filter { path: String? ->
                        (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                            path
                        ) || !PictureMimeType.isUrlHasGif(path))
                    }.setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}

                        // Gives the compressed path back to the picker, which stores it as the
                        // media's compressPath.
                        override fun onSuccess(source: String, compressFile: File) {
                            if (call != null) {
                                call.onCallback(source, compressFile.absolutePath)
                            }
                        }

                        // Reports null for the compressed path, so the item has no compressPath
                        // and onResult falls back to realPath.
                        override fun onError(source: String, e: Throwable) {
                            if (call != null) {
                                call.onCallback(source, null)
                            }
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The first picked item decides image or video mode, and the host is told
                    // which it is and given the first file's path.
                    isVideo = PictureMimeType.isHasVideo(result.first().mimeType)
                    myUpPhotoViewInterface.selectVideo(isVideo,result.first().realPath)
                    // Drops the trailing placeholder; the new media is appended after the existing
                    // items.
                    uploadList.removeAt(uploadList.size-1)
                    for (media in result) {
                        //添加到集合
                        if (isVideo) {
                            VideoUtil.getVideoInfo(
                                context,
                                media.realPath
                            ).logE("ABC-VIDEO-INFO")
                        }
                        listDataUrl.add(media.realPath)
                        // Shows the compressed file when there is one, and keeps realPath in
                        // noCompression.
                        uploadList.add(
                            EditImgBean(
                                if (media.compressPath.isNullOrEmpty()) media.realPath else media.compressPath,
                                false,
                                noCompression = media.realPath,
                                fileType =
                                if (isVideo) VIDEOTYPE else IMGTYPE
                            )
                        )
                    }
                    photoMaxNumed= listDataUrl.size + photoSelectNumed
                    // A placeholder returns only in image mode and only while under the limit, so
                    // a full grid or a video shows no add tile.
                    if(!isVideo && photoMaxNumed < photoMaxNum ){
                        uploadList.add(EditImgBean("", true))//添加时候这里只显示一个 保存时再全上传去
                    }
                    mAdapter.setList(uploadList)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 处理oss 返回的集合
     */
    fun construction() {
        // Rebuilds picList only from entries already marked isNetImg; orderSort is each entry's
        // index in uploadList.
        picList.clear()
        for (i in uploadList.indices) {
            if(uploadList[i].isNetImg) {
                if(TextUtils.isEmpty(uploadList[i].id)){
                    // Entries without an id keep their own fileType and no space. Entries with an
                    // id are sent as fileType "1" with a SpaceBean built from id and spaceName.
                    picList.add(
                        WorkFilesBean(
                            fileType = uploadList[i].fileType,
                            url = uploadList[i].url,
                            space = null,
                            smallUrl = uploadList[i].url,
                            height = uploadList[i].height,
                            width = uploadList[i].width,
                            orderSort = i
                        )
                    )
                }else
                picList.add(
                    WorkFilesBean(
                        fileType = "1",
                        smallUrl = uploadList[i].url,
                        space = SpaceBean(
                            id = uploadList[i].id,
                            spaceName = uploadList[i].spaceName
                        ),
                        url =  uploadList[i].url,
                        height = uploadList[i].height,
                        width = uploadList[i].width,
                        orderSort = i
                    )
                )
                LogUtil.e("uploadList.get($i).getImgpath()==>" + uploadList[i].url)
            }
        }
        // Sends the list only when every entry with a url is remote. The placeholder's empty url
        // keeps it out of both counts. With three picks and two uploads finished, 2 ≠ 3, so
        // nothing is sent yet.
        if (picList.size == getUpSize()) {
            myUpPhotoViewInterface.setList(picList,isVideo)
        }
    }

    /**
     * 上传视频图片
     */
    fun uploadList() {
        // Counts entries with a non-empty url, then shows the loading indicator before deciding
        // what to upload.
        upNum = 0
        uploadList.forEach {
            if (!TextUtils.isEmpty(it.url)) {
                upNum++
            }
        }
        myUpPhotoViewInterface.showLoading()//进行上传提示动画
        if (upNum == 0) {
            // Nothing to upload, so construction runs at once and sends an empty list.
            construction()
        } else if (uploadList.isEmpty() || uploadList.size == 1) {
            if (uploadList.isEmpty()) construction()
            else if (uploadList[0].isAdd) {
                construction()
            } else if (upNum == 0) {
                construction()
            } else if (!uploadList[0].isNetImg && !TextUtils.isEmpty(uploadList[0].url))
                // A single local file is uploaded with index 0; a single entry that is already
                // remote goes straight to construction.
                myUpPhotoViewInterface.setOss(
                    uploadList[0].url,
                    uploadList[0].url, 0
                )
            else construction()
        } else {
            for (ii in uploadList.indices) {
                // Starts one setOss upload for each local, non-placeholder file, passing its index
                // so that addListImageBean can update the right entry.
                if (!uploadList[ii].isAdd &&
                    !uploadList[ii].isNetImg && !TextUtils.isEmpty(uploadList[ii].url)
                ) {
                    isAllNet = true
                    LogUtil.e("picKey.get(" + ii + ").getImgpath()===>" + uploadList[ii].url)
                    myUpPhotoViewInterface.setOss(
                        uploadList[ii].url,
                        uploadList[ii].url, ii
                    )
                }
            }
            // When every file was already remote, no upload starts and the list is sent now;
            // otherwise the flag is reset and construction waits for the uploads.
            if (!isAllNet) {
                construction()
            } else {
                isAllNet = false
            }
        }
    }

    /**
     * Synchronized on the view, so upload results for different indexes update uploadList one at a
     * time.
     */
    @Synchronized
    fun addListImageBean(list: List<String>, position: Int) {
        // An empty result or an index past the end is ignored; otherwise the entry takes the
        // returned URL and counts as remote.
        if (list.isNotEmpty() && position < uploadList.size) {
            uploadList[position].url = list[0]
            uploadList[position].isNetImg = true
        }
    }

    /**
     * Same count as in uploadList(); construction compares picList.size with it.
     */
    private fun getUpSize(): Int {
        upNum = 0
        uploadList.forEach {
            if (!TextUtils.isEmpty(it.url)) {
                upNum++
            }
        }
        return upNum
    }

    companion object{
       /**
        * Values written to the fileType of EditImgBean and WorkFilesBean: IMGTYPE for images and
        * VIDEOTYPE for videos.
        */
       const val IMGTYPE  = "1" //在文件集合fileType
       const val VIDEOTYPE  = "2" //在文件集合fileType
       const val COVERTYPE  = "5" //在文件集合fileType/
    }
}
