package com.zy.lss.widget;

public final class R {
/**
 * Attribute resource ids.
 */
public static final class attr {
	/**
	 * Private so the class cannot be instantiated; it only holds constants.
	 */
	private attr() {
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

/**
 * View id resource ids.
 */
public static final class id {

	/**
	 * Private so the class cannot be instantiated; it only holds constants.
	 */
	private id() {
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

/**
 * Layout resource ids.
 */
public static final class layout {

	private layout() {
	}

	/**
	 * Decimal form of 0x7f0d0189; the next two follow consecutively.
	 */
	public static final int wheel_picker_date = 2131558793;
	public static final int wheel_picker_linkage = 2131558794;
	public static final int wheel_picker_option = 2131558795;
}

/**
 * Style resource ids.
 */
public static final class style {

	private style() {
	}

	/**
	 * Decimal form of 0x7f13024a, the only style id here.
	 */
	public static final int WheelDefault = 2131952202;
}

/**
 * Styleable attribute arrays and their indices.
 */
public static final class styleable {
	/**
	 * Private so the class cannot be instantiated; it holds only attribute arrays and index
	 * constants.
	 */
	private styleable() {
	}

	/**
	 * Each index constant is a position within the matching array, as used when reading a
	 * TypedArray filled from that array. The BaseWheelLayout_ values equal the WheelView_ ones
	 * because both arrays hold the same 22 ids in the same order.
	 */
	public static final int BaseWheelLayout_wheel_atmosphericEnabled = 0;
	public static final int BaseWheelLayout_wheel_curtainColor = 1;
	public static final int BaseWheelLayout_wheel_curtainCorner = 2;
	public static final int BaseWheelLayout_wheel_curtainEnabled = 3;
	public static final int BaseWheelLayout_wheel_curtainRadius = 4;
	public static final int BaseWheelLayout_wheel_curvedEnabled = 5;
	public static final int BaseWheelLayout_wheel_curvedIndicatorSpace = 6;
	public static final int BaseWheelLayout_wheel_curvedMaxAngle = 7;
	public static final int BaseWheelLayout_wheel_cyclicEnabled = 8;
	public static final int BaseWheelLayout_wheel_indicatorColor = 9;
	public static final int BaseWheelLayout_wheel_indicatorEnabled = 10;
	public static final int BaseWheelLayout_wheel_indicatorSize = 11;
	public static final int BaseWheelLayout_wheel_itemSpace = 12;
	public static final int BaseWheelLayout_wheel_itemTextAlign = 13;
	public static final int BaseWheelLayout_wheel_itemTextBoldSelected = 14;
	public static final int BaseWheelLayout_wheel_itemTextColor = 15;
	public static final int BaseWheelLayout_wheel_itemTextColorSelected = 16;
	public static final int BaseWheelLayout_wheel_itemTextSize = 17;
	public static final int BaseWheelLayout_wheel_itemTextSizeSelected = 18;
	public static final int BaseWheelLayout_wheel_maxWidthText = 19;
	public static final int BaseWheelLayout_wheel_sameWidthEnabled = 20;
	public static final int BaseWheelLayout_wheel_visibleItemCount = 21;
	/**
	 * Ids are in ascending order, and each index constant must equal its id's position here. For
	 * example, WheelView[9] is 0x7f0404fc, R$attr.wheel_indicatorColor, matching
	 * WheelView_wheel_indicatorColor = 9. Inserting an id shifts every later index by one.
	 */
	public static final int[] WheelView = {
		0x7f0404ee, 0x7f0404ef, 0x7f0404f0, 0x7f0404f1,
		0x7f0404f2, 0x7f0404f3, 0x7f0404f4, 0x7f0404f5,
		0x7f0404f6, 0x7f0404fc, 0x7f0404fd, 0x7f0404fe,
		0x7f040500, 0x7f040501, 0x7f040502, 0x7f040503,
		0x7f040504, 0x7f040505, 0x7f040506, 0x7f040509,
		0x7f04050d, 0x7f040513
	};
	public static final int WheelView_wheel_atmosphericEnabled = 0;
	public static final int WheelView_wheel_curtainColor = 1;
	public static final int WheelView_wheel_curtainCorner = 2;
	public static final int WheelView_wheel_curtainEnabled = 3;
	public static final int WheelView_wheel_curtainRadius = 4;
	public static final int WheelView_wheel_curvedEnabled = 5;
	public static final int WheelView_wheel_curvedIndicatorSpace = 6;
	public static final int WheelView_wheel_curvedMaxAngle = 7;
	public static final int WheelView_wheel_cyclicEnabled = 8;
	public static final int WheelView_wheel_indicatorColor = 9;
	public static final int WheelView_wheel_indicatorEnabled = 10;
	public static final int WheelView_wheel_indicatorSize = 11;
	public static final int WheelView_wheel_itemSpace = 12;
	public static final int WheelView_wheel_itemTextAlign = 13;
	public static final int WheelView_wheel_itemTextBoldSelected = 14;
	public static final int WheelView_wheel_itemTextColor = 15;
	public static final int WheelView_wheel_itemTextColorSelected = 16;
	public static final int WheelView_wheel_itemTextSize = 17;
	public static final int WheelView_wheel_itemTextSizeSelected = 18;
	public static final int WheelView_wheel_maxWidthText = 19;
	public static final int WheelView_wheel_sameWidthEnabled = 20;
	public static final int WheelView_wheel_visibleItemCount = 21;
	/**
	 * A separate array with the same contents as WheelView; editing one leaves the other
	 * unchanged.
	 */
	public static final int[] BaseWheelLayout = {
		0x7f0404ee, 0x7f0404ef, 0x7f0404f0, 0x7f0404f1,
		0x7f0404f2, 0x7f0404f3, 0x7f0404f4, 0x7f0404f5,
		0x7f0404f6, 0x7f0404fc, 0x7f0404fd, 0x7f0404fe,
		0x7f040500, 0x7f040501, 0x7f040502, 0x7f040503,
		0x7f040504, 0x7f040505, 0x7f040506, 0x7f040509,
		0x7f04050d, 0x7f040513
	};
	/**
	 * CircleProgressView_strokeWidth = 3 selects 0x7f040428, which is R$attr.strokeWidth.
	 */
	public static final int[] CircleProgressView = {
		0x7f040049, 0x7f04035e, 0x7f04035f, 0x7f040428
	};
	public static final int CircleProgressView_backgroundColor = 0;
	public static final int CircleProgressView_progressColor = 1;
	public static final int CircleProgressView_progressValue = 2;
	public static final int CircleProgressView_strokeWidth = 3;
	public static final int[] DateWheelLayout = {
		0x7f0404f7, 0x7f0404f8, 0x7f04050c, 0x7f040514
	};
	public static final int DateWheelLayout_wheel_dateMode = 0;
	public static final int DateWheelLayout_wheel_dayLabel = 1;
	public static final int DateWheelLayout_wheel_monthLabel = 2;
	public static final int DateWheelLayout_wheel_yearLabel = 3;
	/**
	 * Shares ids with DateWheelLayout and TimeWheelLayout but at other positions: wheel_monthLabel
	 * is index 2 in DateWheelLayout and 4 here, and wheel_secondLabel is 2 in TimeWheelLayout and
	 * 5 here. Read this array only with DatimeWheelLayout_ constants.
	 */
	public static final int[] DatimeWheelLayout = {
		0x7f0404f7, 0x7f0404f8, 0x7f0404fb, 0x7f04050b,
		0x7f04050c, 0x7f04050e, 0x7f040512, 0x7f040514
	};
	public static final int DatimeWheelLayout_wheel_dateMode = 0;
	public static final int DatimeWheelLayout_wheel_dayLabel = 1;
	public static final int DatimeWheelLayout_wheel_hourLabel = 2;
	public static final int DatimeWheelLayout_wheel_minuteLabel = 3;
	public static final int DatimeWheelLayout_wheel_monthLabel = 4;
	public static final int DatimeWheelLayout_wheel_secondLabel = 5;
	public static final int DatimeWheelLayout_wheel_timeMode = 6;
	public static final int DatimeWheelLayout_wheel_yearLabel = 7;
	/**
	 * tag_gravity is last, at index 4, because 0x7f040456 is the largest of the five ids.
	 */
	public static final int[] FlowLayout = {
		0x7f04016d, 0x7f04016e, 0x7f04022a, 0x7f0402a1,
		0x7f040456
	};
	public static final int FlowLayout_divider_horizontal = 0;
	public static final int FlowLayout_divider_vertical = 1;
	public static final int FlowLayout_itemSpacing = 2;
	public static final int FlowLayout_lineSpacing = 3;
	public static final int FlowLayout_tag_gravity = 4;
	public static final int[] LinkageWheelLayout = {
		0x7f0404f9, 0x7f0404fa, 0x7f04050e, 0x7f040510,
		0x7f040511
	};
	public static final int LinkageWheelLayout_wheel_firstLabel = 0;
	public static final int LinkageWheelLayout_wheel_firstVisible = 1;
	public static final int LinkageWheelLayout_wheel_secondLabel = 2;
	public static final int LinkageWheelLayout_wheel_thirdLabel = 3;
	public static final int LinkageWheelLayout_wheel_thirdVisible = 4;
	/**
	 * wheel_isDecimal, 0x7f0404ff, is the smallest id here, so it takes index 0.
	 */
	public static final int[] NumberWheelLayout = {
		0x7f0404ff, 0x7f040508, 0x7f04050a, 0x7f04050f
	};
	public static final int NumberWheelLayout_wheel_isDecimal = 0;
	public static final int NumberWheelLayout_wheel_maxNumber = 1;
	public static final int NumberWheelLayout_wheel_minNumber = 2;
	public static final int NumberWheelLayout_wheel_stepNumber = 3;
	/**
	 * A single entry, so 0 is the only valid index; TagFlowLayout works the same way.
	 */
	public static final int[] OptionWheelLayout = {
		0x7f040507
	};
	public static final int OptionWheelLayout_wheel_label = 0;
	public static final int[] OverCoordinatorLayout = {
		0x7f04014a, 0x7f040178, 0x7f0402dc, 0x7f040373
	};
	public static final int OverCoordinatorLayout_debug = 0;
	public static final int OverCoordinatorLayout_drag_damping = 1;
	public static final int OverCoordinatorLayout_max_drag_rate = 2;
	public static final int OverCoordinatorLayout_recovery_duration = 3;
	public static final int[] RatingBar = {
		0x7f0400e3, 0x7f040409, 0x7f04040a, 0x7f04040b,
		0x7f04040c, 0x7f04040d, 0x7f04040e, 0x7f04040f,
		0x7f04041f
	};
	public static final int RatingBar_clickable = 0;
	public static final int RatingBar_starCount = 1;
	public static final int RatingBar_starEmpty = 2;
	public static final int RatingBar_starFull = 3;
	public static final int RatingBar_starHalf = 4;
	public static final int RatingBar_starImageSize = 5;
	public static final int RatingBar_starPadding = 6;
	public static final int RatingBar_starStep = 7;
	public static final int RatingBar_stepSize = 8;
	public static final int[] TagFlowLayout = {
		0x7f0402dd
	};
	public static final int TagFlowLayout_max_select = 0;
	/**
	 * wheel_timeMode is last, at index 3, because 0x7f040512 is the largest of the four ids.
	 */
	public static final int[] TimeWheelLayout = {
		0x7f0404fb, 0x7f04050b, 0x7f04050e, 0x7f040512
	};
	public static final int TimeWheelLayout_wheel_hourLabel = 0;
	public static final int TimeWheelLayout_wheel_minuteLabel = 1;
	public static final int TimeWheelLayout_wheel_secondLabel = 2;
	public static final int TimeWheelLayout_wheel_timeMode = 3;


	/**
	 * Indices follow ascending id order, which here also matches the alphabetical order of the
	 * names: bottomDragSwipeOffset (0x7f04007e) is 0 and topDragSwipeOffset (0x7f0404c0) is 6.
	 */
	public static final int[] ZySwipeLayout = {
		0x7f04007e, 0x7f0400e2, 0x7f040179, 0x7f04029c,
		0x7f04037c, 0x7f040436, 0x7f0404c0
	};
	public static final int ZySwipeLayout_bottomDragSwipeOffset = 0;
	public static final int ZySwipeLayout_clickToCloseLayout = 1;
	public static final int ZySwipeLayout_drag_edge_direction = 2;
	public static final int ZySwipeLayout_leftDragSwipeOffset = 3;
	public static final int ZySwipeLayout_rightDragSwipeOffset = 4;
	public static final int ZySwipeLayout_swipe_show_mode = 5;
	public static final int ZySwipeLayout_topDragSwipeOffset = 6;
}

private R() {
}
}
