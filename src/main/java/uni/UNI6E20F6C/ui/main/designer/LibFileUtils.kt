package uni.UNI6E20F6C.ui.main.designer

import android.webkit.MimeTypeMap

object LibFileUtils {
    /**
     * MIME type of a file from its extension, e.g. "video/mp4" for "a.mp4"; "" when unknown.
     */
    fun getMimeType(path: String?): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(path ?: "")
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: ""
    }
}
