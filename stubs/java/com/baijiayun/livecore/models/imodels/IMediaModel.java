// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
package com.baijiayun.livecore.models.imodels;

public interface IMediaModel {
    IUserModel getUser();

    String getMediaId();

    boolean isVideoOn();

    boolean isAudioOn();

    boolean isMixedStream();

    boolean isKeepAlive();
}
