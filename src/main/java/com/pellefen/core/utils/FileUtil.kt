package com.pellefen.core.utils

import android.content.Context
import android.net.Uri
import java.io.File

class FileUtil {
    /**
     * Copies the file at [path] (a file path or a content:// URI) into the app's files folder and
     * returns the copy's path; null when it cannot be read.
     */
    fun copyFileToSandbox(context: Context, path: String): String? {
        return try {
            val input = if (path.startsWith("content://")) {
                context.contentResolver.openInputStream(Uri.parse(path))
            } else {
                File(path).inputStream()
            } ?: return null
            val target = File(context.filesDir, "sandbox_${System.currentTimeMillis()}_${path.substringAfterLast('/')}")
            input.use { i -> target.outputStream().use { o -> i.copyTo(o) } }
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
