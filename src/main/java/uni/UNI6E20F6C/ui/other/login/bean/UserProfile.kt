/*
 * Keeps the logged-in user's session in key-value storage and picks where to go after login.
 * saveLoginInfo writes the tokens, phone and user id from a LoginSuccessBean. clearLogin resets
 * stored keys to empty or false and resets profile fields through their setters. clearLoginInfo
 * does the same and then posts false on the "login_succeed" bus. getUserProfile builds a new
 * UserProfile from stored keys on each call, so it shows only what was stored before the call.
 * LogoutToLogin opens the auto-login screen with a module name, and gotoLoginFinishActivity maps
 * such a name to a screen to open or an event to post.
 */
package uni.UNI6E20F6C.ui.other.login.bean

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.BaseApp
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.mmkvStore
import uni.UNI6E20F6C.ui.article.articledetail.ArticleDetailActivity
import uni.UNI6E20F6C.ui.cases.CasesListActivity
import uni.UNI6E20F6C.ui.housekeep.recharge.HouseKeepRechargeListActivity
import uni.UNI6E20F6C.ui.newhome.SczsNewHomeActivity
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity
import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity

/**
 * 登录之后个人信息
 */
data class UserProfile(
    var account: String? = "",
    var appFace: String? = "",
    var auths: Int = 0,
    var expires: Int = 0,
    //手机号
    var mobile: String? = "",
    //用户姓名
    var name: String? = "",
    //用户ID
    var userID: String? = "",
    var accountId: String? = "",
    var skey: String? = "",
    var accountType: String? = "",
    // 用户性别，未设置时为 -1
    var sex: Int = -1,
)
/**
 * 清除登录信息并通知登录状态变化
 */
fun clearLoginInfo() {
    /**
     * Stored state is reset before the false event is posted, so observers of the event read
     * values that are already cleared.
     */
    clearLogin()
    LiveEventBus.get<Any>("login_succeed").post(false)
}

fun clearLogin(){
    mmkvStore(false, "isLogin1")
    mmkvStore("", "user_current_cuscode")
    mmkvStore("", "accountId")
    mmkvStore("", "username")
    mmkvStore("", "userPhone")
    mmkvStore("", "STORE_KEY_TOKEN")
    mmkvStore("", "bpm")
    mmkvStore("", "userId")
    mmkvStore("", "user_account_type")
    mmkvStore("", "customer_id")

    // The setters reset the same keys the getters read. Sex is set to -1, which matches the unset
    // default of UserProfile.sex.
    setNickName("")
    setUserHead("")
    setUserSign("")
    setUserJob("")
    setUserSex(-1)

    mmkvStore(false, "ismarket")
}
/**
 * The phone is written under two keys: userPhone, which getUserProfile reads, and
 * user_loginmobile.
 */
fun saveLoginInfo(loginSuccessBean: LoginSuccessBean){
    mmkvStore(loginSuccessBean.accessToken,"STORE_KEY_TOKEN")
    mmkvStore(loginSuccessBean.refreshToken,"REFRESHTOKEN")
    mmkvStore(loginSuccessBean.phone, "userPhone")
    mmkvStore(loginSuccessBean.phone, "user_loginmobile")
    //用户id
    mmkvStore(loginSuccessBean.pushIdentification, "userId")
}
fun getNickName():String{
    return MmkvExt.getString("user_nickname","").toString()
}
fun setNickName(name:String){
    mmkvStore(name,"user_nickname")
}
fun getUserHead():String{
    return MmkvExt.getString("user_head","").toString()
}
fun setUserHead(name:String){
    mmkvStore(name,"user_head")
}
fun getUserSign():String{
    return MmkvExt.getString("user_sign","").toString()
}
fun setUserSign(name:String){
    mmkvStore(name,"user_sign")
}
fun getUserJob():String{
    return MmkvExt.getString("user_job","").toString()
}
fun setUserJob(name:String){
    mmkvStore(name,"user_job")
}
fun setUserSex(sex:Int){
    mmkvStore(sex,"user_sex")
}
/**
 * 返回结果对象构建
 *
 * @return UserProfile
 */
fun getUserProfile(): UserProfile {
    // Only the five fields below are filled from storage. All other fields keep their constructor
    // defaults, so for example auths stays 0 and account stays "".
    return UserProfile().apply {
        mobile = MmkvExt.getString("userPhone","")
        name = MmkvExt.getString("username","")
        userID = MmkvExt.getString("userId","")
        accountId = MmkvExt.getString("accountId","")
        // Falls back to -1 when no sex was stored, which is the same value clearLogin writes.
        sex = MmkvExt.getInt("user_sex",-1)
    }
}
/**
 * 跳转到登录页
 *
 * @param activityName 登录完成后返回到模块，交于其处理
 */
fun LogoutToLogin(activityName: String) {
    // Starts the screen from the application context, so the caller needs no Activity reference.
    SczsAutoLoginActivity.start(BaseApp.CONTEXT, activityName)
}

/**
 * 登录之后要跳转的页面
 *
 * @param activityName 登录完成后返回到模块，交于其处理
 */
fun gotoLoginFinishActivity(activityName:String) {

    logE("activityName = $activityName","DEV-activityName")

    // Names are matched exactly. Any name not listed falls to the else branch and opens
    // SczsNewHomeActivity, so "Foo" leads to the home screen.
    when(activityName){

        "UpArticleActivity" -> {
            val context: Context = BaseApp.CONTEXT
            // The bundle from getDefaultOptions is passed to startActivity as launch options.
            val bundle = getDefaultOptions(context) as Bundle?
            val intent = Intent(context, UpArticleActivity::class.java)
            // BaseApp.CONTEXT may not be an Activity. Starting an activity from a non-Activity
            // context needs FLAG_ACTIVITY_NEW_TASK, or Android throws an exception.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
        "CasesListActivity" -> {
            val context: Context = BaseApp.CONTEXT
            val bundle = getDefaultOptions(context) as Bundle?
            val intent = Intent(context, CasesListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }

        "ArticleDetailActivity" -> {
            val context: Context = BaseApp.CONTEXT
            val bundle = getDefaultOptions(context) as Bundle?
            val intent = Intent(context, ArticleDetailActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
        "HouseKeepRechargeListActivity" -> {
            val context: Context = BaseApp.CONTEXT
            val bundle = getDefaultOptions(context) as Bundle?
            val intent = Intent(context, HouseKeepRechargeListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
        "show_upload" -> {
            // No screen is opened here. The value "1" is posted on a bus key so that whatever
            // observes that key can react.
            LiveEventBus.get<Any>("show_upload").post("1")
        }
        "H5ShowActivity" -> {
            LiveEventBus.get<Any>("updatetoken_h5").post("1")
        }
        "NoHouseFragment" -> {
            // Opens the home screen at a given page instead of opening a separate activity.
            SczsNewHomeActivity.startPage(BaseApp.CONTEXT, SczsNewHomeActivity.MINE_HOUSE)
        }
        "MessageFragment" -> {
            SczsNewHomeActivity.startPage(BaseApp.CONTEXT, SczsNewHomeActivity.MESSAGE_PAGE)
        }
        "-1" -> {}
        else -> {
            val context: Context = BaseApp.CONTEXT
            val bundle = getDefaultOptions(context) as Bundle?
            val intent = Intent(context, SczsNewHomeActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityCompat.startActivity(context, intent, bundle)
        }
    }

}
