package com.zaldaza.cloudclass;

/**
 * Click on an item of a list.
 */
public interface ItemClickCallback<T> {
    void onItemClick(T item);
}
