package com.zaldaza.cloudclass.util;

/**
 * Keys that tell items apart (e.g. chat messages already shown).
 */
public final class KeyHelper {

    private KeyHelper() {
    }

    /** An item with a key: two items with the same key are the same item. */
    public interface Keyed {
        String getKey();
    }
}
