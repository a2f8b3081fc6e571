/*
 * Holds seven read-only update fields, with equals, hashCode, copy and toString generated.
 */
package uni.UNI6E20F6C.bean

data class UpdateBean(
    val body: String,
    val isneedUpdata: Int,
    val minVersionCode: Int,
    val targetActivity: String,
    val targetVersionCode: Int,
    val title: String,
    val url: String
)
