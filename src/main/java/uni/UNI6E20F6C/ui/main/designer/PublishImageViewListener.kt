/*
 * Handles a tap on the publish image with two gates before opening the article upload screen. A
 * logged-out user is tracked and sent to login. A user with an upload in progress gets a toast.
 * Otherwise the screen opens only once the fragment's bean is loaded.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.app.Activity
import android.content.Intent
import android.widget.ImageView

import androidx.core.app.ActivityCompat

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.CoreConst
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.getDefaultOptions
import com.pellefen.core.ext.toast
import com.pellefen.core.track.Track

import uni.UNI6E20F6C.ui.upload.upArticle.UpArticleActivity

internal class PublishImageViewListener(private val fragment: DesignerNewFragment) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // When the stored "isLogin1" flag is missing it counts as logged out.
        if (!MmkvExt.getBoolean("isLogin1", false)) {
            Track.getInstance().loginEventClickTrack("publishClicked")
            // Posting "-1" on the logout-observe channel leaves the login flow to whoever observes
            // that key, and the tap ends here.
            LiveEventBus.get<Any>(CoreConst.KEY_LOGOUT_OBSERVE).post("-1")
            return
        }
        // Blocks a second publish while isUploadIng is true.
        if (fragment.isUploadIng) {
            "当前已有内容正在发布中，请稍后再试～".toast()
            return
        }
        // Nothing happens while bean is still null.
        if (fragment.bean != null) {
            val bundle = getDefaultOptions(fragment.requireContext())
            val intent = Intent(fragment.requireContext(), UpArticleActivity::class.java).apply {
                // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK or Android
                // refuses the launch.
                if (fragment.requireContext() !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            ActivityCompat.startActivity(fragment.requireContext(), intent, bundle)
        }
    }
}
