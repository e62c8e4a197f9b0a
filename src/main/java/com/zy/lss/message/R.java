package com.zy.lss.message;

public final class R {
/**
 * Attribute ids, read through the MessageTypeItemView styleable indices.
 */
public static final class attr {
    public static final int mt_count = 2130969359;
    public static final int mt_icon = 2130969360;
    public static final int mt_label = 2130969361;

    private attr() {
    }
}

/**
 * Drawable resource ids. Compare them or pass them to resource calls, and never treat them as
 * indices.
 */
public static final class drawable {
    public static final int message_icon_assistant = 2131231153;
    public static final int message_icon_interactive = 2131231154;
    public static final int message_icon_learn_report = 2131231155;
    public static final int message_icon_notification = 2131231156;
    public static final int message_solid_fc665c_round_25 = 2131231157;

    private drawable() {
    }
}

/**
 * View ids used by the message layouts. The values are only guaranteed unique, not contiguous, so
 * look views up by id and never index arrays with these numbers.
 */
public static final class id {
    public static final int mContentLayout = 2131362318;
    public static final int mIvIcon = 2131362351;
    public static final int mRecyclerView = 2131362377;
    public static final int mTvContent = 2131362402;
    public static final int mTvCount = 2131362404;
    public static final int mTvHandler = 2131362417;
    public static final int mTvLabel = 2131362428;
    public static final int mTvMsgTitle = 2131362437;
    public static final int mTvName = 2131362438;
    public static final int mTvNotice = 2131362439;
    public static final int mTvOrgName = 2131362442;
    public static final int mTvTag = 2131362465;
    public static final int mTvTime = 2131362466;
    public static final int mTvTitle = 2131362468;
    public static final int smartRefreshLayout = 2131362727;
    public static final int space_count = 2131362734;
    public static final int tv_message = 2131362911;
    public static final int tv_message_time = 2131362912;
    public static final int tv_title = 2131362932;
    public static final int typeGroupLayout = 2131362948;

    private id() {
    }
}

/**
 * Layout ids. Each one needs matching entries in INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup
 * of DataBinderMapperImpl, or no binding is created for it.
 */
public static final class layout {
    public static final int message_assistant_item_layout = 2131558605;
    public static final int message_assistant_list_activity_layout = 2131558606;
    public static final int message_center_item_layout = 2131558607;
    public static final int message_center_layout = 2131558608;
    public static final int message_center_type_item_layout = 2131558609;
    public static final int message_course_service_item_layout = 2131558610;
    public static final int message_course_service_list_layout = 2131558611;
    public static final int message_interactive_item_layout = 2131558612;
    public static final int message_interactive_list_layout = 2131558613;
    public static final int message_notification_detail_layout = 2131558614;
    public static final int message_notification_item_layout = 2131558615;
    public static final int message_notification_list_layout = 2131558616;
    public static final int message_widget_type_item_layout = 2131558617;

    private layout() {
    }
}

/**
 * String resource ids. Resolve them through resources, since the int itself is not text.
 */
public static final class string {
    public static final int message_assistant_msg = 2131886651;
    public static final int message_center = 2131886652;
    public static final int message_course_service_account = 2131886653;
    public static final int message_interactive_msg = 2131886654;
    public static final int message_interactive_msg_none = 2131886655;
    public static final int message_learn_report_id_empty = 2131886656;
    public static final int message_no_message = 2131886657;
    public static final int message_notification_detail = 2131886658;
    public static final int message_notification_msg = 2131886659;
    public static final int message_notification_msg_none = 2131886660;
    public static final int message_notification_notice_desc = 2131886661;
    public static final int message_read_all = 2131886662;

    private string() {
    }
}

public static final class styleable {
    /**
     * The array order must match the index constants below: mt_count at 0, mt_icon at 1, mt_label
     * at 2.
     */
    public static final int[] MessageTypeItemView = {attr.mt_count, attr.mt_icon, attr.mt_label};
    public static final int MessageTypeItemView_mt_count = 0;
    public static final int MessageTypeItemView_mt_icon = 1;
    public static final int MessageTypeItemView_mt_label = 2;

    private styleable() {
    }
}

private R() {
}
}
