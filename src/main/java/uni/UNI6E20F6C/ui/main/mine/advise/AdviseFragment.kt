/*
 * Collects a feedback text plus up to nine images, uploads the locally picked images to OSS and
 * then submits the text with the uploaded image URLs through the view model. Images come in
 * through PictureSelector, are compressed with Luban and copied into the sandbox, and are kept in
 * uploadList, which ends with an add placeholder while fewer than nine images are held.
 * listDataUrl keeps the picked sandbox paths at the same index, for preview and deletion. On
 * submit, uploadList starts one uploadSingle per local image. Each callback swaps in the OSS URL
 * and bumps a counter, and judgeUpCon calls construction once every upload has finished.
 */
package uni.UNI6E20F6C.ui.main.mine.advise

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.permissionx.guolindev.PermissionX
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.AppManager
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SpanUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityFeedBack1Binding
import uni.UNI6E20F6C.ui.upload.initNumberBottomNavBarStyle
import uni.UNI6E20F6C.ui.upload.initSelectMainStyle
import uni.UNI6E20F6C.ui.upload.initTitleBarStyle
import uni.UNI6E20F6C.util.PermissionUtil
import uni.UNI6E20F6C.widget.GlideEngine2
import java.io.File

class AdviseFragment : BaseFragment<FeedbackViewModel, ActivityFeedBack1Binding>() {
    override val mViewBinding by lazy { ActivityFeedBack1Binding.inflate(layoutInflater) }
    /**
     * Upper bound on images, and also the list size at which the add placeholder is dropped.
     */
    private val photoMaxNum = 9
    /**
     * Count of picked images. It is reset to listDataUrl.size after each pick and decremented on
     * delete, and the picker allows at most photoMaxNum minus this many new images.
     */
    private var photoMaxNumed = 0
    /**
     * Outcome counters for the current submission, reset in uploadList and compared with
     * picList.size in judgeUpCon.
     */
    private var upFailedNum = 0
    private var upSuccessNum = 0
    lateinit var mAdapter: Image68x68Adapter
    /**
     * Grid contents: picked images in order, then an entry with an empty path and isAdd set
     * whenever fewer than nine images are held. After an upload succeeds, an entry's imgpath
     * becomes its OSS URL and isNetImg becomes true.
     */
    private val uploadList: MutableList<UploadImgBean> = mutableListOf()
    /**
     * Holds the local paths still to upload when filled by getUploadList, and the uploaded URLs
     * when filled by construction.
     */
    private val picList: MutableList<String> = mutableListOf()
    /**
     * Sandbox paths of picked images at the same index as their uploadList entry, used by the
     * preview and removed together on delete.
     */
    private val listDataUrl: ArrayList<String> = arrayListOf()
    /**
     * Null until tokenM delivers credentials; submission refuses to upload local images while it
     * is null.
     */
    private var oss: OSS?=null
    /**
     * Every started upload task, kept so onDestroy can cancel them.
     */
    private val ossAsyncTasks: MutableList<OSSAsyncTask<*>> =
        mutableListOf()
    /**
     * Set when the multi-entry branch of uploadList starts at least one upload. If it stays false
     * the text is submitted at once, and it is cleared again for the next submission.
     */
    private var isAllNet = false
    override fun initView() {
        SpanUtils.with(mViewBinding.aTv)
            .append("内容")
            .setForegroundColor(Color.parseColor("#FF000000"))
            .append("*")
            .setForegroundColor(Color.parseColor("#FFCD5C56"))
            .create()
        // The grid starts out holding only the add placeholder.
        mAdapter= Image68x68Adapter()
        mViewBinding.imgRV.layoutManager = GridLayoutManager(activity,4)
        mViewBinding.imgRV.adapter=mAdapter
        uploadList.add(UploadImgBean("", true))
        mAdapter.setList(uploadList)
    }

