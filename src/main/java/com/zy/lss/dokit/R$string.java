package com.zy.lss.dokit;

public final class R$string {

    /**
     * Compile-time constants that callers embed when compiled. Changing a value without
     * recompiling them leaves stale copies.
     */
    public static final int doKit_env_custom = 2131886411;
    public static final int doKit_env_dev = 2131886412;
    public static final int doKit_env_pre_product = 2131886413;
    public static final int doKit_env_product = 2131886414;
    public static final int dokKit_env_switch = 2131886415;

    private R$string() {
    }
}
