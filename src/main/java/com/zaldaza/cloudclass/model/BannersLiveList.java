/*
 * Wraps a single list of LiveVo entries, which stays null until setLiveList is called.
 */
package com.zaldaza.cloudclass.model;

import java.util.List;

public class BannersLiveList {
    private List<LiveVo> liveList;

    public List<LiveVo> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<LiveVo> liveList) {
        this.liveList = liveList;
    }
}
