/*
 * Named list of ClassVO entries. Both are read-only and null on a new instance.
 */
package com.zaldaza.cloudclass.model;

import java.util.List;
import com.zaldaza.android.model.BaseVO;

public class PopClasses extends BaseVO {

    private java.util.List<ClassVO> list;
    private String name;

    public java.util.List<ClassVO> getList() {
        return list;
    }

    public String getName() {
        return name;
    }
}
