package com.zy.lss.widget;

/**
 * Styleable attribute arrays and their indices.
 */
public final class R$styleable {
	/**
	 * Private so the class cannot be instantiated; it holds only attribute arrays and index
	 * constants.
	 */
	private R$styleable() {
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
