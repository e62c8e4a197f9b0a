/*
 * A name with a list of EBook items. The list is stored and returned as the same reference and is
 * never copied.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.book.model.EBook;
import java.util.List;
import com.zaldaza.android.model.BaseVO;

public class MediaInfo extends BaseVO {

    private List<EBook> list;
    private String name;

    public List<EBook> getList() {
        return list;
    }

    public void setList(List<EBook> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
