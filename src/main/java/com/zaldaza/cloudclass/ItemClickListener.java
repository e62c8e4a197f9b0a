package com.zaldaza.cloudclass;

/**
 * Click on an item of a list.
 */
public interface ItemClickListener<T> {
    void onItemClick(T item);
}
