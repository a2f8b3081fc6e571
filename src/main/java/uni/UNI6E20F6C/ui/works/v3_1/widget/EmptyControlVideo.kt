/*
 * Plays video with the standard gesture controls removed, and hands single taps to a callback set
 * by the caller. Full-screen swipes still run the base handling, but the seek, volume and
 * brightness flags are cleared afterwards. Double taps do nothing. The layout comes from
 * empty_control_video. Before playback on a network that is not Wi-Fi, a dialog asks the user to
 * confirm.
 */
package uni.UNI6E20F6C.ui.works.v3_1.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.pellefen.core.utils.BaseAlertDialogXBuilder
import com.pellefen.core.utils.ViewUtil
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import uni.UNI6E20F6C.R

class EmptyControlVideo :StandardGSYVideoPlayer{



    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /**
     * The base call may set these flags for the current move; clearing them afterwards stops the
     * swipe from seeking or changing volume or brightness.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false
        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false
        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false
    }

    override fun getLayoutId(): Int {
        return R.layout.empty_control_video
    }


    override fun touchDoubleUp(e: MotionEvent?) {
        //不需要双击暂停
    }
    /**
     * This stays null until setOnClickVideo is called, and taps then do nothing.
     */
    private var onClickVideo:(()->Unit)?=null
    fun setOnClickVideo(onClickVideo: () -> Unit){
        this.onClickVideo=onClickVideo
    }
    /**
     * This replaces the base tap handling entirely, so the player's own control toggling never
     * runs, and repeated quick taps are dropped.
     */
    override fun touchSurfaceUp() {
        if (ViewUtil.isFastDoubleClick()) return
        onClickVideo?.invoke()
    }

    override fun showWifiDialog() {
        // With no network at all, playback starts without the prompt.
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic()
            return
        }
        val builder = BaseAlertDialogXBuilder(getActivityContext())
        builder.setMessage(resources.getString(R.string.tips_not_wifi))
        builder.setPositiveButton(resources.getString(R.string.tips_not_wifi_confirm)) { dialog, which ->
            dialog.dismiss()
            startPlayLogic()
        }
        builder.setNegativeButton(resources.getString(R.string.tips_not_wifi_cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.create().show()
    }
}
