/*
 * Runs a background publish flow for an article or video post: it parses the request sent in the
 * start intent, fetches an STS token, uploads each local file to OSS and then saves the post
 * through the app's API. Control moves from onStartCommand to an optional cover upload, then to
 * uploadList, then to one uploadSingle per local file. Each finished upload writes its public URL
 * back into uploadList and calls construction, which calls submit only once every item with a url
 * has become a network image. Progress and outcome go out on the "uploadnum" LiveEventBus channel
 * as UploadNum values built from the shared currentNum, totalNum, isVideo and coverPath fields.
 * For videos, submit is followed by polling the transcoding state until the server reports a final
 * value.
 */
package uni.UNI6E20F6C.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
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
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.net.ModelClient
import uni.UNI6E20F6C.ui.main.mine.advise.OssTokenBean
import uni.UNI6E20F6C.ui.upload.edit.EditImgBean
import uni.UNI6E20F6C.ui.upload.edit.UploadNum
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceBean
import uni.UNI6E20F6C.ui.upload.upWorks.UploadAllBean
import uni.UNI6E20F6C.ui.upload.upWorks.UploadWorksAllBean
import uni.UNI6E20F6C.ui.upload.upWorks.WorkFilesBean

class UploadService : Service() {
    /**
     * Chooses which save call submit makes: true sends jsonWorksBean to saveWorks, false sends
     * jsonBean to saveArticle; onStartCommand sets it to false.
     */
    var isWorks = false
    var jsonBean: UploadAllBean? = null
    var jsonWorksBean: UploadWorksAllBean? = null
    internal var isVideo = false
    /**
     * Progress denominator posted on "uploadnum". With several files it is the file count plus
     * one, and with a single file it is the byte total plus one; the extra step is filled only
     * when submit or transcoding posts totalNum of totalNum.
     */
    internal var totalNum = 0
    /**
     * Progress numerator: it counts finished files when more than one file uploads, and bytes sent
     * when only one does.
     */
    internal var currentNum = 0
    /**
     * Count of uploadList items with a non-empty url, recomputed by uploadList and getUpSize;
     * construction compares picList against it to decide when everything is uploaded.
     */
    private var upNum = 0
    /**
     * Set while uploadList launches uploads so it can tell afterwards whether any local file was
     * sent, then reset to false right away so the next call starts clean.
     */
    private var isAllNet = false

    /**
     * Assigned in onStartCommand's coroutine once the token arrives; uploadSingle must not run
     * before that, or the lateinit access throws.
     */
    lateinit var oss: OSS

    /**
     * Items of the post being published. Uploads replace a local url with its OSS url in place and
     * flip isNetImg, so the list is both the input and the record of progress.
     */
    private val uploadList:MutableList<EditImgBean> by lazy { mutableListOf() }
    /**
     * Rebuilt from scratch by each construction call and sent as the file list in submit.
     */
    internal val picList:MutableList<WorkFilesBean> by lazy { mutableListOf() }

    /**
     * Cover shown in progress events. It starts as the request's cover, becomes the OSS URL after
     * a cover upload, or takes the first local file path when it is empty.
     */
    internal var coverPath = ""
    /**
     * Id returned by saveArticle for a video, used by getTranscodingState_2 to poll.
     */
    internal var articleId = ""
    /**
     * Last transcoding state returned by the server; it stays "-1" until the first poll answers.
     */
    var transcodingState = "-1"

