package com.zaldaza.cloudclass.model;

import java.util.List;
import com.zaldaza.android.model.BaseVO;

public class CodeSortVO extends BaseVO {

    private int index;
    private java.util.List<Object> list;
    private String type;
    private String typeName;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public java.util.List<Object> getList() {
        return list;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
