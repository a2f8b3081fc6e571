/*
 * Keeps all of StandardGSYVideoPlayer's behaviour and changes only the layout it inflates, so the
 * controls shown are those in that layout. Both constructors pass straight to the parent.
 */
package uni.UNI6E20F6C.video

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import uni.UNI6E20F6C.R

/**
 * 预览播放器：只有播放按钮、进度条和时间的简洁播放控件（视频预览、案例头部视频）。
 */
class PreviewVideoView : StandardGSYVideoPlayer {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.custom_preview_video_view_layout
    }
}
