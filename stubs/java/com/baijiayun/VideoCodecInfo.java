// Stand-in for the BJY (baijiayun) RTC SDK codec description (not served): only the members this app calls.
package com.baijiayun;

import java.util.Collections;
import java.util.Map;

public class VideoCodecInfo {
    public final String name;
    public final Map<String, String> params;

    public VideoCodecInfo(String name, Map<String, String> params) {
        this.name = name;
        this.params = params == null ? Collections.emptyMap() : params;
    }
}
