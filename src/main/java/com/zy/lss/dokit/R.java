package com.zy.lss.dokit;

public final class R {
public static final class drawable {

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

    private drawable() {
    }
}

public static final class id {

    /**
     * Set in the static block rather than inline. They are not compile-time constants, so they
     * cannot serve as switch case labels.
     */
    public static final int mDivider;
    public static final int mEditText;
    public static final int mTvCancel;
    public static final int mTvConfirm;
    public static final int mTvTitle;

    static {
        mDivider = 2131362325;
        mEditText = 2131362331;
        mTvCancel = 2131362399;
        mTvConfirm = 2131362401;
        mTvTitle = 2131362468;
    }

    private id() {
    }
}

public static final class layout {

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

    private layout() {
    }
}

public static final class mipmap {

    /**
     * Inline literals make these compile-time constants that are copied into callers. Changing one
     * needs callers recompiled.
     */
    public static final int dokit_icon_select = 2131689472;
    public static final int dokit_icon_switch_env = 2131689473;

    private mipmap() {
    }
}

public static final class string {

    /**
     * Compile-time constants that callers embed when compiled. Changing a value without
     * recompiling them leaves stale copies.
     */
    public static final int doKit_env_custom = 2131886411;
    public static final int doKit_env_dev = 2131886412;
    public static final int doKit_env_pre_product = 2131886413;
    public static final int doKit_env_product = 2131886414;
    public static final int dokKit_env_switch = 2131886415;

    private string() {
    }
}

private R() {
}
}
