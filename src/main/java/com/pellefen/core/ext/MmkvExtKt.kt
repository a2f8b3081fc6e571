/*
 * Writes values into the default MMKV store through extension functions on the value itself. Each
 * one opens the store in multi-process mode with the same encryption key that MmkvExt reads with,
 * so a value stored under a key here comes back from the matching MmkvExt getter. The constants
 * below are the stored key strings that both sides share.
 */
@file:JvmName("MmkvExtKt")

package com.pellefen.core.ext

import com.tencent.mmkv.MMKV

/**
 * The receiver may be null, and it is passed to putString as it is.
 */
fun String?.mmkvStore(keySaveString: String) {
    val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
    mmkv.putString(keySaveString, this)
}

fun Long.mmkvStore(keySaveLong: String) {
    val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
    mmkv.putLong(keySaveLong, this)
}

fun ByteArray.mmkvStore(keySaveByteArray: String) {
    val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
    mmkv.putBytes(keySaveByteArray, this)
}

/**
 * Declared infix, so callers can write 5 mmkvStore WORKS_NUM; the other overloads use plain call
 * syntax.
 */
infix fun Int.mmkvStore(keySaveInt: String){
    val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
    mmkv.putInt(keySaveInt, this)
}

fun Float.mmkvStore(keySaveFloat: String){
    val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
    mmkv.putFloat(keySaveFloat, this)
}

fun Boolean.mmkvStore(keySaveBoolean: String){
    val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
    mmkv.putBoolean(keySaveBoolean, this)
}

fun Set<String>.mmkvStore(keySaveStringSet: String) {
    val mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"sczs")
    mmkv.putStringSet(keySaveStringSet, this)
}

/**
 * The stored key is the string value, not the constant's name. Changing a value here leaves
 * entries saved under the old string unreachable through this constant.
 */
const val BASE_URL_TEMP = "BASE_URL_TEMP2"

//测试服
const val BASE_URL_TEMP_TEST_TRUE = "BASE_URL_TEMP_BOOLEAN2"
const val BASE_URL_TAG = "BASE_URL_TAG2"

const val ACCOUNT_ID = "accountId"
const val USER_ID = "userId"
const val TOKEN2 = "token2"
const val USER_CURRENT_CUSCODE = "user_current_cuscode"
const val OLD_ERP_ID = "oldErpId"
const val USER_COMPANYCODE = "user_companycode" //公司编码
const val USER_NAME = "username"
const val PSW = "psw"
const val XDPSW ="xdpsw"
/**
 * The four last-open keys are distinct strings, so each one is read and written on its own.
 */
const val LASTOPENDATE = "lastopendate" // 最后一次启动时间
const val LASTOPENDATE_HOME = "lastopendate_home" // 最后一次启动时间
const val LASTOPENDATE_CASE = "lastopendate_case" // 最后一次启动时间
const val LASTOPENDATE_PHOTO = "lastopendate_photo" // 最后一次启动时间

const val IS_LOGIN = "isLogin1" // 是否登录
const val USER_JOB = "user_job"

//--------------------------------------------------//
//资料 判断是否是第一次下载进来
const val IS_FIRST_ENTRY_APP = "isFirstEntryApp" //    是否下载app后第一次进入app,引导页启动后改为false
const val IS_DESIGNER = "is_designer" //    app设计师身份 默认为false
const val ISMARKET = "ismarket" //    app大盘身份 默认为false
const val DELIVERY_CLIENT = "deliveryClient" //  是否有交付终端
const val MARKET_CLIENT = "marketClient" //  是否有大盘终端
const val IS_DELIVERY_CLIENT = "is_delivery_client"// 是否当前为交付客户
const val USER_ROLE = "userRole" // 用户角色

const val USER_MOBILE = "userPhone" // 手机号
//--------------------------------------------------//
//引导页
const val ISSHOWGUIDE = "isshowguide"
/**
 * The value is the stored key as spelled, so changing its spelling changes the key.
 */
const val ISSHOWGUIDW_LOGIN = "isshowguidw_login"
const val LOGINSHOW = "loginshow"
const val LOGIN_ESCPOP = "login_escpop"

const val USER_SIGN = "user_sign"
const val HISTORY_SEARCH_ITEM = "historySearchList"
//---------------------------------------------//
const val USER_ACCOUNT_TYPE = "user_account_type" // 账号类型 0,app用户,1,web用户
const val USER_NICKNAME = "user_nickname" //姓名
const val BUCKETNAME = "bucketname"
const val ADPATH = "adpath"
/**
 * This key is separate from TOKEN2, so writing one does not update the other.
 */
const val STORE_KEY_TOKEN = "STORE_KEY_TOKEN"
const val WORKS_NUM = "works_num"
const val ARTICLE_NUM = "article_num"
const val WE_NUM = "we_num"

const val USER_HEAD = "user_head"

const val USER_SEX = "user_sex" // 性别

const val IS_PLAYED_VIDEO = "is_played_video"

const val DESIGNING_TITLE = "designing_title"

const val USER_LOGINMOBILE = "user_loginmobile"

const val CAN_AUTOLOGIN = "can_autologin"

const val WHICH_F = "which_f"
const val ISONBACKGROUND = "isOnBackground" //当前app的前后台状态
const val PLAYED_SUCCESS = "played_success"
const val LAST_F = "last_f" // 上一次的功能id  覆盖添加 空的话就默认 0 ， 1 线下

const val CUSTOMER_ID = "customer_id"  // customerid

const val USER_CURRENT_CUSNAME = "user_current_cusname"


//刷新token
const val REFRESHTOKEN = "REFRESHTOKEN"
const val REFRESHTIME = "REFRESHTIME"

const val BPM = "bpm"

const val TEST_STYLE_ANI = "test_style_ani"
