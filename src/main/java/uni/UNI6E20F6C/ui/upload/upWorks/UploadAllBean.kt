/*
 * Groups an upload's text fields, flags and item lists into one data class with value equality and
 * copy.
 */
package uni.UNI6E20F6C.ui.upload.upWorks

import uni.UNI6E20F6C.ui.upload.edit.EditImgBean
import uni.UNI6E20F6C.ui.upload.upArticle.popup.SelectedTopicBean

/**
 * Only coverPath is reassignable; the two lists have no defaults, so every caller must supply
 * them.
 */
data class UploadAllBean(
    var coverPath: String = "",
    val isVideo: Boolean = false,
    val noteType: String = "",
    val noteTypeName: String = "",
    val articleId: String = "",
    val content: String = "",
    val isDraft: String = "",
    val title: String = "",
    val isDisplayLocation: String = "",
    val location: String = "",
    val locationCity: String = "",
    val topicParamList: List<SelectedTopicBean>,
    val uploadList: List<EditImgBean>,
    val videoPaths: String = ""

)
