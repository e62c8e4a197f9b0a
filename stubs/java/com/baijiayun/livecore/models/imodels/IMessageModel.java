// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;

public interface IMessageModel {
    String getId();

    String getContent();

    String getUrl();

    LPConstants.MessageType getMessageType();

    IUserModel getFrom();
}
