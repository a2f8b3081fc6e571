/*
 * Gathers the values that go into tracking requests, each read from MMKV storage or from the
 * package manager. Most getters return an empty string instead of null whenever the user is not
 * logged in or the stored value is missing. The login check reads the isLogin1 flag, and the
 * client log ID hashes the time, the user id and the source app with SHA-256.
 */
package com.pellefen.core.sczs_track

import android.content.pm.PackageManager
import android.text.TextUtils
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.AppGlobals
import com.pellefen.core.utils.DeviceUtils
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SczsTrackConstant {
    /**
     * 所属应用
     */
    const val SOURCE_APP = "示例应用"

    /**
     * 客户端产生的记录ID
     */
    fun createClientLogId(): String {
        // The hashed input has the form millis:userId:SOURCE_APP, and the userId part is empty
        // when none is stored.
        val sb = StringBuilder()
        sb.append(System.currentTimeMillis())
        sb.append(":")
        sb.append(
            MmkvExt.getString("userId", "")
        )
        sb.append(":")
        sb.append(SOURCE_APP)
        try {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            val digest = messageDigest.digest(sb.toString().toByteArray(StandardCharsets.UTF_8))
            val hexBuf = StringBuilder(2 * digest.size)
            for (b in digest) {
                // Masking with 0xff turns a negative byte into 0..255 before it is formatted, for
                // example -1 becomes ff.
                val hexStr = Integer.toHexString(b.toInt() and 0xff)
                // A single hex digit is padded with a zero, so a byte of 5 gives 05 and the result
                // is always 64 hex characters.
                if (hexStr.length == 1)
                    hexBuf.append('0')
                hexBuf.append(hexStr)
            }
            return hexBuf.toString()
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
        }
        // Reached only when SHA-256 is unavailable, and callers then get an empty ID.
        return ""
    }

    /**
     * 用户电话号码
     * 住否为空字符串
     */
    val userPhoneNumber: String get() {
        // Phone, cusCode and user id are all withheld as empty strings while logged out, even if
        // values are stored.
        if (!loginStatus()) {
            return ""
        }
        val phone = MmkvExt.getString("user_loginmobile", "")
        return if (phone.isNullOrEmpty()) {
            //3.电话号码 如果空传 “”
            ""
        } else {
            phone!!
        }
    }

    /**
     * 登陆内码
     * 为空，则为""
     */
    val currentCusCode: String get() {
        if (!loginStatus()) {
            return ""
        }
        val cusCode = MmkvExt.getString("user_current_cuscode", "").toString()
        return if (cusCode.isNullOrEmpty()) {
            //2.cusCode 如果 cusCode 空传“”
            ""
        } else {
            cusCode
        }
    }

    /**
     * 设备ID：如果为“” 则返回“”
     */
    fun getDeviceId(): String {
        // An empty or absent isFirstEntryApp value yields no device ID, so one is returned only
        // after that key holds text.
        if (TextUtils.isEmpty(MmkvExt.getString("isFirstEntryApp", ""))) {
            // 如果不是首次进入App，则直接返回空字符串
            return ""
        }
        val deviceUnique = DeviceUtils.getUniquePsuedoID()
        return if (deviceUnique.isNullOrEmpty()) {
            //1.deviceId 如果为空则传””
            ""
        } else {
            deviceUnique
        }
    }

    /**
     * 当前用户的id
     * 未空时为""
     */
    fun getUserUserID(): String {
        if (!loginStatus()) {
            return ""
        }
        val userUserID = MmkvExt.getString("userId", "")
        return if (userUserID.isNullOrEmpty()) {
            //5.id 如果为空传 “”
            ""
        } else {
            userUserID!!
        }
    }

    /**
     * 版本号
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(): String {
        // Throws NameNotFoundException if the package lookup fails, and callers must handle it.
        val packageInfo = AppGlobals.getApplication()
            .packageManager
            .getPackageInfo(AppGlobals.getApplication().packageName, 0)
        return packageInfo.versionName
    }

    //判断 是否登录
    private fun loginStatus(): Boolean {
        return MmkvExt.getBoolean("isLogin1", false)
    }
}