    /**
     * When connectivity changes and no network is available, posts the current progress with the
     * "oss" marker, the same event that upload failures send, so listeners can show the upload as
     * interrupted; regaining the network only logs.
     */
    private val mNetStateChangeReceiver = object : BroadcastReceiver() {//广播接收者
        override fun onReceive(context: Context, intent: Intent?) {
            val netWorkState = NetWorkUtil.isNetworkEnable()
            if (!netWorkState){
                LogUtil.e("onReceive() called with: context = [$netWorkState]")
                LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,currentNum,totalNum,"oss"))
            }else{
                LogUtil.e("onReceive() called with: context = [$netWorkState]")
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent comes from the system restarting the sticky service; nothing is resumed
        // then, and the service just stays alive.
        if (intent == null) return START_STICKY
        //动态注册 广播
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION) //android.net.conn.CONNECTIVITY_CHANGE
        // Registered on every start command but unregistered only once, in onDestroy.
        registerReceiver(mNetStateChangeReceiver, intentFilter)
        val jsonString = intent.getStringExtra("json")
        isWorks = false
        // The "json" extra is parsed into UploadAllBean; the result must be non-null, since the
        // next lines dereference it with !!.
        jsonBean = Gson().fromJson(jsonString, object : TypeToken<UploadAllBean>() {}.type)
        isVideo = jsonBean!!.isVideo
        coverPath = jsonBean!!.coverPath
        uploadList.clear()
        // Copies the request's items; later steps mutate these items through uploadList rather
        // than reading jsonBean again.
        uploadList.addAll(jsonBean!!.uploadList)
        // A new OSS client is built on every start from a fresh STS token, since an earlier
        // token may have expired. The token request runs off the main thread, and the upload flow
        // begins only after the token arrives.
        if(true){
            CoroutineScope(Dispatchers.Default).launch {
                val httpResponse = requestNetInScope { ModelClient.apiServer.getMarketOssToken() }
                // Whether or not the response carries an exception, the upload starts only when
                // errorCode is 200; any other code leaves the service idle with nothing posted.
                if (httpResponse.exception == null) {
                    if (httpResponse.errorCode == 200) {
                        oss = getOSSClient(httpResponse.data!!)
                        // A video whose cover is empty or not an http URL has a local cover, so
                        // the cover is uploaded first (position 0, maxNum 1, isCover true) and its
                        // success callback then calls uploadList. Otherwise the images start right
                        // away.
                        if (isVideo&&(coverPath.isNullOrEmpty()||!coverPath.contains("http"))){
                            uploadSingle(coverPath,coverPath,0,1,true)
                        }else{
                            uploadList()
                        }
                    }
                } else {
                    if (httpResponse.errorCode == 200) {
                        oss = getOSSClient(httpResponse.data!!)
                        if (isVideo&&(coverPath.isNullOrEmpty()||!coverPath.contains("http"))){
                            uploadSingle(coverPath,coverPath,0,1,true)
                        }else{
                            uploadList()
                        }
                    }
                }
            }
        }else{
            if (isVideo&&(coverPath.isNullOrEmpty()||!coverPath.contains("http"))){
                uploadSingle(coverPath,coverPath,0,1,true)
            }else{
                uploadList()
            }
        }

