package com.zy.lss.dokit;

public final class R$drawable {

    /**
     * Assigned in the static block, so these are not compile-time constants. Callers read them at
     * run time.
     */
    public static final int dokit_divider_eaecf1_1dp;
    public static final int dokit_solid_ffffff_round_10;

    static {
        dokit_divider_eaecf1_1dp = 2131230965;
        dokit_solid_ffffff_round_10 = 2131230966;
    }

    private R$drawable() {
    }
}
