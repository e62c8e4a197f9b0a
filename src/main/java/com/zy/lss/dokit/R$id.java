package com.zy.lss.dokit;

public final class R$id {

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

    private R$id() {
    }
}
