/*
 * Wraps a list of Banner entries. The getter and setter pass the same list object through without
 * copying, and it is null until set.
 */
package com.zaldaza.cloudclass.model.vo;

import com.zaldaza.cloudclass.model.Banner;
import java.util.List;
import com.zaldaza.android.model.BaseVO;

public class BannerList extends BaseVO {

    private List<Banner> bannerList;

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }
}
