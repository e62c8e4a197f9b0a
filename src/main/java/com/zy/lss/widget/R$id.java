package com.zy.lss.widget;

/**
 * View id resource ids.
 */
public final class R$id {

	/**
	 * Private so the class cannot be instantiated; it only holds constants.
	 */
	private R$id() {
	}

	/**
	 * Values are in decimal: 2131361799 is 0x7f0a0007, and every id here shares the prefix 0x7f0a.
	 * Views are matched by value, so the order of lines has no effect.
	 */
	public static final int Full = 2131361799;
	public static final int Half = 2131361800;
	public static final int all = 2131361881;
	public static final int bottom = 2131361932;
	public static final int center = 2131361960;
	public static final int hour_12_has_second = 2131362204;
	public static final int hour_12_no_second = 2131362205;
	public static final int hour_24_has_second = 2131362206;
	public static final int hour_24_no_second = 2131362207;
	public static final int lay_down = 2131362278;
	public static final int left = 2131362282;

	public static final int month_day = 2131362531;
	public static final int none = 2131362581;
	public static final int pull_out = 2131362659;
	public static final int right = 2131362669;
	public static final int top = 2131362828;
	public static final int year_month = 2131363017;
	public static final int year_month_day = 2131363018;

	/**
	 * Numerically these fall between top and year_month, following name order rather than their
	 * place in this file.
	 */
	public static final int wheel_picker_date_day_label = 2131362990;
	public static final int wheel_picker_date_day_wheel = 2131362991;
	public static final int wheel_picker_date_month_label = 2131362992;
	public static final int wheel_picker_date_month_wheel = 2131362993;
	public static final int wheel_picker_date_year_label = 2131362994;
	public static final int wheel_picker_date_year_wheel = 2131362995;
	public static final int wheel_picker_linkage_first_label = 2131362996;
	public static final int wheel_picker_linkage_first_wheel = 2131362997;
	public static final int wheel_picker_linkage_loading = 2131362998;
	public static final int wheel_picker_linkage_second_label = 2131362999;
	public static final int wheel_picker_linkage_second_wheel = 2131363000;
	public static final int wheel_picker_linkage_third_label = 2131363001;
	public static final int wheel_picker_linkage_third_wheel = 2131363002;
	public static final int wheel_picker_option_label = 2131363003;
	public static final int wheel_picker_option_wheel = 2131363004;
}
