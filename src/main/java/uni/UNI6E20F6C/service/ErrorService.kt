/*
 * Uploads a locally saved error log to object storage and then records it with the backend. On
 * bind, and again on each successful login event, the log path is read from MMKV and initOss runs.
 * The first run fetches a temporary token, builds the storage client and stores the bucket name;
 * later runs reuse that client and go straight to uploadSingle. A finished upload switches to the
 * UI thread and calls upload, which posts device and user details plus the object URL and clears
 * the stored path when the backend returns code 0. Upload tasks are kept in a list so onDestroy
 * can cancel them.
 */
package uni.UNI6E20F6C.service

import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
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
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.BaseApp
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.net.requestNetInScope
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.utils.ThreadUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.mine.advise.OssTokenBean
import com.pellefen.core.utils.LogUtil as DebuLogUtil

class ErrorService : LifecycleService() {

    companion object {
        private const val TAG = "ErrorService"
    }

    /**
     * Handed to bound clients; MyBinder exposes this service instance so callers in the same
     * process can call its methods directly.
     */
    private val binder: IBinder = MyBinder()
    /**
     * uploadSingle dereferences this, so it may only run after initOss has assigned it, which is
     * why initOss calls uploadSingle only after the assignment or when the client already exists.
     */
    lateinit var oss: OSS
    /**
     * Local log file path read from MMKV key "errorPath"; initOss passes it to uploadSingle as
     * both arguments.
     */
    private var errorPath = ""
    /**
     * Filled from the token response and needed by every PutObjectRequest.
     */
    private var bucketName = ""
    private val obs = Observer<Boolean> {}
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        LogUtil.e(TAG, "执行onBind")
        errorPath = MmkvExt.getString("errorPath", "").toString()

