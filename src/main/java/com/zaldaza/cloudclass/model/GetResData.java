/*
 * Adds nothing to ResData, so it carries exactly what ResData does.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.resource.model.ResData;

public class GetResData extends ResData {

}
