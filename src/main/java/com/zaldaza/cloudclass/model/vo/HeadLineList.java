/*
 * A headline list row. Its type is fixed when it is built, while list, name and divSize are
 * assigned later; the divider size reports divSize, which is 0 until set.
 */
package com.zaldaza.cloudclass.model.vo;

import com.zaldaza.cloudclass.model.Headline;

import java.util.List;

public class HeadLineList implements IDividerSize {
    public final int type;
    public List<Headline> list;
    public int divSize;
    public String headlineName;

    public HeadLineList(int type) {
        this.type = type;
    }

    @Override
    public int getDividerSize() {
        return divSize;
    }
}
