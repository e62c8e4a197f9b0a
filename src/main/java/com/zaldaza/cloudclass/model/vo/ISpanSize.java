/*
 * Lets an item report its span size, meaning how much space it takes.
 */
package com.zaldaza.cloudclass.model.vo;

public interface ISpanSize {
    //获取占用空间
    int getSpanSize();
}
