// Stand-in for GSYVideoPlayer's ExoPlayer bridge Exo2PlayerManager (tv.danmaku.ijk.media.exo2): named as the decoder;
// nothing is decoded.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
    @Override
    public void setNeedMute(boolean needMute) {
        GSYVideoManager.instance().setNeedMute(needMute);
    }
}
