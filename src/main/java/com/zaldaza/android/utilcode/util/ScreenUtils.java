package com.zaldaza.android.utilcode.util;

/**
 * Screen sizes (the helpers of {@link DensityUtils}).
 */
public class ScreenUtils extends DensityUtils {
}
