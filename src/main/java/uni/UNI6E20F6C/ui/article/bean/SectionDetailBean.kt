/*
 * Carries one section's details as a data class, nesting a User and two separate lists of File.
 */
package uni.UNI6E20F6C.ui.article.bean

import uni.UNI6E20F6C.ui.designer.File

/**
 * Every property is nullable and has no default, so each must be passed and null-checked when
 * read.
 */
data class SectionDetailBean(
    val accountId: String?,
    val content: String?,
    val cover: String?,
    val coverHeight: Int?,
    val coverWidth: Int?,
    val createTime: String?,
    val designWorksId: String?,
    val designWorksTitle: String?,
    val isFavorite: Int?,
    val isInterestButton: Int?,
    val isPraise: Int?,
    val realEstate: String?,
    val recommendation: String?,
    val user: User?,
    val worksFiles: List<File>?,
    val files: List<File>?,
    val worksGroupId: String?
)
