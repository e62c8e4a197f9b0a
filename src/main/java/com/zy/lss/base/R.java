package com.zy.lss.base;

public final class R {

    public static final class anim {
        public static final int base_activity_in_bottom = 2130771980;
        public static final int base_activity_in_right = 2130771981;
        public static final int base_activity_out_bottom = 2130771982;
        public static final int base_activity_stay = 2130771983;
        public static final int base_fragment_in_right = 2130771984;
        public static final int base_fragment_out_right = 2130771985;
        public static final int base_in_right = 2130771986;
        public static final int base_out_right = 2130771987;

        private anim() {
        }
    }

    public static final class attr {
        public static final int backgroundColor = 2130968649;
        public static final int bottomDragSwipeOffset = 2130968702;
        public static final int cardBackgroundColor = 2130968734;
        public static final int cardCornerRadius = 2130968735;
        public static final int cardElevation = 2130968736;
        public static final int cardElevationEndColor = 2130968737;
        public static final int cardElevationStartColor = 2130968738;
        public static final int clickToCloseLayout = 2130968802;
        public static final int drag_edge_direction = 2130968953;
        public static final int leftDragSwipeOffset = 2130969244;
        public static final int progressColor = 2130969438;
        public static final int progressValue = 2130969439;
        public static final int rightDragSwipeOffset = 2130969468;
        public static final int strokeWidth = 2130969640;
        public static final int swipe_show_mode = 2130969654;
        public static final int topDragSwipeOffset = 2130969792;

        private attr() {
        }
    }

    public static final class color {
        public static final int color_000000 = 2131099745;
        public static final int color_000000_00 = 2131099746;
        public static final int color_000000_1 = 2131099747;
        public static final int color_000000_10 = 2131099748;
        public static final int color_000000_12 = 2131099749;
        public static final int color_000000_2 = 2131099750;
        public static final int color_000000_20 = 2131099751;
        public static final int color_000000_30 = 2131099752;
        public static final int color_000000_46 = 2131099753;
        public static final int color_000000_50 = 2131099754;
        public static final int color_000000_60 = 2131099755;
        public static final int color_000000_70 = 2131099757;
        public static final int color_131313 = 2131099758;
        public static final int color_151C24 = 2131099759;
        public static final int color_161B23 = 2131099760;
        public static final int color_161B23_80 = 2131099761;
        public static final int color_2196F3 = 2131099762;
        public static final int color_276FFD = 2131099763;
        public static final int color_2B73FE = 2131099764;
        public static final int color_2CC16A = 2131099765;
        public static final int color_303133 = 2131099766;
        public static final int color_303133_50 = 2131099767;
        public static final int color_333333 = 2131099768;
        public static final int color_346CFC = 2131099769;
        public static final int color_3888FF = 2131099770;
        public static final int color_3D7EFD = 2131099771;
        public static final int color_3F80FF = 2131099772;
        public static final int color_403F3F_70 = 2131099773;
        public static final int color_4080FE = 2131099774;
        public static final int color_4B7DFD = 2131099775;
        public static final int color_4B7DFD_10 = 2131099776;
        public static final int color_4B7DFD_20 = 2131099777;
        public static final int color_4B7DFD_54 = 2131099778;
        public static final int color_5C93FF = 2131099780;
        public static final int color_5E7CF0 = 2131099781;
        public static final int color_666666 = 2131099782;
        public static final int color_707070 = 2131099784;
        public static final int color_747D92 = 2131099785;
        public static final int color_7B7D80 = 2131099786;
        public static final int color_83B5FF = 2131099787;
        public static final int color_83B5FF_30 = 2131099788;
        public static final int color_84878D = 2131099789;
        public static final int color_8C9096 = 2131099790;
        public static final int color_8EC7FF = 2131099791;
        public static final int color_979797 = 2131099792;
        public static final int color_98989A = 2131099793;
        public static final int color_999999 = 2131099794;
        public static final int color_999999_15 = 2131099795;
        public static final int color_A9ABB0 = 2131099796;
        public static final int color_B7D4FF = 2131099797;
        public static final int color_B8C8FE = 2131099798;
        public static final int color_BEC0C5 = 2131099799;
        public static final int color_C7CFDB_20 = 2131099800;
        public static final int color_D8D8D8 = 2131099801;
        public static final int color_DBDDE2 = 2131099802;
        public static final int color_DCDEE4 = 2131099803;
        public static final int color_DCE6FF = 2131099804;
        public static final int color_E0E4EC = 2131099805;
        public static final int color_E2E4EA = 2131099806;
        public static final int color_E3F1FF = 2131099807;
        public static final int color_E7F3FF = 2131099808;
        public static final int color_EAECF1 = 2131099809;
        public static final int color_EDF2FF = 2131099810;
        public static final int color_EFEFEF = 2131099812;
        public static final int color_F2F2F2 = 2131099813;
        public static final int color_F4F5FA = 2131099814;
        public static final int color_F4F6FC = 2131099815;
        public static final int color_F5F5F5 = 2131099816;
        public static final int color_F5F6F9 = 2131099817;
        public static final int color_F7F7F7 = 2131099818;
        public static final int color_F7FAFF = 2131099819;
        public static final int color_F95353 = 2131099820;
        public static final int color_F9FAFD = 2131099821;
        public static final int color_FA843A = 2131099822;
        public static final int color_FC665C = 2131099823;
        public static final int color_FCFDFF = 2131099824;
        public static final int color_FF995D = 2131099825;
        public static final int color_FFB75D = 2131099827;
        public static final int color_FFE1E0 = 2131099828;
        public static final int color_FFE7E7 = 2131099829;
        public static final int color_FFEDE2 = 2131099830;
        public static final int color_FFFFFF = 2131099831;
        public static final int color_FFFFFF_00 = 2131099832;
        public static final int color_FFFFFF_14 = 2131099833;
        public static final int color_FFFFFF_20 = 2131099834;
        public static final int color_FFFFFF_30 = 2131099835;
        public static final int color_FFFFFF_40 = 2131099836;
        public static final int color_FFFFFF_50 = 2131099837;
        public static final int color_check_303133_4b7dfd = 2131099838;
        public static final int color_check_4b7dfd_000000 = 2131099839;
        public static final int color_check_ffffff_303133 = 2131099840;
        public static final int color_check_ffffff_3888ff = 2131099841;
        public static final int color_enable_333333_999999 = 2131099843;
        public static final int color_enable_4b7dfd_4b7dfd_54 = 2131099844;
        public static final int color_enable_4b7dfd_a9abb0 = 2131099845;
        public static final int color_select_303133_4b7dfd = 2131099846;
        public static final int color_select_333333_3888ff = 2131099847;
        public static final int color_select_check_4b7dfd_e2e4ea = 2131099848;
        public static final int color_select_ffffff_4b7dfd = 2131099849;
        public static final int color_select_switch_button_bg = 2131099850;
        public static final int color_selector_303133_ffffff = 2131099851;
        public static final int color_transparency = 2131099852;

