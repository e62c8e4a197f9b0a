package com.zy.lss.mine;

/**
 * Single style constant; the private constructor keeps the class uninstantiable.
 */
public final class R$style {
    public static final int LoginAgreementDialogStyle = 2131951901;

    private R$style() {
    }
}
