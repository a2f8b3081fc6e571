/*
 * Lets the user page through a set of photos, delete or add images, and assign a space to the
 * current photo or to a multi-selected group through a two-level popup. The JSON list passed to
 * start() fills bodyListData for the thumbnail strip, which may end with an "add" placeholder, and
 * bigListData for the paged full-size strip, which holds only real photo urls. The two lists are
 * changed together so that the same index names the same photo in both. Space choice runs through
 * the view model: the first-level result fills the popup's left list and requests second-level
 * data, whose result fills the right list and shows the popup. The confirm button posts the whole
 * bodyListData as JSON on the "editphotopath" LiveEventBus channel and closes the screen.
 */
package uni.UNI6E20F6C.ui.upload.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.permissionx.guolindev.PermissionX
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.loadRoundCornerImage
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityEditphotoBinding
import uni.UNI6E20F6C.myInterface.PopEditPhotoInterface
import uni.UNI6E20F6C.ui.upload.upWorks.addSpace.AddSpaceViewModel
import uni.UNI6E20F6C.ui.upload.initNumberBottomNavBarStyle
import uni.UNI6E20F6C.ui.upload.initSelectMainStyle
import uni.UNI6E20F6C.ui.upload.initTitleBarStyle
import uni.UNI6E20F6C.ui.upload.addNewSpace.NewSpaceBean
import uni.UNI6E20F6C.util.PermissionUtil
import uni.UNI6E20F6C.widget.CenterLayoutManager
import uni.UNI6E20F6C.widget.GlideEngine2
import java.io.File
import java.util.ArrayList

//编辑空间图片（图片空间地址编辑）
class PhotoEditActivity : BaseActivity<AddSpaceViewModel, ActivityEditphotoBinding>() {
    override val mViewBinding by lazy { ActivityEditphotoBinding.inflate(layoutInflater) }
    /**
     * Urls of the non-placeholder entries only, so index i matches bodyListData[i] while the
     * placeholder stays last.
     */
    private var bigListData: ArrayList<String> = ArrayList()
    private val bodyListData: ArrayList<EditImgBean> = ArrayList()
    /**
     * Photo cap: deleteImg compares against it to restore the placeholder, and openGallery
     * subtracts photoMaxNumed from it to get how many more may be picked.
     */
    private val photoMaxNum = 30
    private lateinit var centerLayoutManager: CenterLayoutManager
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var bodyAdapter: CommonAdapter<EditImgBean>
    lateinit var bigAdapter: CommonAdapter<String>

    /**
     * Index of the photo now shown; in single mode onClickOk and onResetting change only this
     * entry.
     */
    private var imgPosition: Int = 0
    var isMultiple: Boolean = false   //是否为多选状态
    private var clickPosition: Int = 0   //点击的position
    /**
     * Count of real photos, refreshed after every delete and add; with 12 photos the gallery
     * allows 18 more.
     */
    private var photoMaxNumed: Int = 0

    override fun initView() {
        setLoadSir(mViewBinding.allrl)
        setImmersionBarB()
    }

    override fun initDate() {
        val bigListStr=intent.getStringExtra("bigListS")
        bodyListData.clear()
        // The list comes from the "bigListS" extra that start() puts on the intent.
        bodyListData.addAll(Gson().fromJson(bigListStr, object :
            TypeToken<List<EditImgBean>>() {}.type))
        bigListData.clear()
        for (bean in bodyListData) {
            // Placeholder entries carry no image, so they never reach the full-size strip.
            if(!bean.isAdd){
                bigListData.add(bean.url)
            }
        }
        imgPosition = intent.getIntExtra("imgPosition", 0)
        //大图适配器
        bigAdapter = object : CommonAdapter<String>(R.layout.item_editphoto, bigListData) {
            override fun  convert(holder: BaseViewHolder, bean: String,position: Int) {
                holder.getView<ImageView>(R.id.img1).loadImage(mActivity,bean)

            }
        }
        linearLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.bigRV.layoutManager = linearLayoutManager
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mViewBinding.bigRV)
        mViewBinding.bigRV.adapter = bigAdapter
        bigAdapter.setList(bigListData)

