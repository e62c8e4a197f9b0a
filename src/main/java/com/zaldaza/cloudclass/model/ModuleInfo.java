/*
 * Holds one read-only remark string, null on a new instance.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class ModuleInfo extends BaseVO {

    private String remark;

    public String getRemark() {
        return remark;
    }
}