        private color() {
        }
    }

    public static final class dimen {
        public static final int design_bottom_navigation_margin = 2131165318;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int base_border_ffffff_30_33 = 2131230807;
        public static final int base_border_ffffff_33 = 2131230808;
        public static final int base_circle_ffffff_24 = 2131230809;
        public static final int base_divider_eaecf1_1dp = 2131230810;
        public static final int base_divider_f4f5fa_1dp = 2131230811;
        public static final int base_gradient_000000_10 = 2131230812;
        public static final int base_gradient_3d7efd_3f80ff = 2131230813;
        public static final int base_gradient_ffffff_50_14_round_10 = 2131230814;
        public static final int base_icon_check = 2131230818;
        public static final int base_icon_success = 2131230819;
        public static final int base_icon_uncheck = 2131230820;
        public static final int base_input_cursor = 2131230821;
        public static final int base_item_bg_round_10 = 2131230822;
        public static final int base_item_divider = 2131230823;
        public static final int base_launch_app_logo = 2131230824;
        public static final int base_launch_app_name = 2131230825;
        public static final int base_launch_bg = 2131230826;
        public static final int base_left_round_20_ffffff = 2131230827;
        public static final int base_search_grey = 2131230830;
        public static final int base_selector_3888ff_b7d4ff_42 = 2131230831;
        public static final int base_selector_check = 2131230832;
        public static final int base_selector_solid_circle_f5f5f5_e7f3ff = 2131230833;
        public static final int base_selector_solid_round_6_f5f5f5_e7f3ff = 2131230834;
        public static final int base_selector_text_status_background = 2131230835;
        public static final int base_selector_text_status_color = 2131230836;
        public static final int base_shape_2196f3_30_17 = 2131230837;
        public static final int base_shape_403f3f_70_60_corners_28 = 2131230838;
        public static final int base_shape_e7f3ff_round_2 = 2131230839;
        public static final int base_shape_f4f6fc_round_8 = 2131230840;
        public static final int base_shape_ffffff_30_17 = 2131230841;
        public static final int base_shape_solid_rot_right_2_000000_70 = 2131230842;
        public static final int base_shape_top_round = 2131230843;
        public static final int base_solid_403f3f_70_round_50 = 2131230844;
        public static final int base_solid_circle_e7f3ff = 2131230845;
        public static final int base_solid_circle_ffe7e7 = 2131230846;
        public static final int base_solid_fc665c_round_25 = 2131230847;
        public static final int base_solid_round_6_e7f3ff = 2131230848;
        public static final int base_solid_round_6_ffe7e7 = 2131230849;
        public static final int course_details_class_live = 2131230875;
        public static final int course_details_class_live_first = 2131230876;
        public static final int course_icon_file_doc = 2131230892;
        public static final int course_icon_file_other = 2131230893;
        public static final int course_icon_file_pdf = 2131230894;
        public static final int course_icon_file_ppt = 2131230895;
        public static final int course_icon_homework = 2131230898;
        public static final int course_icon_work_next_disable = 2131230931;
        public static final int course_icon_work_next_enable = 2131230932;
        public static final int course_icon_work_previous_disable = 2131230933;
        public static final int course_icon_work_previous_enable = 2131230934;
        public static final int course_selector_work_next_icon = 2131230946;
        public static final int course_selector_work_previous_icon = 2131230947;
        public static final int course_shape_4b7dfd_round_19 = 2131230948;
        public static final int course_shape_4b7dfd_round_2 = 2131230949;
        public static final int course_shape_d1e6ff_round_25 = 2131230951;
        public static final int course_shape_f4f6fc_round_12 = 2131230952;
        public static final int icon_arrow_down_grey = 2131231070;
        public static final int icon_arrow_right_blue = 2131231071;
        public static final int icon_arrow_right_grey = 2131231072;
        public static final int icon_arrow_up_grey = 2131231073;
        public static final int icon_auth_login_background = 2131231074;
        public static final int icon_clear_input = 2131231078;
        public static final int icon_clear_input_grey = 2131231079;
        public static final int icon_close_bold_grey = 2131231080;
        public static final int icon_close_grey = 2131231081;
        public static final int icon_default_network_error = 2131231084;
        public static final int icon_default_no_course = 2131231085;
        public static final int icon_default_no_homework = 2131231087;
        public static final int icon_default_no_live = 2131231088;
        public static final int icon_default_no_material = 2131231089;
        public static final int icon_default_no_message = 2131231090;
        public static final int icon_default_no_reply = 2131231092;
        public static final int icon_default_no_upload_record = 2131231093;
        public static final int icon_default_not_network = 2131231094;
        public static final int icon_default_post_no_data = 2131231095;
        public static final int icon_delete_img = 2131231096;
        public static final int icon_img_add_image = 2131231097;
        public static final int icon_interview_default_profile_photo = 2131231098;
        public static final int icon_login_wechat = 2131231099;
        public static final int icon_logo = 2131231100;
        public static final int icon_lss_qr_code = 2131231101;
        public static final int icon_more_option = 2131231102;
        public static final int icon_notify = 2131231103;
        public static final int icon_placeholder_avatar = 2131231104;
        public static final int icon_placeholder_course_list = 2131231105;
        public static final int icon_placeholder_post_details = 2131231106;
        public static final int icon_placeholder_square = 2131231107;
        public static final int icon_privacy_checked = 2131231108;
        public static final int icon_privacy_checked_nopadding = 2131231109;
        public static final int icon_privacy_uncheck = 2131231110;
        public static final int icon_privacy_uncheck_nopadding = 2131231111;
        public static final int icon_tab_home_normal = 2131231114;
        public static final int icon_tab_home_selected = 2131231115;
        public static final int icon_tab_learn_normal = 2131231116;
        public static final int icon_tab_learn_selected = 2131231117;
        public static final int icon_tab_mine_normal = 2131231118;
        public static final int icon_tab_mine_selected = 2131231119;
        public static final int icon_upgrade = 2131231120;
        public static final int layer_welcome_background = 2131231123;
        public static final int mine_check_bg = 2131231158;
        public static final int selector_btn_4b7dfd_b8c8fe_corner_25 = 2131231267;
        public static final int selector_btn_corner_25 = 2131231268;
        public static final int selector_dcdee4_4b7dfd_round_4 = 2131231269;
        public static final int selector_eaecf1_4b7dfd_4 = 2131231271;
        public static final int selector_enable_4b7dfd_4b7dfd_54_round_25 = 2131231272;
        public static final int selector_login_privacy_check = 2131231273;
        public static final int shape_000000_0_to_60 = 2131231274;
        public static final int shape_000000_60_to_0 = 2131231275;
        public static final int shape_000000_round_2 = 2131231277;
        public static final int shape_276ffd_cursor = 2131231278;
        public static final int shape_303133_50 = 2131231279;
        public static final int shape_cicle_303133_6 = 2131231280;
        public static final int shape_circle_ffffff = 2131231281;
        public static final int shape_color_000000_70_corner_3 = 2131231282;
        public static final int shape_color_303133_circle = 2131231283;
        public static final int shape_color_4b7dfd_corner_25 = 2131231284;
        public static final int shape_color_4b7dfd_corner_4 = 2131231285;
        public static final int shape_color_4b7dfd_corner_6 = 2131231286;
        public static final int shape_color_5e7cf0_corner_2 = 2131231287;
        public static final int shape_color_b8c8fe_corner_25 = 2131231288;
        public static final int shape_color_dcdee4_corner_25 = 2131231289;
        public static final int shape_color_dcdee4_corner_4 = 2131231290;
        public static final int shape_color_dcdee4_corner_6 = 2131231291;
        public static final int shape_solid_000000_30_3 = 2131231295;
        public static final int shape_solid_000000_46_12 = 2131231296;
        public static final int shape_solid_000000_round_6_alpha_60 = 2131231297;
        public static final int shape_solid_3888ff_round_42 = 2131231298;
        public static final int shape_solid_4b7dfd_circle = 2131231299;
        public static final int shape_solid_b7d4ff_round_42 = 2131231300;
        public static final int shape_solid_bec0c5_4 = 2131231301;
        public static final int shape_solid_dcdee4_circle = 2131231302;
        public static final int shape_solid_e3f1ff_25 = 2131231303;
        public static final int shape_solid_e3f1ff_round_25 = 2131231304;
        public static final int shape_solid_eaecf1_4 = 2131231305;
        public static final int shape_solid_f4f6fc_12 = 2131231306;
        public static final int shape_solid_f4f6fc_4 = 2131231307;
        public static final int shape_solid_f4f6fc_round_18 = 2131231308;
        public static final int shape_solid_f7faff_round_8 = 2131231309;
        public static final int shape_solid_fc665c_4 = 2131231310;
        public static final int shape_solid_fc665c_circle = 2131231311;
        public static final int shape_solid_ffffff_round_10 = 2131231312;
        public static final int shape_solid_ffffff_round_12 = 2131231313;
        public static final int shape_solid_ffffff_round_5 = 2131231314;
        public static final int shape_solid_ffffff_round_6 = 2131231315;
        public static final int shape_solid_ffffff_round_8 = 2131231316;
        public static final int shape_solid_ffffff_top_round_12 = 2131231317;
        public static final int shape_stroke_3888ff_3 = 2131231318;
        public static final int shape_stroke_4b7dfd_18 = 2131231319;
        public static final int shape_stroke_4b7dfd_4 = 2131231320;
        public static final int shape_stroke_4b7dfd_6 = 2131231321;
        public static final int shape_stroke_4b7dfd_circle = 2131231322;
        public static final int shape_stroke_84878d_round_18 = 2131231323;
        public static final int shape_stroke_979797_round_4 = 2131231324;
        public static final int shape_stroke_a9abb0_4 = 2131231325;
        public static final int shape_stroke_eaecf1_round_6 = 2131231326;
        public static final int shape_stroke_fc665c_4 = 2131231327;
        public static final int shape_stroke_fc665c_6 = 2131231328;
        public static final int shape_stroke_fc665c_round = 2131231329;
        public static final int shape_stroke_ffffff_3 = 2131231330;
        public static final int shape_stroke_ffffff_8 = 2131231331;

