/*
 * Keeps one Vibrator fetched in init and plays one-shot vibrations with it. init must run before
 * vibrate, or reading the lateinit property throws.
 */
package uni.UNI6E20F6C.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibrationUtils {

    private lateinit var vibrator: Vibrator

    /**
     * 初始化
     * @param context Context 上下文
     */
    fun init(context: Context) {
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * 震动
     * @param duration Long 震动时长
     */
    fun vibrate(duration: Long) {
        // API 26 and later take a VibrationEffect at default amplitude. Older versions use the
        // plain duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(effect)
        } else {
            vibrator.vibrate(duration)
        }
    }
}
