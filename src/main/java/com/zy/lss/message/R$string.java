package com.zy.lss.message;

/**
 * String resource ids. Resolve them through resources, since the int itself is not text.
 */
public final class R$string {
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

    private R$string() {
    }
}
