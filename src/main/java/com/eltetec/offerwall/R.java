package com.eltetec.offerwall;

public final class R {
  private R() {}

  public static final class color {
    public static int eltetec_agree_bg_color = 0x7f0602e7;

    public static int eltetec_agree_contact_btn_color = 0x7f0602e8;

    public static int eltetec_black = 0x7f0602e9;

    public static int eltetec_colorAccent = 0x7f0602ea;

    public static int eltetec_colorPrimary = 0x7f0602eb;

    public static int eltetec_colorPrimaryDark = 0x7f0602ec;

    public static int eltetec_offerwall_banner_indicator = 0x7f0602ed;

    public static int eltetec_offerwall_banner_indicator_bg = 0x7f0602ee;

    public static int eltetec_offerwall_cpa = 0x7f0602ef;

    public static int eltetec_offerwall_cpc = 0x7f0602f0;

    public static int eltetec_offerwall_cpe = 0x7f0602f1;

    public static int eltetec_offerwall_cpi = 0x7f0602f2;

    public static int eltetec_offerwall_cpm = 0x7f0602f3;

    public static int eltetec_offerwall_cps = 0x7f0602f4;

    public static int eltetec_offerwall_default = 0x7f0602f5;

    public static int eltetec_offerwall_gray_01 = 0x7f0602f6;

    public static int eltetec_offerwall_gray_02 = 0x7f0602f7;

    public static int eltetec_offerwall_gray_03 = 0x7f0602f8;

    public static int eltetec_offerwall_gray_04 = 0x7f0602f9;

    public static int eltetec_offerwall_gray_05 = 0x7f0602fa;

    public static int eltetec_offerwall_gray_06 = 0x7f0602fb;

    public static int eltetec_offerwall_gray_07 = 0x7f0602fc;

    public static int eltetec_offerwall_highlight = 0x7f0602fd;

    public static int eltetec_offerwall_ibk_color = 0x7f0602fe;

    public static int eltetec_offerwall_ibk_sub_title = 0x7f0602ff;

    public static int eltetec_offerwall_kb_banner_bg_color = 0x7f060300;

    public static int eltetec_offerwall_kb_black_color = 0x7f060301;

    public static int eltetec_offerwall_kb_detail_title_bg = 0x7f060302;

    public static int eltetec_offerwall_kb_event_bg_color = 0x7f060303;

    public static int eltetec_offerwall_kb_gray_color = 0x7f060304;

    public static int eltetec_offerwall_kb_point_color = 0x7f060305;

    public static int eltetec_offerwall_kt_color = 0x7f060306;

    public static int eltetec_offerwall_kt_dot_off = 0x7f060307;

    public static int eltetec_offerwall_lgu_bg = 0x7f060308;

    public static int eltetec_offerwall_thessen_color = 0x7f060309;

    public static int eltetec_offerwall_thessen_title_color = 0x7f06030a;

    public static int eltetec_offerwall_ticket_kt_title_underline = 0x7f06030b;

    public static int eltetec_offerwall_wezuro_bar_color = 0x7f06030c;

    public static int eltetec_offerwall_wezuro_text_color = 0x7f06030d;

    public static int eltetec_white = 0x7f06030e;

    private color() {}
  }

  public static final class drawable {
    public static int bg_eltetec_agree_context = 0x7f080167;

    public static int bg_eltetec_banner_indicator = 0x7f080168;

    public static int bg_eltetec_bar_premium = 0x7f080169;

    public static int bg_eltetec_contact = 0x7f08016a;

    public static int bg_eltetec_point_rounded_corner_red = 0x7f08016b;

    public static int bg_eltetec_point_thessen = 0x7f08016c;

    public static int bg_eltetec_reward_type = 0x7f08016d;

    public static int bg_eltetec_reward_type_ibk = 0x7f08016e;

    public static int bg_eltetec_reward_type_thessen = 0x7f08016f;

    public static int bg_eltetec_rounded_corner_red = 0x7f080170;

    public static int bg_eltetec_rounded_detail_warning = 0x7f080171;

    public static int bg_eltetec_rounded_gray1 = 0x7f080172;

    public static int bg_eltetec_rounded_kb_detail_title = 0x7f080173;

    public static int bg_eltetec_rounded_kb_event = 0x7f080174;

    public static int bg_eltetec_rounded_white = 0x7f080175;

    public static int bg_eltetec_tab = 0x7f080176;

    public static int bg_eltetec_tab_underline = 0x7f080177;

    public static int bg_eltetec_ticket_menu = 0x7f080178;

    public static int ic_eltetec_agree_check_off = 0x7f080332;

    public static int ic_eltetec_agree_check_on = 0x7f080333;

    public static int ic_eltetec_bar_premium_prev = 0x7f080334;

    public static int ic_eltetec_check_off = 0x7f080335;

    public static int ic_eltetec_check_on = 0x7f080336;

    public static int ic_eltetec_close_thin = 0x7f080337;

    public static int ic_eltetec_contact_bottom = 0x7f080338;

    public static int ic_eltetec_contact_check = 0x7f080339;

    public static int ic_eltetec_contact_image = 0x7f08033a;

    public static int ic_eltetec_contact_prev = 0x7f08033b;

    public static int ic_eltetec_detail_prev = 0x7f08033c;

    public static int ic_eltetec_header_close = 0x7f08033d;

    public static int ic_eltetec_indicator_off = 0x7f08033e;

    public static int ic_eltetec_indicator_on = 0x7f08033f;

    public static int ic_eltetec_inquiry = 0x7f080340;

    public static int ic_eltetec_kb_ad = 0x7f080341;

    public static int ic_eltetec_kb_event = 0x7f080342;

    public static int ic_eltetec_lezhin_coin = 0x7f080343;

    public static int ic_eltetec_lpoint_unit = 0x7f080344;

    public static int ic_eltetec_new = 0x7f080345;

    public static int ic_eltetec_point_thessen = 0x7f080346;

    public static int ic_eltetec_prev = 0x7f080347;

    public static int ic_eltetec_prev_default = 0x7f080348;

    public static int ic_eltetec_prev_thessen = 0x7f080349;

