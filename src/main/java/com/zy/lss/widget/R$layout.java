package com.zy.lss.widget;

/**
 * Layout resource ids.
 */
public final class R$layout {

	private R$layout() {
	}

	/**
	 * Decimal form of 0x7f0d0189; the next two follow consecutively.
	 */
	public static final int wheel_picker_date = 2131558793;
	public static final int wheel_picker_linkage = 2131558794;
	public static final int wheel_picker_option = 2131558795;
}
