/*
 * Read-only id, path and integer type. No setter exists, so a new instance holds null, null and 0.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class MiniProgramVO extends BaseVO {

    private String id;
    private String path;
    private int type;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
