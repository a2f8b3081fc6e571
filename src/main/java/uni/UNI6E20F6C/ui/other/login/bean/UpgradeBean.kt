/*
 * Holds an upgrade-check result: current and minimum version codes, a need-update flag that can be
 * changed after creation, a url, title texts and a list of update entries.
 */
package uni.UNI6E20F6C.ui.other.login.bean

import uni.UNI6E20F6C.bean.ModuleTitleBean
import uni.UNI6E20F6C.bean.UpdateBean

data class UpgradeBean(
    val body: String,
    val checkVersion: String,
    var isneedUpdata: Int,
    val minVersionCode: Int,
    val tabIcon: Int,
    val title: String,
    val url: String,
    val versionCode: Int,//版本号
    val loginShow: Boolean,
    val errorData: String,
    val homeTitle: ModuleTitleBean,
    val update: MutableList<UpdateBean>,
    val guideType: Int,
)
