/*
 * Runs a complaint form: the user enters text, picks up to nine images and submits them as a
 * "complaint" through FeedbackViewModel. An OSS token is requested when listeners are set up, and
 * the tokenM observer turns it into the client that uploadSingle needs. On submit, uploadList
 * uploads each local image, and each callback writes the returned URL back into the same grid
 * slot. judgeUpCon then waits until every upload has either succeeded or failed before
 * construction sends the text and uploaded URLs. uploadList, picList and the two counters are
 * shared by these steps and must stay stable while uploads are in flight.
 */
package uni.UNI6E20F6C.ui.main.mine.advise

import android.app.Activity
import android.content.Intent
import android.graphics.Color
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
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.permissionx.guolindev.PermissionX
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SpanUtils
import java.util.ArrayList
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityFeedBack1Binding
import uni.UNI6E20F6C.ui.upload.initNumberBottomNavBarStyle
import uni.UNI6E20F6C.ui.upload.initSelectMainStyle
import uni.UNI6E20F6C.ui.upload.initTitleBarStyle
import uni.UNI6E20F6C.util.PermissionUtil
import uni.UNI6E20F6C.widget.GlideEngine2

class ComplaintFragment //投诉反馈
    : BaseFragment<FeedbackViewModel, ActivityFeedBack1Binding>() {

    override val mViewBinding: ActivityFeedBack1Binding by lazy { ActivityFeedBack1Binding.inflate(layoutInflater) }

    // Grid adapter bound to uploadList; the adapter position is used to index both uploadList and
    // listDataUrl.
    lateinit var mAdapter: Image68x68Adapter
    private var oss: OSS? = null
    // Upper bound on images, used both to cap the picker and to decide when the grid has no add
    // tile.
    private val photoMaxNum = 9
    // Per-submit counters, reset in uploadList and compared against picList.size in judgeUpCon.
    private var upSuccessNum = 0
    private var upFailedNum = 0
    // Set while a submit has started at least one upload, so uploadList knows to leave submission
    // to judgeUpCon.
    private var isAllNet = false
    // Count of images already chosen; the picker gets photoMaxNum minus this, so with 3 chosen it
    // allows 6 more.
    private var photoMaxNumed = 0

    // Grid model: image entries plus, while below the limit, a trailing empty entry that acts as
    // the add tile.
    private val uploadList: MutableList<UploadImgBean> = ArrayList()
    // Holds local paths to count pending uploads, then is reused by construction for the uploaded
    // URLs.
    private val picList: MutableList<String> = ArrayList()
    private val upList: MutableList<String> = ArrayList()
    // Image paths parallel to the grid's image entries, used for the full-screen viewer and by
    // deleteImg.
    private val listDataUrl = ArrayList<String>()
    private val listLubanDataUrl: MutableList<String> = ArrayList()

    // Pending upload tasks, kept so onDestroy can cancel them.
    private val ossAsyncTasks: MutableList<OSSAsyncTask<*>> = ArrayList()

    override fun initView() {
        SpanUtils.with(mViewBinding.aTv)
            .append("投诉内容").setForegroundColor(Color.parseColor("#FF000000"))
            .append("*").setForegroundColor(Color.parseColor("#FFCD5C56"))
            .create()

        mAdapter = Image68x68Adapter()
        mViewBinding.imgRV.layoutManager = GridLayoutManager(activity, 4)
        mViewBinding.imgRV.adapter = mAdapter
        // Seeds the grid with just the add tile, so an empty form shows one tappable cell.
        uploadList.add(UploadImgBean("", true))
        mAdapter.setList(uploadList)
        mViewBinding.inputEdt.hint = "请输入问题描述"

    }

    override fun initDate() {

        mViewModel.response.observe(this) {
            "提交成功".toast()
            // The default options bundle is passed as the activity options when opening the result
            // screen.
            requireContext().getDefaultOptions().apply {
                Intent(requireContext(), FeedBackResultActivity::class.java).also { intent ->
                    if (requireContext() !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    ActivityCompat.startActivity(requireContext(), intent, this)
                }
            }
        }

        // oss stays null until this token arrives; uploadSingle and uploadList request it again
        // and ask the user to retry if it is missing.
        mViewModel.tokenM.observe(this) { bean ->
            oss = getOSSClient(bean)
        }
    }

    fun getOSSClient(bean: OssTokenBean): OSS {
        // Builds STS credentials from the temporary key id, secret and security token returned by
        // the server.
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
            bean.stsKeyId,
            bean.stsSecret,
            bean.token
        )
        return OSSClient(activity, AppConst.OSS_ENDPOINT(), credentialProvider)
    }

    override fun initListener() {
        // Requested early so the OSS client is usually ready before the user submits.
        mViewModel.getOssToken()
        //UI点击事件
        mAdapter.addChildClickViewIds(R.id.addIM, R.id.xIV, R.id.imageIV)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.addIM) {
                addImg()
            } else if (view.id == R.id.imageIV) {
                // The tapped position is used directly as the index into listDataUrl, which relies
                // on images preceding the add tile.
                MyUtils.showBigImage(activity, listDataUrl, position)
            } else if (view.id == R.id.xIV) {
                deleteImg(position)
            }
        }
        mViewBinding.goTv.clickWithTrigger {
            if (mViewBinding.inputEdt.text.toString().trim().isEmpty()) {
                "不能提交空的投诉哦".toast()
                return@clickWithTrigger
            }
            uploadList()
        }
        mViewBinding.inputEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Shows the typed length against 300, e.g. "abc" gives "3/300"; the limit
                    // itself is not enforced here.
                    mViewBinding.inputLengthTv.text = it.toString().length.toString() + "/300"
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun deleteImg(position: Int) {
        // When listDataUrl holds nine images the grid had no add tile, so one is appended again
        // after the removal.
        if (listDataUrl.size == photoMaxNum) {
            uploadList.removeAt(position)
            uploadList.add(UploadImgBean("", true))
        } else {
            uploadList.removeAt(position)
        }
        listDataUrl.removeAt(position)
        // Frees one slot for the next picker session.
        photoMaxNumed--
        mAdapter.setList(uploadList)
    }

    fun addImg() {
        CameraAndGallery()
    }

    private fun CameraAndGallery() {
        // Keeps only the camera and storage permissions not yet granted; the gallery opens
        // directly when none are missing.
        val list =
            PermissionUtil.CAMERA_READ_WRITE_PERMISSION.filter {
                !PermissionX.isGranted(
                    mContext,
                    it
                )
            }
        if (list.isEmpty()) {
            openGallery()
        } else {
            PermissionUtil.requestCameraAndReadWritePermission(mContext) {
                openGallery()
            }
        }
    }

    fun openGallery() {
        // Makes sure the last entry is the add tile before opening the picker, because onResult
        // removes the last entry.
        if (uploadList.size < photoMaxNum) {
            if (uploadList.size != 0 && uploadList[uploadList.size - 1].isAdd) {
            } else {
                uploadList.add(UploadImgBean("", true))
            }
        }
        val selectorStyle = PictureSelectorStyle()
        selectorStyle.selectMainStyle = initSelectMainStyle(mContext)
        selectorStyle.titleBarStyle = initTitleBarStyle(mContext)
        selectorStyle.bottomBarStyle = initNumberBottomNavBarStyle(mContext)

        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine2.createGlideEngine())
            .setMaxSelectNum(photoMaxNum - photoMaxNumed)
            .setSelectorUIStyle(selectorStyle)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Drops the trailing entry before the picked paths are handed to compress.
                    uploadList.removeAt(uploadList.size - 1)
                    listLubanDataUrl.clear()
                    if (result.isNotEmpty()) {
                        for (i in result.indices) {
                            listLubanDataUrl.add(result[i].realPath)
                        }
                    }
                    compress(listLubanDataUrl)
                }

                override fun onCancel() {}


            })
    }

    // Fills picList with every local entry that still needs uploading. judgeUpCon
    // compares finished uploads against this count.
    fun getUploadList() {
        picList.clear()
        for (bean in uploadList) {
            if (bean.isNetImg != true && !TextUtils.isEmpty(bean.imgpath)) {
                picList.add(bean.imgpath)
            }
        }
    }

    fun uploadSingle(path1: String, path2: String, position: Int) {
        // Without a client the upload is skipped and a new token is requested, so the user must
        // submit again.
        if (oss == null) {
            mViewModel.getOssToken()
            "请重试！".toast()
            return
        }
        LogUtil.e("path1===>$path1")
        LogUtil.e("path2===>$path2")
        var key = ""
        val index = path1.lastIndexOf("/")
        try {
            // The object key is the current millisecond count plus the file name, so millis T and
            // /sdcard/a.jpg give T_a.jpg. When there is no slash, lastIndexOf returns -1 and the
            // whole path is used.
            key = System.currentTimeMillis().toString() + "_" + path1.substring(index + 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtil.e("key===>$key")

        // 构造上传请求，putObjectRequest为上传的请求
        val put = PutObjectRequest(AppConst.OSS_BUCKETNAME(), AppConst.OSS_FOLDER() + key, path2)

        // 异步上传时可以设置进度回调
        put.progressCallback =
            OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                LogUtil.d(
                    "PutObject",
                    "currentSize: $currentSize totalSize: $totalSize"
                )
            }
        // The upload runs asynchronously; both callbacks switch to the UI thread before touching
        // uploadList and the counters.
        val task: OSSAsyncTask<*> = oss!!.asyncPutObject(put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    putObjectRequest: PutObjectRequest,
                    putObjectResult: PutObjectResult
                ) {
                    LogUtil.e("onSuccess() called with: request = [$putObjectRequest], result = [$putObjectResult]")
                    LogUtil.d("PutObjectUploadSuccess")
                    LogUtil.d("ETag====>" + putObjectResult.eTag)
                    LogUtil.d("getServerCallbackReturnBody===>" + putObjectResult.serverCallbackReturnBody)
                    LogUtil.d("RequestId===>" + putObjectResult.requestId)
                    activity!!.runOnUiThread {
                        val listTt = ArrayList<String>()
                        // The public URL is OSS_URL() plus the same key used for the object, and
                        // it is written into the grid slot the upload came from.
                        listTt.add(AppConst.OSS_URL() + key)
                        addListImageBean(listTt, position)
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
                        // A failure still counts toward completion, so the complaint is sent with
                        // only the images that succeeded.
                        upFailedNum++
                        judgeUpCon()
                        // 请求异常
                        if (clientExcepion != null) {
                            clientExcepion.printStackTrace()
                            clientExcepion.message.toast()
                        }
                        if (serviceException != null) {
                            serviceException.message.toast()

                            // 服务异常
                            LogUtil.e("ErrorCode", serviceException.errorCode)
                            LogUtil.e("RequestId", serviceException.requestId)
                            LogUtil.e("HostId", serviceException.hostId)
                            LogUtil.e("RawMessage", serviceException.rawMessage)
                        }
                    }
                }
            })
        ossAsyncTasks.add(task)
    }

    // Submits only entries flagged isNetImg, meaning images whose URLs came back from uploads,
    // together with the trimmed text and the stored user_current_cuscode.
    fun construction() {
        val contentStr = mViewBinding.inputEdt.text.toString().trim()
        if (contentStr.isEmpty()) {
            "不能提交空的咨询哦".toast()
            return
        }
        picList.clear()
        for (i in uploadList.indices) {
            if (uploadList[i].isNetImg == true) {
                picList.add(uploadList[i].imgpath)
                LogUtil.e("uploadList.get(" + i + ").getImgpath()==>" + uploadList[i].imgpath)
            }
        }

        mViewModel.feedback(
            MmkvExt.getString("user_current_cuscode", "").toString(),
            "complaint",
            mViewBinding.inputEdt.text.toString().trim(),
            picList
        )

        // Clearing picList here leaves it empty for the next submit.
        picList.clear()
    }

    fun uploadList() {
        getUploadList()
        // Only blocks when there is something to upload; a text-only complaint needs no OSS
        // client.
        if (picList.isNotEmpty() && oss == null) {
            mViewModel.getOssToken()
            "请重试！".toast()
            return
        }
        upSuccessNum = 0
        upFailedNum = 0
        showLoadingView()
        // No local images to upload, so the complaint text is submitted immediately.
        if (picList.size == 0) {
            construction()
        } else if (uploadList.isNotEmpty() && uploadList.size != 1) {
            for (i in uploadList.indices) {
                if (!uploadList[i].isAdd) {
                    if (!uploadList[i].isNetImg!! && !TextUtils.isEmpty(uploadList[i].imgpath)) {
                        isAllNet = true
                        LogUtil.e("picKey.get(" + i + ").getImgpath()===>" + uploadList[i].imgpath)
                        uploadSingle(uploadList[i].imgpath, uploadList[i].imgpath, i)
                    }
                }
            }
            // If no upload was started, nothing will call judgeUpCon, so the complaint is sent
            // here. Otherwise the flag is reset for the next submit.
            if (!isAllNet) {
                construction()
            } else {
                isAllNet = false
            }
        } else if (uploadList.isEmpty()) {
            construction()
        } else if (uploadList[0].isAdd) {
            construction()
        } else {
            if (picList.size == 0) {
                construction()
            } else {
                // A single image entry with no add tile is uploaded as slot 0.
                if (!uploadList[0].isNetImg!! && !TextUtils.isEmpty(uploadList[0].imgpath)) {
                    uploadSingle(uploadList[0].imgpath, uploadList[0].imgpath, 0)
                }
            }
        }

    }

    @Synchronized
    fun addListImageBean(list: List<String>, position: Int) {
        if (list.size > 0) {
            if (position < uploadList.size) {
                uploadList[position].imgpath = list[0]
                uploadList[position].isNetImg = true
            }
        }
    }

    fun judgeUpCon() {
        LogUtil.d("judgeUpCon() called--->upFailedNum=$upFailedNum--->upSuccessNum=$upSuccessNum")
        // Submits once finished uploads match the number counted by getUploadList: with three
        // local images, two successes and one failure reach 3 and trigger construction.
        if (upFailedNum + upSuccessNum == picList.size) {
            construction()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels uploads that are still running so their callbacks do not reach a destroyed
        // fragment.
        for (ossAsyncTask in ossAsyncTasks) {
            ossAsyncTask.cancel()
        }
    }

    fun compress(url: List<String>) {
    }
}