    public static int ic_eltetec_prev_thin = 0x7f08034a;

    public static int ic_eltetec_reward_daily_funding = 0x7f08034b;

    public static int ic_eltetec_reward_finnq = 0x7f08034c;

    public static int ic_eltetec_simple_check_in = 0x7f08034d;

    public static int ic_eltetec_sort = 0x7f08034e;

    public static int ic_eltetec_sort_default = 0x7f08034f;

    public static int ic_eltetec_sort_right = 0x7f080350;

    public static int ic_eltetec_ticket_auth_term = 0x7f080351;

    public static int ic_eltetec_ticket_card_kt = 0x7f080352;

    public static int ic_eltetec_ticket_check_next = 0x7f080353;

    public static int ic_eltetec_ticket_check_off = 0x7f080354;

    public static int ic_eltetec_ticket_check_on = 0x7f080355;

    public static int ic_eltetec_ticket_coupon = 0x7f080356;

    public static int ic_eltetec_ticket_coupon_box_shop = 0x7f080357;

    public static int ic_eltetec_ticket_coupon_kt = 0x7f080358;

    public static int ic_eltetec_ticket_coupon_list_kt = 0x7f080359;

    public static int ic_eltetec_ticket_header_kt = 0x7f08035a;

    public static int ic_eltetec_ticket_help1 = 0x7f08035b;

    public static int ic_eltetec_ticket_help2 = 0x7f08035c;

    public static int ic_eltetec_ticket_help3 = 0x7f08035d;

    public static int ic_eltetec_ticket_help4 = 0x7f08035e;

    public static int ic_eltetec_ticket_history = 0x7f08035f;

    public static int ic_eltetec_ticket_info = 0x7f080360;

    public static int ic_eltetec_ticket_info_kt = 0x7f080361;

    public static int ic_eltetec_ticket_info_next = 0x7f080362;

    public static int ic_eltetec_ticket_kt_title = 0x7f080363;

    public static int ic_eltetec_ticket_menu = 0x7f080364;

    public static int ic_eltetec_ticket_menu1 = 0x7f080365;

    public static int ic_eltetec_ticket_menu2 = 0x7f080366;

    public static int ic_eltetec_ticket_menu3 = 0x7f080367;

    public static int ic_eltetec_ticket_menu4 = 0x7f080368;

    public static int ic_eltetec_ticket_menu5 = 0x7f080369;

    public static int ic_eltetec_ticket_more_kt = 0x7f08036a;

    public static int ic_eltetec_ticket_point_next_kt = 0x7f08036b;

    public static int ic_eltetec_ticket_reward_comm_fee = 0x7f08036c;

    public static int ic_eltetec_ticket_search = 0x7f08036d;

    public static int ic_eltetec_ticket_term_plus = 0x7f08036e;

    public static int ic_eltetec_top = 0x7f08036f;

    public static int ic_pincurx_coupon_result_check_kt = 0x7f080370;

    public static int line_eltetec_edit = 0x7f0804ea;

    public static int selector_eltetec_check_agree = 0x7f0805c6;

    public static int selector_eltetec_contact_check = 0x7f0805c7;

    public static int selector_eltetec_contact_selected = 0x7f0805c8;

    public static int selector_eltetec_contact_tab = 0x7f0805c9;

    public static int selector_eltetec_contact_unselected = 0x7f0805ca;

    public static int selector_eltetec_ticket_check = 0x7f0805cb;

    private drawable() {}
  }

  public static final class id_2 {
    public static int image_eltetec_sort = 0x7f0a02af;

    public static int layout_eltetec_image_icon = 0x7f0a02cf;

    public static int layout_tab_dummy = 0x7f0a02d2;

    public static int eltetec_agree_accept = 0x7f0a0415;

    public static int eltetec_agree_btn_text = 0x7f0a0416;

    public static int eltetec_agree_check = 0x7f0a0417;

    public static int eltetec_agree_check_second = 0x7f0a0418;

    public static int eltetec_agree_context = 0x7f0a0419;

    public static int eltetec_agree_link = 0x7f0a041a;

    public static int eltetec_agree_reject = 0x7f0a041b;

    public static int eltetec_agree_title = 0x7f0a041c;

    public static int eltetec_argee_bottom = 0x7f0a041d;

    public static int eltetec_back = 0x7f0a041e;

    public static int eltetec_banner = 0x7f0a041f;

    public static int eltetec_banner_container = 0x7f0a0420;

    public static int eltetec_banner_icon = 0x7f0a0421;

    public static int eltetec_banner_title = 0x7f0a0422;

    public static int eltetec_brand = 0x7f0a0423;

    public static int eltetec_cancel = 0x7f0a0424;

    public static int eltetec_cancel_text = 0x7f0a0425;

    public static int eltetec_card = 0x7f0a0426;

    public static int eltetec_card_image = 0x7f0a0427;

    public static int eltetec_card_image_icon = 0x7f0a0428;

    public static int eltetec_card_layout_container = 0x7f0a0429;

    public static int eltetec_check = 0x7f0a042a;

    public static int eltetec_check1 = 0x7f0a042b;

    public static int eltetec_check2 = 0x7f0a042c;

    public static int eltetec_check_contact_term = 0x7f0a042d;

    public static int eltetec_check_image = 0x7f0a042e;

    public static int eltetec_coin = 0x7f0a042f;

    public static int eltetec_coin_container = 0x7f0a0430;

    public static int eltetec_coin_title = 0x7f0a0431;

    public static int eltetec_comment_layout = 0x7f0a0432;

    public static int eltetec_complete_title = 0x7f0a0433;

    public static int eltetec_condition = 0x7f0a0434;

    public static int eltetec_confirm = 0x7f0a0435;

    public static int eltetec_confirm_text = 0x7f0a0436;

    public static int eltetec_contact = 0x7f0a0437;

    public static int eltetec_contact_cancel = 0x7f0a0438;

    public static int eltetec_contact_reg = 0x7f0a0439;

    public static int eltetec_contact_reg_text = 0x7f0a043a;

    public static int eltetec_container = 0x7f0a043b;

