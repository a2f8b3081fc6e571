/*
 * Holds one servicer's interview record for a demand, with every field a string, and is
 * Java-Serializable as a whole.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import java.io.Serializable

data class ServicerInterviewResp(
    val age: String,
    val demandId: String,
    val idPhoto: String,
    val interviewTime: String,
    val nativePlace: String,
    val result: String,
    val servicerId: String,
    val servicerName: String,
    val sex: String,
    val workingYears: String
):Serializable
