package com.zy.lss.dokit;

public final class R$layout {

    /**
     * Not compile-time constants. DataBinderMapperImpl reads them at run time as keys in both
     * lookup tables, so the values must stay distinct.
     */
    public static final int do_kit_env_switch_custom_edit_layout;
    public static final int do_kit_switch_env_item_layout;
    public static final int dokit_env_switch_layout;

    static {
        do_kit_env_switch_custom_edit_layout = 2131558543;
        do_kit_switch_env_item_layout = 2131558544;
        dokit_env_switch_layout = 2131558545;
    }

    private R$layout() {
    }
}