        private drawable() {
        }
    }

    public static final class id {
        public static final int end = 2131362091;
        public static final int icon = 2131362208;
        public static final int indicator_id = 2131362220;
        public static final int lay_down = 2131362278;
        public static final int mCourseList = 2131362322;
        public static final int mIvIcon = 2131362351;
        public static final int mLayoutList1 = 2131362370;
        public static final int mLayoutList2 = 2131362371;
        public static final int mTvBadge = 2131362398;
        public static final int main_navigation_home = 2131362492;
        public static final int main_navigation_learn = 2131362493;
        public static final int main_navigation_mine = 2131362494;
        public static final int mask = 2131362495;
        public static final int message = 2131362523;
        public static final int motionLayout = 2131362539;
        public static final int photoView = 2131362613;
        public static final int previewPager = 2131362630;
        public static final int pull_out = 2131362659;
        public static final int start = 2131362756;
        public static final int webView = 2131362984;

        private id() {
        }
    }

    public static final class layout {
        public static final int base_activity_web = 2131558432;
        public static final int base_toast_topping_success_layout = 2131558434;
        public static final int course_filter_base_box_view_layout = 2131558467;
        public static final int course_include_filter_box_course_layout = 2131558472;
        public static final int course_list_filter_course_item_layout = 2131558494;
        public static final int widget_activity_image_preview = 2131558796;
        public static final int widget_item_image_preview = 2131558797;
        public static final int widget_message_notice_icon_layout = 2131558798;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon_logo = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_tab_home = 2131886163;
        public static final int app_tab_learn = 2131886164;
        public static final int app_tab_mine = 2131886165;
        public static final int auto_login_privacy_hint_intimity = 2131886170;
        public static final int auto_login_privacy_hint_user = 2131886171;
        public static final int auto_login_uninstall_wx_toast = 2131886173;
        public static final int base_allow_traffic_download = 2131886174;
        public static final int base_allow_traffic_upload = 2131886175;
        public static final int base_app_name = 2131886176;
        public static final int base_cancel = 2131886177;
        public static final int base_confirm = 2131886178;
        public static final int base_copy = 2131886179;
        public static final int base_copy_link = 2131886180;
        public static final int base_copy_success = 2131886181;
        public static final int base_course_publish_success = 2131886182;
        public static final int base_date_format_hh_mm = 2131886183;
        public static final int base_date_format_mm_dd_hh_mm = 2131886184;
        public static final int base_date_format_yy_mm_dd_hh_mm_ss = 2131886185;
        public static final int base_date_format_yyyy_mm_dd = 2131886186;
        public static final int base_delete = 2131886187;
        public static final int base_delete_success = 2131886188;
        public static final int base_done = 2131886191;
        public static final int base_download_setting = 2131886192;
        public static final int base_edit = 2131886193;
        public static final int base_empty_state_no_course = 2131886194;
        public static final int base_empty_state_no_homework = 2131886195;
        public static final int base_empty_state_no_interview = 2131886196;
        public static final int base_empty_state_no_live = 2131886197;
        public static final int base_empty_state_no_material = 2131886198;
        public static final int base_empty_state_no_post = 2131886199;
        public static final int base_empty_state_no_publish_post = 2131886200;
        public static final int base_empty_state_no_reply = 2131886201;
        public static final int base_homework = 2131886202;
        public static final int base_hour = 2131886203;
        public static final int base_hour_minutes = 2131886204;
        public static final int base_i_know = 2131886206;
        public static final int base_invalid_token_message = 2131886207;
        public static final int base_invalid_token_title = 2131886208;
        public static final int base_kicked_bjy_message = 2131886209;
        public static final int base_kicked_token_message = 2131886210;
        public static final int base_kicked_token_title = 2131886211;
        public static final int base_learning_report = 2131886212;
        public static final int base_legal_notices = 2131886213;
        public static final int base_live_not_start = 2131886216;
        public static final int base_live_over = 2131886217;
        public static final int base_live_playing = 2131886218;
        public static final int base_max_count = 2131886219;
        public static final int base_max_count_99 = 2131886220;
        public static final int base_minutes = 2131886221;
        public static final int base_privacy_agreement = 2131886222;
        public static final int base_send = 2131886223;
        public static final int base_setting = 2131886224;
        public static final int base_submit = 2131886225;
        public static final int base_user_agreement = 2131886226;
        public static final int base_wechat_service = 2131886227;
        public static final int bugly_app_id_debug = 2131886260;
        public static final int bugly_app_id_pro = 2131886261;
        public static final int build_environment = 2131886262;
        public static final int common_default_network_error = 2131886269;
        public static final int common_default_no_network = 2131886270;
        public static final int common_loading = 2131886271;
        public static final int common_operate_cancel = 2131886272;
        public static final int common_save = 2131886274;
        public static final int common_share_cancel = 2131886275;
        public static final int course_appendix = 2131886281;
        public static final int course_details_class_material = 2131886300;
        public static final int course_details_class_material_detail = 2131886302;
        public static final int course_details_class_view = 2131886308;
        public static final int course_do_homework = 2131886316;
        public static final int course_homework_desc_class_after_placeholder = 2131886322;
        public static final int course_homework_desc_class_before_placeholder = 2131886323;
        public static final int course_homework_desc_done = 2131886324;
        public static final int course_homework_desc_test_time_placeholder = 2131886325;
        public static final int course_homework_desc_undone = 2131886326;
        public static final int course_open_resource_from_pc = 2131886352;
        public static final int course_redo = 2131886366;
        public static final int course_resource_owner_schedule_name = 2131886385;
        public static final int course_teaching_materials = 2131886403;
        public static final int env_dev = 2131886416;
        public static final int env_pre_product = 2131886417;
        public static final int env_product = 2131886418;
        public static final int gender_female = 2131886481;
        public static final int gender_init = 2131886482;
        public static final int gender_male = 2131886483;
        public static final int login_phone_format = 2131886597;
        public static final int package_time = 2131886789;
        public static final int size_format = 2131886880;
        public static final int size_format_2 = 2131886881;
        public static final int size_gb = 2131886882;
        public static final int size_kb = 2131886883;
        public static final int size_mb = 2131886884;
        public static final int size_tb = 2131886885;

