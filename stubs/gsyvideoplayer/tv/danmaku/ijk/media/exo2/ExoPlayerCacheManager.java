// Stand-in for GSYVideoPlayer's ExoPlayer bridge ExoPlayerCacheManager (tv.danmaku.ijk.media.exo2): named as the cache;
// nothing is cached.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
