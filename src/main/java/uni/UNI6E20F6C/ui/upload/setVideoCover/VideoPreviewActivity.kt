/*
 * Plays the video whose path comes from the intent in a looping portrait player, with a back
 * button that closes the screen. start() puts the path extra under the key that the lazy path
 * property reads, so callers should open this screen through start().
 */
package uni.UNI6E20F6C.ui.upload.setVideoCover

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.databinding.ActivityVideopreviewBinding

class VideoPreviewActivity : BaseActivity<SetVideoCoverViewModel, ActivityVideopreviewBinding>() {

    override val mViewBinding by lazy {
        ActivityVideopreviewBinding.inflate(layoutInflater)
    }

    override fun setWindowConfigure() {
        super.setWindowConfigure()
        // Portrait is set after super so that it replaces whatever orientation the base
        // configuration chose.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private val path by lazy {
        // If the extra is missing, the path becomes an empty string and is still handed to the
        // player.
        intent.getStringExtra("path") ?: ""
    }

    override fun initView() {
        setLoadSir(mViewBinding.root)
        setImmersionBarB()
        mViewBinding.vd.setShowDragProgressTextOnSeekBar(true)
        mViewBinding.vd.setLooping(true)
    }

    override fun initDate() {
        // The video source is set up before startPlayLogic runs, so playback begins as soon as
        // data is initialised.
        mViewBinding.vd.setUp(path, false, "")
        mViewBinding.vd.startPlayLogic()
    }

    override fun initListener() {
        mViewBinding.backBtn.clickWithTrigger {
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, path: String) {
            val starter = Intent(context, VideoPreviewActivity::class.java)
                .putExtra("path", path)
            context.startActivity(starter)
        }
    }
}