    public static int eltetec_content = 0x7f0a043c;

    public static int eltetec_coupon_box = 0x7f0a043d;

    public static int eltetec_coupon_box_icon = 0x7f0a043e;

    public static int eltetec_coupon_desc = 0x7f0a043f;

    public static int eltetec_coupon_no = 0x7f0a0440;

    public static int eltetec_coupon_num = 0x7f0a0441;

    public static int eltetec_coupon_term = 0x7f0a0442;

    public static int eltetec_coupon_title = 0x7f0a0443;

    public static int eltetec_date = 0x7f0a0444;

    public static int eltetec_deduct_point = 0x7f0a0445;

    public static int eltetec_desc = 0x7f0a0446;

    public static int eltetec_dialog_container = 0x7f0a0447;

    public static int eltetec_dot_indicator = 0x7f0a0448;

    public static int eltetec_edit_contact_content = 0x7f0a0449;

    public static int eltetec_edit_contact_email = 0x7f0a044a;

    public static int eltetec_edit_contact_name = 0x7f0a044b;

    public static int eltetec_edit_contact_phone = 0x7f0a044c;

    public static int eltetec_event_button = 0x7f0a044d;

    public static int eltetec_event_button_text = 0x7f0a044e;

    public static int eltetec_event_container = 0x7f0a044f;

    public static int eltetec_event_icon = 0x7f0a0450;

    public static int eltetec_event_reward = 0x7f0a0451;

    public static int eltetec_event_title = 0x7f0a0452;

    public static int eltetec_exchange_point = 0x7f0a0453;

    public static int eltetec_expire_date = 0x7f0a0454;

    public static int eltetec_explanation = 0x7f0a0455;

    public static int eltetec_fee_image = 0x7f0a0456;

    public static int eltetec_fee_next = 0x7f0a0457;

    public static int eltetec_filter_list = 0x7f0a0458;

    public static int eltetec_footer = 0x7f0a0459;

    public static int eltetec_footer_contact = 0x7f0a045a;

    public static int eltetec_footer_container = 0x7f0a045b;

    public static int eltetec_footer_logo = 0x7f0a045c;

    public static int eltetec_header = 0x7f0a045d;

    public static int eltetec_header_container = 0x7f0a045e;

    public static int eltetec_header_image_title = 0x7f0a045f;

    public static int eltetec_header_include = 0x7f0a0460;

    public static int eltetec_header_title = 0x7f0a0461;

    public static int eltetec_history = 0x7f0a0462;

    public static int eltetec_history_date = 0x7f0a0463;

    public static int eltetec_history_expire = 0x7f0a0464;

    public static int eltetec_history_found = 0x7f0a0465;

    public static int eltetec_history_found_title = 0x7f0a0466;

    public static int eltetec_history_found_title_sub = 0x7f0a0467;

    public static int eltetec_history_not_found = 0x7f0a0468;

    public static int eltetec_history_not_found_content = 0x7f0a0469;

    public static int eltetec_history_not_found_desc = 0x7f0a046a;

    public static int eltetec_history_not_found_title = 0x7f0a046b;

    public static int eltetec_history_reward = 0x7f0a046c;

    public static int eltetec_history_reward_status = 0x7f0a046d;

    public static int eltetec_history_title = 0x7f0a046e;

    public static int eltetec_image = 0x7f0a046f;

    public static int eltetec_image_banner_container = 0x7f0a0470;

    public static int eltetec_image_icon = 0x7f0a0471;

    public static int eltetec_image_indicator = 0x7f0a0472;

    public static int eltetec_item_center = 0x7f0a0473;

    public static int eltetec_item_left = 0x7f0a0474;

    public static int eltetec_item_right = 0x7f0a0475;

    public static int eltetec_layout_banner = 0x7f0a0476;

    public static int eltetec_layout_contact_ad = 0x7f0a0477;

    public static int eltetec_layout_contact_image = 0x7f0a0478;

    public static int eltetec_layout_contact_term = 0x7f0a0479;

    public static int eltetec_layout_contact_term_dummy = 0x7f0a047a;

    public static int eltetec_layout_contact_type = 0x7f0a047b;

    public static int eltetec_layout_container = 0x7f0a047c;

    public static int eltetec_layout_second_terms = 0x7f0a047d;

    public static int eltetec_left_line = 0x7f0a047e;

    public static int eltetec_list = 0x7f0a047f;

    public static int eltetec_list_condition = 0x7f0a0480;

    public static int eltetec_list_date = 0x7f0a0481;

    public static int eltetec_menu = 0x7f0a0482;

    public static int eltetec_mobile_new = 0x7f0a0483;

    public static int eltetec_more = 0x7f0a0484;

    public static int eltetec_more_image = 0x7f0a0485;

    public static int eltetec_more_next = 0x7f0a0486;

    public static int eltetec_more_text = 0x7f0a0487;

    public static int eltetec_my_point = 0x7f0a0488;

    public static int eltetec_name = 0x7f0a0489;

    public static int eltetec_next = 0x7f0a048a;

    public static int eltetec_not_found = 0x7f0a048b;

    public static int eltetec_notice_desc = 0x7f0a048c;

    public static int eltetec_offerwall_version = 0x7f0a048d;

    public static int eltetec_pager = 0x7f0a048e;

    public static int eltetec_pay_date = 0x7f0a048f;

    public static int eltetec_phone = 0x7f0a0490;

    public static int eltetec_phone_fee = 0x7f0a0491;

    public static int eltetec_phone_fee_text = 0x7f0a0492;

    public static int eltetec_point = 0x7f0a0493;

    public static int eltetec_point_icon = 0x7f0a0494;

    public static int eltetec_progress = 0x7f0a0495;

    public static int eltetec_recycler = 0x7f0a0496;

    public static int eltetec_register_coupon = 0x7f0a0497;

    public static int eltetec_remain_point = 0x7f0a0498;

    public static int eltetec_reward = 0x7f0a0499;

    public static int eltetec_right_line = 0x7f0a049a;

    public static int eltetec_scroll_top = 0x7f0a049b;

    public static int eltetec_scroll_top_container = 0x7f0a049c;

