/*
 * Adds no fields or methods to BaseVO, so only its type tells it apart.
 */
package com.zaldaza.cloudclass.model.job;

import com.zaldaza.android.model.BaseVO;

public class JobResult extends BaseVO {

}
