/*
 * Two public mutable strings, name and title, with no accessors.
 */
package com.zaldaza.cloudclass.model.vo;

import com.zaldaza.android.model.BaseVO;

public class ResourceDetailItem extends BaseVO {
    public String name;
    public String title;

}
