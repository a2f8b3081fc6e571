/*
 * Acts as the WeChat callback screen: onCreate makes the status and navigation bars transparent,
 * logs the launching URI, then passes the intent to the shared API, which calls back onReq or
 * onResp. onNewIntent swaps in the new intent and hands it to the same API object kept in the api
 * field. onResp logs the response and posts refresh events when a type 19 response reports
 * success. It then finishes the activity for most error codes.
 */
package uni.UNI6E20F6C.wxapi

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.LogUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * Receives WeChat SDK requests and responses through the shared WxShareUtil.getWxApi() instance.
 */
class WXEntryActivity : FragmentActivity(), IWXAPIEventHandler {

    /**
     * Stays null until onCreate assigns it, and later calls use safe calls, so if onCreate failed,
     * later intents are skipped.
     */
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        "onCreate() called with: savedInstanceState = [$savedInstanceState]".logE()
        // The bar styling only runs on API 23 and above; older devices keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.getNavigationBarHeight(this)
            //沉浸式状态栏
            ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(true)
                .navigationBarColor(android.R.color.transparent)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(false)
                .init()
        }
        // The URI parts are only logged here and have no effect on how the intent is handled.
        LogUtil.e("intent.data---->" + intent.data)
        if (intent.data != null) {
            val uri = intent.data
            if (uri != null) {
                val host = uri.host
                val scheme = uri.scheme
                val path = uri.path
                LogUtil.e("intent.host---->$host")
                LogUtil.e("intent.scheme---->$scheme")
                LogUtil.e("intent.path---->$path")
            }
        }
        // Any exception from getting the API or parsing the intent is printed and swallowed, so no
        // callback runs and the activity is not finished.
        try {
            val intent: Intent = getIntent()
            api = WxShareUtil.getWxApi()
            // The SDK reads the intent and calls onReq or onResp on this activity.
            api?.handleIntent(intent, this)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        "onNewIntent() called with: intent = [$intent]".logE()
        // Storing the new intent first makes getIntent() return it, otherwise the old launch
        // intent would be parsed again.
        setIntent(intent)
        api?.handleIntent(getIntent(), this)
    }


    override fun onReq(baseReq: BaseReq) {
        LogUtil.e("BaseReq---->$baseReq")
        LogUtil.e("BaseReq.getType()---->${baseReq.type}")
        LogUtil.e("BaseReq.transaction()---->${baseReq.transaction}")
        LogUtil.e("BaseReq.openId()---->${baseReq.openId}")
        // Requests are only logged; type 19 is cast to WXLaunchMiniProgram.Req just to print its
        // fields.
        when (baseReq.type) {
            19 -> {
                val req: WXLaunchMiniProgram.Req = baseReq as WXLaunchMiniProgram.Req
                LogUtil.e("BaseRespbaseReq.getType()+extraData---->${req.extData}")
                LogUtil.e("BaseRespbaseReq.getType()+path---->${req.path}")
                LogUtil.e("BaseRespbaseReq.getType()+userName---->${req.userName}")
                LogUtil.e("BaseRespbaseReq.getType()+miniprogramType---->${req.miniprogramType}")

            }
        }
    }

    override fun onResp(baseResp: BaseResp) {
        LogUtil.e("BaseResp---->$baseResp")
        LogUtil.e("BaseRespbaseResp.getType()---->${baseResp.type}")
        LogUtil.e("BaseRespbaseResp.errStr()---->${baseResp.errStr}")
        LogUtil.e("BaseRespbaseResp.errCode()---->${baseResp.errCode}")
        LogUtil.e("BaseRespbaseResp.transaction()---->${baseResp.transaction}")
        LogUtil.e("BaseRespbaseResp.openId()---->${baseResp.openId}")

        // This runs before the errCode check, so the events below are posted whatever the error
        // code is.
        when (baseResp.type) {
            19 -> {
                // extMsg must match exactly: "status=success" posts the string "1" to both bus
                // keys, while "status=cancel" or any other value, null included, posts nothing.
                val extraData = (baseResp as WXLaunchMiniProgram.Resp).extMsg
                LogUtil.e("BaseRespbaseResp.getType()+extraData---->${extraData}")
                when (extraData) {
                    "status=success" -> {
                        LiveEventBus.get<Any>("REFRESH_HK_ORDER_PAY").post("1")
                        LiveEventBus.get<Any>("REFRESH_HK_ORDER_ONRESUME").post("1")
                    }
                    "status=cancel" -> {

                    }
                }
            }
        }



        // Denied and cancelled results always finish; on ERR_OK auth, share and type 19 finish.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                "onResp() called with: ERR_AUTH_DENIED = [${baseResp.errCode}]".logE()
                finish()
                return
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                "onResp() called with: ERR_USER_CANCEL = [${baseResp.errCode}]".logE()
                finish()
                return
            }
            // Successful responses of any other type fall through without finishing, so the
            // activity stays open.
            BaseResp.ErrCode.ERR_OK -> when (baseResp.type) {
                ConstantsAPI.COMMAND_SENDAUTH -> {
                    val resp = baseResp as SendAuth.Resp
                    // The auth code is read into openId but not used below. The state
                    // "wechat_bind" does nothing, any other state only shows a toast, and both
                    // paths finish.
                    val openId = resp.code
                    when (resp.state) {
                        "wechat_bind" -> {
                        }
                        else -> "调后台登录接口".toast()
                    }
                    finish()
                }
                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                    "分享成功!".toast()
                    finish()
                }

                // 跳转小程序
                19 -> {
                    finish()

                }
            }
            else -> finish()
        }
    }
}
