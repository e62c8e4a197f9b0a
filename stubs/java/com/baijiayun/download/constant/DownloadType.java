// Stand-in for the BJY (baijiayun) download SDK (not served): only the members this app calls.
package com.baijiayun.download.constant;

public enum DownloadType {
    VIDEO, PLAYBACK, SIGNAL
}
