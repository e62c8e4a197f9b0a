// Stand-in for the BJY (baijiayun) playback SDK (not served): only the members this app calls.
package com.baijiayun.playback.bean.models.imodels;

import com.baijiayun.livebase.context.LPConstants;

public interface IUserModel {
    String getUserId();

    String getName();

    LPConstants.LPUserType getType();
}
