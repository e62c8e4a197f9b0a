package com.zaldaza.cloudclass;

/**
 * Text helpers (the ones of {@link com.zaldaza.cloudclass.util.StringUtils}).
 */
public class StringUtils extends com.zaldaza.cloudclass.util.StringUtils {
}