    public static int eltetec_search_filter = 0x7f0a049d;

    public static int eltetec_shop = 0x7f0a049e;

    public static int eltetec_shop_text = 0x7f0a049f;

    public static int eltetec_sort_container = 0x7f0a04a0;

    public static int eltetec_sort_icon = 0x7f0a04a1;

    public static int eltetec_sort_text = 0x7f0a04a2;

    public static int eltetec_start_end = 0x7f0a04a3;

    public static int eltetec_tab = 0x7f0a04a4;

    public static int eltetec_tab_left = 0x7f0a04a5;

    public static int eltetec_tab_line = 0x7f0a04a6;

    public static int eltetec_tab_right = 0x7f0a04a7;

    public static int eltetec_tab_underline = 0x7f0a04a8;

    public static int eltetec_term = 0x7f0a04a9;

    public static int eltetec_term1 = 0x7f0a04aa;

    public static int eltetec_term2 = 0x7f0a04ab;

    public static int eltetec_term_cancel = 0x7f0a04ac;

    public static int eltetec_term_content = 0x7f0a04ad;

    public static int eltetec_term_next = 0x7f0a04ae;

    public static int eltetec_term_ok = 0x7f0a04af;

    public static int eltetec_term_privacy = 0x7f0a04b0;

    public static int eltetec_term_service = 0x7f0a04b1;

    public static int eltetec_text_check1 = 0x7f0a04b2;

    public static int eltetec_text_check2 = 0x7f0a04b3;

    public static int eltetec_text_check3 = 0x7f0a04b4;

    public static int eltetec_text_contact_ad = 0x7f0a04b5;

    public static int eltetec_text_contact_image = 0x7f0a04b6;

    public static int eltetec_text_contact_type = 0x7f0a04b7;

    public static int eltetec_text_content_title = 0x7f0a04b8;

    public static int eltetec_text_left = 0x7f0a04b9;

    public static int eltetec_text_not_found = 0x7f0a04ba;

    public static int eltetec_text_right = 0x7f0a04bb;

    public static int eltetec_text_waring_title = 0x7f0a04bc;

    public static int eltetec_title = 0x7f0a04bd;

    public static int eltetec_top_banner = 0x7f0a04be;

    public static int eltetec_total_point = 0x7f0a04bf;

    public static int eltetec_type = 0x7f0a04c0;

    public static int eltetec_type_container = 0x7f0a04c1;

    public static int eltetec_view_dummy = 0x7f0a04c2;

    public static int eltetec_viewpager = 0x7f0a04c3;

    public static int eltetec_viewpager_text = 0x7f0a04c4;

    public static int eltetec_vote = 0x7f0a04c5;

    public static int eltetec_webview = 0x7f0a04c6;

    private id_2() {}
  }

  public static final class layout {
    public static int include_ticket_dialog = 0x7f0d00cb;

    public static int eltetec_activity_contact = 0x7f0d0150;

    public static int eltetec_activity_contact_ibk = 0x7f0d0151;

    public static int eltetec_activity_contact_kb = 0x7f0d0152;

    public static int eltetec_activity_default = 0x7f0d0153;

    public static int eltetec_activity_ticket_auth_result_kt = 0x7f0d0154;

    public static int eltetec_activity_ticket_coupon_box_kt = 0x7f0d0155;

    public static int eltetec_activity_ticket_coupon_detail_kt = 0x7f0d0156;

    public static int eltetec_activity_ticket_coupon_kt = 0x7f0d0157;

    public static int eltetec_activity_ticket_history_kt = 0x7f0d0158;

    public static int eltetec_activity_ticket_kt = 0x7f0d0159;

    public static int eltetec_activity_ticket_mobile_coupon_exchange_kt = 0x7f0d015a;

    public static int eltetec_activity_ticket_term_kt = 0x7f0d015b;

    public static int eltetec_activity_webview = 0x7f0d015c;

    public static int eltetec_agree_dialog = 0x7f0d015d;

    public static int eltetec_contact_dialog = 0x7f0d015e;

    public static int eltetec_detail_activity_bar_premium = 0x7f0d015f;

    public static int eltetec_detail_activity_daily_funding = 0x7f0d0160;

    public static int eltetec_detail_activity_default = 0x7f0d0161;

    public static int eltetec_detail_activity_finnq = 0x7f0d0162;

    public static int eltetec_detail_activity_ibk = 0x7f0d0163;

    public static int eltetec_detail_activity_kb = 0x7f0d0164;

    public static int eltetec_detail_activity_lpoint = 0x7f0d0165;

    public static int eltetec_detail_activity_thessen = 0x7f0d0166;

    public static int eltetec_filter_dialog = 0x7f0d0167;

    public static int eltetec_filter_item = 0x7f0d0168;

    public static int eltetec_footer_default = 0x7f0d0169;

    public static int eltetec_fragment = 0x7f0d016a;

    public static int eltetec_fragment_banner_kt = 0x7f0d016b;

    public static int eltetec_fragment_contact = 0x7f0d016c;

    public static int eltetec_fragment_history = 0x7f0d016d;

    public static int eltetec_header_bar_premium = 0x7f0d016e;

    public static int eltetec_header_default = 0x7f0d016f;

    public static int eltetec_header_ibk = 0x7f0d0170;

    public static int eltetec_header_lgu = 0x7f0d0171;

    public static int eltetec_header_lpoint = 0x7f0d0172;

    public static int eltetec_header_thessen = 0x7f0d0173;

    public static int eltetec_include_close_header = 0x7f0d0174;

    public static int eltetec_include_ticket_coupon_box_kt = 0x7f0d0175;

    public static int eltetec_include_ticket_header_kt = 0x7f0d0176;

    public static int eltetec_list_header_sort = 0x7f0d0177;

    public static int eltetec_list_header_view_default = 0x7f0d0178;

    public static int eltetec_list_header_view_item_image_banner = 0x7f0d0179;

    public static int eltetec_list_header_view_item_text_banner = 0x7f0d017a;

    public static int eltetec_list_header_view_kb = 0x7f0d017b;

    public static int eltetec_list_header_view_lezhin = 0x7f0d017c;

