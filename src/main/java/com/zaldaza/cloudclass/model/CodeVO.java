/*
 * Read-only pairing of a list of ClassVO entries with a single url string.
 */
package com.zaldaza.cloudclass.model;

import java.util.List;
import com.zaldaza.android.model.BaseVO;

public class CodeVO extends BaseVO {

    private java.util.List<ClassVO> list;
    private String url;

    public java.util.List<ClassVO> getList() {
        return list;
    }

    public String getUrl() {
        return url;
    }
}
