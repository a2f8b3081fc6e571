/*
 * Holds one content item with its media files and author, the latter two as nested value types.
 */
package uni.UNI6E20F6C.bean

/**
 * Only isFavorite can change after construction, and since data-class equals and hashCode include
 * it, changing it changes both. contentYear and contentWeek are the only non-null properties.
 */
data class CompilationListBean(
    val accountId: String?,
    val area: String?,
    val articleWorksType: Int?,
    val contentId: String?,
    val contentType: Int?,
    val eventName: String?,
    val files: List<File>?,
    var isFavorite: Int?,
    val statsName: List<String?>?,
    val title: String?,
    val reason: String?,
    val publicationContent: String?,
    val publicationTime: String?,
    val transcodingState: Int?,
    val user: User?,
    val contentYear: String ,
    val contentWeek: String ,
) {
    data class File(
        val fileType: Int?,
        val height: Int?,
        val smallUrl: String?,
        val url: String?,
        val width: Int?
    )

    /**
     * All User properties are nullable and read-only.
     */
    data class User(
        val city: String?,
        val identification: String?,
        val isFollow: Int?,
        val job: String?,
        val userId: String?,
        val userImgUrl: String?,
        val userName: String?,
        val userSign: String?,
        val yearsService: String?
    )
}
