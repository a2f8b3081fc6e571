/*
 * Pairs a nullable Uri with a file name, and toString prints both inside braces.
 */
package uni.UNI6E20F6C.ui.example

import android.net.Uri

data class CropOutputBean(val uri: Uri?, val fileName: String) {
  override fun toString(): String {
    return "{ uri: $uri, fileName: $fileName }"
  }
}
