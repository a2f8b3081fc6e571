/*
 * Wraps one BroadcastReceiver on the application context. registerVolumeChangeListener stores the
 * listener and registers the receiver; onReceive turns volume and ringer-mode broadcasts into
 * listener calls; unregisterReceiver undoes both. A second register call only swaps the listener,
 * because the registered flag keeps the receiver from being added twice. lastVolume carries the
 * music volume from one broadcast to the next, so a rise can be told apart from a fall.
 */
package uni.UNI6E20F6C.video

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

/**
 * 监听媒体音量和静音模式的变化：音量键改变媒体音量、或铃声模式切换时通知注册的监听。
 */
class VolumeChangeHelper(context: Context) {

    /**
     * The receiver is registered on the application context, so it is not tied to the caller's
     * activity.
     */
    private val mContext: Context = context.applicationContext
    private val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var volumeChangeListener: VolumeChangeListener? = null
    /**
     * Seeded at construction, so the first broadcast is compared against the volume at that
     * moment.
     */
    private var lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts that arrive with no listener are dropped without updating lastVolume.
            val listener = volumeChangeListener ?: return
            when (intent?.action) {
                VOLUME_CHANGED_ACTION -> {
                    val streamType = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1)
                    // Other streams, or a broadcast without the extra (read as -1), are ignored.
                    if (streamType != AudioManager.STREAM_MUSIC) return
                    val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    listener.onVolumeChanged(streamType, volume)
                    // Example: with lastVolume 5, a new level of 6 gives onVolumeChanged then
                    // onVolumeUp(6), 0 gives onVolumeDownToMin, and 4 gives only onVolumeChanged.
                    if (volume == 0) {
                        listener.onVolumeDownToMin()
                    } else if (volume > lastVolume) {
                        listener.onVolumeUp(volume)
                    }
                    // Updated even when only onVolumeChanged fired, so the next rise is measured
                    // from this level.
                    lastVolume = volume
                }

                AudioManager.RINGER_MODE_CHANGED_ACTION -> {
                    // Silent and vibrate both count as mute mode opened. Only RINGER_MODE_NORMAL
                    // counts as closed.
                    if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                        listener.onMuteModeClosed()
                    } else {
                        listener.onMuteModeOpened()
                    }
                }
            }
        }
    }

    fun registerVolumeChangeListener(listener: VolumeChangeListener) {
        volumeChangeListener = listener
        if (!registered) {
            val filter = IntentFilter().apply {
                addAction(VOLUME_CHANGED_ACTION)
                addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
            }
            mContext.registerReceiver(receiver, filter)
            registered = true
        }
    }

    /**
     * When nothing is registered, this only clears the listener.
     */
    fun unregisterReceiver() {
        if (registered) {
            mContext.unregisterReceiver(receiver)
            registered = false
        }
        volumeChangeListener = null
    }

    /**
     * 每个回调都有空的默认实现，使用方只实现关心的事件。
     */
    interface VolumeChangeListener {
        fun onVolumeChanged(streamType: Int, volumeValue: Int) {}
        fun onVolumeDownToMin() {}
        fun onVolumeUp(vol: Int) {}
        fun onMuteModeOpened() {}
        fun onMuteModeClosed() {}
    }

    companion object {
        private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        private const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }
}
