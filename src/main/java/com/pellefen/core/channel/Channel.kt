/*
 * Resolves the app's distribution channel and keeps it as JSON in a file under the app's internal
 * files directory. checkLocalChannel is the entry point. For the market channel it reads back the
 * channel stored earlier. For any other channel it writes that channel to the file with the
 * current version code, unless the stored channel already matches. The Application context is
 * fetched lazily from AppGlobals on first use, and every read and write uses the file name from
 * ChannelConstant.
 */
package com.pellefen.core.channel

import android.app.Application
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.pellefen.core.ext.logE
import com.pellefen.core.utils.AppGlobals
import java.io.File
import java.io.IOException

class Channel {

    private val context: Application by lazy {
        AppGlobals.getApplication()
    }

    /**
     * 检查并获取本地渠道
     */
    fun checkLocalChannel(channel: String): String {
        try {
            // For example, "market" returns the stored channel, or "" when no file exists; "dy" is
            // stored and "dy" is returned.
            return if (channel == ChannelType.Market.channel) {
                getRealChannel(channel)
            } else {
                saveChannel(channel)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 获取真实渠道
     */
    fun getRealChannel(channel: String): String {
        // Returns the stored channel and ignores the packaged channel passed in, which is only
        // logged.
        val localChannelData = getLocalChannelData()
        return if (localChannelData != null) {
            "Channel : getRealChannel(channel = ${localChannelData.channel}) | packageChannel = $channel".logE("HJR-Channel")
            localChannelData.channel
        } else {
            "Channel : getRealChannel(channel = null) | packageChannel = $channel".logE("HJR-Channel")
            ""
        }
    }

    //保存到本地
    private fun saveChannel(channel: String): String {
        // The version code is saved alongside the channel, and -1 is saved when the package lookup
        // fails.
        val versionCode = getVersionCode()
        val data = ChannelData(channel, versionCode)
        "Channel : saveChannel(channel = ${data.channel}) | packageChannel = $channel".logE("HJR-Channel")
        return if (isChannelFileExists()) {
            val channelFile = getChannelFile()
            val result = channelFile.readText()
            val assetData = Gson().fromJson<ChannelData>(result, ChannelData::class.java)
            if (assetData.channel == data.channel) {//同一个渠道返回当前渠道文件
                return assetData.channel
            }
            // Reached only when the stored channel differs, so the file is overwritten with the
            // new channel and version code.
            val json = Gson().toJson(data)
            channelFile.writeText(json)
            data.channel
        } else {
            // No stored file yet: create it, then write the first record.
            val channelFile = getChannelFile()
            channelFile.createNewFile()
            val json = Gson().toJson(data)
            channelFile.writeText(json)
            data.channel
        }
    }

    @RequiresWritePermission
    private fun saveChannel2Files(channelData: ChannelData){
        val channelFile = getChannelFile()
        channelFile.createNewFile()
        val json = Gson().toJson(channelData)
        channelFile.writeText(json)
    }

    //获取本地渠道文件
    private fun getChannelFile(): File {
        // The file lives in internal app storage, so reading and writing it need no storage
        // permission.
        return File(context.filesDir, ChannelConstant.localChannelFileName)
    }

    //获取本地缓存
    private fun getLocalChannelData(): ChannelData? {
        // With no file, the result is null, and getRealChannel turns that into an empty string.
        if (isChannelFileExists()) {
            val channelFile = getChannelFile()
            val result = channelFile.readText()
            return Gson().fromJson(result, ChannelData::class.java)
        }
        return null
    }

    private fun isChannelFileExists(): Boolean {
        return File(context.filesDir, ChannelConstant.localChannelFileName).exists()
    }

    /**
     * 获取版本号
     */
    private fun getVersionCode(): Int {
        return try {
            // Reads versionCode for this app's own package from the package manager.
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            -1
        }
    }
}
