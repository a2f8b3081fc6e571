// Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer.utils): the render type setting.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int renderType;

    private GSYVideoType() {
    }

    public static void setRenderType(int type) {
        renderType = type;
    }
}
