/*
 * Uploads local image files to Alibaba Cloud OSS and passes the resulting URLs to an UploadView.
 * initListener starts a background coroutine that fetches an STS token and builds the client into
 * oss. uploadSingle then stores a file under a timestamped key and, on success, hands the public
 * URL to upView on the UI thread. uploadSingle needs oss to be set already, since the token
 * arrives asynchronously, and it needs upView to be set through getUpView before any callback
 * runs. onDestroy cancels the token job and every upload that was recorded.
 */
package uni.UNI6E20F6C.ui.upload

import androidx.viewbinding.ViewBinding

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
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.ext.toast
import com.pellefen.core.net.requestNetInScope
import com.pellefen.core.utils.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.mine.advise.OssTokenBean

abstract class BaseUpPhotoActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {
    /**
     * Every task started by uploadSingle is kept here so that onDestroy can cancel it; entries are
     * never removed.
     */
    private val ossAsyncTasks: MutableList<OSSAsyncTask<*>> = ArrayList()
    private var ossTokenJob: Job? = null
    lateinit var oss: OSS
    lateinit var upView: UploadView

    override fun initListener() {
        // Fetches a token only while no client exists. Any errorCode but 200 leaves oss unset.
        if (!this::oss.isInitialized) {
            ossTokenJob = CoroutineScope(Dispatchers.Default).launch {
                val ossToken = requestNetInScope {
                    ModelClient.apiServer.getMarketOssToken()
                }
                // isActive stops a late response from building a client after onDestroy has
                // cancelled the job; on 200, a null data throws through the !! operator.
                if (isActive && ossToken.errorCode == 200) {
                    oss = getOSSClient(ossToken.data!!)
                }
            }
        }
    }

    /**
     * Builds a client from the STS key id, secret and token, with mActivity as context and the
     * endpoint from AppConst.
     */
    fun getOSSClient(bean: OssTokenBean): OSS {
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
            bean.stsKeyId,  //bucket的access key
            bean.stsSecret, bean.token
        )
        return OSSClient(
            mActivity, AppConst.OSS_ENDPOINT(), credentialProvider
        )
    }

    open fun getUpView(upView: UploadView) {
        this.upView = upView
    }


    fun uploadSingle(path1: String, path2: String, position: Int) {
        LogUtil.e("path1===>$path1")
        LogUtil.e("path2===>$path2")
        // The key is made from path1's file name, but the bytes uploaded come from path2. For
        // "/x/y/a.jpg" this gives "<millis>_a.jpg"; with no slash, index is -1 and the whole path
        // is used.
        val index = path1.lastIndexOf("/")

        var key: String = try {
            val timeMillis: Long = System.currentTimeMillis()
            val substring = path1.substring(index + 1)
            "${timeMillis}_$substring"
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
        LogUtil.e("key===>$key")
        // The object name is the folder prefix from AppConst plus the key, so the URL built on
        // success points at the same object.
        val put = PutObjectRequest(
            AppConst.OSS_BUCKETNAMENEW(), AppConst.OSS_FOLDERNEW() + key, path2
        )
        // Progress is only logged; nothing in the UI tracks it.
        put.progressCallback =
            OSSProgressCallback<PutObjectRequest?> { request, currentSize, totalSize ->
                LogUtil.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
            }

        val task: OSSAsyncTask<*> = oss.asyncPutObject(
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


                    // The SDK calls back off the main thread, so view updates are posted to the UI
                    // thread. The URL goes in as a one-item list together with the caller's
                    // position.
                    mActivity.runOnUiThread {
                        val list1: MutableList<String> = ArrayList()
                        list1.add(AppConst.OSS_URLNEW() + key)
                        upView.addListImageBean(list1, position)
                        upView.construction()
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    LogUtil.e(
                        "onFailure() called with: request = [$request], clientExcepion = [$clientExcepion], serviceException = [$serviceException]"
                    )
                    // construction() runs on failure too, so the view gets the same call whether
                    // or not the upload succeeded.
                    mActivity.runOnUiThread {
                        upView.construction()
                        // 请求异常。
                        clientExcepion?.printStackTrace()
                        clientExcepion?.message.toast()
                        serviceException?.message.toast()
                        // 服务异常。
                        LogUtil.e("ErrorCode", serviceException?.errorCode)
                        LogUtil.e("RequestId", serviceException?.requestId)
                        LogUtil.e("HostId", serviceException?.hostId)
                        LogUtil.e("RawMessage", serviceException?.rawMessage)

                    }
                }
            })

        // Recorded only after asyncPutObject returns, so onDestroy can cancel it.
        ossAsyncTasks.add(task)
    }

    override fun initDate() {}
    override fun initView() {}

    override fun onDestroy() {
        super.onDestroy()

        // Cancelled after super.onDestroy(); a response that arrives afterwards is dropped by the
        // isActive check.
        ossTokenJob?.cancel()
        for (task in ossAsyncTasks) {
            task.cancel()
        }
    }
}
