package com.zaldaza.cloudclass.util;

import java.util.HashSet;
import java.util.Set;

/** Lets each chat message through once: a message whose key was seen before is refused. */
public class MessageFilter {

    private final Set<String> seen = new HashSet<>();

    public synchronized boolean accept(KeyHelper.Keyed message) {
        return seen.add(message.getKey());
    }
}
