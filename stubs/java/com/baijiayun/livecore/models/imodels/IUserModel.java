// Stand-in for the BJY (baijiayun) live-core SDK (not served): only the members this app calls.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;

public interface IUserModel {
    String getUserId();

    String getName();

    LPConstants.LPUserType getType();
}
