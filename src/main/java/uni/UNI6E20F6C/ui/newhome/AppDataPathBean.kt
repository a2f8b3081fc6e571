/*
 * Pairs a path string with its list of AppDataPathListBean entries.
 */
package uni.UNI6E20F6C.ui.newhome

data class AppDataPathBean (
    val path : String,
    val dataList: List<AppDataPathListBean>
)
