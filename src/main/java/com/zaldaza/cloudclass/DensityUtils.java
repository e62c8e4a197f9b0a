package com.zaldaza.cloudclass;

/**
 * Screen sizes for the screens of the app (the helpers of the base library).
 */
public class DensityUtils extends com.zaldaza.android.utilcode.util.DensityUtils {
}
