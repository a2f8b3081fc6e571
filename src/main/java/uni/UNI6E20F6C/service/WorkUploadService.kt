/*
 * Runs as a started Android service that reads a serialized work from its intent, uploads the
 * local cover and pictures to OSS object storage, and then saves the whole work to the server.
 * onStartCommand parses the JSON and, if no OSS client exists yet, first fetches an STS token. It
 * then uploads the cover, or goes straight to uploadList. Each finished picture upload rewrites
 * that picture's url to its remote address and flags it as a network image. construction counts
 * flagged pictures and calls submit once that count equals upNum; progress, failures and the
 * result are posted on the "uploadnum" LiveEventBus channel.
 */
package uni.UNI6E20F6C.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import android.text.TextUtils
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.BaseApp
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.mmkvStore
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.pellefen.core.net.requestNetInScope
import com.pellefen.core.utils.NetWorkUtil
import com.pellefen.core.utils.ThreadUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.mine.advise.OssTokenBean
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceListBean
import uni.UNI6E20F6C.ui.upload.upWorks.UploadWorksAllBean

class WorkUploadService : Service() {
    var isWorks = false
    internal var isVideo = false
    /**
     * currentNum and totalNum are the progress pair sent in every UploadNum event; uploadList
     * resets both, and the upload callbacks rewrite them.
     */
    internal var currentNum = 0
    internal var totalNum = 0
    /**
     * Number of pictures with a non-empty url, counting both local files and pictures that are
     * already remote; construction submits only when the number of network images reaches this
     * value.
     */
    private var upNum = 0
    internal var jsonWorksBean: UploadWorksAllBean? = null
    /**
     * Set to true once uploadList starts at least one upload in its pass, and reset to false at
     * the end of that pass.
     */
    private var isAllNet = false

    /**
     * Three-level structure: groups, then groupList, then picList of picture beans, so three
     * indices address one picture; it is filled from workFiles and sent back as workFiles in
     * submit.
     */
    internal val picList: MutableList<SpaceListBean> by lazy { ArrayList<SpaceListBean>() }
    internal var coverPath = ""  //封面地址
    /**
     * Checked with isInitialized in onStartCommand, so a client built on an earlier start is
     * reused.
     */
    lateinit var oss: OSS

    /**
     * Binding returns null; the service is only driven through startService intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @Suppress("UNUSED_EXPRESSION")
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Watches connectivity changes for the life of the service; the receiver is unregistered
        // in onDestroy.
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(mNetStateChangeReceiver, filter)
        isWorks = true
        val json = intent.getStringExtra("jsonWork")
        // Later code dereferences this with !!, so the "jsonWork" extra must hold JSON for an
        // UploadWorksAllBean.
        jsonWorksBean = Gson().fromJson(json, object : TypeToken<UploadWorksAllBean>() {}.type)
        isVideo = jsonWorksBean!!.isVideo
        coverPath = jsonWorksBean!!.cover
        // Cleared before refilling, so a repeated start replaces the picture tree instead of
        // appending to it.
        picList.clear()
        picList.addAll(jsonWorksBean!!.workFiles)
        // An empty cover or one containing "http" is already remote, so pictures go next; otherwise
        // the cover is uploaded first and its success callback starts uploadList.
        if (::oss.isInitialized) {
            if (coverPath.isNullOrEmpty() || coverPath.contains("http")) {
                uploadList()
            } else {
                uploadSingle(coverPath, coverPath, 0, 0, 0, 1, true)
            }
        } else {
            // Without a client, the token is fetched on a background coroutine first; if errorCode
            // is not 200, no upload starts and no progress event is posted.
            CoroutineScope(Dispatchers.Default).launch {
                val response = requestNetInScope {
                    ModelClient.apiServer.getMarketOssToken()
                }
                if (response.errorCode == 200) {
                    oss = getOSSClient(response.data!!)
                    if (coverPath.isNullOrEmpty() || coverPath.contains("http")) {
                        uploadList()
                    } else {
                        uploadSingle(coverPath, coverPath, 0, 0, 0, 1, true)
                    }
                }
            }
        }
        // The system does not recreate the service after it is killed.
        return START_NOT_STICKY
    }

    /**
     * Builds the client from the bean's STS key id, secret and token.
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
     * Works in two passes: counting, then starting uploads. Example: three pictures with urls, one
     * already remote, gives upNum 3 and totalNum 2, and two uploads start with maxNum 2.
     */
    fun uploadList() {
        upNum = 0
        totalNum = 0
        currentNum = 0
        for (group in picList) {
            for (spaceList in group.groupList) {
                spaceList.picList.forEach {
                    if (!TextUtils.isEmpty(it.url)) {
                        upNum++;
                        if (!it.isNetImg) {
                            totalNum++
                        }
                    }
                }
            }
        }
        // With no pictures, construction finds 0 network images equal to upNum 0 and submits at
        // once.
        if (upNum == 0) {
            construction()
        } else {
            // Copied before the loop because progress callbacks overwrite totalNum while uploads
            // are running.
            val localNum = totalNum
            picList.forEachIndexed { index, group ->
                group.groupList.forEachIndexed { index1, spaceList ->
                    spaceList.picList.forEachIndexed { index2, picDetailBean ->
                        if (!TextUtils.isEmpty(picDetailBean.url) && !picDetailBean.isNetImg) {
                            isAllNet = true
                            uploadSingle(picDetailBean.url, picDetailBean.url, index, index1, index2, localNum, false)
                        }
                    }
                }
            }
            // If every picture was already remote, no upload callback will call construction, so
            // it runs here; netNum equals upNum, so submit follows.
            if (!isAllNet) {
                construction()
            } else {
                isAllNet = false
            }
        }
    }

