/*
 * Holds one serializable list entry carrying article, works, topic, media and review fields, with
 * no behaviour of its own; only type and articleType can be changed after construction.
 */
package uni.UNI6E20F6C.ui.main.designer

import uni.UNI6E20F6C.ui.designer.File
import java.io.Serializable

/**
 * Java serialization of an entry also needs every File in files and every element in pictures to
 * be serializable at runtime. noteType and approvalStatus default to -1, and the nullable strings
 * default to "" only when omitted, so null can still be passed.
 */
class DataListBean(
    var type: String,
    var articleType: Int,
    val title: String,
    val contentYear: String,
    val contentWeek: String,
    val name: String,
    val content: String,
    val id: String,
    val articleId: String,
    val worksId: String,
    val topicId: String,
    val isWorks: Boolean,
    val url: String,
    val coverUrl: String,
    val atlas: String,
    val topicCover: String,
    val topicName: String,
    val worksFileId: String,
    val noteType: Int = -1,
    val approvalStatus: Int = -1,
    val approvalRemarks: String,
    val eventType: String,
    val isFavorite: Int,
    val files:List<File>,
    val accountId: String? = "",
    val averagePrice: String? = "",
    val commentDate: String? = "",
    val homeHouseInfoTag: String? = "",
    val nickName: String? = "",
    val pictures:List<String>,
    val profilePicture: String? = "",
    val star: String? = "",
    val tags: String? = "",
    val source: String? = "",
    val ugcCertificateTag: String? = "",
): Serializable
