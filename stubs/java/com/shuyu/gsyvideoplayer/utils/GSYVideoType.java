// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

/** Which view the video is rendered on: 0 = TextureView (the only one this stand-in draws with). */
public class GSYVideoType {
    public static final int TEXTURE = 0;
    private static int renderType = TEXTURE;

    public static int getRenderType() {
        return renderType;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }
}
