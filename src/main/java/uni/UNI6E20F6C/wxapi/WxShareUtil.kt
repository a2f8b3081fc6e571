/*
 * Sends content to WeChat through one lazily created IWXAPI: plain text messages, mini-program
 * cards and mini-program launches. shareMiniProgram first checks the stored login flag. It then
 * records the share with the server on an IO coroutine and, only if that returns code 200, builds
 * a card whose path embeds the record as JSON. sendMessage wraps any message in a request, picks
 * the chat or timeline scene and posts 1 on the SHARE-SUCCESS event after handing the request
 * over.
 */
package uni.UNI6E20F6C.wxapi

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.BaseApp
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.createJsonBody
import com.pellefen.core.ext.logE
import com.pellefen.core.net.requestNetInScope
import com.pellefen.core.track.Track
import com.pellefen.core.utils.BitmapUtil
import com.pellefen.core.utils.dp2px
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uni.UNI6E20F6C.net.ModelClientVersion2

/**
 * 微信分享
 */
object WxShareUtil {

    /**
     * Created on first use with the application context, so every method here shares this one
     * instance; the true argument is the SDK's signature-check flag.
     */
    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(BaseApp.CONTEXT, "YOUR_WX_APP_ID", true) }

    private var _curentMiniType = 2

    // 始终返回正式版类型，设置的值不参与
    val curentMiniType: Int
        get() = 0

    /**
     * 返回已创建的Api对象，传入的对象不使用
     */
    fun registerWxApi(api: IWXAPI): IWXAPI? {
        return WxShareUtil.api
    }

    /**
     * 获取Api对象
     */
    fun getWxApi(): IWXAPI? {
        return api
    }

    /**
     * 分享文本
     */
    fun shareText(text: String?, flag: Int = 0, title: String?, description: String?) {
        // A flag of 1 sends to the timeline and any other value to a chat, as decided in
        // sendMessage.
        val textObj = WXTextObject()
        textObj.text = text
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.title = title
        msg.description = description
        sendMessage(msg, flag)
    }

    fun setCurentMiniType(value:Int){
        _curentMiniType = value
    }

    /**
     * 分享小程序
     */
    fun shareMiniProgram(context: Context,webUrl: String, miniType: Int = 0,shareType:Int,shareId:String,title: String, description: String, thumbData: Bitmap?,isCenterCrop: Boolean = false,customParams:String = "",miniProgramPath:String = "") {

        // Without the stored login flag no record is made and nothing reaches WeChat: a login
        // click is tracked, "-1" goes to the logout observers and SHARE-SUCCESS still receives 1
        // before returning.
        if(!MmkvExt.getBoolean("isLogin1",false)){
            Track.instance.loginEventClickTrack("shareClicked")
            LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
            LiveEventBus.get<Any>("SHARE-SUCCESS").post(1)
            return
        }

        val accountId = MmkvExt.getString("accountId","")
        // Both account fields come from the same stored accountId, which is empty when none is
        // saved; the map later gains the record id and data source before being serialised.
        val hashMap = hashMapOf(
            "contentId" to shareId,
            "contentType" to shareType,
            "messageType" to 1,
            "shareAccountId" to accountId,
            "sendUserid" to accountId ,
            "sharingSuperiorId" to "",
            "source" to "marketandroid" ,

        )

        // The request and the whole send run in a fresh IO-dispatcher scope, so this method
        // returns before anything is shared and callers get no result back.
        CoroutineScope(Dispatchers.IO).launch {

            val response = requestNetInScope {
                ModelClientVersion2.apiServer.saveSharingRecords(createJsonBody(hashMap))
            }

            // Only a 200 code continues; any other code ends the coroutine without sending or
            // posting SHARE-SUCCESS.
            if (response.errorCode == 200) {
                response.data.logE("XYZ-SHARE_DATA")
                hashMap["sharingRecordsId"] = response.data
                hashMap["dataSources"] = "market"
                // Serialised after the two additions, so the JSON carries the seven original
                // fields plus sharingRecordsId and dataSources.
                val dataInfo = Gson().toJson(hashMap)
                val wxMiniProgramObject = WXMiniProgramObject()
                wxMiniProgramObject.webpageUrl = webUrl
                wxMiniProgramObject.miniprogramType = 0
                wxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID"
                // shareType selects the mini-program page; e.g. 2 gives
                // market/case/details/details?data= followed by the JSON. Types 9 and 12 carry no
                // data, 10 and 11 pass customParams instead, 444 uses miniProgramPath as given,
                // and unlisted types such as 4 leave the path empty.
                wxMiniProgramObject.path = when(shareType){
                    1 -> "mkt/pages/mkt/article/article/index?data=$dataInfo"
                    2 -> "market/case/details/details?data=$dataInfo"
                    3 -> "market/inspiration/detail/detail?data=$dataInfo"
                    5 -> "mkt/pages/mkt/topic/index?data=$dataInfo"
                    6 -> "market/case/picture/picture?data=$dataInfo"
                    7 -> "market/my/designer/designer?data=$dataInfo"
                    8 -> "market/play-video/play-video?data=$dataInfo"
                    9 -> "market/match/match"
                    10 -> "pages/my-sub/family/login/login?data=$customParams"
                    11 -> "pages/common/login/login?data=$customParams"
                    12 -> "market/style/style"
                    13 -> "market/case/slice/slice?data=$dataInfo"
                    14 -> "market/article/article-image/article-image?data=$dataInfo"
                    41 -> "market/index/group/group?data=$dataInfo"
                    42 -> "market/index/week-case/week-case?data=$dataInfo"
                    444 -> miniProgramPath
                    48 -> "market/index/ranking/ranking?data=$dataInfo" //排行榜
                    else -> ""
                }
                "wxMiniProgramObject.webpageUrl===>${wxMiniProgramObject.webpageUrl}".logE()
                "wxMiniProgramObject.miniprogramType===>${wxMiniProgramObject.miniprogramType}".logE()
                "wxMiniProgramObject.userName===>${wxMiniProgramObject.userName}".logE()
                "wxMiniProgramObject.path===>${wxMiniProgramObject.path}".logE()
                val wxMediaMessage = WXMediaMessage(wxMiniProgramObject)
                wxMediaMessage.title = title
                // Keeps at most the first 10 characters: a 14-character description is cut to its
                // first 10, while one of 10 or fewer passes unchanged.
                wxMediaMessage.description = if(description.length > 10){
                    description.substring(0,10)
                } else {
                    description
                }
                // A null bitmap leaves thumbData unset; otherwise the bitmap is optionally
                // center-cropped to 231×185 dp in pixels, then compressed with 128 as the target
                // size, and the log shows the result in KB.
                thumbData?.let {
                    val bit = if(isCenterCrop){
                        BitmapUtil.centerCropBitmap(it,dp2px(231), dp2px(185))
                    } else {
                        it
                    }
                    val compressBitmapToTargetSize: ByteArray =
                        BitmapUtil.compressBitmapToTargetSize(
                            BaseApp.CONTEXT,
                            bit,
                            128
                        )
                    "wxMediaMessage.thumbData.size()====>${compressBitmapToTargetSize.size/1024f}".logE()
                    wxMediaMessage.thumbData = compressBitmapToTargetSize
                }
                "wxMediaMessage.title===>${wxMediaMessage.title}".logE()
                "wxMediaMessage.description===>${wxMediaMessage.description}".logE()
                // Mini-program cards always use scene 0, which sends them to a chat session.
                sendMessage(wxMediaMessage, 0)
            }

        }

    }

    private fun sendMessage(msg: WXMediaMessage, scene: Int) {
        val req = SendMessageToWX.Req()
        // The current time in milliseconds, as a string, identifies each request.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // Only 1 maps to the timeline; 0, 2 or any other value goes to a chat session.
        if (scene == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession
        }
        if (api == null) {
            val iwxapi = WXAPIFactory.createWXAPI(BaseApp.CONTEXT, "YOUR_WX_APP_ID", true)
            WxShareUtil.registerWxApi(iwxapi)?.registerApp("YOUR_WX_APP_ID")
        }
        api?.sendReq(req)

        // Posted once sendReq has been called, whatever WeChat later reports about the share.
        LiveEventBus.get<Any>("SHARE-SUCCESS").post(1)
    }

    /**
     * Opens the release build of the named mini-program at path, passing extData through; unlike
     * the share methods it posts no event.
     */
    fun goMiniProgramPay(name:String,path:String ,extData:String? =""){
        val req = WXLaunchMiniProgram.Req()
        req.userName = name
        req.path = path
        req.extData = extData
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api?.sendReq(req)
    }

}