        initOss()
        // Observing with the service as lifecycle owner ties the observer to the service
        // lifecycle; only a true value re-reads the path and starts another upload.
        LiveEventBus.get("login_succeed", Boolean::class.java).observe(this) {
            LogUtil.e(TAG, "6666666666666666666666")
            if (it) {
                errorPath = MmkvExt.getString("errorPath", "").toString()
                initOss()
            }
        }
        return binder
    }

    /**
     * Runs the token request on Dispatchers.Default, so the client is built and the first upload
     * starts off the calling thread.
     */
    private fun initOss() {
        if (!::oss.isInitialized) {
            LogUtil.e(TAG, "111111111111111$errorPath")
            CoroutineScope(Dispatchers.Default).launch {
                // Either branch acts only when errorCode is 0; any other code leaves oss unset, so
                // the next call tries the token request again.
                requestNetInScope { ModelClient.apiServer.getOssToken() }.let {
                    if (it.exception == null) {
                        LogUtil.e(TAG, "222222222222222222")
                        if (it.errorCode == 0) {
                            LogUtil.e(TAG, "33333333333333")
                            oss = getOSSClient(it.data!!)
                            bucketName = it.data!!.bucket
                            // Persists the bucket name under "bucketname".
                            bucketName.mmkvStore("bucketname")
                            uploadSingle(errorPath, errorPath)
                        }
                    } else {
                        LogUtil.e(TAG, "222222222222222222")
                        if (it.errorCode == 0) {
                            LogUtil.e(TAG, "33333333333333")
                            oss = getOSSClient(it.data!!)
                            bucketName = it.data!!.bucket
                            bucketName.mmkvStore("bucketname")
                            uploadSingle(errorPath, errorPath)
                        }
                    }

                }

            }

        } else {
            uploadSingle(errorPath, errorPath)
        }
    }

    /**
     *单独上传文件
     */
    fun uploadSingle(path1: String, path2: String) {
        DebuLogUtil.e(TAG, "path1===>$path1")
        DebuLogUtil.e(TAG, "path2===>$path2")
        // When path1 has no "/", lastIndexOf returns -1 and substring(0) keeps the whole path.
        val lastIndexOf = path1.lastIndexOf("/")
        var objectKey = ""
        try {
            // Example: path1 "/data/logs/crash.log" at time 1700000000000 gives key
            // "scj1700000000000_crash.log"; the timestamp keeps repeated uploads of the same file
            // name apart.
            objectKey = "scj${System.currentTimeMillis()}_${path1.substring(lastIndexOf + 1)}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DebuLogUtil.e("key===>${objectKey}")
        // 构造上传请求。
        val put = PutObjectRequest(bucketName, AppConst.OSS_FOLDER_ERROR() + objectKey, path2)
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize -> }
        val task = oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    LogUtil.e(TAG, "onSuccess() called with: request = [$request], result = [$result]")
                    LogUtil.d(TAG, "PutObjectUploadSuccess")
                    LogUtil.d(TAG, "ETag====>" + result.eTag)
                    LogUtil.d(TAG, "getServerCallbackReturnBody===>" + result.serverCallbackReturnBody)
                    LogUtil.d(TAG, "RequestId===>" + result.requestId)
                    // The result callback runs on an SDK thread, so the version lookup and the
                    // report are started from the UI thread.
                    ThreadUtil.runOnUiThread {
                        val versionName = try {
                            // Falls back to "1.0.0" if the package lookup throws.
                            packageManager.getPackageInfo(BaseApp.CONTEXT.packageName, 0).versionName
                        } catch (e: Exception) {
                            "1.0.0"
                        }

                        // The last argument reuses the same key under the error URL prefix, so the
                        // backend record points at the object just uploaded.
                        upload(
                            versionName,
                            "${Build.MANUFACTURER}:${Build.MODEL}",
                            Build.VERSION.RELEASE,
                            MmkvExt.getString("bpm", "").toString(),
                            MmkvExt.getString("userPhone", "").toString(),
                            AppConst.OSS_URL_ERROR() + objectKey,
                        )
                    }
                }

                override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                    LogUtil.d(TAG, "onFailure() called with: request = [" + request + "], clientExcepion = [" + clientExcepion + "], serviceException = [" + serviceException + "]")
                }
            })
        // The lock guards the list between the threads that add tasks and onDestroy, which cancels
        // them.
        synchronized(ossAsyncTasks) {
            ossAsyncTasks.add(task)
        }
    }

    /**
     * Although declared after uploadSingle, this list is initialised at construction, before any
     * method can run.
     */
    private val ossAsyncTasks = mutableListOf<OSSAsyncTask<*>>()

    /**
     * Builds a client from the temporary STS key, secret and token in the bean, against the
     * endpoint from AppConst.
     */
    fun getOSSClient(bean: OssTokenBean): OSS {
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
            bean.stsKeyId,
            bean.stsSecret,
            bean.token
        )
        return OSSClient(this, AppConst.OSS_ENDPOINT(), credentialProvider)
    }

    /**
     *错误上报
     */
    fun upload(appVersion: String, deviceName: String, deviceSysVersion: String, loginUser: String, loginPhone: String, logFilePath: String) {
        // Sends the crash record from a background coroutine; a result with errorCode 0 in either
        // branch clears the stored "errorPath".
        CoroutineScope(Dispatchers.Default).launch {
            requestNetInScope {
                ModelClient.apiServer.addCrash(HashMap<String, Any>().let {
                    it["platform"] = 1010
                    it["appType"] = "Android"
                    it["appVersion"] = appVersion
                    it["deviceName"] = deviceName
                    it["deviceSysVersion"] = deviceSysVersion
                    it["loginUser"] = loginUser
                    it["loginPhone"] = loginPhone
                    it["logFilePath"] = logFilePath
                    it.createJsonBody()
                })
            }.let {
                if (it.exception == null) {
                    if (it.errorCode == 0) {
                        "".mmkvStore("errorPath")
                    }
                } else {
                    if (it.errorCode == 0) {
                        "".mmkvStore("errorPath")
                    }
                }
            }
        }

    }

    //创建内部类
    inner class MyBinder : Binder() {
        val service: ErrorService get() = this@ErrorService
    }

    /**
     * Cancels every upload task started by this instance so callbacks do not run after the service
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        synchronized(ossAsyncTasks) {
            ossAsyncTasks.forEach {
                it.cancel()
            }
        }
    }
}
