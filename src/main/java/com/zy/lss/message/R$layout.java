package com.zy.lss.message;

/**
 * Layout ids. Each one needs matching entries in INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup
 * of DataBinderMapperImpl, or no binding is created for it.
 */
public final class R$layout {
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

    private R$layout() {
    }
}