        private string() {
        }
    }

    public static final class style {
        public static final int CollapsedAppBar = 2131951859;
        public static final int CommonThemeTextCaps = 2131951860;
        public static final int DialogFragmentAnimation = 2131951862;
        public static final int ExpandedAppBar = 2131951897;
        public static final int ImagePreviewStyle = 2131951898;
        public static final int LaunchTheme = 2131951899;
        public static final int TransparentStyle = 2131952200;
        public static final int TransparentTheme = 2131952201;
        public static final int bottom_tab_title_active = 2131952413;
        public static final int bottom_tab_title_inactive = 2131952414;
        public static final int circleImageStyle = 2131952415;
        public static final int roundCornerImageStyle_10 = 2131952419;
        public static final int roundCornerImageStyle_4 = 2131952420;
        public static final int roundCornerImageStyle_6 = 2131952421;
        public static final int topRightImageStyle_6 = 2131952422;
        public static final int topRoundImageStyle_14 = 2131952423;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CircleProgressView = {R.attr.backgroundColor, R.attr.progressColor, R.attr.progressValue, R.attr.strokeWidth};
        public static final int CircleProgressView_backgroundColor = 0;
        public static final int CircleProgressView_progressColor = 1;
        public static final int CircleProgressView_progressValue = 2;
        public static final int CircleProgressView_strokeWidth = 3;
        public static final int[] SimpleCardView = {R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardElevationEndColor, R.attr.cardElevationStartColor};
        public static final int SimpleCardView_cardBackgroundColor = 0;
        public static final int SimpleCardView_cardCornerRadius = 1;
        public static final int SimpleCardView_cardElevation = 2;
        public static final int SimpleCardView_cardElevationEndColor = 3;
        public static final int SimpleCardView_cardElevationStartColor = 4;
        public static final int[] ZySwipeLayout = {R.attr.bottomDragSwipeOffset, R.attr.clickToCloseLayout, R.attr.drag_edge_direction, R.attr.leftDragSwipeOffset, R.attr.rightDragSwipeOffset, R.attr.swipe_show_mode, R.attr.topDragSwipeOffset};
        public static final int ZySwipeLayout_bottomDragSwipeOffset = 0;
        public static final int ZySwipeLayout_clickToCloseLayout = 1;
        public static final int ZySwipeLayout_drag_edge_direction = 2;
        public static final int ZySwipeLayout_leftDragSwipeOffset = 3;
        public static final int ZySwipeLayout_rightDragSwipeOffset = 4;
        public static final int ZySwipeLayout_swipe_show_mode = 5;
        public static final int ZySwipeLayout_topDragSwipeOffset = 6;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int course_list_filter_box_view_layout_course_scene = 2132082689;

        private xml() {
        }
    }

    private R() {
    }
}