    public static int eltetec_list_header_view_rightsort = 0x7f0d017d;

    public static int eltetec_list_header_view_simple = 0x7f0d017e;

    public static int eltetec_list_item_bar_premium = 0x7f0d017f;

    public static int eltetec_list_item_contact_dialog = 0x7f0d0180;

    public static int eltetec_list_item_coupon_box_ticket_header_kt = 0x7f0d0181;

    public static int eltetec_list_item_coupon_box_ticket_kt = 0x7f0d0182;

    public static int eltetec_list_item_daily_funding = 0x7f0d0183;

    public static int eltetec_list_item_default = 0x7f0d0184;

    public static int eltetec_list_item_fanplus = 0x7f0d0185;

    public static int eltetec_list_item_finnq = 0x7f0d0186;

    public static int eltetec_list_item_histroy = 0x7f0d0187;

    public static int eltetec_list_item_histroy_ticket = 0x7f0d0188;

    public static int eltetec_list_item_ibk = 0x7f0d0189;

    public static int eltetec_list_item_lpoint = 0x7f0d018a;

    public static int eltetec_list_item_premium = 0x7f0d018b;

    public static int eltetec_list_item_thessen = 0x7f0d018c;

    public static int eltetec_list_item_ticket_coupon = 0x7f0d018d;

    public static int eltetec_list_item_ticket_coupon_kt = 0x7f0d018e;

    public static int eltetec_list_item_ticket_serach_dialog = 0x7f0d018f;

    public static int eltetec_list_view = 0x7f0d0190;

    public static int eltetec_list_view_ibk = 0x7f0d0191;

    public static int eltetec_list_view_simple = 0x7f0d0192;

    public static int eltetec_progress = 0x7f0d0193;

    public static int eltetec_tab_view_base_custom = 0x7f0d0194;

    public static int eltetec_tab_view_default = 0x7f0d0195;

    public static int eltetec_tab_view_default_item = 0x7f0d0196;

    public static int eltetec_tab_view_side_gap = 0x7f0d0197;

    public static int eltetec_ticket_auth_dialog = 0x7f0d0198;

    public static int eltetec_ticket_mobile_coupon_exchange_dialog = 0x7f0d0199;

    public static int eltetec_ticket_search_dialog = 0x7f0d019a;

    private layout() {}
  }

  public static final class string {
    public static int eltetec = 0x7f12053a;

    public static int eltetec_agree_check_second_title = 0x7f12053b;

    public static int eltetec_agree_check_second_warninig = 0x7f12053c;

    public static int eltetec_agree_check_title = 0x7f12053d;

    public static int eltetec_agree_title = 0x7f12053e;

    public static int eltetec_agree_warning = 0x7f12053f;

    public static int eltetec_app_name = 0x7f120540;

    public static int eltetec_day = 0x7f120541;

    public static int eltetec_month = 0x7f120542;

    public static int eltetec_not_found_contact_ad = 0x7f120543;

    public static int eltetec_offerwall_adid_not_found = 0x7f120544;

    public static int eltetec_offerwall_already_installed = 0x7f120545;

    public static int eltetec_offerwall_appkey_not_found = 0x7f120546;

    public static int eltetec_offerwall_back = 0x7f120547;

    public static int eltetec_offerwall_banner_indicator = 0x7f120548;

    public static int eltetec_offerwall_category_main1_1 = 0x7f120549;

    public static int eltetec_offerwall_category_main1_2 = 0x7f12054a;

    public static int eltetec_offerwall_category_main1_3 = 0x7f12054b;

    public static int eltetec_offerwall_category_main2_1 = 0x7f12054c;

    public static int eltetec_offerwall_category_main2_2 = 0x7f12054d;

    public static int eltetec_offerwall_category_main3_1 = 0x7f12054e;

    public static int eltetec_offerwall_category_main3_2 = 0x7f12054f;

    public static int eltetec_offerwall_category_main3_3 = 0x7f120550;

    public static int eltetec_offerwall_category_main4_1 = 0x7f120551;

    public static int eltetec_offerwall_category_main4_2 = 0x7f120552;

    public static int eltetec_offerwall_category_main4_3 = 0x7f120553;

    public static int eltetec_offerwall_category_main4_4 = 0x7f120554;

    public static int eltetec_offerwall_category_main4_5 = 0x7f120555;

    public static int eltetec_offerwall_category_main4_6 = 0x7f120556;

    public static int eltetec_offerwall_category_main_all = 0x7f120557;

    public static int eltetec_offerwall_contact = 0x7f120558;

    public static int eltetec_offerwall_contact_ad = 0x7f120559;

    public static int eltetec_offerwall_contact_comment1 = 0x7f12055a;

    public static int eltetec_offerwall_contact_comment2 = 0x7f12055b;

    public static int eltetec_offerwall_contact_comment3 = 0x7f12055c;

    public static int eltetec_offerwall_contact_complete = 0x7f12055d;

    public static int eltetec_offerwall_contact_content1 = 0x7f12055e;

    public static int eltetec_offerwall_contact_content2 = 0x7f12055f;

    public static int eltetec_offerwall_contact_email = 0x7f120560;

    public static int eltetec_offerwall_contact_hint = 0x7f120561;

    public static int eltetec_offerwall_contact_image = 0x7f120562;

    public static int eltetec_offerwall_contact_image_content = 0x7f120563;

    public static int eltetec_offerwall_contact_image_delete = 0x7f120564;

    public static int eltetec_offerwall_contact_joined_ad_not_found = 0x7f120565;

    public static int eltetec_offerwall_contact_name = 0x7f120566;

    public static int eltetec_offerwall_contact_phone = 0x7f120567;

    public static int eltetec_offerwall_contact_popup_skp = 0x7f120568;

    public static int eltetec_offerwall_contact_spc = 0x7f120569;

    public static int eltetec_offerwall_contact_term_privacy = 0x7f12056a;

    public static int eltetec_offerwall_contact_term_service = 0x7f12056b;

    public static int eltetec_offerwall_contact_title = 0x7f12056c;

    public static int eltetec_offerwall_contact_type1 = 0x7f12056d;