        photoMaxNumed = bigListData.size
        //如果选择的不是第一个照片，RV直接滚动到当前照片位置
        if (imgPosition != 0) {
            mViewBinding.bigRV.scrollToPosition(imgPosition)
        }
        // One-based counter, so imgPosition 2 of 5 photos shows "3/5".
        mViewBinding.titleTV.text = "${imgPosition + 1}/${bigListData.size}"
        //小图适配器，居中显示
        bodyAdapter = object : CommonAdapter<EditImgBean>(R.layout.item_editimg, bodyListData) {
            override fun  convert(holder: BaseViewHolder, bean: EditImgBean,position: Int) {
                holder.setVisible(R.id.addIM, bean.isAdd)
                    .setVisible(R.id.imageIV, !bean.isAdd)
                    .setVisible(R.id.xIV, !bean.isAdd)
                    .setVisible(R.id.gouIV, !bean.isAdd && isMultiple)
                    .setVisible(R.id.titleTV,!bean.isAdd&&!TextUtils.isEmpty(bean.spaceName))
                    .setText(R.id.titleTV,bean.spaceName)
                    .getView<ImageView>(R.id.gouIV).isSelected = bean.isSelect
                holder.getView<ImageView>(R.id.imageIV).loadRoundCornerImage(mActivity,bean.url,4)

            }
        }
        centerLayoutManager = CenterLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.bodyRV.layoutManager = centerLayoutManager
        mViewBinding.bodyRV.adapter = bodyAdapter
        bodyAdapter.setList(bodyListData)
        if (imgPosition != 0) {
            mViewBinding.bodyRV.scrollToPosition(imgPosition)
        }
        // The popup is created once, and all space choices reach this screen through this
        // listener.
        popSpace = PopSpace(mActivity)
        popSpace.showPopup(mActivity as Activity, object : PopEditPhotoInterface {
            // A first-level space was picked: its title and id are kept for the right-hand list,
            // and its children are requested; the answer arrives in the secondR observer.
            override fun onClickF(title: String, id: String,  rId: String) {
                fTitle = title
                parentIds = id
                mViewModel.getSecondSpace(id)

            }

            // An empty title changes nothing; otherwise multi mode writes the space to every
            // selected entry and single mode writes it only to the current photo.
            override fun onClickOk(title: String, id: String?) {
                if (!TextUtils.isEmpty(title)) {
                    if (isMultiple) {   //如果是多选状态
                        for (bean in bodyListData) {
                            if (bean.isSelect) {
                                bean.spaceName = title
                                bean.id = id!!
                            }
                        }
                    } else {
                        bodyListData[imgPosition].spaceName = title
                        bodyListData[imgPosition].id =id!!
                    }
                    bodyAdapter.setList(bodyListData)
                }

            }

            // Clears the space from the same targets onClickOk would write to, and drops any
            // pending childIds.
            override fun onResetting() {
                childIds=""
                if (isMultiple) {
                    for (bean in bodyListData) {
                        if (bean.isSelect) {
                            bean.spaceName = ""
                            bean.id =""
                        }
                    }
                } else {
                    bodyListData[imgPosition].spaceName = ""
                    bodyListData[imgPosition].id =""
                }
                bodyAdapter.setList(bodyListData)
            }

            // popShow mirrors the popup's visibility so that the secondR observer opens it only
            // when it is hidden.
            override fun onDismiss() {
                popShow = false
            }

            override fun onShow() {
                popShow = true
            }

            override fun onLoadMore(title: String, id: String) {

            }

        })
        // On a non-empty first-level list, the left side resets to the fixed "all" entry with
        // parent id "0" and its children are loaded at once; the popup's left list is updated even
        // when the list is empty.
        mViewModel.response.observe(this) {
            showContent()
            if(it.isNotEmpty()){
                lListData.clear()
                lListData.addAll(it)
                fTitle="全部"
                parentIds="0"
                mViewModel.getSecondSpace(parentIds)
            }
            popSpace.getLData(it)
        }
        // Passes the current first-level title and id, plus childIds, to the popup; childIds is
        // then cleared so the name of a newly created space is applied only once.
        mViewModel.secondR.observe(this) {
            showContent()
            popSpace.getRData(fTitle,parentIds, it,childIds)
            childIds=""
            if(!popShow){
                popSpace.showPop()
            }
        }
    }

    private var popShow = false
    private lateinit var popSpace: PopSpace
    override fun initListener() {

        //RV滑动监听
        mViewBinding.bigRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Returns -1 while no page is fully visible, which the check below skips.
                val pos = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                if (pos >= 0) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {// 如果停止滑动，则让其他的也跟着滚动
                        mViewBinding.titleTV.text = "${pos + 1}/${bigListData.size}"
                        imgPosition = pos
                        // After a swipe settles, the counter, imgPosition and the centred
                        // thumbnail all follow the page that is now shown.
                        centerLayoutManager.smoothScrollToPosition(mViewBinding.bodyRV, RecyclerView.State(), pos)
                    }
                }
            }
        })
        //返回
        mViewBinding.backBtn.clickWithTrigger {
            finish()
        }
        //确定
        mViewBinding.okBtn.clickWithTrigger {
            // The posted JSON also contains the trailing add placeholder when there is one.
            LiveEventBus.get<Any>("editphotopath").post(Gson().toJson(bodyListData))
            finish()
        }
        //修改空间
        mViewBinding.selectSpaceBtn.clickWithTrigger {
            // Starts the chain getFirstSpace → response → getSecondSpace → secondR, which ends in
            // showPop.
            mViewModel.getFirstSpace()
        }
        //设置
        mViewBinding.setingBtn.clickWithTrigger {
            // Entering multi mode clears old selections; leaving it keeps the flags, but the check
            // marks are hidden until the next time multi mode is entered.
            if (!isMultiple) {
                for (bean in bodyListData) {
                    bean.isSelect=   false
                }
            }
            isMultiple = !isMultiple
            mViewBinding.setingTV.isSelected = isMultiple
            bodyAdapter.setList(bodyListData)
        }
        //照片删除、添加、选中
        bodyAdapter.addChildClickViewIds(R.id.addIM,R.id.xIV,R.id.imageIV,R.id.gouIV)
        bodyAdapter.setOnItemChildClickListener { _, view, position ->
            if (!bodyListData[position].isAdd) {
                imgPosition = position
            }
            clickPosition = position
            when (view.id) {
                R.id.xIV -> {
                    deleteImg(position)
                }

                R.id.addIM -> {
                    addImg()
                }

                R.id.imageIV->{
                    if (isMultiple) { //如果是多选状态
                        bodyListData[position].isSelect = !bodyListData[position].isSelect
                        bodyAdapter.setList(bodyListData)
                    } else {
                        // The scroll listener on bigRV then updates the counter and imgPosition
                        // and re-centres the thumbnails.
                        mViewBinding.bigRV.smoothScrollToPosition(position)
                    }
                }

                R.id.gouIV->{
                    bodyListData[position].isSelect = !bodyListData[position].isSelect
                    bodyAdapter.setList(bodyListData)
                }
            }
        }

        //空间 数据监听，添加二级空间接口回调后请求二级数据列表更新
        LiveEventBus.get("newspace", NewSpaceBean::class.java).observe(this) {

            // After a new second-level space is created elsewhere, its id becomes the parent and
            // its name becomes childIds, and the right-hand list is reloaded so the popup receives
            // that name.
            parentIds = it.id
            childIds = it.spaceName
            mViewModel.getSecondSpace(parentIds)
        }

    }


    private var fTitle=""
    private var parentIds=""
    private var childIds=""
    /**
     * Filled from the first-level response.
     */
    private var lListData:ArrayList<FirstSpaceBean> = ArrayList()

    /**
     * 照片删除
     */
    fun deleteImg(position: Int) {
        // At 30 photos no placeholder is present, since onResult adds one only below the cap, so
        // removing a photo puts it back: 30 photos minus one gives 29 plus the add tile.
        if (bigListData.size == photoMaxNum) {   //原来为30张图，删除一张，bodyList中最后一个添加框删掉了，这个加上
            bodyListData.removeAt(position)
            bodyListData.add(EditImgBean(isAdd = true))
        }else{
            bodyListData.removeAt(position)
        }
        // The same index is removed from both lists, which relies on the two lists lining up.
        bigListData.removeAt(position)
        photoMaxNumed = bigListData.size
        bodyAdapter.setList(bodyListData)
        bigAdapter.setList(bigListData)

        // Steps back to the previous photo: deleting index 3 of 8 gives imgPosition 2 and "3/7",
        // while deleting index 0 stays on 0, which now shows the next photo.
        imgPosition = if (position > 0) position - 1 else position
        if (bigListData.size > 0) {
            mViewBinding.bigRV.scrollToPosition(imgPosition)
            mViewBinding.titleTV.text = "${imgPosition + 1}/${bigListData.size}"
        } else {
            // No photos left, so the counter cannot be one-based.
            mViewBinding.titleTV.text = "0/0"
        }
    }

    /**
     * 照片选择
     */
    fun addImg() {
        CameraAndGallery()

    }

    /***************相册选择*****************/
    // 检查并获取相机和存储权限
    private fun CameraAndGallery() {
        // Keeps only the permissions not yet granted; an empty result means the gallery can open
        // right away.
        val permissionRequired =
            PermissionUtil.CAMERA_READ_WRITE_PERMISSION.filterNot {
                PermissionX.isGranted(mActivity, it)
            }
        if (permissionRequired.isEmpty()) {
            // 所有权限都已授予，打开相册
            openGallery()
        } else {
            // 请求相机和存储权限

            PermissionUtil.requestCameraAndReadWritePermission(mActivity) {
                openGallery()
            }

        }
    }

    // 打开相册 ——相机页面样式
    fun openGallery() {
        val style = PictureSelectorStyle()
        style.selectMainStyle = initSelectMainStyle(mActivity)
        style.titleBarStyle = initTitleBarStyle(mActivity)
        style.bottomBarStyle = initNumberBottomNavBarStyle(mActivity)
        PictureSelector.create(mActivity as AppCompatActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine2.createGlideEngine())
            .setMaxSelectNum(photoMaxNum-photoMaxNumed)
            .setSelectorUIStyle(style)
            .setCompressEngine(CompressFileEngine { context: Context, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener? ->

                Luban.with(context).load(source)
                    .ignoreBy(5 * 1024)    // 小于 5 * 1024 kb 的图片不压缩
                    .setRenameListener { filePath ->
                        val indexOf = filePath.lastIndexOf(".")
                        // "a.png" keeps ".png"; a path with no dot gets ".jpg", and the name
                        // becomes a generated "CMP_" file name.
                        val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                        DateUtils.getCreateFileName("CMP_") + postfix
                    }
                    .filter { path ->
                        (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                            path
                        )) || !PictureMimeType.isUrlHasGif(path)
                    }
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(source: String, compressFile: File) {
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .setCompressEngine(CompressFileEngine { context: Context, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener? ->
                Luban.with(context).load(source).ignoreBy(5 * 1024)
                    .setRenameListener { filePath ->
                        val indexOf = filePath.lastIndexOf(".")
                        val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                        DateUtils.getCreateFileName("CMP_") + postfix
                    }
                    .filter { path ->
                        (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                            path
                        )) || !PictureMimeType.isUrlHasGif(path)
                    }
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(source: String, compressFile: File) {
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .setSandboxFileEngine { context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener? ->
                // 将相机返回的原始路径拷贝到沙盒内部
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Drops the last entry as the placeholder; addImg is reached only by tapping
                    // that tile, so it is present here.
                    bodyListData.removeAt(bodyListData.size-1)
                    for (item in result) {
                        bodyListData.add(EditImgBean(item.sandboxPath))
                        bigListData.add(item.sandboxPath)
                    }
                    photoMaxNumed = bigListData.size
                    // For example 25 photos plus 5 picked makes 30, so no add tile is put back.
                    if (bodyListData.size < photoMaxNum) {
                        bodyListData.add(EditImgBean(isAdd = true))
                    }
                    bigAdapter.setList(bigListData)
                    bodyAdapter.setList(bodyListData)
                    // Shows the end of the thumbnail strip, where the new photos and any add tile
                    // now are.
                    centerLayoutManager.smoothScrollToPosition(mViewBinding.bodyRV, RecyclerView.State(), bodyListData.size - 1)

                    // The last added photo becomes the current one, and the counter follows.
                    imgPosition=bigListData.size-1
                    mViewBinding.bigRV.smoothScrollToPosition(imgPosition)
                    mViewBinding.titleTV.text = "${imgPosition + 1}/${bigListData.size}"

                }
                override fun onCancel() {
                }
            })
    }

    /***************相册选择结束*****************/
    fun getImgPosition(): Int {
        return imgPosition
    }

    fun setImgPosition(imgPosition: Int) {
        this.imgPosition = imgPosition
    }

    fun getClickPosition(): Int {
        return clickPosition
    }

    fun setClickPosition(clickPosition: Int) {
        this.clickPosition = clickPosition
    }

    companion object {
        @JvmStatic
        fun start(context: Context,imgPosition: Int,bigListS: String) {
            context.startActivity(
                Intent(context, PhotoEditActivity::class.java)
                    .putExtra("imgPosition",imgPosition)
                    .putExtra("bigListS",bigListS)
            )

        }
    }

}
