// Stand-in for the BJY (baijiayun) VOD player SDK (not served): only the members this app calls.
package com.baijiayun.videoplayer.listeners;

import com.baijiayun.network.HttpException;

public interface OnPlayerErrorListener {
    void onError(HttpException e);
}