    public static int eltetec_offerwall_contact_type2 = 0x7f12056e;

    public static int eltetec_offerwall_contact_type3 = 0x7f12056f;

    public static int eltetec_offerwall_contact_type4 = 0x7f120570;

    public static int eltetec_offerwall_contact_type5 = 0x7f120571;

    public static int eltetec_offerwall_contact_warning = 0x7f120572;

    public static int eltetec_offerwall_contact_warning_sub = 0x7f120573;

    public static int eltetec_offerwall_contact_withdraw_button = 0x7f120574;

    public static int eltetec_offerwall_contact_withdraw_result = 0x7f120575;

    public static int eltetec_offerwall_cpc_category = 0x7f120576;

    public static int eltetec_offerwall_customer_service = 0x7f120577;

    public static int eltetec_offerwall_deatil_warning_title = 0x7f120578;

    public static int eltetec_offerwall_detail_howto = 0x7f120579;

    public static int eltetec_offerwall_detail_title = 0x7f12057a;

    public static int eltetec_offerwall_dialog_agree = 0x7f12057b;

    public static int eltetec_offerwall_dialog_cancel = 0x7f12057c;

    public static int eltetec_offerwall_dialog_confirm = 0x7f12057d;

    public static int eltetec_offerwall_dialog_refusal = 0x7f12057e;

    public static int eltetec_offerwall_fanplus_event_reward = 0x7f12057f;

    public static int eltetec_offerwall_fanplus_point_unit = 0x7f120580;

    public static int eltetec_offerwall_fanplus_reward = 0x7f120581;

    public static int eltetec_offerwall_finnq_title_cpa = 0x7f120582;

    public static int eltetec_offerwall_finnq_title_cps = 0x7f120583;

    public static int eltetec_offerwall_finnq_title_finance = 0x7f120584;

    public static int eltetec_offerwall_finnq_title_finance_daily_funding = 0x7f120585;

    public static int eltetec_offerwall_finnq_title_sns = 0x7f120586;

    public static int eltetec_offerwall_footer_copyright = 0x7f120587;

    public static int eltetec_offerwall_footer_title = 0x7f120588;

    public static int eltetec_offerwall_history = 0x7f120589;

    public static int eltetec_offerwall_history_date = 0x7f12058a;

    public static int eltetec_offerwall_history_desc = 0x7f12058b;

    public static int eltetec_offerwall_history_not_found = 0x7f12058c;

    public static int eltetec_offerwall_history_sub = 0x7f12058d;

    public static int eltetec_offerwall_home = 0x7f12058e;

    public static int eltetec_offerwall_ibk_tab1 = 0x7f12058f;

    public static int eltetec_offerwall_ibk_tab2 = 0x7f120590;

    public static int eltetec_offerwall_ibk_tab3 = 0x7f120591;

    public static int eltetec_offerwall_image_file_size_over = 0x7f120592;

    public static int eltetec_offerwall_image_mine_type_error = 0x7f120593;

    public static int eltetec_offerwall_info_not_found = 0x7f120594;

    public static int eltetec_offerwall_install_check = 0x7f120595;

    public static int eltetec_offerwall_invalid_sdk_key = 0x7f120596;

    public static int eltetec_offerwall_json_error = 0x7f120597;

    public static int eltetec_offerwall_kb_tab1 = 0x7f120598;

    public static int eltetec_offerwall_kb_tab2 = 0x7f120599;

    public static int eltetec_offerwall_kb_tab3 = 0x7f12059a;

    public static int eltetec_offerwall_kb_tab4 = 0x7f12059b;

    public static int eltetec_offerwall_kb_tab5 = 0x7f12059c;

    public static int eltetec_offerwall_kt_ticket_change_point = 0x7f12059d;

    public static int eltetec_offerwall_kt_ticket_coupon = 0x7f12059e;

    public static int eltetec_offerwall_kt_ticket_coupon_box = 0x7f12059f;

    public static int eltetec_offerwall_kt_ticket_coupon_box_expire = 0x7f1205a0;

    public static int eltetec_offerwall_kt_ticket_coupon_box_header = 0x7f1205a1;

    public static int eltetec_offerwall_kt_ticket_coupon_box_not_found = 0x7f1205a2;

    public static int eltetec_offerwall_kt_ticket_coupon_box_not_found_desc = 0x7f1205a3;

    public static int eltetec_offerwall_kt_ticket_coupon_box_pay = 0x7f1205a4;

    public static int eltetec_offerwall_kt_ticket_coupon_box_pin = 0x7f1205a5;

    public static int eltetec_offerwall_kt_ticket_coupon_change_result_confirm = 0x7f1205a6;

    public static int eltetec_offerwall_kt_ticket_coupon_change_result_title1 = 0x7f1205a7;

    public static int eltetec_offerwall_kt_ticket_coupon_change_result_title2 = 0x7f1205a8;

    public static int eltetec_offerwall_kt_ticket_coupon_detail_change = 0x7f1205a9;

    public static int eltetec_offerwall_kt_ticket_coupon_detail_deduct_point = 0x7f1205aa;

    public static int eltetec_offerwall_kt_ticket_coupon_detail_point_not_enough = 0x7f1205ab;

    public static int eltetec_offerwall_kt_ticket_coupon_detail_remain_point = 0x7f1205ac;

    public static int eltetec_offerwall_kt_ticket_coupon_detail_term = 0x7f1205ad;

    public static int eltetec_offerwall_kt_ticket_coupon_detail_term_waring = 0x7f1205ae;

    public static int eltetec_offerwall_kt_ticket_coupon_register = 0x7f1205af;

    public static int eltetec_offerwall_kt_ticket_exchange_point = 0x7f1205b0;

    public static int eltetec_offerwall_kt_ticket_history_not_found = 0x7f1205b1;

    public static int eltetec_offerwall_kt_ticket_history_search = 0x7f1205b2;

    public static int eltetec_offerwall_kt_ticket_history_search_confirm = 0x7f1205b3;

    public static int eltetec_offerwall_kt_ticket_mobile_coupon_change_result_confirm = 0x7f1205b4;

