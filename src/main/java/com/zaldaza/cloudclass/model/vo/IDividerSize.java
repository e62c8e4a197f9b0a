/*
 * Lets a list item report a divider size; the implementers here return a field or a constant.
 */
package com.zaldaza.cloudclass.model.vo;

public interface IDividerSize {
    int getDividerSize();
}
