/*
 * Holds a work count and a divider size, both 0 until assigned.
 */
package com.zaldaza.cloudclass.model.vo;

public class MineExamItem implements IDividerSize {
    public int divSize;
    public int workNum;

    @Override
    public int getDividerSize() {
        return divSize;
    }
}
