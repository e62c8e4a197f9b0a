package com.baijiayun.livebase;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int live_dialog_enter = 2130772009;
        public static final int live_dialog_exit = 2130772010;
        public static final int live_dialog_scale_in = 2130772011;
        public static final int live_dialog_scale_out = 2130772012;
        public static final int live_dialog_send_msg_enter = 2130772013;
        public static final int live_dialog_send_msg_exit = 2130772014;

        private anim() {
        }
    }

    public static final class attr {
        public static final int bjlive_bgType = 2130968690;
        public static final int bjlive_stateTextColor = 2130968691;
        public static final int bjlive_stateType = 2130968692;
        public static final int bjlive_unStateTextColor = 2130968693;
        public static final int base_theme_blackboard_color;
        public static final int base_theme_bottom_menu_text_color;
        public static final int base_theme_brand_container_color;
        public static final int base_theme_dialog_negative_bg_color;
        public static final int base_theme_dialog_negative_text_color;
        public static final int base_theme_dialog_positive_text_color;
        public static final int base_theme_live_product_color;
        public static final int base_theme_room_bg_color;
        public static final int base_theme_window_assistant_text_color;
        public static final int base_theme_window_bg_color;
        public static final int base_theme_window_main_text_color;
        public static final int circle_background = 2130968793;

        private attr() {
        }

        static {
            base_theme_blackboard_color = 2130968668;
            base_theme_bottom_menu_text_color = 2130968669;
            base_theme_brand_container_color = 2130968670;
            base_theme_dialog_negative_bg_color = 2130968671;
            base_theme_dialog_negative_text_color = 2130968672;
            base_theme_dialog_positive_text_color = 2130968673;
            base_theme_live_product_color = 2130968674;
            base_theme_room_bg_color = 2130968675;
            base_theme_window_assistant_text_color = 2130968676;
            base_theme_window_bg_color = 2130968677;
            base_theme_window_main_text_color = 2130968678;
        }
    }

    public static final class color {
        public static final int base_bg_stroke;
        public static final int base_bg_stroke_10 = 2131099693;
        public static final int base_black = 2131099694;
        public static final int base_divider_line_other = 2131099695;
        public static final int base_icon_color = 2131099696;
        public static final int base_live_warning_color = 2131099697;
        public static final int base_theme_blackboard_color_dark = 2131099698;
        public static final int base_theme_blackboard_color_light = 2131099699;
        public static final int base_theme_bottom_menu_text_color_light = 2131099700;
        public static final int base_theme_dialog_negative_bg_color_dark = 2131099701;
        public static final int base_theme_dialog_negative_bg_color_light = 2131099702;
        public static final int base_theme_dialog_negative_text_color_dark = 2131099703;
        public static final int base_theme_dialog_negative_text_color_light = 2131099704;
        public static final int base_theme_live_main_90_dark = 2131099705;
        public static final int base_theme_live_main_90_light = 2131099706;
        public static final int base_theme_live_product = 2131099707;
        public static final int base_theme_positive_text_color_light = 2131099708;
        public static final int base_theme_room_bg_color_dark = 2131099709;
        public static final int base_theme_room_bg_color_light = 2131099710;
        public static final int base_theme_window_assistant_text_color_dark = 2131099711;
        public static final int base_theme_window_assistant_text_color_light = 2131099712;
        public static final int base_theme_window_bg_color_dark = 2131099713;
        public static final int base_theme_window_bg_color_light = 2131099714;
        public static final int base_theme_window_main_text_color_dark = 2131099715;
        public static final int base_theme_window_main_text_color_light = 2131099716;
        public static final int base_transparent;
        public static final int base_warning_color;
        public static final int base_warning_color_80 = 2131099719;
        public static final int base_white;
        public static final int bjysc_bg_stroke = 2131099728;
        public static final int bjysc_bg_stroke_10;

        private color() {
        }

        static {
            base_bg_stroke = 2131099692;
            base_transparent = 2131099717;
            base_warning_color = 2131099718;
            base_white = 2131099720;
            bjysc_bg_stroke_10 = 2131099729;
        }
    }

    public static final class dimen {
        public static final int bjy_base_common_bg_radius;
        public static final int bjy_base_common_bigger_bg_radius;
        public static final int bjy_base_common_dialog_btn_height = 2131165283;
        public static final int bjy_base_common_dialog_btn_width = 2131165284;
        public static final int bjy_base_common_dialog_container_height = 2131165285;
        public static final int bjy_base_common_dialog_container_width;
        public static final int bjy_base_live_dialog_btn_margin_hor = 2131165287;
        public static final int bjy_base_live_dialog_btn_margin_hor_x2 = 2131165288;
        public static final int bjy_base_live_dialog_main_display_height = 2131165289;
        public static final int bjy_base_live_dialog_main_display_icon_size = 2131165290;
        public static final int bjy_base_live_dialog_main_display_margin_hor = 2131165291;
        public static final int bjy_base_live_dialog_main_display_margin_ver = 2131165292;
        public static final int bjy_base_live_dialog_margin_icon2main_text = 2131165293;
        public static final int bjy_base_live_room_dialog_margin = 2131165294;

        private dimen() {
        }

        static {
            bjy_base_common_bg_radius = 2131165281;
            bjy_base_common_bigger_bg_radius = 2131165282;
            bjy_base_common_dialog_container_width = 2131165286;
        }
    }

    public static final class drawable {
        public static final int base_ic_pip_placeholder = 2131230815;
        public static final int base_ic_screen_share;
        public static final int base_ic_window_close = 2131230817;
        public static final int base_live_dialog_bg_positive_red = 2131230828;
        public static final int base_live_dialog_bg_study_report = 2131230829;
        public static final int bjy_base_bg_common_radius_12 = 2131230850;
        public static final int bjy_base_bg_custom_dialog;
        public static final int bjy_base_ic_launcher;
        public static final int bjy_base_ic_pause_big = 2131230853;
        public static final int bjy_base_ic_wechat = 2131230854;
        public static final int bjy_base_pb_layer_webview = 2131230855;
        public static final int bjy_group_ic_chat_image_to_courseware = 2131230856;
        public static final int icon_chat_image_to_courseware_forbid = 2131231076;
        public static final int icon_chat_image_to_courseware_normal = 2131231077;
        public static final int selector_dialog_radius_6dp = 2131231270;

        private drawable() {
        }

        static {
            base_ic_screen_share = 2131230816;
            bjy_base_bg_custom_dialog = 2131230851;
            bjy_base_ic_launcher = 2131230852;
        }
    }

    public static final class id {
        public static final int bg_enable = 2131361918;
        public static final int bg_select = 2131361919;
        public static final int bjysc_common_dialog_root_container = 2131361930;
        public static final int enable = 2131362090;
        public static final int container = 2131362005;
        public static final int negative = 2131362575;
        public static final int positive = 2131362626;
        public static final int press = 2131362629;
        public static final int select = 2131362710;
        public static final int base_webview;
        public static final int bjysc_base_dialog_button_container;
        public static final int bjysc_base_dialog_icon;
        public static final int bjysc_base_dialog_main_display;
        public static final int bjysc_base_dialog_main_display_container;
        public static final int bjysc_base_dialog_negative;
        public static final int bjysc_base_dialog_positive_blue;
        public static final int bjysc_base_dialog_positive_red;
        public static final int bjysc_base_dialog_show_study_report;
        public static final int bjysc_base_dialog_subtitle;
        public static final int chat_preview_viewpager;
        public static final int checkbox;
        public static final int content_container;
        public static final int content_tv;
        public static final int dialog_base_content;
        public static final int dialog_base_edit;
        public static final int dialog_base_title;
        public static final int dialog_base_title_container;
        public static final int dialog_close;
        public static final int dialog_save_pic;
        public static final int dialog_save_pic_cancel;
        public static final int fragment_emoji_container_viewpager;
        public static final int item_emoji_iv;
        public static final int item_photo_view;
        public static final int iv;
        public static final int iv_close;
        public static final int logo_iv;
        public static final int lp_dialog_big_picture_img;
        public static final int lp_dialog_big_picture_loading_label;
        public static final int navigate_tv;
        public static final int pb_web_view_quiz;
        public static final int picture_to_courseware_btn;
        public static final int picture_view_page;
        public static final int positive_tv;
        public static final int rlContainer;
        public static final int rl_title_container;
        public static final int title_tv;
        public static final int tv;
        public static final int tvMainText;
        public static final int tvNegative;
        public static final int tvPositive;
        public static final int tv_page;
        public static final int tv_title;

        private id() {
        }

        static {
            base_webview = 2131361913;
            bjysc_base_dialog_button_container = 2131361921;
            bjysc_base_dialog_icon = 2131361922;
            bjysc_base_dialog_main_display = 2131361923;
            bjysc_base_dialog_main_display_container = 2131361924;
            bjysc_base_dialog_negative = 2131361925;
            bjysc_base_dialog_positive_blue = 2131361926;
            bjysc_base_dialog_positive_red = 2131361927;
            bjysc_base_dialog_show_study_report = 2131361928;
            bjysc_base_dialog_subtitle = 2131361929;
            chat_preview_viewpager = 2131361966;
            checkbox = 2131361967;
            content_container = 2131362008;
            content_tv = 2131362009;
            dialog_base_content = 2131362052;
            dialog_base_edit = 2131362053;
            dialog_base_title = 2131362054;
            dialog_base_title_container = 2131362055;
            dialog_close = 2131362057;
            dialog_save_pic = 2131362059;
            dialog_save_pic_cancel = 2131362060;
            fragment_emoji_container_viewpager = 2131362182;
            item_emoji_iv = 2131362227;
            item_photo_view = 2131362228;
            iv = 2131362230;
            iv_close = 2131362240;
            logo_iv = 2131362310;
            lp_dialog_big_picture_img = 2131362311;
            lp_dialog_big_picture_loading_label = 2131362312;
            navigate_tv = 2131362569;
            pb_web_view_quiz = 2131362610;
            picture_to_courseware_btn = 2131362614;
            picture_view_page = 2131362615;
            positive_tv = 2131362627;
            rlContainer = 2131362674;
            rl_title_container = 2131362679;
            title_tv = 2131362823;
            tv = 2131362851;
            tvMainText = 2131362854;
            tvNegative = 2131362855;
            tvPositive = 2131362856;
            tv_page = 2131362915;
            tv_title = 2131362932;
        }
    }

    public static final class integer {
        public static final int live_dialog_anim_duration = 2131427343;

        private integer() {
        }
    }

    public static final class layout {
        public static final int item_chat_image_preview;
        public static final int item_picture_watcher;
        public static final int layout_chat_image_preview;
        public static final int layout_picture_watcher;
        public static final int uibase_base_dialog_layout;
        public static final int uibase_dialog_base;
        public static final int bjy_base_fragment_webpage;
        public static final int bjy_base_pip_placeholder;
        public static final int bjy_dialog_chat_save_pic;
        public static final int bjy_pb_fragment_emoji;
        public static final int bjy_pb_item_emoji;
        public static final int bjysc_dialog_note;
        public static final int dialog_custom_user;

        private layout() {
        }

        static {
            bjy_base_fragment_webpage = 2131558435;
            bjy_base_pip_placeholder = 2131558436;
            bjy_dialog_chat_save_pic = 2131558437;
            bjy_pb_fragment_emoji = 2131558438;
            bjy_pb_item_emoji = 2131558439;
            bjysc_dialog_note = 2131558440;
            dialog_custom_user = 2131558542;
            item_chat_image_preview = 2131558575;
            item_picture_watcher = 2131558576;
            layout_chat_image_preview = 2131558577;
            layout_picture_watcher = 2131558578;
            uibase_base_dialog_layout = 2131558735;
            uibase_dialog_base = 2131558736;
        }
    }

    public static final class string {
        public static final int base_edit;
        public static final int base_live_cancel;
        public static final int base_live_confirm = 2131886215;
        public static final int bjy_base_cloud_class = 2131886233;
        public static final int bjy_base_default_content = 2131886234;
        public static final int bjy_base_end_class_check_study_report = 2131886235;
        public static final int bjy_base_navigate_text = 2131886236;
        public static final int bjy_base_pic_save_to_gallery;
        public static final int bjy_base_pip_tip = 2131886238;
        public static final int bjy_base_positive_text = 2131886239;
        public static final int bjy_base_screen_sharing = 2131886240;
        public static final int bjy_base_screenshot;
        public static final int bjy_base_screenshot_save_to_gallery;
        public static final int bjy_base_screenshot_save_to_gallery_error;
        public static final int bjy_base_title_tips = 2131886244;
        public static final int live_exit_hint_title;
        public static final int live_image_loading = 2131886570;
        public static final int live_image_loading_fail;
        public static final int live_image_save = 2131886572;
        public static final int live_no_write_permission;
        public static final int live_quiz_close;
        public static final int live_quiz_dialog_cancel;
        public static final int live_quiz_dialog_confirm;
        public static final int live_quiz_dialog_tip;

        private string() {
        }

        static {
            base_edit = 2131886193;
            base_live_cancel = 2131886214;
            bjy_base_pic_save_to_gallery = 2131886237;
            bjy_base_screenshot = 2131886241;
            bjy_base_screenshot_save_to_gallery = 2131886242;
            bjy_base_screenshot_save_to_gallery_error = 2131886243;
            live_exit_hint_title = 2131886569;
            live_image_loading_fail = 2131886571;
            live_no_write_permission = 2131886573;
            live_quiz_close = 2131886574;
            live_quiz_dialog_cancel = 2131886575;
            live_quiz_dialog_confirm = 2131886576;
            live_quiz_dialog_tip = 2131886577;
        }
    }

    public static final class style {
        public static final int BJYBaseButton = 2131951625;
        public static final int BJYBaseLiveTheme;
        public static final int BJYBaseLiveThemeDark = 2131951627;
        public static final int BJYBaseUIDialogFragmentStyle;
        public static final int BJYGroupScannerCheckBoxStyle = 2131951629;
        public static final int BJYLiveBaseSendMsgDialogAnim;
        public static final int BJYViewBigPicAnim;
        public static final int DialogTheme;
        public static final int LiveBaseDialogAnim;

        private style() {
        }

        static {
            BJYBaseLiveTheme = 2131951626;
            BJYBaseUIDialogFragmentStyle = 2131951628;
            BJYLiveBaseSendMsgDialogAnim = 2131951630;
            BJYViewBigPicAnim = 2131951631;
            DialogTheme = 2131951863;
            LiveBaseDialogAnim = 2131951900;
        }
    }

    public static final class styleable {
        public static final int BJYBaseThemeConfigs_base_theme_blackboard_color = 0;
        public static final int BJYBaseThemeConfigs_base_theme_bottom_menu_text_color = 1;
        public static final int BJYBaseThemeConfigs_base_theme_brand_container_color = 2;
        public static final int BJYBaseThemeConfigs_base_theme_dialog_negative_bg_color = 3;
        public static final int BJYBaseThemeConfigs_base_theme_dialog_negative_text_color = 4;
        public static final int BJYBaseThemeConfigs_base_theme_dialog_positive_text_color = 5;
        public static final int BJYBaseThemeConfigs_base_theme_live_product_color = 6;
        public static final int BJYBaseThemeConfigs_base_theme_room_bg_color = 7;
        public static final int BJYBaseThemeConfigs_base_theme_window_assistant_text_color = 8;
        public static final int BJYBaseThemeConfigs_base_theme_window_bg_color = 9;
        public static final int BJYBaseThemeConfigs_base_theme_window_main_text_color = 10;
        public static final int BJYStateTextView_bjlive_bgType;
        public static final int BJYStateTextView_bjlive_stateTextColor;
        public static final int BJYStateTextView_bjlive_stateType;
        public static final int BJYStateTextView_bjlive_unStateTextColor;
        public static final int RoundImageView_circle_background;
        public static final int[] BJYBaseThemeConfigs = new int[]{2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678};
        public static final int[] BJYStateTextView = new int[]{2130968690, 2130968691, 2130968692, 2130968693};
        public static final int[] RoundImageView = new int[]{2130968793};

        private styleable() {
        }

        static {
            BJYStateTextView_bjlive_bgType = 0;
            BJYStateTextView_bjlive_stateTextColor = 1;
            BJYStateTextView_bjlive_stateType = 2;
            BJYStateTextView_bjlive_unStateTextColor = 3;
            RoundImageView_circle_background = 0;
        }
    }
}
