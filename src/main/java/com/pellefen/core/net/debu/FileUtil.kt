package com.pellefen.core.net.debu

import java.io.File

/**
 * File helpers of the debug helper's log files.
 */
object FileUtil {

    /** Deletes [file], a folder with everything in it. */
    @JvmStatic
    fun delete(file: File?) {
        file?.deleteRecursively()
    }

    /** Empties the folder [dir]. */
    @JvmStatic
    fun ClearCacheFile(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    @JvmStatic
    fun isFileExists(file: File?): Boolean = file != null && file.exists()

    /** Writes [text] into the file at [path], replacing it; creates the folders on the way. */
    @JvmStatic
    fun saveFile(path: String, text: String?) {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.writeText(text ?: "")
    }

    /** Adds [text] at the end of the file at [path]. */
    @JvmStatic
    fun saveFileAdd(path: String, text: String?) {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.appendText(text ?: "")
    }
}
