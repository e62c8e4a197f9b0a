// Stand-in for the BJY (baijiayun) VOD player SDK (not served): only the members this app calls.
package com.baijiayun.videoplayer.render;

public enum AspectRatio {
    AspectRatio_FIT_PARENT, AspectRatio_FILL_PARENT, AspectRatio_ORIGIN
}
