/*
 * Wraps a single read-only OssData under the field name sts.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class OssVO extends BaseVO {

    private OssData sts;

    public OssData getSts() {
        return sts;
    }
}
