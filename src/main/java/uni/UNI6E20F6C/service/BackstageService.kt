/*
 * Hands every bind the same plain Binder with no calls, so binding only keeps this
 * LifecycleService running.
 */
package uni.UNI6E20F6C.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService

/**
 * 首页绑定的后台服务，随首页的绑定存活
 */
class BackstageService : LifecycleService() {

    private val binder: IBinder = Binder()

    override fun onBind(intent: Intent): IBinder {
        // LifecycleService needs super.onBind to move its lifecycle forward on binding.
        super.onBind(intent)
        return binder
    }
}
