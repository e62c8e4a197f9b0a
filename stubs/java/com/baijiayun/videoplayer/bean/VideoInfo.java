// Stand-in for the BJY (baijiayun) VOD player SDK (not served): only the members this app calls.
package com.baijiayun.videoplayer.bean;

import com.baijiayun.constant.VideoDefinition;

import java.util.ArrayList;
import java.util.List;

public class VideoInfo {
    private final VideoDefinition definition;
    private final List<VideoDefinition> supported;

    public VideoInfo(VideoDefinition definition, List<VideoDefinition> supported) {
        this.definition = definition;
        this.supported = supported;
    }

    public VideoDefinition getDefinition() {
        return definition;
    }

    /** A new list each call: callers may change it. */
    public List<VideoDefinition> getSupportedDefinitionList() {
        return new ArrayList<>(supported);
    }
}
