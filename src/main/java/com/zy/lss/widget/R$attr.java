package com.zy.lss.widget;

/**
 * Attribute resource ids.
 */
public final class R$attr {
	/**
	 * Private so the class cannot be instantiated; it only holds constants.
	 */
	private R$attr() {
	}

	/**
	 * Every value keeps the top bytes 0x7f04: package id 0x7f and one shared resource type, with
	 * the entry number in the low 16 bits. Values rise in name order except WheelStyle, which
	 * sorts first because uppercase letters precede lowercase.
	 */
	public static final int WheelStyle = 0x7f040002;
	/**
	 * These are compile-time constants, so they are inlined into classes that read them; a changed
	 * value takes effect there only after those classes are recompiled.
	 */
	public static final int backgroundColor = 0x7f040049;
	public static final int bottomDragSwipeOffset = 0x7f04007e;
	public static final int clickToCloseLayout = 0x7f0400e2;
	public static final int clickable = 0x7f0400e3;
	public static final int debug = 0x7f04014a;
	public static final int divider_horizontal = 0x7f04016d;
	public static final int divider_vertical = 0x7f04016e;
	public static final int drag_damping = 0x7f040178;
	public static final int drag_edge_direction = 0x7f040179;
	public static final int leftDragSwipeOffset = 0x7f04029c;
	public static final int max_drag_rate = 0x7f0402dc;
	public static final int max_select = 0x7f0402dd;
	public static final int progressColor = 0x7f04035e;
	public static final int progressValue = 0x7f04035f;
	public static final int recovery_duration = 0x7f040373;
	public static final int rightDragSwipeOffset = 0x7f04037c;
	public static final int starCount = 0x7f040409;
	public static final int starEmpty = 0x7f04040a;
	public static final int starFull = 0x7f04040b;
	public static final int starHalf = 0x7f04040c;
	public static final int starImageSize = 0x7f04040d;
	public static final int starPadding = 0x7f04040e;
	public static final int starStep = 0x7f04040f;
	public static final int stepSize = 0x7f04041f;
	public static final int strokeWidth = 0x7f040428;
	public static final int swipe_show_mode = 0x7f040436;
	public static final int tag_gravity = 0x7f040456;
	public static final int topDragSwipeOffset = 0x7f0404c0;
	/**
	 * The wheel_ ids run without gaps from 0x7f0404ee to 0x7f040514, 39 entries. R$styleable
	 * arrays repeat these raw values, so an id renumbered here must be changed there too.
	 */
	public static final int wheel_atmosphericEnabled = 0x7f0404ee;
	public static final int wheel_curtainColor = 0x7f0404ef;
	public static final int wheel_curtainCorner = 0x7f0404f0;
	public static final int wheel_curtainEnabled = 0x7f0404f1;
	public static final int wheel_curtainRadius = 0x7f0404f2;
	public static final int wheel_curvedEnabled = 0x7f0404f3;
	public static final int wheel_curvedIndicatorSpace = 0x7f0404f4;
	public static final int wheel_curvedMaxAngle = 0x7f0404f5;
	public static final int wheel_cyclicEnabled = 0x7f0404f6;
	public static final int wheel_dateMode = 0x7f0404f7;
	public static final int wheel_dayLabel = 0x7f0404f8;
	public static final int wheel_firstLabel = 0x7f0404f9;
	public static final int wheel_firstVisible = 0x7f0404fa;
	public static final int wheel_hourLabel = 0x7f0404fb;
	public static final int wheel_indicatorColor = 0x7f0404fc;
	public static final int wheel_indicatorEnabled = 0x7f0404fd;
	public static final int wheel_indicatorSize = 0x7f0404fe;
	public static final int wheel_isDecimal = 0x7f0404ff;
	public static final int wheel_itemSpace = 0x7f040500;
	public static final int wheel_itemTextAlign = 0x7f040501;
	public static final int wheel_itemTextBoldSelected = 0x7f040502;
	public static final int wheel_itemTextColor = 0x7f040503;
	public static final int wheel_itemTextColorSelected = 0x7f040504;
	public static final int wheel_itemTextSize = 0x7f040505;
	public static final int wheel_itemTextSizeSelected = 0x7f040506;
	public static final int wheel_label = 0x7f040507;
	public static final int wheel_maxNumber = 0x7f040508;
	public static final int wheel_maxWidthText = 0x7f040509;
	public static final int wheel_minNumber = 0x7f04050a;
	public static final int wheel_minuteLabel = 0x7f04050b;
	public static final int wheel_monthLabel = 0x7f04050c;
	public static final int wheel_sameWidthEnabled = 0x7f04050d;
	public static final int wheel_secondLabel = 0x7f04050e;
	public static final int wheel_stepNumber = 0x7f04050f;
	public static final int wheel_thirdLabel = 0x7f040510;
	public static final int wheel_thirdVisible = 0x7f040511;
	public static final int wheel_timeMode = 0x7f040512;
	public static final int wheel_visibleItemCount = 0x7f040513;
	public static final int wheel_yearLabel = 0x7f040514;
}
