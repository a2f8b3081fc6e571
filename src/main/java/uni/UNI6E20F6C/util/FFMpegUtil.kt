/*
 * Runs FFmpeg through RxFFmpegInvoke to grab still frames from a video, re-encode a video to MP4
 * and read its frame rate. Callers register callbacks through the setters, which store them in the
 * object's shared fields, and every later call reports to whichever callback was registered last.
 * A single command goes to runCommandAsync and reports to OnFFMpegConvertListener. getMoreFrame
 * instead queues several frame grabs, starts each one from the previous one's onFinish, and
 * reports each result through moreFile.
 */
package uni.UNI6E20F6C.util

import android.annotation.SuppressLint
import android.content.Context
import com.pellefen.core.ext.logD
import com.pellefen.core.utils.FileUtil
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt
import kotlin.random.Random

object FFMpegUtil {
    private const val TAG = "FFMpegUtil"

    /**
     * Receives the results of convertVideoToMp4. Until setConvertListener is called it is null,
     * and results are only logged.
     */
    private var onFFMpegConvertListener: OnFFMpegConvertListener? = null
    private var tempSingleFile: ((File) -> Unit)? = null
    /**
     * Called once per finished frame in getMoreFrame's chain, with the frame's time in
     * milliseconds and the shared output file.
     */
    private var moreFile: ((Int, File) -> Unit)? = null

    fun setConvertListener(onFFMpegConvertListener: OnFFMpegConvertListener) {
        FFMpegUtil.onFFMpegConvertListener = onFFMpegConvertListener
    }


    interface OnFFMpegConvertListener {
        fun onConvertSuccess(path: String)
        fun onConvertFail(message: String)
        fun onConvertProgress(progress: Int)
    }

    fun setCoverFileListener(tempCover: (File) -> Unit) {
        tempSingleFile = tempCover
    }

    fun setMoreCoverFileListener(moreCover: (Int, File) -> Unit) {
        moreFile = moreCover
    }

    @Throws(IOException::class)
    fun getFrame(path: String, progress: Int) {
        val mTime: String = formatMillisToTime(progress)
        val coverFile = File.createTempFile("temp_cover", ".jpg")
        val cmdList = RxFFmpegCommandList()
        cmdList.clear()
        cmdList.append("ffmpeg")
            .append("-y")
            .append("-ss")
            .append(mTime)
            .append("-i")
            .append(path)
            .append("-vframes")
            .append("1") // 获取一帧
            .append(coverFile.absolutePath)
            .build(true)
    }

    fun getMoreFrame(path: String, duration: Int, num: Int) {
        // Every frame is written to this one temp file, and -y lets each grab overwrite the last.
        // A moreFile callback therefore sees only the image of its own frame.
        val coverFile = File.createTempFile("temp_cover", ".jpg")
        val arrayOfIntArray = ArrayList<Pair<Int, Array<String>>>()
        // A num of 0 throws ArithmeticException. An interval of 0 (duration smaller than num)
        // makes the step below throw IllegalArgumentException.
        val interval = duration / num
        // Times start at one interval and stop before duration. For example, duration 10000 and
        // num 4 give interval 2500 and frames at 2500, 5000 and 7500: three frames, not four.
        for (i in interval until duration step interval) {
            val mTime: String = formatMillisToTime(i)
            val cmdList = RxFFmpegCommandList()
            cmdList.clear()
            val commands = cmdList.append("ffmpeg")
                .append("-y")
                .append("-ss")
                .append(mTime)
                .append("-i")
                .append(path)
                .append("-vframes")
                .append("1") // 获取一帧
                .append(coverFile.absolutePath)
                .build(true)
            arrayOfIntArray.add(Pair(i, commands))
        }
        runCommand(arrayOfIntArray, coverFile)
        coverFile.delete()
    }

