/*
 * Wraps a multitype Items list, which is null until assigned.
 */
package com.zaldaza.cloudclass.model.vo;

import me.drakeet.multitype.Items;

public class HotClassesItem {
    public Items items;

    public HotClassesItem() {
    }
}