    override fun initDate() {
        // A successful feedback response opens the result screen and closes the hosting feedback
        // activity through AppManager.
        mViewModel.response.observe(this){
            "提交成功".toast()
            val options = getDefaultOptions(requireContext())
            val context = requireContext()
            val intent=Intent(context,FeedBackResultActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, options)

            AppManager.getAppManager().finishActivity(FeedBackActivity::class.java)
        }
        // Each delivered token replaces the client, so later uploads use the newest STS
        // credentials.
        mViewModel.tokenM.observe(this){
            oss=getOSSClient(it)
        }
    }
    fun getOSSClient(bean: OssTokenBean): OSS {
        val credentialProvider = OSSStsTokenCredentialProvider(
            bean.stsKeyId, bean.stsSecret, bean.token
        )
        val endpoint = AppConst.OSS_ENDPOINT()
        return OSSClient(activity, endpoint, credentialProvider)
    }
    override fun initListener() {
        // Requested as soon as listeners are set, so a client is usually ready before the user
        // submits.
        mViewModel.getOssToken()
        mAdapter.addChildClickViewIds(R.id.addIM,R.id.xIV,R.id.imageIV)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.addIM->{
                    addImg()
                }
                R.id.xIV->{
                    deleteImg(position);
                }
                R.id.imageIV->{
                    // The grid position also indexes listDataUrl, because images always precede
                    // the placeholder.
                    MyUtils.showBigImage(activity, listDataUrl, position)
                }
            }
        }

        // Text that is empty or only whitespace is rejected before any upload starts.
        mViewBinding.goTv.clickWithTrigger {
            if (mViewBinding.inputEdt.text.toString().trim().isEmpty()){
                "不能提交空的咨询哦".toast()
                return@clickWithTrigger
            }
            uploadList()
        }
        mViewBinding.inputEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.run {
                    // Shows the current length over 300, for example 12/300, on every edit.
                    mViewBinding.inputLengthTv.text = "${s.toString().length}/300"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * With nine images there is no placeholder, so after removing one a new placeholder is
     * appended to bring the add button back. With, say, three images plus a placeholder, only the
     * image is removed. In both cases the same index is dropped from listDataUrl.
     */
    fun deleteImg(position: Int){
        if (listDataUrl.size==photoMaxNum){
            uploadList.removeAt(position)
            uploadList.add(UploadImgBean("", true))
        }else{
            uploadList.removeAt(position)
        }

        listDataUrl.removeAt(position)
        photoMaxNumed--
        mAdapter.setList(uploadList)
    }

    fun addImg(){
        cameraAndGallery()
    }

    /**
     * Opens the gallery directly when every camera and storage permission is already granted.
     * Otherwise it requests them and opens the gallery from the grant callback.
     */
    private fun cameraAndGallery() {
        val permissions = PermissionUtil.CAMERA_READ_WRITE_PERMISSION
        val deniedList: MutableList<String> = ArrayList()
        for (permission in permissions) {
            val result = PermissionX.isGranted(mContext, permission)
            if (!result) {
                deniedList.add(permission)
            }
        }
        if (deniedList.isEmpty()) {
            openGallery()
        } else {
            PermissionUtil.requestCameraAndReadWritePermission(mContext) {
                openGallery()
            }
        }
    }
    fun openGallery(){
        // Makes sure a placeholder ends the list before picking, because onResult removes the last
        // entry without checking it.
        if (uploadList.size < photoMaxNum) {
            val isLastAdd: Boolean =
                if (uploadList.size != 0) uploadList[uploadList.size - 1].isAdd else false
            if (!isLastAdd) {
                uploadList.add(UploadImgBean("", true))
            }
        }

        //设置主题样式
        val selectorStyle = PictureSelectorStyle()
        selectorStyle.selectMainStyle = initSelectMainStyle(mContext)
        selectorStyle.titleBarStyle = initTitleBarStyle(mContext)
        selectorStyle.bottomBarStyle = initNumberBottomNavBarStyle(mContext)

        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine2.createGlideEngine())
            .setMaxSelectNum(photoMaxNum - photoMaxNumed)
            .setSelectorUIStyle(selectorStyle)
            .setCompressEngine(object : CompressFileEngine {
                override fun onStartCompress(
                    context: Context?,
                    source: ArrayList<Uri>?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    // Sources below the ignoreBy threshold are skipped by Luban. A failed
                    // compression reports null for that source.
                    Luban.with(context).load(source).ignoreBy(100)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(source: String?, compressFile: File?) {
                                call?.onCallback(source, compressFile?.absolutePath)
                            }

                            override fun onError(source: String?, e: Throwable?) {
                                call?.onCallback(source, null)
                            }
                        }).launch()
                }
            })
            .setSandboxFileEngine(object : UriToFileTransformEngine {
                override fun onUriToFileAsyncTransform(
                    context: Context?,
                    srcPath: String?,
                    mineType: String?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    // Copies each picked file into the app sandbox; the resulting sandboxPath is
                    // what listDataUrl stores.
                    call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Example: two images plus a placeholder, then three picked. The placeholder
                    // is dropped (size 2) and three images are added (size 5). photoMaxNumed
                    // becomes 5, and since 5 < 9 a placeholder is appended (size 6).
                    uploadList.removeAt(uploadList.size - 1)
                    for (media in result) {
                        // The preview list always gets the sandbox path. The grid entry prefers
                        // the compressed file and falls back to the sandbox path when no
                        // compressed path is set.
                        listDataUrl.add(media.sandboxPath)
                        uploadList.add(
                            UploadImgBean
                            (if (media.compressPath.isNullOrEmpty()){media.sandboxPath}else{media.compressPath}, false)
                        )
                    }
                    photoMaxNumed = listDataUrl.size
                    if (uploadList.size < photoMaxNum) {
                        uploadList.add(UploadImgBean("", true))
                    }
                    mAdapter.setList(uploadList)
                }

                override fun onCancel() {
                }
            })
    }
    fun getUploadList() {
        // Entries with an empty path (placeholders) and those already uploaded are skipped.
        picList.clear()
        // Placeholders have an empty imgpath, so picList ends up as one entry per chosen image
        // that is not yet uploaded.
        for (uploadImgBean in uploadList) {
            if (!TextUtils.isEmpty(uploadImgBean.imgpath) && uploadImgBean.isNetImg != true) {
                picList.add(uploadImgBean.imgpath)
            }
        }
    }

    /**
     * Uploads one local file. path1 only supplies the object name, while path2 is the file
     * actually sent. The key is the current millis, an underscore and the text after path1's last
     * slash, e.g. <millis>_a.jpg, stored under the AppConst folder prefix.
     */
    fun uploadSingle(path1: String, path2: String, position: Int) {
        // Without a client it asks for a token and returns, so neither counter moves for this
        // image.
        if (oss == null) {
            mViewModel.getOssToken()
            "请重试！".toast()
            return
        }
        LogUtil.e("path1===>$path1")
        LogUtil.e("path2===>$path2")
        val lastindex = path1.lastIndexOf("/")
        val key = try {
            val currentTimeMillis = System.currentTimeMillis() // 获取时间
            (currentTimeMillis.toString() + "_"
                    + path1.substring(lastindex + 1))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        LogUtil.e("key===>$key")
        val put = PutObjectRequest(AppConst.OSS_BUCKETNAME(), AppConst.OSS_FOLDER() + key, path2)


        // 设置上传过程回调
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            LogUtil.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
        }
        // The OSS callbacks arrive off the main thread, hence runOnUiThread before the list and
        // counters are touched.
        val ossAsyncTask = oss!!.asyncPutObject(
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

                    activity!!.runOnUiThread {
                        // Replaces the entry at position with its public URL (OSS_URL plus key)
                        // and marks it uploaded, so construction includes it.
                        addListImageBean(ArrayList(listOf(AppConst.OSS_URL() + key)), position)
                        upSuccessNum++
                        judgeUpCon()
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    LogUtil.e("onFailure() called with: request = [$request], clientExcepion = [$clientExcepion], serviceException = [$serviceException]")

                    activity!!.runOnUiThread {
                        // A failure is counted as well, so judgeUpCon can still reach the total.
                        // The failed image stays local and is left out of the submission.
                        upFailedNum++
                        judgeUpCon()
                        clientExcepion?.printStackTrace()
                        clientExcepion?.let { it.message.toast() }
                        serviceException?.let { it.message.toast() }
                        // 服务异常
                        if (serviceException != null) {
                            LogUtil.e("ErrorCode", serviceException.errorCode)
                            LogUtil.e("RequestId", serviceException.requestId)
                            LogUtil.e("HostId", serviceException.hostId)
                            LogUtil.e("RawMessage", serviceException.rawMessage)
                        }
                    }
                }
            })

        ossAsyncTasks.add(ossAsyncTask)
    }
    /**
     * Submits the text with only the entries marked isNetImg, i.e. successfully uploaded URLs,
     * tagged proposal and paired with the user code read from MMKV. The empty-text check runs here
     * too because this is also reached from upload callbacks.
     */
    fun construction() {
        val content: String = mViewBinding.inputEdt.text.toString().trim()
        if (content.isEmpty()) {
            "不能提交空的咨询哦".toast()
            return
        } else {
            picList.clear()
            //提交图片，判断是不是 本地的图片然后再提交
            for (i in uploadList.indices) {
                if (uploadList[i].isNetImg == true) {
                    picList.add(uploadList[i].imgpath)
                    LogUtil.e("uploadList.get($i).getImgpath()==>" + uploadList[i].imgpath)
                }
            }
            mViewModel.feedback(MmkvExt.getString("user_current_cuscode","").toString(),"proposal",content,picList)
        }

    }
    /**
     * Collects local images into picList, then either submits at once or starts their uploads and
     * leaves submission to judgeUpCon. In the list scans, isNetImg!! requires a non-null isNetImg
     * on every entry that is not a placeholder.
     */
    fun uploadList() {
        getUploadList()
        // Local images but no client yet: it requests a token, asks the user to retry and returns
        // before the loading view is shown.
        if (picList.isNotEmpty() && oss == null) {
            mViewModel.getOssToken()
            "请重试！".toast()
            return
        }
        upFailedNum = 0
        upSuccessNum = 0
        showLoadingView()
        // With no local images, submits the text straight away.
        if (picList.size == 0) {
            construction()
        } else {
            // With several entries, every local image with a non-empty path is uploaded, and its
            // index i is later used as the position for addListImageBean.
            if (uploadList.isNotEmpty() && uploadList.size != 1) {
                for (i in uploadList.indices) {
                    if (!uploadList[i].isAdd && !uploadList[i].isNetImg!! && !TextUtils.isEmpty(
                            uploadList[i].imgpath
                        )
                    ) {
                        isAllNet = true
                        LogUtil.e("picKey.get($i).getImgpath()===>" + uploadList[i].imgpath)
                        uploadSingle(uploadList[i].imgpath, uploadList[i].imgpath, i)
                    }
                }
                if (!isAllNet) {
                    construction()
                } else {
                    isAllNet = false
                }
            } else {
                // With a single entry, an upload starts only when that entry is a local image; a
                // lone placeholder leads straight to construction.
                if (uploadList.isEmpty()) {
                    construction()
                } else {
                    if (uploadList[0].isAdd) {
                        construction()
                    } else {
                        if (picList.size == 0) {
                            construction()
                        } else {
                            if (!uploadList[0].isNetImg!! && !TextUtils.isEmpty(uploadList[0].imgpath)) {
                                uploadSingle(
                                    uploadList[0].imgpath, uploadList[0].imgpath, 0
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Synchronized on the fragment. A position beyond the current list size is ignored, so a late
     * result cannot write past the end.
     */
    @Synchronized
    fun addListImageBean(list: List<String>, position: Int) {
        if (list.isNotEmpty() && position < uploadList.size) {
            uploadList[position].imgpath = list[0]
            uploadList[position].isNetImg = true
        }
    }

    fun compress(url: List<String>) {
    }

    fun judgeUpCon() {
        LogUtil.d("judgeUpCon() called--->upFailedNum=$upFailedNum--->upSuccessNum=$upSuccessNum")

        //如果任务数等于失败和成功的数量则所有任务执行完毕
        if (upFailedNum + upSuccessNum == picList.size) {
            construction()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels each recorded upload task when the fragment is destroyed.
        for (i in ossAsyncTasks.indices) {
            ossAsyncTasks[i].cancel()
        }
    }
}