    /**
     * Synchronized on the service; stores the first URL in the addressed picture and flags it as a
     * network image so construction counts it. An empty list leaves the picture unchanged.
     */
    @Synchronized
    fun addListImageBean(list: List<String>, firstPosition: Int, secondPosition: Int, thirdPosition: Int) {
        if (list.isNotEmpty()) {
            picList[firstPosition].groupList[secondPosition].picList[thirdPosition].url = list[0]
            picList[firstPosition].groupList[secondPosition].picList[thirdPosition].isNetImg = true
        }
    }

    /**
     * path1 only names the object key, while path2 is the local file that is sent. maxNum is the
     * number of local pictures in the pass, or 1 for the cover. isCover sends success to
     * uploadList instead of construction.
     */
    fun uploadSingle(path1: String, path2: String, firstPosition: Int, secondPosition: Int, thirdPosition: Int, maxNum: Int, isCover: Boolean) {
        var key = ""
        LogUtil.e("path1===>" + path1)
        LogUtil.e("path2===>" + path2)
        // When no cover is set, the first picture path becomes coverPath, so progress events carry
        // a preview path.
        if (!isCover && coverPath.isEmpty()) {
            coverPath = path2
        }
        // The key is the timestamp, an underscore and the text after the last slash; for example,
        // "/a/b.jpg" at time 123 gives "123_b.jpg". Without a slash, lastIndexOf is -1 and the
        // whole path is used.
        val index = path1.lastIndexOf("/")
        try {
            key = (System.currentTimeMillis().toString() + "_" + path1.substring(index + 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtil.e("key===>$key")
        val put = PutObjectRequest(AppConst.OSS_BUCKETNAMENEW(), AppConst.OSS_FOLDERNEW() + key, path2)
        // For a single upload, byte counts are reported, with one added to the total; 40 of 100
        // bytes gives currentNum 40 and totalNum 101. With several uploads, totalNum becomes
        // maxNum + 1 and currentNum counts finished files. The cover upload reports no progress.
        put.progressCallback = OSSProgressCallback { request: PutObjectRequest?, currentSize: Long, totalSize: Long ->
            if (!isCover) {
                if (maxNum == 1) {
                    currentNum = currentSize.toInt()
                    totalNum = totalSize.toInt() + 1
                    LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo, coverPath, currentNum, totalNum))
                } else {
                    totalNum = maxNum + 1
                    LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo, coverPath, currentNum, totalNum))
                }
            }
        }
        val task = oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                LogUtil.e("onSuccess() called with: request = [$request], result = [$result]")
                LogUtil.d("PutObjectUploadSuccess")
                LogUtil.d("ETag====>" + result.eTag)
                LogUtil.d("getServerCallbackReturnBody===>" + result.serverCallbackReturnBody)
                LogUtil.d("RequestId===>" + result.requestId)
                // Results are handled on the UI thread, so counter updates and construction checks
                // run one at a time.
                ThreadUtil.runOnUiThread(Runnable {
                    if (isCover) {
                        // The cover's remote URL replaces the local path before picture uploads
                        // start, so the pictures are always uploaded after the cover.
                        coverPath = AppConst.OSS_URLNEW() + key
                        logD(coverPath,"OSSCompletedCallback")
                        uploadList()
                    } else {
                        // Only multi-file passes count finished files here; single-file passes
                        // report bytes through the progress callback.
                        if (maxNum > 1) {
                            currentNum++
                        }
                        val list: MutableList<String> = ArrayList()
                        list.add(AppConst.OSS_URLNEW() + key)
                        addListImageBean(list, firstPosition, secondPosition, thirdPosition)
                        // construction is called after every success, but it submits only when
                        // this was the last picture still missing its network flag.
                        construction()
                    }
                })
            }

            // A failed picture is never flagged, so construction finds netNum below upNum and no
            // submit happens. A failed cover stops the chain, because uploadList is never reached.
            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                LogUtil.e("onFailure() called with: request = [$request], clientExcepion = [$clientExcepion], serviceException = [$serviceException]")
                ThreadUtil.runOnUiThread {
                    LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo, coverPath, currentNum, totalNum, "oss"))
                    logD("ccccccc-----currentNum:$currentNum-----totalNum:$totalNum","uploadSingle")
                    if (!isCover) construction()
                    clientExcepion?.printStackTrace()
                    toast(clientExcepion?.message)
                    toast(serviceException?.message)
                    // 请求异常
                    LogUtil.e("ErrorCode", serviceException?.errorCode)
                    LogUtil.e("RequestId", serviceException?.requestId)
                    LogUtil.e("HostId", serviceException?.hostId)
                    LogUtil.e("RawMessage", serviceException?.rawMessage)
                }
            }
        })
        // Kept so that onDestroy can cancel uploads that are still running.
        ossAsyncTasks.add(task)
    }

    /**
     * Counts flagged pictures, including those that were remote from the start as well as those
     * flagged by addListImageBean.
     */
    fun construction() {
        var netNum = 0
        for (group in picList) {
            for (spaceList in group.groupList) {
                spaceList.picList.forEach {
                    if (it.isNetImg) {
                        netNum++
                    }
                }
            }
        }
        // Only exact equality triggers the save, so each completed upload checks again and the
        // last one submits.
        if (netNum == upNum) {
            logD(picList,"UploadService")
            submit()
        }
    }

    @Suppress("NAME_SHADOWING")
    private fun submit() {
        CoroutineScope(Dispatchers.Default).launch {
            val response = requestNetInScope {
                val apiServer = ModelClient.apiServer
                // 创建json对象
                val jsonObject = HashMap<String, Any?>()
                if (!TextUtils.isEmpty(jsonWorksBean!!.articleSource)) {
                    jsonObject["articleSource"] = jsonWorksBean!!.articleSource
                }
                if (!TextUtils.isEmpty(jsonWorksBean!!.id)) {
                    jsonObject["id"] = jsonWorksBean!!.id
                }
                jsonObject["isDraft"] = jsonWorksBean!!.isDraft
                jsonObject["realEstate"] = jsonWorksBean!!.realEstate
                jsonObject["title"] = jsonWorksBean!!.title
                jsonObject["worksDescribe"] = jsonWorksBean!!.worksDescribe
                jsonObject["bpmProject"] = jsonWorksBean!!.bpmProject
                jsonObject["labels"] = jsonWorksBean!!.labels
                jsonObject["projectCost"] = jsonWorksBean!!.projectCost
                if (!TextUtils.isEmpty(jsonWorksBean!!.houseLayout)) {
                    jsonObject["houseLayout"] = jsonWorksBean!!.houseLayout
                }
                jsonObject["cover"] = coverPath
                jsonObject["designIdeas"] = jsonWorksBean!!.designIdeas
                jsonObject["ownerDemand"] = jsonWorksBean!!.ownerDemand
                jsonObject["workFiles"] = picList
                // Prefixes the installed versionName with "v"; for example, versionName 2.1 is
                // sent as "v2.1".
                jsonObject["appVersion"] = "v" + packageManager.getPackageInfo(BaseApp.CONTEXT.packageName, 0).versionName
                jsonObject["source"] = "Android"
                val requestBody: RequestBody = jsonObject.createJsonBody()
                apiServer.saveWorks(requestBody)
            }
            if (response.errorCode != 200) {
                // A non-200 response posts an event tagged "message", with currentNum set equal to
                // totalNum.
                LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum,"message"))
                logD("WorksFA-----currentNum:$currentNum-----totalNum:$totalNum","uploadSingle")
                toast(response.message)
            } else {
                // On success, two stored MMKV values are overwritten with empty strings and the
                // works list is refreshed. The toast depends on whether isDraft is "1".
                LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum))
                logD("WorksOk-----currentNum:$currentNum-----totalNum:$totalNum","uploadSingle")
                "".mmkvStore("UpWorksActivity")
                "".mmkvStore("attrListJson")
                if (jsonWorksBean!!.isDraft=="1"){
                    toast("保存成功")
                    LiveEventBus.get<Any>("refresh_my_works").post("111")
                }else{
                    LiveEventBus.get<Any>("refresh_my_works").post("111")
                    toast("发布成功")
                }
                LiveEventBus.get<Any>("publish_case_succeed").post("")
            }
        }
    }


    /**
     * When connectivity drops, an "oss"-tagged event with isVideo false is posted; on reconnect it
     * only logs, and no upload is restarted.
     */
    private val mNetStateChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isNetConnected = NetWorkUtil.isNetworkEnable()
            if (!isNetConnected) {
                LogUtil.e("onReceive() called with: context = [$isNetConnected]")
                LiveEventBus.get<Any>("uploadnum").post(UploadNum(false, coverPath,currentNum,totalNum,"oss"))
            } else {
                LogUtil.e("onReceive() called with: context = [$isNetConnected]")

            }
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * the call is wrapped; pending OSS tasks are then cancelled.
     */
    override fun onDestroy() {
        try {
            if (mNetStateChangeReceiver != null) unregisterReceiver(mNetStateChangeReceiver)
        }catch (e: Exception){

        }
        super.onDestroy()
        for (task in ossAsyncTasks) {
            task.cancel()
        }
    }


    /**
     * Filled by uploadSingle and read only in onDestroy.
     */
    private val ossAsyncTasks = mutableListOf<OSSAsyncTask<*>>()
}
