/*
 * Holds one customer review as nullable strings that default to empty, plus a picture list, and is
 * Java-serializable.
 */
package uni.UNI6E20F6C.ui.main.customer

import java.io.Serializable

data class EvaluationBean(
    val accountId: String? ="",
    val averagePrice: String? ="",
    val commentDate: String? ="",
    val content: String? ="",
    val homeHouseInfoTag: String? ="",
    val id: String? ="",
    val nickName: String? ="",
    val pictures: List<String>,
    val profilePicture: String? ="",
    val star: String? ="",
    val tags: String? ="",
    val source: String? ="",
    val ugcCertificateTag: String? ="",
): Serializable
