/*
 * Lets the user choose a profile background from a server-provided list, or pick and crop a local
 * image, and previews the choice in a large image above a horizontal strip. On start it asks the
 * view model for an OSS token and for the background list. The token observer builds the OSS
 * client. The list observer fills the strip, records which entry is current and which is the
 * user's own, and appends an add tile at the end. Tapping a tile or picking from the gallery sets
 * `newBgPath`, `localBgPath` and `currentId`, which the OK button reads to submit directly or to
 * upload to OSS first. The save result then closes the screen.
 */
package uni.UNI6E20F6C.ui.other.editUserBg

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.loadRoundCornerImage
import androidx.recyclerview.widget.RecyclerView
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityEdituserbgBinding
import uni.UNI6E20F6C.ui.main.mine.advise.OssTokenBean
import uni.UNI6E20F6C.util.PermissionUtil
import uni.UNI6E20F6C.widget.CenterLayoutManager
import uni.UNI6E20F6C.widget.GlideEngine2
import uni.UNI6E20F6C.widget.ImageCropEngine
import java.util.ArrayList

class EditUserBgActivity : BaseActivity<EditUserBgViewModel, ActivityEdituserbgBinding>() {
    override val mViewBinding: ActivityEdituserbgBinding by lazy { ActivityEdituserbgBinding.inflate(layoutInflater) }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, EditUserBgActivity::class.java)
            )
        }
    }

    private lateinit var centerLayoutManager: CenterLayoutManager
    /**
     * Last tapped or picked adapter position; it is written on clicks and picks, but submission
     * does not read it.
     */
    var clickPosition=0
    private lateinit var mAdapter: CommonAdapter<UserBgBean>
    private var oss: OSS? = null
    /**
     * Counters that only the upload callbacks change, on the UI thread.
     */
    private var upFailedNum = 0
    private var upSuccessNum = 0
    /**
     * Either a server url or a local crop path; after a successful upload it is replaced by the
     * remote URL.
     */
    private var newBgPath="" //新背景图
    /**
     * The OK button skips uploading whenever `newBgPath` still equals this value.
     */
    private var localBgPath="" //本地背景图
    /**
     * Left empty when the chosen image is a fresh upload rather than a server entry.
     */
    private var currentId=""//当前背景图id
    private val mList = arrayListOf<UserBgBean>()
    /**
     * Index of the entry flagged isOwn, later reused as the slot for the user's picked image; -1
     * means no such slot yet.
     */
    private var myPosition=-1//我已选择
    private var localPosition=-1//原本选择
    override fun initView() {
        setLoadSir(mViewBinding.root)
        setTitle("设置背景图")
        addBack()
    }

    /**
     * `mAdapter` is created here and `initListener` uses it, so this must run first or the
     * lateinit access throws.
     */
    override fun initDate() {
        mViewModel.editUserM.observe(this) {
            "操作成功".toast()
            finish()
        }
        mViewModel.tokenM.observe(this) {
            oss = getOSSClient(it)
        }
        mAdapter =object : CommonAdapter<UserBgBean>(R.layout.item_editimgbg,mList) {
            override fun convert(holder: BaseViewHolder, bean: UserBgBean, position: Int) {
                // An add tile shows only the plus icon; other tiles show their image, and the
                // title label marks the entry flagged current.
                holder.setVisible(R.id.addIM, bean.isAdd)
                    .setVisible(R.id.imageIV, !bean.isAdd)
                    .setVisible(R.id.titleTV, bean.isCurrent==1)
                holder.getView<ImageView>(R.id.imageIV)
                    .loadRoundCornerImage(
                        mActivity,
                        bean.url,
                        4
                    )
            }

        }
        centerLayoutManager = CenterLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        //setting layoutManager for your recyclerview here
        mViewBinding.imgRV.layoutManager = centerLayoutManager
        mViewBinding.imgRV.adapter = mAdapter
        mViewModel.userR.observe(this) {
            if (it != null) {
                mViewBinding.noV.visibility = View.INVISIBLE
                mList.addAll(it)
                var index = 0
                // With entries [A, B(isCurrent=1), C(isOwn=1)], this loop sets `localPosition`=1,
                // both paths to B's url, `currentId` to B's id and `myPosition`=2; if several
                // entries are flagged, the last one wins.
                mList.forEach {
                   if(it.isOwn==1){
                       myPosition=index
                   }
                    if (it.isCurrent==1){
                        newBgPath=it.url
                        localBgPath=it.url
                        localPosition=index
                        currentId =mList[index].id
                    }
                    index++
                }
                // The add tile is kept last; `submit` and the first-pick branch of the gallery
                // callback depend on that.
                mList.add(UserBgBean(isAdd = true))
                mAdapter.setList(mList)
                if (localPosition!=-1){
                    mViewBinding.bgIV.loadImage(mActivity,mList[localPosition].url)
                    mViewBinding.imgRV.scrollToPosition(localPosition)
                }else{
                    // With no current entry, the preview falls back to the first item.
                    if (mList.size>0){
                        mViewBinding.bgIV.loadImage(mActivity,mList[0].url)
                    }
                }
            }
        }
    }

    override fun initListener() {
        // Both requests fire after the observers in `initDate` are registered, so their results
        // reach them.
        mViewModel.getOssToken()
        mViewModel.getUserBg()
        mAdapter.addChildClickViewIds(R.id.addIM, R.id.imageIV)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition=position
            when (view.id) {
                R.id.addIM -> {
                    cameraAndGallery()
                }
                R.id.imageIV -> {
                    mViewBinding.bgIV.loadImage(mActivity,mList[position].url)
                    centerLayoutManager.smoothScrollToPosition(
                        mViewBinding.imgRV,
                        RecyclerView.State(),
                        position
                    )
                    // A tap selects an item for submission and moves the preview and scroll to it.
                    currentId=mList[position].id
                    newBgPath=mList[position].url
                    // Keeping both paths equal makes the OK button submit this item without
                    // uploading; a picked image not yet on the server keeps them apart.
                    if (mList[position].id.isNotEmpty()) {
                        localBgPath=mList[position].url
                    }
                    // Only the tapped entry keeps isCurrent=1, so the label moves to it on the
                    // next bind.
                    mList.forEach {
                        it.isCurrent=0
                    }
                    mList[position].isCurrent=1
                    mAdapter.setList(mList)
                }
            }
        }
        mViewBinding.okBtn.clickWithTrigger {
            // An empty path and an unchanged server url both submit at once; any other path is
            // treated as a local file and uploaded first, passing the same path for naming and
            // reading.
            if (TextUtils.isEmpty(newBgPath)){
                submit()
            }else{
                if (localBgPath==newBgPath){
                    submit()
                }else{
                    uploadSingle(newBgPath,newBgPath)
                }
            }
        }
    }

    /**
     * The gallery opens at once if no camera or storage permission is missing, otherwise only from
     * the request's grant callback.
     */
    private fun cameraAndGallery() {
        val deniedPermissions = arrayListOf<String>()
        PermissionUtil.CAMERA_READ_WRITE_PERMISSION.forEach {
            if (!PermissionX.isGranted(mActivity, it)) {
                deniedPermissions.add(it)
            }
        }
        if (deniedPermissions.isEmpty()) {
            openGallery()
        } else {
            PermissionUtil.requestCameraAndReadWritePermission(
                mActivity
            ) { openGallery() }
        }
    }

    private fun openGallery() {
        // Single-image selection that returns on the first pick, cropped through `ImageCropEngine`
        // with the arguments 3 and 2.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine2.createGlideEngine())
            .setCropEngine(ImageCropEngine(mActivity, 3, 2))
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    newBgPath =result.first().cutPath
                    // On the first pick the trailing add tile becomes the user's slot; for [A, B,
                    // add] the crop goes into index 2, `myPosition` becomes 2, and a new add tile
                    // is appended at index 3.
                    if (myPosition==-1){//第一次添加
                        mList.last().url=newBgPath
                        mList.last().isAdd=false
                        mList.last().id=""
                        //保存我选择的位置
                        myPosition=if (mList.size!=0){
                            mList.size-1
                        }else{
                            0
                        }
                        mList.add(UserBgBean(isAdd = true))
                    }else{
                        // Later picks overwrite the same slot; the empty id means a tap on it
                        // leaves `localBgPath` alone, so OK still uploads.
                        mList[myPosition].url=newBgPath
                        mList[myPosition].id=""
                    }
                    clickPosition=myPosition
                    mAdapter.setList(mList)
                    centerLayoutManager.smoothScrollToPosition(
                        mViewBinding.imgRV,
                        RecyclerView.State(),
                        clickPosition
                    )
                    // Neither isCurrent nor `localBgPath` changes here, so the differing
                    // `newBgPath` sends the next OK through `uploadSingle`.
                    mViewBinding.bgIV.loadImage(mActivity,newBgPath)
                }

                override fun onCancel() {

                }
            })
    }

    fun uploadSingle(path1: String, path2: String) {
        // Without a client the token is requested again and nothing is queued; the user must press
        // OK once more.
        if (oss == null) {
            mViewModel.getOssToken()
            "请重试！".toast()
            return
        }
        LogUtil.e("path1===>" + path1)
        LogUtil.e("path2===>" + path2)
        // The key puts the current millis before the file name after the last slash, e.g.
        // "/x/crop.jpg" at 1000 ms gives "1000_crop.jpg", and the object is stored under the
        // `OSS_FOLDERNEW()` prefix.
        val index = path1.lastIndexOf("/")
        val key = try {
            "${System.currentTimeMillis()}_${path1.substring(index + 1)}"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        LogUtil.e("key===>" + key)
        val put = PutObjectRequest(
            AppConst.OSS_BUCKETNAMENEW(), AppConst.OSS_FOLDERNEW() + key,
            path2
        )
        // Progress is only logged; no UI reflects it.
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            LogUtil.d(
                "PutObject",
                "currentSize: $currentSize totalSize: $totalSize"
            )
        }
        val task = oss!!.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest,
                    result: PutObjectResult
                ) {
                    LogUtil.e("onSuccess() called with: request = [$request], result = [$result]")
                    LogUtil.d("PutObjectUploadSuccess")
                    LogUtil.d("ETag====>" + result.eTag)
                    LogUtil.d("getServerCallbackReturnBody===>" + result.serverCallbackReturnBody)
                    LogUtil.d("RequestId===>" + result.requestId)
                    // The callback may arrive off the main thread, so list changes and the submit
                    // are posted to the UI thread.
                    mActivity.runOnUiThread {
                        val imgBeans = arrayListOf<String>()
                        // The public URL is `OSS_URLNEW()` plus the same key, and
                        // `addListImageBean` then submits it.
                        imgBeans.add(AppConst.OSS_URLNEW() + key)
                        addListImageBean(imgBeans)
                        upSuccessNum++
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    LogUtil.e("onFailure() called with: request = [$request], clientExcepion = [$clientExcepion], serviceException = [$serviceException]")
                    // Failure only counts, toasts and logs; the paths stay unchanged, so pressing
                    // OK again retries the upload.
                    mActivity.runOnUiThread {
                        upFailedNum++
                        // 请求异常
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepion.printStackTrace()
                            clientExcepion.message.toast()
                            serviceException?.message.toast()
                        }
                        if (serviceException != null) {
                            // 服务异常
                            LogUtil.e("ErrorCode", serviceException.errorCode)
                            LogUtil.e("RequestId", serviceException.requestId)
                            LogUtil.e("HostId", serviceException.hostId)
                            LogUtil.e("RawMessage", serviceException.rawMessage)
                        }
                    }
                }
            })
        // Kept so that `onDestroy` can cancel uploads still running.
        ossAsyncTasks.add(task)
    }

    private val ossAsyncTasks = mutableListOf<OSSAsyncTask<*>>()

    @Synchronized
    fun addListImageBean(list: List<String>) {
        // Only the first URL is used, and the cleared id makes the server take this URL instead of
        // a list entry.
        newBgPath=list[0]
        currentId=""
        submit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending callbacks from submitting after the screen is gone.
        ossAsyncTasks.forEach {
            it.cancel()
        }
    }

    private fun submit() {
        //去掉列表
        if (mList.isNotEmpty() && mList[mList.size-1].isAdd) {
            // After removal `mList.size` equals the removed tile's old index, e.g. size 4 drops
            // index 3 and notifies position 3.
            mList.removeAt(mList.size-1)
            mAdapter.notifyItemRemoved(mList.size)
        }
        // The server's answer arrives through `editUserM`, whose observer toasts and finishes.
        mViewModel.editUserBg(currentId,newBgPath)
    }


    private fun getOSSClient(ossTokenBean: OssTokenBean): OSS {
        // Uses the temporary STS key id, secret and token from the view model; each new token
        // emission replaces the client.
        val credentialProvider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(
                ossTokenBean.stsKeyId,
                ossTokenBean.stsSecret,
                ossTokenBean.token
            )
        return OSSClient(mActivity, AppConst.OSS_ENDPOINT(), credentialProvider)
    }
}