        return START_STICKY
    }

    /**
     * Builds a client that signs requests with the temporary key id, secret and token from the
     * server; the client is rebuilt from a new token on the next start command.
     */
    fun getOSSClient(bean: OssTokenBean):OSS{
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(bean.stsKeyId, bean.stsSecret, bean.token)
        //配置类如果不设置，会有默认配置
        return OSSClient(this, AppConst.OSS_ENDPOINT(), credentialProvider)
    }

    /*****************图片上传 */
    fun uploadList() {
        // Decides which local files need uploading and starts them in parallel, or goes straight
        // to construction when nothing does. Example: the items [local a.jpg, remote http URL, add
        // placeholder with empty url] give upNum 2 and totalNum 1, so a.jpg uploads once with
        // position 0 and maxNum 1, and progress is counted in bytes.
        upNum = 0
        for (i in uploadList) {
            if (!TextUtils.isEmpty(i.url)) {
                upNum++
            }
        }
        // No item has a url, so there is nothing to upload; construction then finds 0 against 0
        // and submits with an empty picList.
        if (upNum == 0) {
            construction()
        }else{
            // Multi-item path: isAdd entries are placeholders and isNetImg entries already hold
            // remote URLs, so only the remaining entries count toward totalNum and get uploaded.
            if (uploadList.isNotEmpty()&&uploadList.size!=1) {
                totalNum = 0
                currentNum = 0
                for (i in uploadList.indices) {
                    if (!uploadList[i].isAdd){
                        if (!uploadList[i].isNetImg&&!TextUtils.isEmpty(uploadList[i].url)){
                            totalNum++
                        }
                    }
                }
                for (i in uploadList.indices) {
                    if (!uploadList[i].isAdd){
                        if (!uploadList[i].isNetImg && !TextUtils.isEmpty(uploadList[i].url)) {
                            isAllNet = true
                            // Each upload keeps its index i so that its callback writes the URL
                            // back to the same item, and every upload gets the same maxNum, so
                            // progress counts files when more than one is local.
                            uploadSingle(uploadList[i].url, uploadList[i].url, i, totalNum,false)
                        }
                    }
                }
                // Nothing was local, for example every item was already remote, so construction
                // can submit at once.
                if (!isAllNet) {
                    construction()
                } else {
                    isAllNet = false
                }
            } else {
                // Single-item path: an empty list, a lone placeholder or an already remote item
                // goes straight to construction; only a lone local file is uploaded, with maxNum
                // 1.
                if (uploadList.isEmpty()){
                    construction()
                }else{
                    if (uploadList[0].isAdd){
                        construction()
                    }else{
                        if (upNum == 0) {
                            construction()
                        } else {
                            if (!uploadList[0].isNetImg && !TextUtils.isEmpty(uploadList[0].url)) {
                                uploadSingle(uploadList[0].url, uploadList[0].url, 0, 1,false)
                            } else {
                                construction()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Writes the uploaded URL into the item at position and marks it remote so that construction
     * counts it. Only the first URL in list is used, and an empty list or an out-of-range position
     * is ignored.
     */
    @Synchronized
    fun addListImageBean(list: List<String>, position:Int) {
        if (list.isNotEmpty()) {
            if (position<uploadList.size){
                uploadList[position].url = list[0]
                uploadList[position].isNetImg = true
            }
        }
    }

    /**
     * Counts the same thing as uploadList's opening loop, items with a non-empty url, and also
     * stores the result in upNum.
     */
    private fun getUpSize(): Int {
        upNum = 0
        for (i in uploadList) {
            if (!TextUtils.isEmpty(i.url)) {
                upNum++
            }
        }
        return upNum
    }

    /**
     * Every started upload task, kept so onDestroy can cancel them.
     */
    private val ossAsyncTasks: MutableList<OSSAsyncTask<*>> = ArrayList()

    /**
     * Uploads the local file path2 to the bucket under the folder plus a generated key; path1 only
     * shapes the key. position is the uploadList index to update, maxNum picks the progress mode,
     * and isCover sends the result to coverPath instead of uploadList.
     */
    fun uploadSingle(path1: String, path2: String,position:Int,maxNum:Int,isCover:Boolean) {
        LogUtil.e("path1===>$path1")
        LogUtil.e("path2===>$path2")
        // The first non-cover upload fills an empty coverPath with the local path so that progress
        // events have a cover to show.
        if (!isCover&&coverPath.isEmpty()){
            coverPath = path2
        }
        val lastIndex = path1.lastIndexOf("/")
        var key: String = ""
        try {
            // The key is the current time in milliseconds, an underscore and the file name after
            // the last slash, so "/sdcard/DCIM/a.jpg" becomes "<millis>_a.jpg"; with no slash,
            // lastIndex is -1 and the whole path is kept.
            key = System.currentTimeMillis().toString() + "_" + path1.substring(lastIndex + 1) // 上传阿里云的key值
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        LogUtil.e("key===>$key")
        val put = PutObjectRequest(AppConst.OSS_BUCKETNAMENEW(), AppConst.OSS_FOLDERNEW() + key, path2)
        // Cover uploads post no progress.
        put.progressCallback = OSSProgressCallback { request, currentSize, totalSize -> // 进度条
            if (!isCover){
                // Single-file mode: 500 of 1000 bytes sent posts 500 of 1001, so the bar stops
                // short of full until submit posts totalNum of totalNum.
                if (maxNum == 1) {
                    this@UploadService.currentNum = currentSize.toInt()
                    this@UploadService.totalNum = totalSize.toInt() + 1
                    LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,currentNum,totalNum))
                } else {
                    this@UploadService.totalNum = maxNum + 1
                    LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,currentNum,totalNum))
                }
            }
        }
        val finalKey = key
        val task = oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> { // 监听上传结果
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                LogUtil.e("onSuccess() called with: request = [$request], result = [$result]")
                LogUtil.d("PutObjectUploadSuccess")
                LogUtil.d("ETag====>${result.eTag}")
                LogUtil.d("getServerCallbackReturnBody===>${result.serverCallbackReturnBody}")
                LogUtil.d("RequestId===>${result.requestId}")
                // The success and failure handlers run on the UI thread, so completions of
                // parallel uploads update currentNum and uploadList one after another.
                ThreadUtil.runOnUiThread{
                    if (isCover){
                        // The cover's public URL is AppConst's URL prefix plus the key, and the
                        // image phase starts only now, once the cover is remote.
                        coverPath = AppConst.OSS_URLNEW() + finalKey
                        logD(coverPath,"OSSCompletedCallback")
                        uploadList()
                    }else{
                        // Single-file mode keeps currentNum as a byte count, so only multi-file
                        // mode counts finished files here.
                        if (maxNum>1){
                            ++currentNum
                        }
                        val list: MutableList<String> = mutableListOf()
                        list.add(AppConst.OSS_URLNEW() + finalKey)
                        addListImageBean(list,position)
                        // Every completion calls construction, but only the one that leaves no
                        // local item makes it submit.
                        construction()
                    }
                }
            }

            // Posts progress with the "oss" marker. The failed item is still local, so the
            // following construction finds picList shorter than getUpSize and submits nothing; the
            // errors are shown as toasts and logged.
            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                LogUtil.e("onFailure() called with: request = [$request], clientExcepion = [$clientExcepion], serviceException = [$serviceException]")
                ThreadUtil.runOnUiThread{
                    LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,currentNum,totalNum,"oss"))
                    logD("ccccccc-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                    construction()
                    clientExcepion?.printStackTrace()
                    toast(clientExcepion?.message)
                    toast(serviceException?.message)
                    LogUtil.e("ErrorCode", serviceException?.errorCode)
                    LogUtil.e("RequestId", serviceException?.requestId)
                    LogUtil.e("HostId", serviceException?.hostId)
                    LogUtil.e("RawMessage", serviceException?.rawMessage)
                }
            }
        })
        ossAsyncTasks.add(task)
    }

    /*********************数据构造 */
    fun construction() {
        // Collects every item that already has a remote URL into picList, keeping its uploadList
        // index as the last field, and submits once that count equals the number of items with a
        // url.
        picList.clear()
        for (i in uploadList.indices) {
            if (uploadList[i].isNetImg){
                // Items without an id are sent with their own fileType and no space; items with an
                // id are sent as type "1" with a SpaceBean made from their id and spaceName.
                if (TextUtils.isEmpty(uploadList[i].id)) { // 本地发布
                    picList.add(WorkFilesBean(uploadList[i].fileType, uploadList[i].url, null, uploadList[i].url,uploadList[i].height,uploadList[i].width,"","",i))
                } else { // 复制发布
                    picList.add(WorkFilesBean("1", uploadList[i].url, SpaceBean(uploadList[i].id,uploadList[i].spaceName), uploadList[i].url,uploadList[i].height,uploadList[i].width,"","",i))
                }
            }
            logD("uploadList.get($i).getImgpath()==>" + uploadList[i].url,"leooooo")
        }
        // Example: three items with urls, two of them uploaded so far, give 2 against 3 and
        // nothing happens; the third completion gives 3 against 3 and submits.
        if (picList.size == getUpSize()) {
            logD(picList,"UploadService")
            submit()
        }
    }

    /**
     * Sends the collected files and the request's fields to saveWorks or saveArticle on a
     * background coroutine, adding the app version and "Android" as source, then reports the
     * result on "uploadnum". Optional string fields are included only when non-empty.
     */
    private fun submit() {
        if (isWorks){
            CoroutineScope(Dispatchers.Default).launch {
                val httpResponse = requestNetInScope {
                    val params = HashMap<String, Any>()
                    if (!TextUtils.isEmpty(jsonWorksBean!!.articleSource)) {
                        params["articleSource"] = jsonWorksBean!!.articleSource!!
                    }
                    if (!TextUtils.isEmpty(jsonWorksBean!!.id)) {
                        params["id"] = jsonWorksBean!!.id!!
                    }
                    params["isDraft"] = jsonWorksBean!!.isDraft
                    params["realEstate"] = jsonWorksBean!!.realEstate
                    params["title"] = jsonWorksBean!!.title
                    params["worksDescribe"] = jsonWorksBean!!.worksDescribe
                    params["bpmProject"] = jsonWorksBean!!.bpmProject
                    params["workFiles"] = picList
                    params["labels"] = jsonWorksBean!!.labels
                    params["projectCost"] = jsonWorksBean!!.projectCost
                    if (!TextUtils.isEmpty(jsonWorksBean!!.houseLayout)) {
                        params["houseLayout"] = jsonWorksBean!!.houseLayout!!
                    }
                    val packageInfo: PackageInfo = packageManager.getPackageInfo(BaseApp.CONTEXT.packageName, 0)
                    params["appVersion"] = "v" + packageInfo.versionName
                    params["source"] = "Android"
                    val body = createJsonBody(params)
                    ModelClient.apiServer.saveWorks(body)
                }
                // As in onStartCommand, the outcome depends only on errorCode. A 200 posts
                // totalNum of totalNum with no marker, plus the refresh and publish events; any
                // other code posts the same numbers with the "message" marker and toasts the
                // server message.
                if (httpResponse.exception == null) {
                    if (httpResponse.errorCode!=200) {
                        LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum,"message"))
                        logD("WorksFA-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                        toast(httpResponse.message)
                    }else{
                        LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum))
                        logD("WorksOk-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                        // isDraft "1" marks a draft save, which gets a different toast; both cases
                        // send "refresh_my_works".
                        if (jsonWorksBean!!.isDraft=="1"){
                            toast("保存成功")
                            LiveEventBus.get<Any>("refresh_my_works").post("111")
                        }else{
                            LiveEventBus.get<Any>("refresh_my_works").post("111")
                            toast("发布成功")
                        }
                        LiveEventBus.get<Any>("publish_case_succeed").post("")
                    }
                } else {
                    if (httpResponse.errorCode!=200){
                        LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum,"message"))
                        logD("WorksFA-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                        toast(httpResponse.message)
                    }else{
                        LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum))
                        logD("WorksOk-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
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
        }else{
            if (isVideo){
                // A video post adds its cover as a type "5" file, sized from the first entry, so
                // picList must hold at least one file here or first() throws
                // NoSuchElementException.
                picList.add(WorkFilesBean("5",coverPath,null,coverPath,picList.first().height,picList.first().width,"","",0))
            }
            CoroutineScope(Dispatchers.Default).launch {
                val httpResponse = requestNetInScope {
                    val params = HashMap<String, Any>()
                    if (!TextUtils.isEmpty(jsonBean!!.articleId)) {
                        params["articleId"] = jsonBean!!.articleId!!
                    }
                    params["noteType"] = jsonBean!!.noteType
                    params["noteTypeName"] = jsonBean!!.noteTypeName
                    // articleType is "1" for a video and "3" otherwise.
                    params["articleType"] = if (isVideo) "1" else  "3"
                    params["content"] = jsonBean!!.content
                    params["isDraft"] = jsonBean!!.isDraft
                    params["title"] = jsonBean!!.title
                    params["files"] = picList
                    params["isDisplayLocation"] = jsonBean!!.isDisplayLocation
                    params["location"] = jsonBean!!.location
                    params["locationCity"] = jsonBean!!.locationCity
                    params["topicParamList"] = jsonBean!!.topicParamList
                    val packageInfo: PackageInfo = packageManager.getPackageInfo(BaseApp.CONTEXT.packageName, 0)
                    params["appVersion"] = "v" + packageInfo.versionName
                    params["source"] = "Android"
                    val body = createJsonBody(params)
                    ModelClient.apiServer.saveArticle(body)
                }
                if (httpResponse.exception == null) {
                    if (httpResponse.errorCode != 200) {
                        LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum,"message"))
                        logD("activFA-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                        toast(httpResponse.message)
                    } else {
                        // An image article finishes here. A video is done only once transcoding
                        // ends, so it keeps the returned id and starts polling instead of posting
                        // completion.
                        if (!isVideo){
                            // Stores an empty string under the "UpArticleActivity" key on success;
                            // the same call follows a finished video.
                            mmkvStore("","UpArticleActivity")
                            LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum))
                            logD("activOK-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                            if (jsonBean!!.isDraft == "1") {
                                toast("保存成功")
                                LiveEventBus.get<Any>("refresh_my_articles").post("111")
                            } else {
                                toast("发布成功")
                                LiveEventBus.get<Any>("refresh_my_articles").post("111")
                            }
                        }else{
                            if (httpResponse.data != null){
                                articleId = httpResponse.data!!
                            }
                            logD("Video-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                            getTranscodingState_2()
                        }
                    }
                } else {
                    if (httpResponse.errorCode != 200) {
                        LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum,"message"))
                        logD("activFA-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                        toast(httpResponse.message)
                    } else {
                        if (!isVideo){
                            mmkvStore("","UpArticleActivity")
                            LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum))
                            logD("activOK-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                            if (jsonBean!!.isDraft == "1") {
                                toast("保存成功")
                                LiveEventBus.get<Any>("refresh_my_articles").post("111")
                            } else {
                                toast("发布成功")
                                LiveEventBus.get<Any>("refresh_my_articles").post("111")
                            }
                        }else{
                            if (httpResponse.data != null){
                                articleId = httpResponse.data!!
                            }
                            logD("Video-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                            getTranscodingState_2()
                        }
                    }
                }
            }
        }
    }


    /**
     * Posts one step short of complete, then asks the server for the transcoding state of
     * articleId. A "2" finishes like an image article, a "3" posts the "message" marker, and a "1"
     * calls this method again at once, which launches a new request; any other or null value ends
     * polling with nothing posted.
     */
    private fun getTranscodingState_2() {
        LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum-1,totalNum))
        CoroutineScope(Dispatchers.Default).launch {
            val httpResponse = requestNetInScope {
                val params: HashMap<String, String> = HashMap()
                params["articleId"] = articleId
                ModelClient.apiServer.getTranscodingState(params)
            }
            if (httpResponse.exception == null) {
                if (httpResponse.errorCode != 200) {
                    LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum,"message"))
                    toast(httpResponse.message)
                } else {
                    logD("getTranscodingState----${httpResponse.data}---currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                    if (httpResponse.data != null){
                        transcodingState = httpResponse.data!!
                        if (httpResponse.data == "2") {
                            mmkvStore("","UpArticleActivity")
                            LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum))
                            logD("videoOK-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                            if (jsonBean!!.isDraft != "1") {
                                toast("发布成功")
                                LiveEventBus.get<Any>("refresh_my_articles").post("111")
                            } else {
                                toast("保存成功")
                                LiveEventBus.get<Any>("refresh_my_articles").post("111")
                            }
                        } else if (httpResponse.data == "3") {
                            logD("videoFA-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                            LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum,"message"))
                        } else if (httpResponse.data == "1") {
                            getTranscodingState_2()
                        }
                    }
                }
            } else {
                if (httpResponse.errorCode != 200) {
                    LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum,"message"))
                    toast(httpResponse.message)
                } else {
                    logD("getTranscodingState----${httpResponse.data}---currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                    if (httpResponse.data != null){
                        transcodingState = httpResponse.data!!
                        if (httpResponse.data == "2") {
                            mmkvStore("","UpArticleActivity")
                            LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum))
                            logD("videoOK-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                            if (jsonBean!!.isDraft != "1") {
                                toast("发布成功")
                                LiveEventBus.get<Any>("refresh_my_articles").post("111")
                            } else {
                                toast("保存成功")
                                LiveEventBus.get<Any>("refresh_my_articles").post("111")
                            }
                        } else if (httpResponse.data == "3") {
                            logD("videoFA-----currentNum:${currentNum}-----totalNum:$totalNum","uploadSingle")
                            LiveEventBus.get<Any>("uploadnum").post(UploadNum(isVideo,coverPath,totalNum,totalNum,"message"))
                        } else if (httpResponse.data == "1") {
                            getTranscodingState_2()
                        }
                    }
                }
            }
        }
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Unregistering throws if the receiver was never registered, for example after a null-intent
     * start, so that exception is swallowed. Every recorded OSS task is then cancelled.
     */
    override fun onDestroy() {
        try {
            if (mNetStateChangeReceiver != null) {
                unregisterReceiver(mNetStateChangeReceiver)
            }
        } catch (e: java.lang.Exception) {
        }
        super.onDestroy()
        for (i in ossAsyncTasks){
            i.cancel()
        }
    }

}
