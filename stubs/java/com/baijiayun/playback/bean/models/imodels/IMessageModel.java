// Stand-in for the BJY (baijiayun) playback SDK (not served): only the members this app calls.
package com.baijiayun.playback.bean.models.imodels;

import com.baijiayun.livebase.context.LPConstants;

public interface IMessageModel {
    String getId();

    String getContent();

    String getUrl();

    LPConstants.MessageType getMessageType();

    IUserModel getFrom();
}
