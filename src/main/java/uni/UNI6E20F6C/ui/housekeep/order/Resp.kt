/*
 * Carries eight string fields on a servicer's schedule, interview and wages, and is
 * Java-Serializable as a whole.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import java.io.Serializable

data class Resp(
    val beginTime: String,
    val createTime: String,
    val endTime: String,
    val interviewTime: String,
    val servicerMode: String,
    val servicerName: String,
    val wagesStandard: String,
    val workDays: String
):Serializable