    public static int eltetec_offerwall_kt_ticket_mobile_coupon_deatil_term_warning = 0x7f1205b5;

    public static int eltetec_offerwall_kt_ticket_mobile_coupon_detail_phone_desc = 0x7f1205b6;

    public static int eltetec_offerwall_kt_ticket_mobile_coupon_detail_phone_hint = 0x7f1205b7;

    public static int eltetec_offerwall_kt_ticket_mobile_coupon_detail_phone_term = 0x7f1205b8;

    public static int eltetec_offerwall_kt_ticket_mobile_coupon_detail_term = 0x7f1205b9;

    public static int eltetec_offerwall_kt_ticket_mobile_coupon_detail_term_waring = 0x7f1205ba;

    public static int eltetec_offerwall_kt_ticket_mobile_coupon_detail_title = 0x7f1205bb;

    public static int eltetec_offerwall_kt_ticket_mobile_coupon_popup_title = 0x7f1205bc;

    public static int eltetec_offerwall_kt_ticket_moblie_coupon_change_result_title1 = 0x7f1205bd;

    public static int eltetec_offerwall_kt_ticket_my_point = 0x7f1205be;

    public static int eltetec_offerwall_kt_ticket_phone_fee = 0x7f1205bf;

    public static int eltetec_offerwall_kt_ticket_point_unit = 0x7f1205c0;

    public static int eltetec_offerwall_kt_ticket_receive_point = 0x7f1205c1;

    public static int eltetec_offerwall_kt_ticket_tab_left = 0x7f1205c2;

    public static int eltetec_offerwall_kt_ticket_tab_right = 0x7f1205c3;

    public static int eltetec_offerwall_kt_ticket_term_check = 0x7f1205c4;

    public static int eltetec_offerwall_kt_ticket_term_sub_title = 0x7f1205c5;

    public static int eltetec_offerwall_lezhin_header_title = 0x7f1205c6;

    public static int eltetec_offerwall_lezhin_point_unit = 0x7f1205c7;

    public static int eltetec_offerwall_lpoint_tab_1 = 0x7f1205c8;

    public static int eltetec_offerwall_lpoint_tab_2 = 0x7f1205c9;

    public static int eltetec_offerwall_lpoint_tab_3 = 0x7f1205ca;

    public static int eltetec_offerwall_lpoint_title = 0x7f1205cb;

    public static int eltetec_offerwall_lpoint_title_cpa = 0x7f1205cc;

    public static int eltetec_offerwall_lpoint_title_cps = 0x7f1205cd;

    public static int eltetec_offerwall_lpoint_title_finance = 0x7f1205ce;

    public static int eltetec_offerwall_lpoint_title_social = 0x7f1205cf;

    public static int eltetec_offerwall_network_error = 0x7f1205d0;

    public static int eltetec_offerwall_not_installed = 0x7f1205d1;

    public static int eltetec_offerwall_participation_complete = 0x7f1205d2;

    public static int eltetec_offerwall_participation_confirm = 0x7f1205d3;

    public static int eltetec_offerwall_participation_join = 0x7f1205d4;

    public static int eltetec_offerwall_permission = 0x7f1205d5;

    public static int eltetec_offerwall_permission_dialog = 0x7f1205d6;

    public static int eltetec_offerwall_permission_dialog_finish = 0x7f1205d7;

    public static int eltetec_offerwall_plus = 0x7f1205d8;

    public static int eltetec_offerwall_reg = 0x7f1205d9;

    public static int eltetec_offerwall_simple_list_header = 0x7f1205da;

    public static int eltetec_offerwall_sort_filter_best = 0x7f1205db;

    public static int eltetec_offerwall_sort_filter_cpe = 0x7f1205dc;

    public static int eltetec_offerwall_sort_filter_cpi = 0x7f1205dd;

    public static int eltetec_offerwall_sort_filter_finance = 0x7f1205de;

    public static int eltetec_offerwall_sort_filter_new = 0x7f1205df;

    public static int eltetec_offerwall_sort_filter_social = 0x7f1205e0;

    public static int eltetec_offerwall_sort_header = 0x7f1205e1;

    public static int eltetec_offerwall_sort_high = 0x7f1205e2;

    public static int eltetec_offerwall_sort_low = 0x7f1205e3;

    public static int eltetec_offerwall_sort_normal = 0x7f1205e4;

    public static int eltetec_offerwall_tab_1 = 0x7f1205e5;

    public static int eltetec_offerwall_tab_2 = 0x7f1205e6;

    public static int eltetec_offerwall_tab_3 = 0x7f1205e7;

    public static int eltetec_offerwall_tab_checkin = 0x7f1205e8;

    public static int eltetec_offerwall_tab_simple = 0x7f1205e9;

    public static int eltetec_offerwall_term_content = 0x7f1205ea;

    public static int eltetec_offerwall_term_title = 0x7f1205eb;

    public static int eltetec_offerwall_ticket_auth_exchange = 0x7f1205ec;

    public static int eltetec_offerwall_ticket_auth_number = 0x7f1205ed;

    public static int eltetec_offerwall_ticket_auth_number_edit_hint = 0x7f1205ee;

    public static int eltetec_offerwall_ticket_auth_number_next = 0x7f1205ef;

    public static int eltetec_offerwall_ticket_auth_number_waring1 = 0x7f1205f0;

    public static int eltetec_offerwall_ticket_auth_number_waring2 = 0x7f1205f1;

    public static int eltetec_offerwall_ticket_auth_number_waring3 = 0x7f1205f2;

    public static int eltetec_offerwall_ticket_auth_phone = 0x7f1205f3;

    public static int eltetec_offerwall_ticket_auth_phone_edit_hint = 0x7f1205f4;

    public static int eltetec_offerwall_ticket_auth_phone_waring1 = 0x7f1205f5;

    public static int eltetec_offerwall_ticket_auth_phone_waring2 = 0x7f1205f6;

    public static int eltetec_offerwall_ticket_auth_phone_waring3 = 0x7f1205f7;

    public static int eltetec_offerwall_ticket_auth_re_auto = 0x7f1205f8;

