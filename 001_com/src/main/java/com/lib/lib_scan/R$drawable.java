/*
 * Maps drawable resource names to the int handles that Android resource lookups expect, so code in
 * this package can ask for an image, shape, selector or animated vector by field name rather than
 * by path. The class holds only static final constants and a private constructor, so it has no
 * state, no instances and no required call order. A caller reads a field and hands its value to a
 * lookup such as Resources.getDrawable or ImageView.setImageResource, which resolves it against
 * the packaged resource table at run time. Each value packs package, type and entry into one int,
 * as the field comments below work through.
 */
package com.lib.lib_scan;

/**
 * Final, with only compile-time constant fields: javac copies each value into every class that
 * reads it, so a changed value takes effect only in callers that are compiled again against the
 * new class.
 */
public final class R$drawable {
    /**
     * Each value follows the Android 0xPPTTEEEE layout. The top byte 0x7f is the application
     * package, the next byte 0x08 is the drawable type shared by every field here, and the low 16
     * bits pick the entry. Here the entry is 0x0037, which is 55, so this is entry 55 of the
     * drawable table, not a count or a pixel size.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080037;
    public static final int abc_action_bar_item_background_material = 0x7f080038;
    public static final int abc_btn_borderless_material = 0x7f080039;
    public static final int abc_btn_check_material = 0x7f08003a;
    public static final int abc_btn_check_material_anim = 0x7f08003b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08003c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003d;
    public static final int abc_btn_colored_material = 0x7f08003e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08003f;
    public static final int abc_btn_radio_material = 0x7f080040;
    public static final int abc_btn_radio_material_anim = 0x7f080041;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080042;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080043;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080044;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080045;
    public static final int abc_cab_background_internal_bg = 0x7f080046;
    public static final int abc_cab_background_top_material = 0x7f080047;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080048;
    public static final int abc_control_background_material = 0x7f080049;
    public static final int abc_dialog_material_background = 0x7f08004a;
    public static final int abc_edit_text_material = 0x7f08004b;
    public static final int abc_ic_ab_back_material = 0x7f08004c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004d;
    public static final int abc_ic_clear_material = 0x7f08004e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004f;
    public static final int abc_ic_go_search_api_material = 0x7f080050;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080051;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080052;
    public static final int abc_ic_menu_overflow_material = 0x7f080053;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080054;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080055;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080056;
    public static final int abc_ic_search_api_material = 0x7f080057;
    public static final int abc_ic_voice_search_api_material = 0x7f080058;
    public static final int abc_item_background_holo_dark = 0x7f080059;
    public static final int abc_item_background_holo_light = 0x7f08005a;
    public static final int abc_list_divider_material = 0x7f08005b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08005c;
    public static final int abc_list_focused_holo = 0x7f08005d;
    public static final int abc_list_longpressed_holo = 0x7f08005e;
    public static final int abc_list_pressed_holo_dark = 0x7f08005f;
    public static final int abc_list_pressed_holo_light = 0x7f080060;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080061;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080062;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080063;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080064;
    public static final int abc_list_selector_holo_dark = 0x7f080065;
    public static final int abc_list_selector_holo_light = 0x7f080066;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080067;
    public static final int abc_popup_background_mtrl_mult = 0x7f080068;
    public static final int abc_ratingbar_indicator_material = 0x7f080069;
    public static final int abc_ratingbar_material = 0x7f08006a;
    public static final int abc_ratingbar_small_material = 0x7f08006b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08006c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080070;
    public static final int abc_seekbar_thumb_material = 0x7f080071;
    public static final int abc_seekbar_tick_mark_material = 0x7f080072;
    public static final int abc_seekbar_track_material = 0x7f080073;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080074;
    public static final int abc_spinner_textfield_background_material = 0x7f080075;
    public static final int abc_star_black_48dp = 0x7f080076;
    public static final int abc_star_half_black_48dp = 0x7f080077;
    public static final int abc_switch_thumb_material = 0x7f080078;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080079;
    public static final int abc_tab_indicator_material = 0x7f08007a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08007b;
    public static final int abc_text_cursor_material = 0x7f08007c;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08007d;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08007e;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08007f;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080080;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080081;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080082;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080083;
    public static final int abc_textfield_search_material = 0x7f080084;
    /**
     * Entry 0x0085 (133) is the last of the abc_ run, and the next field jumps to 0x00a0 (160),
     * leaving 26 numbers with no field in this class. Values follow the sorted names but are not
     * packed, so no code should derive one handle from another by adding an offset.
     */
    public static final int abc_vector_test = 0x7f080085;
    /**
     * The authsdk_ fields run from entry 0x00a0 to 0x00ab, twelve consecutive numbers. Like every
     * field here they are only handles: the kind of drawable a caller gets is set by the resource
     * each one resolves to, not by anything in this class.
     */
    public static final int authsdk_bg_loading_dialog = 0x7f0800a0;
    public static final int authsdk_checkbox_checked_bg = 0x7f0800a1;
    public static final int authsdk_checkbox_uncheck_bg = 0x7f0800a2;
    public static final int authsdk_dialog_login_btn_bg = 0x7f0800a3;
    public static final int authsdk_dialog_shape_corner = 0x7f0800a4;
    public static final int authsdk_load_dot_white = 0x7f0800a5;
    public static final int authsdk_privacy_btn = 0x7f0800a6;
    public static final int authsdk_privacy_btn_normal = 0x7f0800a7;
    public static final int authsdk_privacy_btn_press = 0x7f0800a8;
    public static final int authsdk_privacyclose_bg = 0x7f0800a9;
    public static final int authsdk_return_bg = 0x7f0800aa;
    public static final int authsdk_waiting_icon = 0x7f0800ab;
    public static final int avd_hide_password = 0x7f0800ac;
    public static final int avd_show_password = 0x7f0800ad;
    public static final int aweme_open_common_retry_bg = 0x7f0800ae;
    /**
     * A one-word name such as back shares the class's flat namespace with every other field, so a
     * second field with this name cannot be declared here. The value 0x7f0800af (entry 175) is all
     * a caller passes on.
     */
    public static final int back = 0x7f0800af;
    /**
     * Entries 0x0137 to 0x013e are eight consecutive values. The step from back at 0x00af (175) to
     * 0x0137 (311) shows again that fields next to each other in the list can be far apart
     * numerically.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080137;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080138;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080139;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08013a;
    public static final int btn_radio_off_mtrl = 0x7f08013b;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08013c;
    public static final int btn_radio_on_mtrl = 0x7f08013d;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08013e;
    public static final int crop__divider = 0x7f080145;
    public static final int crop__ic_cancel = 0x7f080146;
    public static final int crop__ic_done = 0x7f080147;
    public static final int crop__selectable_background = 0x7f080148;
    public static final int crop__texture = 0x7f080149;
    public static final int crop__tile = 0x7f08014a;
    public static final int design_fab_background = 0x7f08014b;
    public static final int design_ic_visibility = 0x7f08014c;
    public static final int design_ic_visibility_off = 0x7f08014d;
    public static final int design_password_eye = 0x7f08014e;
    public static final int design_snackbar_background = 0x7f08014f;
    public static final int gold_progress_color = 0x7f0801a3;
    public static final int gold_progress_shape = 0x7f0801a4;
    public static final int ic_arrow_back_black_24 = 0x7f0801e0;
    public static final int ic_clear_black_24 = 0x7f0801e2;
    public static final int ic_clock_black_24dp = 0x7f0801e3;
    public static final int ic_default_img = 0x7f0801e8;
    public static final int ic_keyboard_black_24dp = 0x7f0801ea;
    public static final int ic_launcher_background = 0x7f0801eb;
    public static final int ic_m3_chip_check = 0x7f0801ef;
    public static final int ic_m3_chip_checked_circle = 0x7f0801f0;
    public static final int ic_m3_chip_close = 0x7f0801f1;
    public static final int ic_mtrl_checked_circle = 0x7f0801f2;
    public static final int ic_mtrl_chip_checked_black = 0x7f0801f3;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0801f4;
    public static final int ic_mtrl_chip_close_circle = 0x7f0801f5;
    public static final int ic_search_black_24 = 0x7f0801f8;
    public static final int ic_titlebar_back = 0x7f0801fa;
    public static final int ic_titlebar_close = 0x7f0801fb;
    public static final int icon_web_authorize_titlebar_back = 0x7f08020a;
    public static final int kwai_circle_loading = 0x7f0802e7;
    /**
     * Twelve numbered frames follow, from 0x02e8 (744) to 0x02f3 (755). They happen to be
     * consecutive, but nothing in this class promises that spacing, so code that shows them in
     * sequence should list the twelve fields by name rather than add 0 to 11 to the first one.
     */
    public static final int kwai_loading01 = 0x7f0802e8;
    public static final int kwai_loading02 = 0x7f0802e9;
    public static final int kwai_loading03 = 0x7f0802ea;
    public static final int kwai_loading04 = 0x7f0802eb;
    public static final int kwai_loading05 = 0x7f0802ec;
    public static final int kwai_loading06 = 0x7f0802ed;
    public static final int kwai_loading07 = 0x7f0802ee;
    public static final int kwai_loading08 = 0x7f0802ef;
    public static final int kwai_loading09 = 0x7f0802f0;
    public static final int kwai_loading10 = 0x7f0802f1;
    public static final int kwai_loading11 = 0x7f0802f2;
    public static final int kwai_loading12 = 0x7f0802f3;
    public static final int kwai_loading_background = 0x7f0802f4;
    public static final int kwai_login_bg = 0x7f0802f5;
    public static final int kwai_webview_loading_line = 0x7f0802f6;
    /**
     * Every value in this class carries 0x7f in its top byte, so none of them is 0. Callers can
     * therefore keep 0 as a "no drawable chosen" marker without it clashing with a handle such as
     * load_empty or load_error.
     */
    public static final int load_empty = 0x7f0802fb;
    public static final int load_error = 0x7f0802fc;
    /**
     * The m3_ entries run from 0x02ff to 0x0309 without a break, eleven values. A reference to a
     * field name that is not declared here fails to compile, so callers are checked against the
     * names, not the numbers.
     */
    public static final int m3_appbar_background = 0x7f0802ff;
    public static final int m3_avd_hide_password = 0x7f080300;
    public static final int m3_avd_show_password = 0x7f080301;
    public static final int m3_password_eye = 0x7f080302;
    public static final int m3_popupmenu_background_overlay = 0x7f080303;
    public static final int m3_radiobutton_ripple = 0x7f080304;
    public static final int m3_selection_control_ripple = 0x7f080305;
    public static final int m3_tabs_background = 0x7f080306;
    public static final int m3_tabs_line_indicator = 0x7f080307;
    public static final int m3_tabs_rounded_line_indicator = 0x7f080308;
    public static final int m3_tabs_transparent_background = 0x7f080309;
    public static final int material_cursor_drawable = 0x7f08030a;
    public static final int material_ic_calendar_black_24dp = 0x7f08030b;
    public static final int material_ic_clear_black_24dp = 0x7f08030c;
    public static final int material_ic_edit_black_24dp = 0x7f08030d;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08030e;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08030f;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080310;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080311;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080312;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080313;
    public static final int mtrl_bottomsheet_drag_handle = 0x7f08035a;
    public static final int mtrl_checkbox_button = 0x7f08035b;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f08035c;
    public static final int mtrl_checkbox_button_icon = 0x7f08035d;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08035e;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08035f;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080360;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080361;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080362;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080363;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080364;
    public static final int mtrl_dialog_background = 0x7f080365;
    public static final int mtrl_dropdown_arrow = 0x7f080366;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080367;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080368;
    public static final int mtrl_ic_cancel = 0x7f080369;
    public static final int mtrl_ic_check_mark = 0x7f08036a;
    public static final int mtrl_ic_checkbox_checked = 0x7f08036b;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f08036c;
    public static final int mtrl_ic_error = 0x7f08036d;
    public static final int mtrl_ic_indeterminate = 0x7f08036e;
    public static final int mtrl_navigation_bar_item_background = 0x7f08036f;
    public static final int mtrl_popupmenu_background = 0x7f080370;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080371;
    /**
     * Ten consecutive values, from 0x0372 (882) to 0x037b (891), share the thumb prefix. Sorting
     * is by full name, so mtrl_switch_thumb_pressed_checked (0x0377) lands after
     * mtrl_switch_thumb_pressed (0x0376) and before mtrl_switch_thumb_unchecked (0x0379), rather
     * than beside its checked counterpart.
     */
    public static final int mtrl_switch_thumb = 0x7f080372;
    public static final int mtrl_switch_thumb_checked = 0x7f080373;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f080374;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080375;
    public static final int mtrl_switch_thumb_pressed = 0x7f080376;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f080377;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080378;
    public static final int mtrl_switch_thumb_unchecked = 0x7f080379;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f08037a;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f08037b;
    public static final int mtrl_switch_track = 0x7f08037c;
    public static final int mtrl_switch_track_decoration = 0x7f08037d;
    public static final int mtrl_tabs_default_indicator = 0x7f08037e;
    public static final int navigation_empty_icon = 0x7f080380;
    public static final int notification_action_background = 0x7f080381;
    public static final int notification_bg = 0x7f080382;
    public static final int notification_bg_low = 0x7f080383;
    public static final int notification_bg_low_normal = 0x7f080384;
    public static final int notification_bg_low_pressed = 0x7f080385;
    public static final int notification_bg_normal = 0x7f080386;
    public static final int notification_bg_normal_pressed = 0x7f080387;
    public static final int notification_icon_background = 0x7f080388;
    public static final int notification_template_icon_bg = 0x7f080389;
    public static final int notification_template_icon_low_bg = 0x7f08038a;
    public static final int notification_tile_bg = 0x7f08038b;
    public static final int notify_panel_notification_icon_bg = 0x7f08038c;
    public static final int openplatform_auth_backpress_icon = 0x7f08038d;
    public static final int openplatform_open_custom_dialog_bg = 0x7f08038e;
    /**
     * The entries at 0x03d7 (983) and 0x03d8 are adjacent, and the scan_ fields then start at
     * 0x03dc, skipping 0x03d9 to 0x03db. As elsewhere, a caller must take each handle from its own
     * field.
     */
    public static final int qr_code_mark = 0x7f0803d7;
    public static final int qr_select_photo_icon = 0x7f0803d8;
    public static final int scan_back_btn = 0x7f0803dc;
    public static final int scan_light_off = 0x7f0803dd;
    public static final int scan_light_on = 0x7f0803de;
    public static final int scan_light_selector = 0x7f0803df;
    public static final int selector_web_authorize_titlebar_back = 0x7f08040f;
    public static final int test_level_drawable = 0x7f0804b9;
    /**
     * The entries toast_bg (0x04bc) and utils_toast_bg (0x04d6) are distinct and 26 apart.
     * Swapping one field for the other therefore changes which resource loads, even though the
     * names look alike.
     */
    public static final int toast_bg = 0x7f0804bc;
    public static final int tooltip_frame_dark = 0x7f0804bd;
    public static final int tooltip_frame_light = 0x7f0804be;
    public static final int utils_toast_bg = 0x7f0804d6;
    /**
     * The last field, entry 0x04d8 (1240), is the highest value listed. The list spans 0x0037 to
     * 0x04d8 with gaps, so the size of that range says nothing about how many fields the class
     * declares.
     */
    public static final int video_sk_big = 0x7f0804d8;

    /**
     * The private constructor stops anyone creating an instance, so fields are reached only
     * through the class name, for example R$drawable.back.
     */
    private R$drawable() {
    }
}
