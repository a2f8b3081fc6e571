/*
 * Groups home-module sections, each held as a list of banners, entries, tabs, compilations or
 * cover strings.
 */
package uni.UNI6E20F6C.bean

/**
 * Every list may be null, so readers must check it.
 */
data class HomeModule3Bean(
    val compilation: List<Compilation>?,
    val quickEntry: List<NewQuickEntryBean>?,
    val imgTextNavigation: List<NewQuickEntryBean>?,
    val tabs: List<TabBean>?,
    val topBanner: List<TopBanner>?,
    val designerListCover: List<String>?,
) {


    /**
     * Every field is nullable, and only title is a var, so it can be replaced after construction.
     */
    data class TopBanner(
        val contentType: Int?,
        val id: String?,
        val link: String?,
        val linkType: Int?,
        val path: String?,
        var title: String?
    )

    data class Compilation(
        val collectionName: String?,
        val id: String?,
        val url: String?
    )
}
