/*
 * Immutable holder of four required strings: stsSecret, token, stsKeyId and bucket.
 */
package uni.UNI6E20F6C.ui.main.mine.advise

data class OssTokenBean(
    val stsSecret: String,
    val token: String,
    val stsKeyId :String,
    val  bucket : String

)
