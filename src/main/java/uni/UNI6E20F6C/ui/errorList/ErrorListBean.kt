/*
 * Immutable data class of ten properties, so equality, hashing and copy cover every field
 * together.
 */
package uni.UNI6E20F6C.ui.errorList

data class ErrorListBean(
  val appType: String,
  val appVersion: String,
  val createTime: String,
  val deviceName: String,
  val deviceSysVersion: String,
  val id: Int,
  val logFilePath: String,
  val loginPhone: String,
  val loginUser: String,
  val platform: Int
)
