package com.zaldaza.cloudclass;

import com.zaldaza.cloudclass.model.vo.BannerList;

/** The banners at the top of the open classes. */
public class OpenClassBannerItem extends BannerList {
}
