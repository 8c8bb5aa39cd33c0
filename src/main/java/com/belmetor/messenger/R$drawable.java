package com.belmetor.messenger;

/**
 * Generated table of drawable resource IDs, one compile-time constant per drawable in the merged
 * app resources. Because every field is static final int, javac copies the number into each class
 * that reads it. A changed value therefore reaches only the code rebuilt against this class, so
 * edit resources and regenerate rather than changing numbers here by hand.
 */
public final class R$drawable {
	/**
	 * Each ID packs three parts as 0xPPTTEEEE: package byte, type byte, entry index. For
	 * 0x7f070006 that is package 0x7f (the app's own package), type 0x07 (the drawable type in
	 * this build) and entry 6. Every field in this class shares the 0x7f07 prefix, and the low 16
	 * bits count up by one per line in name order.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
	public static final int abc_action_bar_item_background_material = 0x7f070007;
	public static final int abc_btn_borderless_material = 0x7f070008;
	public static final int abc_btn_check_material = 0x7f070009;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
	public static final int abc_btn_colored_material = 0x7f07000c;
	public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
	public static final int abc_btn_radio_material = 0x7f07000e;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
	public static final int abc_cab_background_internal_bg = 0x7f070013;
	public static final int abc_cab_background_top_material = 0x7f070014;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
	public static final int abc_control_background_material = 0x7f070016;
	public static final int abc_dialog_material_background = 0x7f070017;
	public static final int abc_edit_text_material = 0x7f070018;
	public static final int abc_ic_ab_back_material = 0x7f070019;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
	public static final int abc_ic_clear_material = 0x7f07001b;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
	public static final int abc_ic_go_search_api_material = 0x7f07001d;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
	public static final int abc_ic_menu_overflow_material = 0x7f070020;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
	public static final int abc_ic_search_api_material = 0x7f070024;
	public static final int abc_ic_star_black_16dp = 0x7f070025;
	public static final int abc_ic_star_black_36dp = 0x7f070026;
	public static final int abc_ic_star_black_48dp = 0x7f070027;
	public static final int abc_ic_star_half_black_16dp = 0x7f070028;
	public static final int abc_ic_star_half_black_36dp = 0x7f070029;
	public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
	public static final int abc_ic_voice_search_api_material = 0x7f07002b;
	public static final int abc_item_background_holo_dark = 0x7f07002c;
	public static final int abc_item_background_holo_light = 0x7f07002d;
	public static final int abc_list_divider_material = 0x7f07002e;
	public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;
	public static final int abc_list_focused_holo = 0x7f070030;
	public static final int abc_list_longpressed_holo = 0x7f070031;
	public static final int abc_list_pressed_holo_dark = 0x7f070032;
	public static final int abc_list_pressed_holo_light = 0x7f070033;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;
	public static final int abc_list_selector_disabled_holo_light = 0x7f070037;
	public static final int abc_list_selector_holo_dark = 0x7f070038;
	public static final int abc_list_selector_holo_light = 0x7f070039;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;
	public static final int abc_popup_background_mtrl_mult = 0x7f07003b;
	public static final int abc_ratingbar_indicator_material = 0x7f07003c;
	public static final int abc_ratingbar_material = 0x7f07003d;
	public static final int abc_ratingbar_small_material = 0x7f07003e;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;
	public static final int abc_seekbar_thumb_material = 0x7f070044;
	public static final int abc_seekbar_tick_mark_material = 0x7f070045;
	public static final int abc_seekbar_track_material = 0x7f070046;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;
	public static final int abc_spinner_textfield_background_material = 0x7f070048;
	public static final int abc_switch_thumb_material = 0x7f070049;
	public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
	public static final int abc_tab_indicator_material = 0x7f07004b;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
	public static final int abc_text_cursor_material = 0x7f07004d;
	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;
	public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;
	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;
	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;
	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;
	public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;
	public static final int abc_textfield_search_material = 0x7f070058;
	public static final int abc_vector_test = 0x7f070059;
	/**
	 * Drawables from bundled libraries and the app's own drawables share one numbering here. IDs
	 * are given out by name across all sources, not by which library a drawable came from. Adding
	 * or removing any drawable that sorts before a name shifts that name's entry index, so these
	 * numbers must not be stored on disk or sent elsewhere as stable keys. Store the resource name
	 * instead and resolve it at run time.
	 */
	public static final int ad_close = 0x7f07005a;
	public static final int adloading = 0x7f07005b;
	public static final int apnxt_adchoices = 0x7f07005c;
	public static final int apnxt_ads_empty_star = 0x7f07005d;
	public static final int apnxt_ads_full_star = 0x7f07005e;
	public static final int apnxt_ads_i_icon = 0x7f07005f;
	public static final int apnxt_ads_mute = 0x7f070060;
	public static final int apnxt_ads_rating_bar = 0x7f070061;
	public static final int apnxt_ads_unmute = 0x7f070062;
	public static final int apnxt_banner_empty_star = 0x7f070063;
	public static final int apnxt_banner_full_star = 0x7f070064;
	public static final int apnxt_banner_i_icon = 0x7f070065;
	public static final int apnxt_banner_mute = 0x7f070066;
	public static final int apnxt_banner_pause = 0x7f070067;
	public static final int apnxt_banner_play = 0x7f070068;
	public static final int apnxt_banner_rating_bar = 0x7f070069;
	public static final int apnxt_banner_unmute = 0x7f07006a;
	public static final int apnxt_big_play_button = 0x7f07006b;
	public static final int apnxt_green_round_rect = 0x7f07006c;
	public static final int apnxt_green_round_rect_banner = 0x7f07006d;
	public static final int apnxt_loader = 0x7f07006e;
	public static final int apnxt_na_i_icon_dark = 0x7f07006f;
	public static final int apnxt_na_i_icon_light = 0x7f070070;
	public static final int apnxt_na_mute = 0x7f070071;
	public static final int apnxt_na_pause = 0x7f070072;
	public static final int apnxt_na_play = 0x7f070073;
	public static final int apnxt_na_unmute = 0x7f070074;
	public static final int apnxt_play_button = 0x7f070075;
	public static final int apnxt_progressbar = 0x7f070076;
	public static final int apnxt_small_play_button = 0x7f070077;
	public static final int apnxt_streaming_loader = 0x7f070078;
	public static final int apnxt_v = 0x7f070079;
	public static final int apnxt_white_rect = 0x7f07007a;
	public static final int apnxt_white_round_rect = 0x7f07007b;
	public static final int apnxt_x_icon = 0x7f07007c;
	public static final int avd_hide_password = 0x7f07007d;
	public static final int avd_show_password = 0x7f07007e;
	public static final int banner_border = 0x7f07007f;
	public static final int com_facebook_auth_dialog_background = 0x7f070080;
	public static final int com_facebook_auth_dialog_cancel_background = 0x7f070081;
	public static final int com_facebook_auth_dialog_header_background = 0x7f070082;
	public static final int com_facebook_button_background = 0x7f070083;
	public static final int com_facebook_button_icon = 0x7f070084;
	public static final int com_facebook_button_icon_blue = 0x7f070085;
	public static final int com_facebook_button_icon_white = 0x7f070086;
	public static final int com_facebook_button_like_background = 0x7f070087;
	public static final int com_facebook_button_like_icon_selected = 0x7f070088;
	public static final int com_facebook_button_login_background = 0x7f070089;
	public static final int com_facebook_button_login_logo = 0x7f07008a;
	public static final int com_facebook_button_login_silver_background = 0x7f07008b;
	public static final int com_facebook_button_send_background = 0x7f07008c;
	public static final int com_facebook_button_send_icon_blue = 0x7f07008d;
	public static final int com_facebook_button_send_icon_white = 0x7f07008e;
	public static final int com_facebook_close = 0x7f07008f;
	public static final int com_facebook_favicon_blue = 0x7f070090;
	public static final int com_facebook_profile_picture_blank_portrait = 0x7f070091;
	public static final int com_facebook_profile_picture_blank_square = 0x7f070092;
	public static final int com_facebook_send_button_icon = 0x7f070093;
	public static final int com_facebook_tooltip_black_background = 0x7f070094;
	public static final int com_facebook_tooltip_black_bottomnub = 0x7f070095;
	public static final int com_facebook_tooltip_black_topnub = 0x7f070096;
	public static final int com_facebook_tooltip_black_xout = 0x7f070097;
	public static final int com_facebook_tooltip_blue_background = 0x7f070098;
	public static final int com_facebook_tooltip_blue_bottomnub = 0x7f070099;
	public static final int com_facebook_tooltip_blue_topnub = 0x7f07009a;
	public static final int com_facebook_tooltip_blue_xout = 0x7f07009b;
	public static final int common_full_open_on_phone = 0x7f07009c;
	public static final int common_google_signin_btn_icon_dark = 0x7f07009d;
	public static final int common_google_signin_btn_icon_dark_focused = 0x7f07009e;
	public static final int common_google_signin_btn_icon_dark_normal = 0x7f07009f;
	public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700a0;
	public static final int common_google_signin_btn_icon_disabled = 0x7f0700a1;
	public static final int common_google_signin_btn_icon_light = 0x7f0700a2;
	public static final int common_google_signin_btn_icon_light_focused = 0x7f0700a3;
	public static final int common_google_signin_btn_icon_light_normal = 0x7f0700a4;
	public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700a5;
	public static final int common_google_signin_btn_text_dark = 0x7f0700a6;
	public static final int common_google_signin_btn_text_dark_focused = 0x7f0700a7;
	public static final int common_google_signin_btn_text_dark_normal = 0x7f0700a8;
	public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700a9;
	public static final int common_google_signin_btn_text_disabled = 0x7f0700aa;
	public static final int common_google_signin_btn_text_light = 0x7f0700ab;
	public static final int common_google_signin_btn_text_light_focused = 0x7f0700ac;
	public static final int common_google_signin_btn_text_light_normal = 0x7f0700ad;
	public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700ae;
	public static final int design_bottom_navigation_item_background = 0x7f0700af;
	public static final int design_fab_background = 0x7f0700b0;
	public static final int design_ic_visibility = 0x7f0700b1;
	public static final int design_ic_visibility_off = 0x7f0700b2;
	public static final int design_password_eye = 0x7f0700b3;
	public static final int design_snackbar_background = 0x7f0700b4;
	/**
	 * Names are ordered by plain character order, where digits come before letters. That is why
	 * fp_136e5a (0xb5) and fp_33890 (0xb6) precede fp_9gag (0xb7), and all three precede fp_aaeaaq
	 * (0xb8).
	 */
	public static final int fp_136e5a = 0x7f0700b5;
	public static final int fp_33890 = 0x7f0700b6;
	public static final int fp_9gag = 0x7f0700b7;
	public static final int fp_aaeaaq = 0x7f0700b8;
	public static final int fp_aol = 0x7f0700b9;
	public static final int fp_badoo = 0x7f0700ba;
	public static final int fp_boxlogo = 0x7f0700bb;
	public static final int fp_buzzfeed = 0x7f0700bc;
	public static final int fp_classmates_media = 0x7f0700bd;
	public static final int fp_cyworld = 0x7f0700be;
	public static final int fp_dailymotion = 0x7f0700bf;
	public static final int fp_digg = 0x7f0700c0;
	public static final int fp_facebook = 0x7f0700c1;
	public static final int fp_fandango = 0x7f0700c2;
	public static final int fp_flickr = 0x7f0700c3;
	public static final int fp_flipboard = 0x7f0700c4;
	public static final int fp_google_mail = 0x7f0700c5;
	public static final int fp_google_plus = 0x7f0700c6;
	public static final int fp_instagram = 0x7f0700c7;
	public static final int fp_lastfm = 0x7f0700c8;
	public static final int fp_linkedin = 0x7f0700c9;
	public static final int fp_mailru = 0x7f0700ca;
	public static final int fp_medium = 0x7f0700cb;
	public static final int fp_meetup = 0x7f0700cc;
	public static final int fp_myspace = 0x7f0700cd;
	public static final int fp_netflix = 0x7f0700ce;
	public static final int fp_outlook = 0x7f0700cf;
	public static final int fp_oyybaf = 0x7f0700d0;
	public static final int fp_pinterest = 0x7f0700d1;
	public static final int fp_pyybafil = 0x7f0700d2;
	public static final int fp_q4ybaf = 0x7f0700d3;
	public static final int fp_quora = 0x7f0700d4;
	public static final int fp_reddit = 0x7f0700d5;
	public static final int fp_slack = 0x7f0700d6;
	public static final int fp_snapchat = 0x7f0700d7;
	public static final int fp_sound_cloud = 0x7f0700d8;
	public static final int fp_thumbnail = 0x7f0700d9;
	public static final int fp_topface = 0x7f0700da;
	public static final int fp_tumblr = 0x7f0700db;
	public static final int fp_twitter = 0x7f0700dc;
	public static final int fp_vimeo = 0x7f0700dd;
	public static final int fp_vine = 0x7f0700de;
	public static final int fp_vk = 0x7f0700df;
	public static final int fp_weheartit = 0x7f0700e0;
	public static final int fp_yahoo = 0x7f0700e1;
	public static final int fp_yandex = 0x7f0700e2;
	public static final int fp_yelp = 0x7f0700e3;
	public static final int fp_zoosk = 0x7f0700e4;
	public static final int googleg_disabled_color_18 = 0x7f0700e5;
	public static final int googleg_standard_color_18 = 0x7f0700e6;
	public static final int ic_mtrl_chip_checked_black = 0x7f0700e7;
	public static final int ic_mtrl_chip_checked_circle = 0x7f0700e8;
	public static final int ic_mtrl_chip_close_circle = 0x7f0700e9;
	/**
	 * IDs stay contiguous with no gaps. messenger_bubble_large_blue is 0x7f0700ea because it
	 * directly follows ic_mtrl_chip_close_circle at 0x7f0700e9.
	 */
	public static final int messenger_bubble_large_blue = 0x7f0700ea;
	public static final int messenger_bubble_large_white = 0x7f0700eb;
	public static final int messenger_bubble_small_blue = 0x7f0700ec;
	public static final int messenger_bubble_small_white = 0x7f0700ed;
	public static final int messenger_button_blue_bg_round = 0x7f0700ee;
	public static final int messenger_button_blue_bg_selector = 0x7f0700ef;
	public static final int messenger_button_send_round_shadow = 0x7f0700f0;
	public static final int messenger_button_white_bg_round = 0x7f0700f1;
	public static final int messenger_button_white_bg_selector = 0x7f0700f2;
	public static final int mtrl_snackbar_background = 0x7f0700f3;
	public static final int mtrl_tabs_default_indicator = 0x7f0700f4;
	public static final int navigation_empty_icon = 0x7f0700f5;
	public static final int notification_action_background = 0x7f0700f6;
	public static final int notification_bg = 0x7f0700f7;
	public static final int notification_bg_low = 0x7f0700f8;
	public static final int notification_bg_low_normal = 0x7f0700f9;
	public static final int notification_bg_low_pressed = 0x7f0700fa;
	public static final int notification_bg_normal = 0x7f0700fb;
	public static final int notification_bg_normal_pressed = 0x7f0700fc;
	public static final int notification_icon_background = 0x7f0700fd;
	public static final int notification_template_icon_bg = 0x7f0700fe;
	public static final int notification_template_icon_low_bg = 0x7f0700ff;
	public static final int notification_tile_bg = 0x7f070100;
	public static final int notify_panel_notification_icon_bg = 0x7f070101;
	public static final int rectangle = 0x7f070102;
	public static final int rounded_button = 0x7f070103;
	public static final int shape_exit_cancel = 0x7f070104;
	public static final int shape_exit_confirm = 0x7f070105;
	public static final int shape_fb_ok_btn = 0x7f070106;
	public static final int star = 0x7f070107;
	public static final int tooltip_frame_dark = 0x7f070108;
	public static final int tooltip_frame_light = 0x7f070109;
	/**
	 * Highest drawable entry here: 0x10a is 266, and counting from entry 6 gives 261 drawables in
	 * this class. A new drawable whose name sorts after triangle would get 0x7f07010b. One sorting
	 * earlier would take that name's slot and push every later ID up by one.
	 */
	public static final int triangle = 0x7f07010a;
}
