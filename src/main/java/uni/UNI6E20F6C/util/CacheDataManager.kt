/*
 * Both public methods work on the same folders: the internal cache folder and, when one is
 * available, the external cache folder. The size counts every file below them. Clearing deletes
 * each child but keeps the folders themselves.
 */
package uni.UNI6E20F6C.util

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The app's cache folders (internal and external): their size for the settings page, and clearing.
 */
object CacheDataManager {
    /**
     * listOfNotNull drops externalCacheDir when it returns null because external storage is
     * unavailable.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /** Size of the caches, e.g. "1.25MB". */
    fun getTotalCacheSize(context: Context): String = formatSize(cacheDirs(context).sumOf { sizeOf(it) })

    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * A folder whose listing returns null counts as 0 bytes.
     */
    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        return when {
            // Under 1024 bytes shows 0KB. For example, 1,310,720 bytes is 1280 KB, which is at
            // least 1024 KB, so it shows as 1.25MB.
            kb < 1 -> "0KB"
            kb < 1024 -> String.format(Locale.CHINA, "%.2fKB", kb)
            kb < 1024 * 1024 -> String.format(Locale.CHINA, "%.2fMB", kb / 1024)
            else -> String.format(Locale.CHINA, "%.2fGB", kb / 1024 / 1024)
        }
    }
}
