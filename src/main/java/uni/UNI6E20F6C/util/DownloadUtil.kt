/*
 * Downloads a URL into a .pdf file in the public Downloads directory, on a coroutine that nothing
 * waits for. downloadFile returns at once and gives the caller no result or callback. Every
 * exception, including a failed HTTP status or a missing body, is only logged by the handler.
 */
package uni.UNI6E20F6C.util

import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadUtil {

    fun downloadFile(url: String, fileName: String) {
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
            Log.e("DownloadUtil", "Download failed", e)
        }) {
            val downloadsDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // If the Downloads directory does not exist, nothing is downloaded and nothing is
            // logged.
            if (downloadsDirectory.exists()) {
                val file = File(downloadsDirectory, "$fileName.pdf")

                if (!file.exists()) {
                    // An existing file with the same name is overwritten, because FileOutputStream
                    // below truncates it.
                    file.createNewFile()
                }

                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(url)
                    .build()

                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw RuntimeException("Failed to download file: $response")
                    response.body?.let { body ->
                        body.byteStream().use { inputStream ->
                            FileOutputStream(file).use { outputStream ->
                                val buffer = ByteArray(8192)
                                var bytesRead: Int
                                // Copies in 8 KB chunks until read returns -1 at the end of the
                                // stream.
                                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                    outputStream.write(buffer, 0, bytesRead)
                                }
                                outputStream.flush()
                            }
                        }
                    } ?: throw RuntimeException("Empty response body")

                }
            }
        }
    }

}
