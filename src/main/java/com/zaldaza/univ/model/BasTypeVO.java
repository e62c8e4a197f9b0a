package com.zaldaza.univ.model;

import com.zaldaza.android.model.BaseVO;

/**
 * A basic type entry (id and name) listed by BasTypeDialog.
 */
public class BasTypeVO extends BaseVO {

    private String typeId;
    private String typeName;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
