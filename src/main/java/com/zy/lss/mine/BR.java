package com.zy.lss.mine;

/**
 * Data binding field ids of the mine module: the app-wide numbering of unnamed.BR (the binding
 * compiler gives each variable name one id across all modules).
 */
public final class BR {
  public static final int _all = unnamed.BR._all;

  public static final int viewModel = unnamed.BR.viewModel;
}
