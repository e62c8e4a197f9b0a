package com.zaldaza.cloudclass;

import java.util.HashMap;

/** The parameters of one request, by name. */
public class ParamMap<K, V> extends HashMap<K, V> {
}
