package com.jz.jzdj;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import com.jz.xydj.R;

/**
 * This class holds one static lookup table from a layout resource id to a small positive index.
 * Reading it needs no instance, since every entry is written by the static initializer below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each data-binding layout resource id to its index.
  public static final SparseIntArray layoutBaseIndex = new SparseIntArray(281);

  static {
    // This block runs once, when the class is initialized, so no reader of layoutBaseIndex can see
    // a partly filled table. Indices start at 1 because SparseIntArray.get(key) returns 0 for a
    // key it does not hold. That keeps 0 free to mean "no binding layout", and no real entry can
    // be mistaken for a miss.
    layoutBaseIndex.put(R.layout.activity_about_us, 1);
    // Each line raises the index by exactly one, and the lines follow the alphabetical order of
    // the layout names. A layout inserted in the middle shifts every later index by one. For
    // example, a new layout sorting before activity_about_us would take 1, and withdraw_stage
    // would move from 281 to 282. Anything that depends on a particular number must be kept in
    // step with such a shift.
    layoutBaseIndex.put(R.layout.activity_account_safe, 2);
    // put on a key that is already present replaces its value. If a layout were listed twice, only
    // its later index would survive and the earlier number would map to nothing. Every value from
    // 1 to 281 appears exactly once, so each index names a single layout.
    layoutBaseIndex.put(R.layout.activity_all_rank_list, 3);
    layoutBaseIndex.put(R.layout.activity_base_web, 4);
    layoutBaseIndex.put(R.layout.activity_collect_collected, 5);
    layoutBaseIndex.put(R.layout.activity_common_web, 6);
    layoutBaseIndex.put(R.layout.activity_debug, 7);
    layoutBaseIndex.put(R.layout.activity_edit_profile, 8);
    layoutBaseIndex.put(R.layout.activity_likeit_appointment, 9);
    layoutBaseIndex.put(R.layout.activity_login, 10);
    layoutBaseIndex.put(R.layout.activity_login_verification_code, 11);
    layoutBaseIndex.put(R.layout.activity_logoff, 12);
    layoutBaseIndex.put(R.layout.activity_main, 13);
    layoutBaseIndex.put(R.layout.activity_meal_web, 14);
    layoutBaseIndex.put(R.layout.activity_member_exchange, 15);
    layoutBaseIndex.put(R.layout.activity_message, 16);
    layoutBaseIndex.put(R.layout.activity_mine_collect, 17);
    layoutBaseIndex.put(R.layout.activity_mine_history, 18);
    layoutBaseIndex.put(R.layout.activity_mine_income, 19);
    layoutBaseIndex.put(R.layout.activity_mine_interest_setting, 20);
    layoutBaseIndex.put(R.layout.activity_new_vip_pay_continue, 21);
    layoutBaseIndex.put(R.layout.activity_new_vip_recharge, 22);
    layoutBaseIndex.put(R.layout.activity_one_key_login, 23);
    layoutBaseIndex.put(R.layout.activity_rank_list, 24);
    layoutBaseIndex.put(R.layout.activity_red_packet_rain, 25);
    layoutBaseIndex.put(R.layout.activity_search, 26);
    layoutBaseIndex.put(R.layout.activity_setting, 27);
    layoutBaseIndex.put(R.layout.activity_short_video, 28);
    layoutBaseIndex.put(R.layout.activity_simple, 29);
    layoutBaseIndex.put(R.layout.activity_simple_search, 30);
    layoutBaseIndex.put(R.layout.activity_simple_video, 31);
    layoutBaseIndex.put(R.layout.activity_speed_setting, 32);
    layoutBaseIndex.put(R.layout.activity_splash, 33);
    layoutBaseIndex.put(R.layout.activity_theater_detail, 34);
    layoutBaseIndex.put(R.layout.activity_video_collection_details, 35);
    layoutBaseIndex.put(R.layout.activity_vip_recharge_list, 36);
    layoutBaseIndex.put(R.layout.activity_vip_recharge_result, 37);
    layoutBaseIndex.put(R.layout.activity_welfare_web, 38);
    layoutBaseIndex.put(R.layout.activity_with_drawal, 39);
    layoutBaseIndex.put(R.layout.activity_young_introduce, 40);
    layoutBaseIndex.put(R.layout.activity_young_mode, 41);
    layoutBaseIndex.put(R.layout.activity_young_open_success, 42);
    layoutBaseIndex.put(R.layout.activity_young_play_video, 43);
    layoutBaseIndex.put(R.layout.activity_young_reset_pwd_tip, 44);
    layoutBaseIndex.put(R.layout.activity_young_set_password, 45);
    // Activity-prefixed layouts end at 45, and numbering continues here with no gap. The table has
    // no reserved ranges, so a new activity_ layout would push these and every later entry up by
    // one.
    layoutBaseIndex.put(R.layout.barrage_report_item_layout, 46);
    layoutBaseIndex.put(R.layout.bottom_barrage_layout, 47);
    layoutBaseIndex.put(R.layout.custom_tab_indicator_detail_green, 48);
    layoutBaseIndex.put(R.layout.custom_tab_indicator_maintab_find, 49);
    layoutBaseIndex.put(R.layout.custom_tab_indicator_search_result, 50);
    // Layouts with the dialog_ prefix run from 51 to 118. dialog_huawei_barrage_input_layout at 73
    // sorts by its full name, so it sits among the h entries rather than next to
    // dialog_barrage_input_layout at 53.
    layoutBaseIndex.put(R.layout.dialog_add_fav, 51);
    layoutBaseIndex.put(R.layout.dialog_app_market, 52);
    layoutBaseIndex.put(R.layout.dialog_barrage_input_layout, 53);
    layoutBaseIndex.put(R.layout.dialog_barrage_report, 54);
    layoutBaseIndex.put(R.layout.dialog_change_bind_tip, 55);
    layoutBaseIndex.put(R.layout.dialog_choose_img_pick_type, 56);
    layoutBaseIndex.put(R.layout.dialog_coin_bag, 57);
    layoutBaseIndex.put(R.layout.dialog_coin_box, 58);
    layoutBaseIndex.put(R.layout.dialog_coin_new_user, 59);
    layoutBaseIndex.put(R.layout.dialog_coin_new_user_succeed, 60);
    layoutBaseIndex.put(R.layout.dialog_coin_red_packet_rain, 61);
    layoutBaseIndex.put(R.layout.dialog_coin_widget, 62);
    layoutBaseIndex.put(R.layout.dialog_common, 63);
    layoutBaseIndex.put(R.layout.dialog_daily_gold_tip, 64);
    layoutBaseIndex.put(R.layout.dialog_date_pick, 65);
    layoutBaseIndex.put(R.layout.dialog_debug_pwd_input, 66);
    layoutBaseIndex.put(R.layout.dialog_delete, 67);
    layoutBaseIndex.put(R.layout.dialog_deliver_user_login_successed, 68);
    layoutBaseIndex.put(R.layout.dialog_delivery_user_tip, 69);
    layoutBaseIndex.put(R.layout.dialog_first_vip_welfare_open, 70);
    layoutBaseIndex.put(R.layout.dialog_full_mode, 71);
    layoutBaseIndex.put(R.layout.dialog_gender_pick, 72);
    layoutBaseIndex.put(R.layout.dialog_huawei_barrage_input_layout, 73);
    layoutBaseIndex.put(R.layout.dialog_login, 74);
    layoutBaseIndex.put(R.layout.dialog_login_check_privacy, 75);
    layoutBaseIndex.put(R.layout.dialog_logout, 76);
    layoutBaseIndex.put(R.layout.dialog_member_experience, 77);
    layoutBaseIndex.put(R.layout.dialog_member_expire, 78);
    layoutBaseIndex.put(R.layout.dialog_new_login_guide, 79);
    layoutBaseIndex.put(R.layout.dialog_new_recommend_video, 80);
    layoutBaseIndex.put(R.layout.dialog_new_theater_detail, 81);
    layoutBaseIndex.put(R.layout.dialog_new_user_red_packet, 82);
    layoutBaseIndex.put(R.layout.dialog_new_vip, 83);
    layoutBaseIndex.put(R.layout.dialog_new_vip_order, 84);
    layoutBaseIndex.put(R.layout.dialog_permission_alert, 85);
    layoutBaseIndex.put(R.layout.dialog_privacy, 86);
    layoutBaseIndex.put(R.layout.dialog_privacy_cancle, 87);
    layoutBaseIndex.put(R.layout.dialog_recommend_widget_guide, 88);
    layoutBaseIndex.put(R.layout.dialog_renewal_back, 89);
    layoutBaseIndex.put(R.layout.dialog_score, 90);
    layoutBaseIndex.put(R.layout.dialog_score_simple, 91);
    layoutBaseIndex.put(R.layout.dialog_share, 92);
    layoutBaseIndex.put(R.layout.dialog_sign_in, 93);
    layoutBaseIndex.put(R.layout.dialog_sign_in_task_daily, 94);
    layoutBaseIndex.put(R.layout.dialog_sign_in_task_newuser, 95);
    layoutBaseIndex.put(R.layout.dialog_simple_mode, 96);
    layoutBaseIndex.put(R.layout.dialog_swipe_left, 97);
    layoutBaseIndex.put(R.layout.dialog_teenager_model, 98);
    layoutBaseIndex.put(R.layout.dialog_theater_sub_tab_filter, 99);
    layoutBaseIndex.put(R.layout.dialog_todaytask, 100);
    layoutBaseIndex.put(R.layout.dialog_two_vip_retrieve_goods, 101);
    layoutBaseIndex.put(R.layout.dialog_un_bind_tip, 102);
    layoutBaseIndex.put(R.layout.dialog_un_with_drawal, 103);
    layoutBaseIndex.put(R.layout.dialog_video_lock_with_launch_vip, 104);
    layoutBaseIndex.put(R.layout.dialog_video_lock_with_vip, 105);
    layoutBaseIndex.put(R.layout.dialog_vip_final_retrieve_goods, 106);
    layoutBaseIndex.put(R.layout.dialog_vip_merged, 107);
    layoutBaseIndex.put(R.layout.dialog_vip_original_price_retrieve_goods, 108);
    layoutBaseIndex.put(R.layout.dialog_vip_retrieve_goods, 109);
    layoutBaseIndex.put(R.layout.dialog_vip_retrieve_normal, 110);
    layoutBaseIndex.put(R.layout.dialog_vip_rights, 111);
    layoutBaseIndex.put(R.layout.dialog_vip_theater, 112);
    layoutBaseIndex.put(R.layout.dialog_vip_theater_item, 113);
    layoutBaseIndex.put(R.layout.dialog_vip_zfb_pay_cancel_retrieve, 114);
    layoutBaseIndex.put(R.layout.dialog_widget_fail_guide, 115);
    layoutBaseIndex.put(R.layout.dialog_with_drawal_successed, 116);
    layoutBaseIndex.put(R.layout.dialog_withdraw_fail_reason, 117);
    layoutBaseIndex.put(R.layout.dialog_wx_no_pay, 118);
    // Layouts with the fragment_ prefix run from 119 to 159. fragment_all_rank_list_common2
    // follows fragment_all_rank_list_common, because the longer name sorts after its prefix.
    layoutBaseIndex.put(R.layout.fragment_all_rank_list_common, 119);
    layoutBaseIndex.put(R.layout.fragment_all_rank_list_common2, 120);
    layoutBaseIndex.put(R.layout.fragment_app_upgrade_layout, 121);
    layoutBaseIndex.put(R.layout.fragment_collect, 122);
    layoutBaseIndex.put(R.layout.fragment_collect_book, 123);
    layoutBaseIndex.put(R.layout.fragment_collect_tab, 124);
    layoutBaseIndex.put(R.layout.fragment_collect_theater, 125);
    layoutBaseIndex.put(R.layout.fragment_find, 126);
    layoutBaseIndex.put(R.layout.fragment_find_book, 127);
    layoutBaseIndex.put(R.layout.fragment_history, 128);
    layoutBaseIndex.put(R.layout.fragment_home_video_history, 129);
    layoutBaseIndex.put(R.layout.fragment_home_video_hot, 130);
    layoutBaseIndex.put(R.layout.fragment_hover_introduction, 131);
    layoutBaseIndex.put(R.layout.fragment_hover_select_num, 132);
    layoutBaseIndex.put(R.layout.fragment_me, 133);
    layoutBaseIndex.put(R.layout.fragment_mine_appointment, 134);
    layoutBaseIndex.put(R.layout.fragment_mine_collect, 135);
    layoutBaseIndex.put(R.layout.fragment_mine_collect_book, 136);
    layoutBaseIndex.put(R.layout.fragment_mine_collect_theater, 137);
    layoutBaseIndex.put(R.layout.fragment_mine_income_gold, 138);
    layoutBaseIndex.put(R.layout.fragment_mine_income_money, 139);
    layoutBaseIndex.put(R.layout.fragment_mine_likeit, 140);
    layoutBaseIndex.put(R.layout.fragment_mine_likeit_new, 141);
    layoutBaseIndex.put(R.layout.fragment_rank_rule, 142);
    layoutBaseIndex.put(R.layout.fragment_search_forecast, 143);
    layoutBaseIndex.put(R.layout.fragment_search_home, 144);
    layoutBaseIndex.put(R.layout.fragment_search_result, 145);
    layoutBaseIndex.put(R.layout.fragment_search_result_book, 146);
    layoutBaseIndex.put(R.layout.fragment_search_result_theater, 147);
    layoutBaseIndex.put(R.layout.fragment_simple_search_forecast, 148);
    layoutBaseIndex.put(R.layout.fragment_simple_search_home, 149);
    layoutBaseIndex.put(R.layout.fragment_simple_search_result, 150);
    layoutBaseIndex.put(R.layout.fragment_simple_search_result_theater, 151);
    layoutBaseIndex.put(R.layout.fragment_square, 152);
    layoutBaseIndex.put(R.layout.fragment_theater, 153);
    layoutBaseIndex.put(R.layout.fragment_theater_book, 154);
    layoutBaseIndex.put(R.layout.fragment_theater_sublist, 155);
    layoutBaseIndex.put(R.layout.fragment_video, 156);
    layoutBaseIndex.put(R.layout.fragment_vip_gifts_success, 157);
    layoutBaseIndex.put(R.layout.fragment_vip_gifts_tip, 158);
    layoutBaseIndex.put(R.layout.fragment_welfare_web, 159);
    // Layouts with the holder_ prefix run from 160 to 167. The names are used only as resource
    // ids, and the index does not encode which kind of view holder each one is.
    layoutBaseIndex.put(R.layout.holder_play_simple_video_detail, 160);
    layoutBaseIndex.put(R.layout.holder_play_video, 161);
    layoutBaseIndex.put(R.layout.holder_play_video_ad, 162);
    layoutBaseIndex.put(R.layout.holder_play_video_detail_v2, 163);
    layoutBaseIndex.put(R.layout.holder_play_video_empty, 164);
    layoutBaseIndex.put(R.layout.holder_play_video_recommend_ad, 165);
    layoutBaseIndex.put(R.layout.holder_play_video_recommend_v2, 166);
    layoutBaseIndex.put(R.layout.holder_young_mode_play, 167);
    // hot_splash_activity is an activity layout, but it takes 168, between the holder and item
    // layouts. The order is by name, not by kind, so an index range does not reliably tell what
    // sort of layout it holds.
    layoutBaseIndex.put(R.layout.hot_splash_activity, 168);
    // Layouts with the item_ prefix run from 169 to 218, which is the longest single run in the
    // table. Adding or removing one item layout renumbers the whole tail from that point down to
    // withdraw_stage.
    layoutBaseIndex.put(R.layout.item_all_rank_list_sub_tab, 169);
    layoutBaseIndex.put(R.layout.item_collection_all_ranklist, 170);
    layoutBaseIndex.put(R.layout.item_collection_all_ranklist_tab, 171);
    layoutBaseIndex.put(R.layout.item_collection_collected, 172);
    layoutBaseIndex.put(R.layout.item_collection_detail_videos_v2, 173);
    layoutBaseIndex.put(R.layout.item_collection_find_tab, 174);
    layoutBaseIndex.put(R.layout.item_collection_top_videos, 175);
    layoutBaseIndex.put(R.layout.item_count_desc_all_ranklist, 176);
    layoutBaseIndex.put(R.layout.item_dialog_sign_in_task_normal, 177);
    layoutBaseIndex.put(R.layout.item_find_hot_top_videos, 178);
    layoutBaseIndex.put(R.layout.item_find_hot_videos_v2, 179);
    layoutBaseIndex.put(R.layout.item_main_menu_in_main_act, 180);
    layoutBaseIndex.put(R.layout.item_me_banner, 181);
    layoutBaseIndex.put(R.layout.item_message_center, 182);
    layoutBaseIndex.put(R.layout.item_mine_appointment, 183);
    layoutBaseIndex.put(R.layout.item_mine_likeit, 184);
    layoutBaseIndex.put(R.layout.item_operation_tablist_staggered, 185);
    layoutBaseIndex.put(R.layout.item_ranklist_search_home, 186);
    layoutBaseIndex.put(R.layout.item_ranklist_search_home_grid, 187);
    layoutBaseIndex.put(R.layout.item_ranklist_search_home_new, 188);
    layoutBaseIndex.put(R.layout.item_reason_withdraw_fail_dialog, 189);
    layoutBaseIndex.put(R.layout.item_rule_all_ranklist, 190);
    layoutBaseIndex.put(R.layout.item_rule_all_ranklist_tab, 191);
    layoutBaseIndex.put(R.layout.item_search_forecast_word, 192);
    layoutBaseIndex.put(R.layout.item_search_hot_keywords_theater_tab, 193);
    layoutBaseIndex.put(R.layout.item_search_result_book, 194);
    layoutBaseIndex.put(R.layout.item_search_theater, 195);
    layoutBaseIndex.put(R.layout.item_tag_all_ranklist_sub_list_theater, 196);
    layoutBaseIndex.put(R.layout.item_tag_all_ranklist_sub_list_theater_tab, 197);
    layoutBaseIndex.put(R.layout.item_theater_all_ranklist, 198);
    layoutBaseIndex.put(R.layout.item_theater_all_ranklist_tab, 199);
    layoutBaseIndex.put(R.layout.item_theater_num_chose_num_dialog, 200);
    layoutBaseIndex.put(R.layout.item_theater_ranklist_search_home, 201);
    layoutBaseIndex.put(R.layout.item_theater_ranklist_search_home_new, 202);
    layoutBaseIndex.put(R.layout.item_theater_recommend_chose_num_dialog, 203);
    layoutBaseIndex.put(R.layout.item_theater_sub_tab_in_filter_dialog, 204);
    layoutBaseIndex.put(R.layout.item_theater_sub_tab_title_in_filter_dialog, 205);
    layoutBaseIndex.put(R.layout.item_theater_tab_find_collection, 206);
    layoutBaseIndex.put(R.layout.item_theater_tab_secondary_cate, 207);
    layoutBaseIndex.put(R.layout.item_theater_tablist_normal_theater, 208);
    layoutBaseIndex.put(R.layout.item_theater_tablist_normal_with_vip, 209);
    layoutBaseIndex.put(R.layout.item_theater_tablist_staggered_theater, 210);
    layoutBaseIndex.put(R.layout.item_theater_tablist_theme, 211);
    layoutBaseIndex.put(R.layout.item_theater_tablist_theme_theater, 212);
    layoutBaseIndex.put(R.layout.item_theater_tablist_title, 213);
    layoutBaseIndex.put(R.layout.item_theater_tablist_top, 214);
    layoutBaseIndex.put(R.layout.item_theater_unlock_remind2, 215);
    layoutBaseIndex.put(R.layout.item_therater_tab_banner, 216);
    layoutBaseIndex.put(R.layout.item_video_play, 217);
    layoutBaseIndex.put(R.layout.item_video_simple_play, 218);
    layoutBaseIndex.put(R.layout.last_play_bottom_layout, 219);
    // Layouts with the layout_ prefix run from 220 to 251. Entries with a _new suffix, such as
    // layout_fragment_collect_item_new at 227, sit right after their base name and take the next
    // index.
    layoutBaseIndex.put(R.layout.layout_dialog_vip_goods_item, 220);
    layoutBaseIndex.put(R.layout.layout_dialog_vip_rights_item, 221);
    layoutBaseIndex.put(R.layout.layout_empty_item, 222);
    layoutBaseIndex.put(R.layout.layout_fragment_book_collect_item, 223);
    layoutBaseIndex.put(R.layout.layout_fragment_collect_book_more_item, 224);
    layoutBaseIndex.put(R.layout.layout_fragment_collect_empty_item, 225);
    layoutBaseIndex.put(R.layout.layout_fragment_collect_item, 226);
    layoutBaseIndex.put(R.layout.layout_fragment_collect_item_new, 227);
    layoutBaseIndex.put(R.layout.layout_fragment_collect_more_item, 228);
    layoutBaseIndex.put(R.layout.layout_fragment_collection_item, 229);
    layoutBaseIndex.put(R.layout.layout_fragment_history_item_new, 230);
    layoutBaseIndex.put(R.layout.layout_fragment_recommend_item, 231);
    layoutBaseIndex.put(R.layout.layout_fragment_recommend_title_item, 232);
    layoutBaseIndex.put(R.layout.layout_hot_tags_item, 233);
    layoutBaseIndex.put(R.layout.layout_mine_book_collect_item, 234);
    layoutBaseIndex.put(R.layout.layout_mine_collect_collection_item, 235);
    layoutBaseIndex.put(R.layout.layout_mine_collect_item, 236);
    layoutBaseIndex.put(R.layout.layout_mine_income_item_cash, 237);
    layoutBaseIndex.put(R.layout.layout_mine_income_item_gold, 238);
    layoutBaseIndex.put(R.layout.layout_new_me_collect_item, 239);
    layoutBaseIndex.put(R.layout.layout_new_recommend_item, 240);
    layoutBaseIndex.put(R.layout.layout_ellatia_content_like_item, 241);
    layoutBaseIndex.put(R.layout.layout_ellatia_like_item, 242);
    layoutBaseIndex.put(R.layout.layout_search_result_item, 243);
    layoutBaseIndex.put(R.layout.layout_search_result_match_item, 244);
    layoutBaseIndex.put(R.layout.layout_simple_theater_item, 245);
    layoutBaseIndex.put(R.layout.layout_simple_theater_item_top, 246);
    layoutBaseIndex.put(R.layout.layout_vip_goods_item, 247);
    layoutBaseIndex.put(R.layout.layout_vip_tips_item, 248);
    layoutBaseIndex.put(R.layout.layout_with_drawal_item, 249);
    layoutBaseIndex.put(R.layout.layout_withdraw_stage_item, 250);
    layoutBaseIndex.put(R.layout.layout_young_mode_item, 251);
    // From popup_ onward the prefixes vary from line to line, but the same rule holds: one index
    // per layout, in name order, with no gaps up to 281.
    layoutBaseIndex.put(R.layout.popup_barrage_report, 252);
    layoutBaseIndex.put(R.layout.popup_bottom_recommand_theater, 253);
    layoutBaseIndex.put(R.layout.popup_top_msg_container, 254);
    layoutBaseIndex.put(R.layout.popup_top_msg_content_pin_wdiget_success, 255);
    layoutBaseIndex.put(R.layout.rank_list_item_layout, 256);
    layoutBaseIndex.put(R.layout.rank_list_item_tag_layout, 257);
    // renewal_detail_activity lands at 258 among the r and s names for the same reason:
    // alphabetical position decides the index, not the activity suffix.
    layoutBaseIndex.put(R.layout.renewal_detail_activity, 258);
    layoutBaseIndex.put(R.layout.setting_interest_cate_title, 259);
    layoutBaseIndex.put(R.layout.setting_interest_gender_item, 260);
    layoutBaseIndex.put(R.layout.setting_interest_gender_title, 261);
    layoutBaseIndex.put(R.layout.setting_interest_item_layout, 262);
    layoutBaseIndex.put(R.layout.share_dialog_bottom_menu_item, 263);
    layoutBaseIndex.put(R.layout.simple_barrage_layout, 264);
    layoutBaseIndex.put(R.layout.simple_barrage_layout_v2, 265);
    layoutBaseIndex.put(R.layout.speed_menu_item_layout, 266);
    layoutBaseIndex.put(R.layout.speed_menu_layout, 267);
    layoutBaseIndex.put(R.layout.speed_setting_item_layout, 268);
    // status_layout_empty_common_item and status_layout_loading_default_item are ordinary entries
    // at 269 and 270. The lookup default of 0 for unknown ids is separate from any layout listed
    // here.
    layoutBaseIndex.put(R.layout.status_layout_empty_common_item, 269);
    layoutBaseIndex.put(R.layout.status_layout_loading_default_item, 270);
    layoutBaseIndex.put(R.layout.tag_search_history, 271);
    layoutBaseIndex.put(R.layout.tag_search_hot_word, 272);
    layoutBaseIndex.put(R.layout.theater_tabbar_tab_item, 273);
    layoutBaseIndex.put(R.layout.toast_collect_collection_success, 274);
    layoutBaseIndex.put(R.layout.toast_follow_task_complete, 275);
    layoutBaseIndex.put(R.layout.toast_today_task_ad_complete, 276);
    layoutBaseIndex.put(R.layout.toast_vip, 277);
    layoutBaseIndex.put(R.layout.video_desc_secondary_tag_item, 278);
    layoutBaseIndex.put(R.layout.video_detail_content_view, 279);
    layoutBaseIndex.put(R.layout.welfare_circle, 280);
    // This is the last entry. Its index, 281, equals both the number of puts in this block and the
    // capacity passed to the SparseIntArray constructor, so the backing arrays are sized once and
    // never regrown here. A layout added after it would take 282, and the capacity should then
    // rise to match.
    layoutBaseIndex.put(R.layout.withdraw_stage, 281);
  }
}
