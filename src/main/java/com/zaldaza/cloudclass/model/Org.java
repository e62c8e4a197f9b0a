/*
 * Read-only licenseCode and shortName, the same two values OrgInfoVO also carries.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class Org extends BaseVO {

    private String licenseCode;
    private String shortName;

    public String getLicenseCode() {
        return licenseCode;
    }

    public String getShortName() {
        return shortName;
    }
}
