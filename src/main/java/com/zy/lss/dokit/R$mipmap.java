package com.zy.lss.dokit;

public final class R$mipmap {

    /**
     * Inline literals make these compile-time constants that are copied into callers. Changing one
     * needs callers recompiled.
     */
    public static final int dokit_icon_select = 2131689472;
    public static final int dokit_icon_switch_env = 2131689473;

    private R$mipmap() {
    }
}
