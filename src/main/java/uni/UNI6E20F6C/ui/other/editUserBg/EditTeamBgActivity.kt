/*
 * Lets the user choose the team photo from a horizontal strip of candidates, preview it full size
 * and save it. The strip holds the photo passed in by start, at most one image picked and cropped
 * from the gallery, and a trailing add slot. Tapping an image makes it current and sets newBgPath,
 * currentId and localBgPath. On confirm, a remote URL is submitted straight to the view model,
 * while a local crop is first uploaded to OSS and the resulting URL is submitted from the upload
 * callback. The OSS client is built only once the view model delivers a token, so an upload
 * attempted before that is refused with a retry prompt.
 */
package uni.UNI6E20F6C.ui.other.editUserBg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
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
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.loadImage
import com.pellefen.core.utils.loadRoundCornerImage
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityEdituserbgBinding
import uni.UNI6E20F6C.ui.main.mine.advise.OssTokenBean
import uni.UNI6E20F6C.util.PermissionUtil
import uni.UNI6E20F6C.widget.CenterLayoutManager
import uni.UNI6E20F6C.widget.GlideEngine2
import uni.UNI6E20F6C.widget.ImageCropEngine

// 团队合照
class EditTeamBgActivity : BaseActivity<EditUserBgViewModel, ActivityEdituserbgBinding>() {
    companion object {
        /**
         * Builds the launch intent with the current photo URL under the "teamPhoto" key, which
         * initDate reads back.
         */
        @JvmStatic
        fun start(
            context: Context,
            teamPhoto: String,
        ) {
            var options: Bundle? = null
            val bundle =
                bundleOf(
                    "teamPhoto" to teamPhoto,
                )
            options = getDefaultOptions(context)
            val intent = Intent(context, EditTeamBgActivity::class.java)
            // Starting an activity from a non-Activity context requires the new-task flag, or the
            // platform throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            ActivityCompat.startActivity(context, intent, options)
        }
    }

    private val viewBinding: ActivityEdituserbgBinding by lazy {
        ActivityEdituserbgBinding.inflate(
            layoutInflater,
        )
    }
    /**
     * Candidate to submit: either a local crop path waiting for upload or a remote URL.
     */
    private var newBgPath = ""
    /**
     * Holds the tapped URL for remote entries, so that equality with newBgPath on confirm means no
     * upload is needed.
     */
    private var localBgPath = ""
    /**
     * Id sent with the edit request; it is cleared when an image is picked and again after an
     * upload.
     */
    private var currentId = ""
    private var teamPhoto = ""
    var clickPosition = 0
    private var oss: OSS? = null
    override val mViewBinding: ActivityEdituserbgBinding
        get() = viewBinding
    private lateinit var mAdapter: CommonAdapter<UserBgBean>
    private val mList = ArrayList<UserBgBean>()
    /**
     * Index of the entry holding the gallery pick, -1 until the first pick; later picks overwrite
     * that entry instead of adding more.
     */
    private var myPosition = -1
    private var localPosition = -1
    /**
     * Kept so onDestroy can cancel uploads still in flight.
     */
    private val ossAsyncTasks = mutableListOf<OSSAsyncTask<*>>()
    override fun initView() {
        setLoadSir(mViewBinding.root)
        title = "团队合照"
        addBack()
    }

    override fun initDate() {
        teamPhoto = "" + intent.getStringExtra("teamPhoto")
        // A successful edit closes the screen, so submit is the last step of the whole flow.
        mViewModel.editUserM.observe(this) {
            "操作成功".toast()
            finish()
        }
        // Each token delivery replaces the client; uploadSingle also re-requests a token when none
        // has arrived yet.
        mViewModel.tokenM.observe(this) {
            oss = getOSSClient(it)
        }

        mAdapter =
            object : CommonAdapter<UserBgBean>(R.layout.item_editimgbg, mList) {
                override fun convert(
                    holder: BaseViewHolder,
                    item: UserBgBean,
                    position: Int,
                ) {
                    // The add slot shows only its plus icon, and the title marker appears only on
                    // the entry with isCurrent set.
                    holder.setVisible(R.id.addIM, item.isAdd)
                        .setVisible(R.id.imageIV, !item.isAdd)
                        .setVisible(R.id.titleTV, item.isCurrent == 1)
                    val imageIV = holder.getView<ImageView>(R.id.imageIV)
                    imageIV.loadRoundCornerImage(mActivity!!, item.url, 4)
                }
            }
        centerLayoutManager = CenterLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mViewBinding.imgRV.layoutManager = centerLayoutManager
        mViewBinding.imgRV.adapter = mAdapter
        MyUtils.setViewINVisible(mViewBinding.noV, mViewBinding.txt1)

        // The starting list is [teamPhoto, add], or just [add] when the photo string is empty.
        if (teamPhoto.isNotEmpty()) {
            mList.add(UserBgBean(teamPhoto))
            mViewBinding.bgIV.loadImage(mActivity, teamPhoto)
        }

        mList.add(
            UserBgBean(isAdd = true),
        )
        mAdapter.setList(mList)
    }

