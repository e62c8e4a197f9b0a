package com.zy.lss.widget;

/**
 * Style resource ids.
 */
public final class R$style {

	private R$style() {
	}

	/**
	 * Decimal form of 0x7f13024a, the only style id here.
	 */
	public static final int WheelDefault = 2131952202;
}