    // 将毫秒转换为 时:分:秒 格式
    @SuppressLint("DefaultLocale")
    private fun formatMillisToTime(milliseconds: Int): String {
        // The sub-second remainder is dropped. For example, 3725999 ms gives 3725 s, which is 1 h,
        // 2 min and 5 s, formatted as 01:02:05.
        val totalSeconds = milliseconds / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * An empty command returns without touching the listener, so the caller gets neither success
     * nor failure.
     */
    private fun runCommand(commands: Array<String>, filePath: String) {
        if (commands.isEmpty()) {
            return
        }
        logD("runCommandAsync first = ${commands.contentToString()}", TAG)
        RxFFmpegInvoke.getInstance()
            .runCommandAsync(commands, object : RxFFmpegInvoke.IFFmpegListener {
                override fun onFinish() {
                    logD("onFinish", TAG)
                    onFFMpegConvertListener?.onConvertSuccess(filePath)
                }

                override fun onProgress(progress: Int, progressTime: Long) {
                    logD("onProgress progress = $progress progressTime = $progressTime", TAG)
                    onFFMpegConvertListener?.onConvertProgress(progress)
                }

                override fun onCancel() {
                    logD("onCancel", TAG)
                    onFFMpegConvertListener?.onConvertFail("指令取消")
                }

                override fun onError(message: String) {
                    logD("onError message = $message", TAG)
                    onFFMpegConvertListener?.onConvertFail(message)
                }
            })
    }

    fun convertVideoToMp4(context: Context, path: String) {
        // For '/a/clip.final.mov' this yields 'clip', the text before the first dot of the last
        // path segment.
        val fileName = path.split("/").last().split(".").first()
        val newFile = context.filesDir.toString() + "/temp_video_${fileName}_${Random.nextLong(0, Long.MAX_VALUE)}.mp4"
        val fileUtil = FileUtil()
        val localPath = fileUtil.copyFileToSandbox(context, path)
        // The command has no -y, so a file already at the output path is removed first.
        if (File(newFile).exists()) {
            File(newFile).delete()
        }
        val cmdList = RxFFmpegCommandList()
        cmdList.clear()
        val commands = cmdList
            .append("ffmpeg")                             // 启动 FFmpeg
            .append("-i")
            .append(localPath)                                // 输入文件路径
            .append("-c:v").append("libx264")             // 视频编码器为 x264
            .append("-preset").append("slow")             // 设置编码速度与质量平衡
            .append("-crf").append("20")                  // 调整压缩质量，范围 0-51，数字越小质量越高
            .append("-c:a").append("copy")                // 音频复制，不重新编码
            .append(newFile)                           // 输出文件路径
            .build()
        runCommand(commands, newFile)
    }

    fun getVideoFpsInfo(path: String, second: Int): VideoFrameInfo {
        val mediaInfoMap = HashMap<String, String>()
        val mediaInfo = RxFFmpegInvoke.getInstance().getMediaInfo(path)
        // getMediaInfo's text is split on ';' into key=value segments. Each segment must contain
        // '=', or split[1] throws.
        mediaInfo.split(";").forEach {
            val split = it.split("=")
            mediaInfoMap[split[0]] = split[1]
        }
        // A missing key becomes the string 'null' and, like any unparsable value, falls back to 30
        // fps. A value of '29.97 fps' parses to 29.97 and rounds to 30.
        return calculateFrameIntervalAndTotalFrames(
            (mediaInfoMap["videostream_avg_frame_rate"].toString().replace(" fps", "").toDoubleOrNull() ?: 30.0).roundToInt(),
            second
        )
    }

    /**
     * fps is frames per second, inter is the milliseconds between frames, and num is the frame
     * count over the requested seconds.
     */
    data class VideoFrameInfo(
        val fps: Int,
        val inter: Double,
        val num: Int
    )

    private fun calculateFrameIntervalAndTotalFrames(frameRate: Int, durationInSeconds: Int): VideoFrameInfo {
        /**
         * For example, 25 fps over 10 s gives inter 40.0 and num 250. A frameRate of 0 gives
         * Infinity, because the division is floating point.
         */
        val frameInterval = 1.0 / frameRate * 1000 // 每帧的时间间隔，单位：毫秒
        val totalFrames = frameRate * durationInSeconds // 视频总帧数
        return VideoFrameInfo(
            frameRate,
            frameInterval,
            totalFrames
        )
    }

    /**
     * Treats the caller's list as a queue. It runs the head, and on finish reports it, removes it
     * from the list and recurses on the rest until the list is empty.
     */
    private fun runCommand(dataList: MutableList<Pair<Int, Array<String>>>, outputPath: File) {
        if (dataList.isEmpty()) {
            return
        }
        val first = dataList.first()
        logD("runCommand first = ${first.second.contentToString()}", TAG)
        RxFFmpegInvoke.getInstance().runCommand(first.second, object : RxFFmpegInvoke.IFFmpegListener {
            override fun onFinish() {
                logD("onFinish", TAG)
                moreFile?.invoke(first.first, outputPath)
                if (dataList.isNotEmpty()) {
                    dataList.remove(first)
                    runCommand(dataList, outputPath)
                }
            }

            override fun onProgress(progress: Int, progressTime: Long) {
                logD("onProgress progress = $progress progressTime = $progressTime", TAG)
            }

            // Cancel and error only log, so the chain stops here and the remaining frames are
            // neither run nor reported.
            override fun onCancel() {
                logD("onCancel", TAG)
            }

            override fun onError(message: String) {
                logD("onError message = $message", TAG)
            }
        })
    }
}