    override fun initListener() {
        // Requested up front so the client usually exists before confirm is pressed.
        mViewModel.getOssToken()
        mAdapter.addChildClickViewIds(R.id.addIM, R.id.imageIV)
        mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            clickPosition = i
            when (view.id) {
                R.id.addIM -> {
                    cameraAndGallery()
                }

                R.id.imageIV -> {
                    mViewBinding.bgIV.loadImage(mActivity, mList[i].url)

                    centerLayoutManager.smoothScrollToPosition(
                        mViewBinding.imgRV,
                        RecyclerView.State(),
                        i,
                    )

                    // Tapping an entry makes it the submission candidate and moves the highlight
                    // to that entry alone.
                    currentId = mList[i].id
                    newBgPath = mList[i].url
                    // The freshly picked image is only a local file, so it is left unequal to
                    // force an upload.
                    localBgPath = if (i == myPosition) "" else mList[i].url
                    for (bean in mList) {
                        bean.isCurrent = 0
                    }
                    mList[i].isCurrent = 1
                    mAdapter.setList(mList)
                }
            }
        }

        // There are three cases. With nothing chosen, an empty path is submitted with currentId. A
        // tapped remote entry, where localBgPath equals newBgPath, is submitted as is. Anything
        // else, such as a fresh crop, is uploaded first and then submitted from the upload
        // callback.
        mViewBinding.okBtn.clickWithTrigger {
            if (TextUtils.isEmpty(newBgPath)) {
                submit()
            } else {
                if (localBgPath == newBgPath) {
                    submit()
                } else {
                    uploadSingle(newBgPath, newBgPath)
                }
            }
        }
    }

    /**
     * Opens the gallery at once when every camera/storage permission is granted; otherwise it
     * opens from the permission request callback.
     */
    private fun cameraAndGallery() {
        val deniedPermission =
            PermissionUtil.CAMERA_READ_WRITE_PERMISSION.filter { !PermissionX.isGranted(mActivity!!, it) }
        if (deniedPermission.isEmpty()) {
            openGallery()
        } else {
            PermissionUtil.requestCameraAndReadWritePermission(
                mActivity!!,
            ) {
                openGallery()
            }
        }
    }

    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine2.createGlideEngine())
            .setCropEngine(ImageCropEngine(mActivity!!, 3, 2))
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    // With single selection and direct return there is one result, and its cropped
                    // path becomes the candidate.
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        newBgPath = result.first().cutPath

                        // The first pick turns the trailing add slot into the image entry and
                        // appends a fresh add slot, e.g. [teamPhoto, add] becomes [teamPhoto,
                        // pick, add] with myPosition 1.
                        if (myPosition == -1) {
                            mList.last().url = newBgPath
                            mList.last().isAdd = false
                            mList.last().id = ""

                            myPosition = if (mList.size == 0) 0 else (mList.size - 1)
                            mList.add(
                                UserBgBean(isAdd = true),
                            )
                        } else {
                            // Later picks reuse the same slot, so the strip never holds more than
                            // one local image.
                            mList[myPosition].url = newBgPath
                            mList[myPosition].id = ""
                        }
                        // Centres and previews the picked entry; isCurrent flags are left as they
                        // were.
                        clickPosition = myPosition
                        mAdapter.setList(mList)
                        centerLayoutManager.smoothScrollToPosition(
                            mViewBinding.imgRV,
                            RecyclerView.State(),
                            clickPosition,
                        )
                        mViewBinding.bgIV.loadImage(mActivity, newBgPath)
                    }

                    override fun onCancel() {}
                },
            )
    }

    /**
     * Uploads the file at path2 under a key built from path1's file name, then submits the
     * resulting public URL; the only caller passes the same path for both.
     */
    fun uploadSingle(
        path1: String,
        path2: String,
    ) {
        // Without a client, it fetches a token again and asks the user to retry instead of
        // uploading.
        if (oss == null) {
            mViewModel.getOssToken()
            return "请重试！".toast()
        }
        LogUtil.e("path1===>$path1")
        LogUtil.e("path2===>$path2")
        // The key is the current millis, an underscore and the text after the last slash, e.g.
        // "/x/y/crop.jpg" gives "<millis>_crop.jpg"; with no slash the index is -1 and the whole
        // path is used.
        val index = path1.lastIndexOf("/")
        val key =
            try {
                "${System.currentTimeMillis()}_${path1.substring(index + 1)}"
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        LogUtil.e("key===>$key")

        // The object name is the folder prefix plus the key; the same key builds the public URL on
        // success.
        val put =
            PutObjectRequest(
                AppConst.OSS_BUCKETNAMENEW(),
                AppConst.OSS_FOLDERNEW() + key,
                path2,
            )
        put.progressCallback =
            OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                LogUtil.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
            }

        val task =
            oss!!.asyncPutObject(
                put,
                object :
                    OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(
                        request: PutObjectRequest,
                        result: PutObjectResult,
                    ) {
                        LogUtil.e("onSuccess() called with: request = [" + request + "], result = [" + result + "]")
                        LogUtil.d("PutObjectUploadSuccess")
                        LogUtil.d("ETag====>" + result.eTag)
                        LogUtil.d("getServerCallbackReturnBody===>" + result.serverCallbackReturnBody)
                        LogUtil.d("RequestId===>" + result.requestId)

                        // List and view model work is posted to the UI thread because the SDK
                        // delivers these callbacks off the main thread.
                        mActivity.runOnUiThread {
                            val listImg = ArrayList<String>()
                            listImg.add(AppConst.OSS_URLNEW() + key)
                            addListImageBean(listImg)
                            upSuccessNum++
                        }
                    }

                    override fun onFailure(
                        request: PutObjectRequest,
                        clientExcepion: ClientException?,
                        serviceException: ServiceException?,
                    ) {
                        LogUtil.e("onFailure() called with: request = [" + request + "], clientExcepion = [" + clientExcepion + "], serviceException = [" + serviceException + "]")
                        // Only counts and shows the error; newBgPath stays the local path, so
                        // pressing confirm again retries the upload.
                        mActivity.runOnUiThread {
                            upFailedNum++

                            clientExcepion?.printStackTrace()
                            clientExcepion?.message?.toast()
                            serviceException?.message?.toast()

                            if (serviceException != null) {
                                LogUtil.e("ErrorCode", serviceException.errorCode)
                                LogUtil.e("RequestId", serviceException.requestId)
                                LogUtil.e("HostId", serviceException.hostId)
                                LogUtil.e("RawMessage", serviceException.rawMessage)
                            }
                        }
                    }
                },
            )
        ossAsyncTasks.add(task)
    }

    /**
     * Replaces the candidate with the uploaded URL and clears the id, so the request names the new
     * image.
     */
    @Synchronized
    fun addListImageBean(list: List<String>) {
        newBgPath = list[0]
        currentId = ""
        submit()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels every upload started on this screen.
        ossAsyncTasks.forEach {
            it.cancel()
        }
    }

    /**
     * Drops the trailing add slot before sending, but only when the last entry is that slot.
     */
    private fun submit() {
        if (mList.isNotEmpty()) {
            if (mList[mList.size - 1].isAdd) {
                mList.removeAt(mList.size - 1)
            }
        }
        // Sends the id and path; the editUserM observer finishes the activity once the view model
        // posts a result.
        mViewModel.editUserBg(currentId, newBgPath)
    }

    /**
     * The STS key id, secret and token from the view model form temporary credentials for the
     * client.
     */
    private fun getOSSClient(bean: OssTokenBean): OSS {
        val provider: OSSCredentialProvider = OSSStsTokenCredentialProvider(bean.stsKeyId, bean.stsSecret, bean.token)
        val endpoint = AppConst.OSS_ENDPOINT()
        return OSSClient(mActivity, endpoint, provider)
    }

    /**
     * These counters are only incremented in the upload callbacks.
     */
    private var upFailedNum = 0
    private var upSuccessNum = 0
    private lateinit var centerLayoutManager: CenterLayoutManager
}
