package com.zaldaza.cloudclass;

/**
 * The list adapter of several item kinds (the multitype library's).
 */
public class MultiTypeAdapter extends me.drakeet.multitype.MultiTypeAdapter {
}
