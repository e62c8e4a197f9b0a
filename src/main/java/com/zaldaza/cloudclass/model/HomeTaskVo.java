/*
 * Declares nothing beyond BaseVO, only a distinct type for it.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class HomeTaskVo extends BaseVO {

}
