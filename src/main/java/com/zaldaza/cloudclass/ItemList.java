package com.zaldaza.cloudclass;

/**
 * The items of a list of several kinds (the multitype library's).
 */
public class ItemList extends me.drakeet.multitype.Items {
}
