/*
 * Empty record type that adds no fields to its base class.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class BookComment extends BaseVO {

}
