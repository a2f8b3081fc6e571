/*
 * Groups a list of CollectionListBean entries with a list of TotalBean entries.
 */
package uni.UNI6E20F6C.ui.main.mine.bean

data class ProjectCollectionBean(val list: List<CollectionListBean>,val total: List<TotalBean>)
