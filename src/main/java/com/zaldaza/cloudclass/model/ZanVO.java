package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class ZanVO extends BaseVO {

    private String objectId;

    public String getObjectId() {
        return objectId;
    }
}