    public static int eltetec_offerwall_ticket_auth_re_phone = 0x7f1205f9;

    public static int eltetec_offerwall_ticket_auth_re_try = 0x7f1205fa;

    public static int eltetec_offerwall_ticket_auth_result = 0x7f1205fb;

    public static int eltetec_offerwall_ticket_auth_result_ok = 0x7f1205fc;

    public static int eltetec_offerwall_ticket_auth_result_sub = 0x7f1205fd;

    public static int eltetec_offerwall_ticket_auth_result_waring = 0x7f1205fe;

    public static int eltetec_offerwall_ticket_auth_sent = 0x7f1205ff;

    public static int eltetec_offerwall_ticket_auth_term = 0x7f120600;

    public static int eltetec_offerwall_ticket_auth_term_detail = 0x7f120601;

    public static int eltetec_offerwall_ticket_auth_term_ok = 0x7f120602;

    public static int eltetec_offerwall_ticket_coupon = 0x7f120603;

    public static int eltetec_offerwall_ticket_coupon_detail_confirm = 0x7f120604;

    public static int eltetec_offerwall_ticket_coupon_item_point_more = 0x7f120605;

    public static int eltetec_offerwall_ticket_coupon_item_title = 0x7f120606;

    public static int eltetec_offerwall_ticket_coupon_point_not_enough = 0x7f120607;

    public static int eltetec_offerwall_ticket_help_content1 = 0x7f120608;

    public static int eltetec_offerwall_ticket_help_content2 = 0x7f120609;

    public static int eltetec_offerwall_ticket_help_content3 = 0x7f12060a;

    public static int eltetec_offerwall_ticket_help_content4 = 0x7f12060b;

    public static int eltetec_offerwall_ticket_help_title1 = 0x7f12060c;

    public static int eltetec_offerwall_ticket_help_title2 = 0x7f12060d;

    public static int eltetec_offerwall_ticket_help_title3 = 0x7f12060e;

    public static int eltetec_offerwall_ticket_help_title4 = 0x7f12060f;

    public static int eltetec_offerwall_ticket_history_add = 0x7f120610;

    public static int eltetec_offerwall_ticket_history_expire = 0x7f120611;

    public static int eltetec_offerwall_ticket_history_my_ticket = 0x7f120612;

    public static int eltetec_offerwall_ticket_history_search_cancel = 0x7f120613;

    public static int eltetec_offerwall_ticket_history_search_filter = 0x7f120614;

    public static int eltetec_offerwall_ticket_history_search_filter_condition = 0x7f120615;

    public static int eltetec_offerwall_ticket_history_search_filter_condition1 = 0x7f120616;

    public static int eltetec_offerwall_ticket_history_search_filter_condition2 = 0x7f120617;

    public static int eltetec_offerwall_ticket_history_search_filter_condition3 = 0x7f120618;

    public static int eltetec_offerwall_ticket_history_search_filter_date = 0x7f120619;

    public static int eltetec_offerwall_ticket_history_search_filter_date1 = 0x7f12061a;

    public static int eltetec_offerwall_ticket_history_search_filter_date2 = 0x7f12061b;

    public static int eltetec_offerwall_ticket_history_search_filter_date3 = 0x7f12061c;

    public static int eltetec_offerwall_ticket_history_search_not_found = 0x7f12061d;

    public static int eltetec_offerwall_ticket_history_search_ok = 0x7f12061e;

    public static int eltetec_offerwall_ticket_menu1 = 0x7f12061f;

    public static int eltetec_offerwall_ticket_menu2 = 0x7f120620;

    public static int eltetec_offerwall_ticket_menu_category1 = 0x7f120621;

    public static int eltetec_offerwall_ticket_menu_category2 = 0x7f120622;

    public static int eltetec_offerwall_ticket_menu_category3 = 0x7f120623;

    public static int eltetec_offerwall_ticket_menu_category4 = 0x7f120624;

    public static int eltetec_offerwall_ticket_menu_category5 = 0x7f120625;

    public static int eltetec_offerwall_ticket_mobile_auth_result_waring = 0x7f120626;

    public static int eltetec_offerwall_ticket_more_ticket = 0x7f120627;

    public static int eltetec_offerwall_ticket_my_ticket = 0x7f120628;

    public static int eltetec_offerwall_ticket_term_cancel = 0x7f120629;

    public static int eltetec_offerwall_ticket_term_check1 = 0x7f12062a;

    public static int eltetec_offerwall_ticket_term_check2 = 0x7f12062b;

    public static int eltetec_offerwall_ticket_term_content = 0x7f12062c;

    public static int eltetec_offerwall_ticket_term_info3 = 0x7f12062d;

    public static int eltetec_offerwall_ticket_term_ok = 0x7f12062e;

    public static int eltetec_offerwall_ticket_term_sub_title = 0x7f12062f;

    public static int eltetec_offerwall_ticket_term_title = 0x7f120630;

    public static int eltetec_offerwall_ticket_term_waring = 0x7f120631;

    public static int eltetec_offerwall_title = 0x7f120632;

    public static int eltetec_please_agree_term = 0x7f120633;

    public static int eltetec_please_insert_email = 0x7f120634;

    public static int eltetec_please_insert_name = 0x7f120635;

    public static int eltetec_please_insert_phone = 0x7f120636;

    public static int eltetec_please_insert_question = 0x7f120637;

    public static int eltetec_please_select_ad = 0x7f120638;

    public static int eltetec_please_select_type = 0x7f120639;

    public static int eltetec_powered_by = 0x7f12063a;

    public static int eltetec_year = 0x7f12063b;

    public static int point_unit_endword1 = 0x7f1206b8;

    public static int point_unit_endword2 = 0x7f1206b9;

    public static int point_unit_endword3 = 0x7f1206ba;

    public static int point_unit_endword4 = 0x7f1206bb;

    private string() {}
  }

  public static final class style {
    public static int EltetecAppTheme = 0x7f13016e;

    public static int EltetecContentLoadingProgress = 0x7f13016f;

    public static int EltetecTabStyle = 0x7f130170;

    public static int EltetecTabStyleIBK = 0x7f130171;

    private style() {}
  }
}
