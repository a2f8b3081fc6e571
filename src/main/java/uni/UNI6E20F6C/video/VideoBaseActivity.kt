/*
 * Both hooks act through GSYVideoManager's static methods, not through any view the subclass
 * holds.
 */
package uni.UNI6E20F6C.video

import androidx.viewbinding.ViewBinding
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 视频页基类：离开页面时暂停正在播放的视频，页面销毁时释放播放器。
 */
abstract class VideoBaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        // Released before super.onDestroy, so before the base activity's own teardown runs.
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }
}
