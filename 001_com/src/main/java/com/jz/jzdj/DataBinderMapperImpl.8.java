package com.jz.jzdj;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import com.jz.xydj.R;
import java.util.HashMap;

/**
 * Holds two static lookup tables for data binding: layout tag strings to layout resource ids, and
 * binding variable ids to variable names. Each table sits in its own nested class because Java
 * runs a nested class's static initializer only when that class is first used. So loading
 * DataBinderMapperImpl alone does not run the 281 layout inserts or the 17 name inserts. Each
 * table is filled exactly once, on first access.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * The capacity of 281 is only a starting size and equals the number of layouts listed in
     * LayoutIdLookup. A SparseIntArray grows past it when needed, so the number limits nothing. If
     * layouts are added, raising it just avoids a later internal array copy. SparseIntArray.get on
     * a key that is absent returns 0 unless a default is passed.
     */
    public static final SparseIntArray layoutBaseIndex = new SparseIntArray(281);
    
    /** Maps "layout/<name>_0" tags to their layout resource ids. */
    public static class LayoutIdLookup {
      /**
       * HashMap rounds the requested capacity 281 up to a table of 512 buckets. With the default
       * load factor of 0.75 it resizes only after 384 entries (512 × 0.75). All 281 entries
       * therefore go in without a rehash, and 103 more could be added before the first resize.
       * Lookups are exact string matches. Any tag outside this set, including one missing the
       * "layout/" prefix or the "_0" suffix, makes get return null. Unboxing that null into an int
       * throws NullPointerException, so a caller needs a null check before converting the result.
       */
      public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(281);

      static {
        // The JVM runs this block once, under its class initialization lock, the first time
        // LayoutIdLookup is touched. Any thread that reaches the map through the class therefore
        // sees every entry below. Each key is "layout/" plus a layout resource name plus "_0". Its
        // value is the R.layout constant with that same name, taken from com.jz.xydj.R rather than
        // from this class's own package. When adding or renaming a layout, both halves of the pair
        // must name the same file. A mismatch compiles fine but silently sends the tag to a
        // different layout id, and a layout missing from R fails the build instead. Every key here
        // appears only once. Putting a key a second time would overwrite the earlier value with no
        // error, so a copied line with an unchanged key hides the first mapping. The alphabetical
        // order is for reading only, since insertion order does not affect HashMap lookups.
        layoutNameToId.put("layout/activity_about_us_0", R.layout.activity_about_us);
        layoutNameToId.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
        layoutNameToId.put("layout/activity_all_rank_list_0", R.layout.activity_all_rank_list);
        layoutNameToId.put("layout/activity_base_web_0", R.layout.activity_base_web);
        layoutNameToId.put("layout/activity_collect_collected_0", R.layout.activity_collect_collected);
        layoutNameToId.put("layout/activity_common_web_0", R.layout.activity_common_web);
        layoutNameToId.put("layout/activity_debug_0", R.layout.activity_debug);
        layoutNameToId.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
        layoutNameToId.put("layout/activity_likeit_appointment_0", R.layout.activity_likeit_appointment);
        layoutNameToId.put("layout/activity_login_0", R.layout.activity_login);
        layoutNameToId.put("layout/activity_login_verification_code_0", R.layout.activity_login_verification_code);
        layoutNameToId.put("layout/activity_logoff_0", R.layout.activity_logoff);
        layoutNameToId.put("layout/activity_main_0", R.layout.activity_main);
        layoutNameToId.put("layout/activity_meal_web_0", R.layout.activity_meal_web);
        layoutNameToId.put("layout/activity_member_exchange_0", R.layout.activity_member_exchange);
        layoutNameToId.put("layout/activity_message_0", R.layout.activity_message);
        layoutNameToId.put("layout/activity_mine_collect_0", R.layout.activity_mine_collect);
        layoutNameToId.put("layout/activity_mine_history_0", R.layout.activity_mine_history);
        layoutNameToId.put("layout/activity_mine_income_0", R.layout.activity_mine_income);
        layoutNameToId.put("layout/activity_mine_interest_setting_0", R.layout.activity_mine_interest_setting);
        layoutNameToId.put("layout/activity_new_vip_pay_continue_0", R.layout.activity_new_vip_pay_continue);
        layoutNameToId.put("layout/activity_new_vip_recharge_0", R.layout.activity_new_vip_recharge);
        layoutNameToId.put("layout/activity_one_key_login_0", R.layout.activity_one_key_login);
        layoutNameToId.put("layout/activity_rank_list_0", R.layout.activity_rank_list);
        layoutNameToId.put("layout/activity_red_packet_rain_0", R.layout.activity_red_packet_rain);
        layoutNameToId.put("layout/activity_search_0", R.layout.activity_search);
        layoutNameToId.put("layout/activity_setting_0", R.layout.activity_setting);
        layoutNameToId.put("layout/activity_short_video_0", R.layout.activity_short_video);
        layoutNameToId.put("layout/activity_simple_0", R.layout.activity_simple);
        layoutNameToId.put("layout/activity_simple_search_0", R.layout.activity_simple_search);
        layoutNameToId.put("layout/activity_simple_video_0", R.layout.activity_simple_video);
        layoutNameToId.put("layout/activity_speed_setting_0", R.layout.activity_speed_setting);
        layoutNameToId.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutNameToId.put("layout/activity_theater_detail_0", R.layout.activity_theater_detail);
        layoutNameToId.put("layout/activity_video_collection_details_0", R.layout.activity_video_collection_details);
        layoutNameToId.put("layout/activity_vip_recharge_list_0", R.layout.activity_vip_recharge_list);
        layoutNameToId.put("layout/activity_vip_recharge_result_0", R.layout.activity_vip_recharge_result);
        layoutNameToId.put("layout/activity_welfare_web_0", R.layout.activity_welfare_web);
        layoutNameToId.put("layout/activity_with_drawal_0", R.layout.activity_with_drawal);
        layoutNameToId.put("layout/activity_young_introduce_0", R.layout.activity_young_introduce);
        layoutNameToId.put("layout/activity_young_mode_0", R.layout.activity_young_mode);
        layoutNameToId.put("layout/activity_young_open_success_0", R.layout.activity_young_open_success);
        layoutNameToId.put("layout/activity_young_play_video_0", R.layout.activity_young_play_video);
        layoutNameToId.put("layout/activity_young_reset_pwd_tip_0", R.layout.activity_young_reset_pwd_tip);
        layoutNameToId.put("layout/activity_young_set_password_0", R.layout.activity_young_set_password);
        layoutNameToId.put("layout/barrage_report_item_layout_0", R.layout.barrage_report_item_layout);
        layoutNameToId.put("layout/bottom_barrage_layout_0", R.layout.bottom_barrage_layout);
        layoutNameToId.put("layout/custom_tab_indicator_detail_green_0", R.layout.custom_tab_indicator_detail_green);
        layoutNameToId.put("layout/custom_tab_indicator_maintab_find_0", R.layout.custom_tab_indicator_maintab_find);
        layoutNameToId.put("layout/custom_tab_indicator_search_result_0", R.layout.custom_tab_indicator_search_result);
        layoutNameToId.put("layout/dialog_add_fav_0", R.layout.dialog_add_fav);
        layoutNameToId.put("layout/dialog_app_market_0", R.layout.dialog_app_market);
        layoutNameToId.put("layout/dialog_barrage_input_layout_0", R.layout.dialog_barrage_input_layout);
        layoutNameToId.put("layout/dialog_barrage_report_0", R.layout.dialog_barrage_report);
        layoutNameToId.put("layout/dialog_change_bind_tip_0", R.layout.dialog_change_bind_tip);
        layoutNameToId.put("layout/dialog_choose_img_pick_type_0", R.layout.dialog_choose_img_pick_type);
        layoutNameToId.put("layout/dialog_coin_bag_0", R.layout.dialog_coin_bag);
        layoutNameToId.put("layout/dialog_coin_box_0", R.layout.dialog_coin_box);
        layoutNameToId.put("layout/dialog_coin_new_user_0", R.layout.dialog_coin_new_user);
        layoutNameToId.put("layout/dialog_coin_new_user_succeed_0", R.layout.dialog_coin_new_user_succeed);
        layoutNameToId.put("layout/dialog_coin_red_packet_rain_0", R.layout.dialog_coin_red_packet_rain);
        layoutNameToId.put("layout/dialog_coin_widget_0", R.layout.dialog_coin_widget);
        layoutNameToId.put("layout/dialog_common_0", R.layout.dialog_common);
        layoutNameToId.put("layout/dialog_daily_gold_tip_0", R.layout.dialog_daily_gold_tip);
        layoutNameToId.put("layout/dialog_date_pick_0", R.layout.dialog_date_pick);
        layoutNameToId.put("layout/dialog_debug_pwd_input_0", R.layout.dialog_debug_pwd_input);
        layoutNameToId.put("layout/dialog_delete_0", R.layout.dialog_delete);
        layoutNameToId.put("layout/dialog_deliver_user_login_successed_0", R.layout.dialog_deliver_user_login_successed);
        layoutNameToId.put("layout/dialog_delivery_user_tip_0", R.layout.dialog_delivery_user_tip);
        layoutNameToId.put("layout/dialog_first_vip_welfare_open_0", R.layout.dialog_first_vip_welfare_open);
        layoutNameToId.put("layout/dialog_full_mode_0", R.layout.dialog_full_mode);
        layoutNameToId.put("layout/dialog_gender_pick_0", R.layout.dialog_gender_pick);
        layoutNameToId.put("layout/dialog_huawei_barrage_input_layout_0", R.layout.dialog_huawei_barrage_input_layout);
        layoutNameToId.put("layout/dialog_login_0", R.layout.dialog_login);
        layoutNameToId.put("layout/dialog_login_check_privacy_0", R.layout.dialog_login_check_privacy);
        layoutNameToId.put("layout/dialog_logout_0", R.layout.dialog_logout);
        layoutNameToId.put("layout/dialog_member_experience_0", R.layout.dialog_member_experience);
        layoutNameToId.put("layout/dialog_member_expire_0", R.layout.dialog_member_expire);
        layoutNameToId.put("layout/dialog_new_login_guide_0", R.layout.dialog_new_login_guide);
        layoutNameToId.put("layout/dialog_new_recommend_video_0", R.layout.dialog_new_recommend_video);
        layoutNameToId.put("layout/dialog_new_theater_detail_0", R.layout.dialog_new_theater_detail);
        layoutNameToId.put("layout/dialog_new_user_red_packet_0", R.layout.dialog_new_user_red_packet);
        layoutNameToId.put("layout/dialog_new_vip_0", R.layout.dialog_new_vip);
        layoutNameToId.put("layout/dialog_new_vip_order_0", R.layout.dialog_new_vip_order);
        layoutNameToId.put("layout/dialog_permission_alert_0", R.layout.dialog_permission_alert);
        layoutNameToId.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
        layoutNameToId.put("layout/dialog_privacy_cancle_0", R.layout.dialog_privacy_cancle);
        layoutNameToId.put("layout/dialog_recommend_widget_guide_0", R.layout.dialog_recommend_widget_guide);
        layoutNameToId.put("layout/dialog_renewal_back_0", R.layout.dialog_renewal_back);
        layoutNameToId.put("layout/dialog_score_0", R.layout.dialog_score);
        layoutNameToId.put("layout/dialog_score_simple_0", R.layout.dialog_score_simple);
        layoutNameToId.put("layout/dialog_share_0", R.layout.dialog_share);
        layoutNameToId.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
        layoutNameToId.put("layout/dialog_sign_in_task_daily_0", R.layout.dialog_sign_in_task_daily);
        layoutNameToId.put("layout/dialog_sign_in_task_newuser_0", R.layout.dialog_sign_in_task_newuser);
        layoutNameToId.put("layout/dialog_simple_mode_0", R.layout.dialog_simple_mode);
        layoutNameToId.put("layout/dialog_swipe_left_0", R.layout.dialog_swipe_left);
        layoutNameToId.put("layout/dialog_teenager_model_0", R.layout.dialog_teenager_model);
        layoutNameToId.put("layout/dialog_theater_sub_tab_filter_0", R.layout.dialog_theater_sub_tab_filter);
        layoutNameToId.put("layout/dialog_todaytask_0", R.layout.dialog_todaytask);
        layoutNameToId.put("layout/dialog_two_vip_retrieve_goods_0", R.layout.dialog_two_vip_retrieve_goods);
        layoutNameToId.put("layout/dialog_un_bind_tip_0", R.layout.dialog_un_bind_tip);
        layoutNameToId.put("layout/dialog_un_with_drawal_0", R.layout.dialog_un_with_drawal);
        layoutNameToId.put("layout/dialog_video_lock_with_launch_vip_0", R.layout.dialog_video_lock_with_launch_vip);
        layoutNameToId.put("layout/dialog_video_lock_with_vip_0", R.layout.dialog_video_lock_with_vip);
        layoutNameToId.put("layout/dialog_vip_final_retrieve_goods_0", R.layout.dialog_vip_final_retrieve_goods);
        layoutNameToId.put("layout/dialog_vip_merged_0", R.layout.dialog_vip_merged);
        layoutNameToId.put("layout/dialog_vip_original_price_retrieve_goods_0", R.layout.dialog_vip_original_price_retrieve_goods);
        layoutNameToId.put("layout/dialog_vip_retrieve_goods_0", R.layout.dialog_vip_retrieve_goods);
        layoutNameToId.put("layout/dialog_vip_retrieve_normal_0", R.layout.dialog_vip_retrieve_normal);
        layoutNameToId.put("layout/dialog_vip_rights_0", R.layout.dialog_vip_rights);
        layoutNameToId.put("layout/dialog_vip_theater_0", R.layout.dialog_vip_theater);
        layoutNameToId.put("layout/dialog_vip_theater_item_0", R.layout.dialog_vip_theater_item);
        layoutNameToId.put("layout/dialog_vip_zfb_pay_cancel_retrieve_0", R.layout.dialog_vip_zfb_pay_cancel_retrieve);
        layoutNameToId.put("layout/dialog_widget_fail_guide_0", R.layout.dialog_widget_fail_guide);
        layoutNameToId.put("layout/dialog_with_drawal_successed_0", R.layout.dialog_with_drawal_successed);
        layoutNameToId.put("layout/dialog_withdraw_fail_reason_0", R.layout.dialog_withdraw_fail_reason);
        layoutNameToId.put("layout/dialog_wx_no_pay_0", R.layout.dialog_wx_no_pay);
        layoutNameToId.put("layout/fragment_all_rank_list_common_0", R.layout.fragment_all_rank_list_common);
        layoutNameToId.put("layout/fragment_all_rank_list_common2_0", R.layout.fragment_all_rank_list_common2);
        layoutNameToId.put("layout/fragment_app_upgrade_layout_0", R.layout.fragment_app_upgrade_layout);
        layoutNameToId.put("layout/fragment_collect_0", R.layout.fragment_collect);
        layoutNameToId.put("layout/fragment_collect_book_0", R.layout.fragment_collect_book);
        layoutNameToId.put("layout/fragment_collect_tab_0", R.layout.fragment_collect_tab);
        layoutNameToId.put("layout/fragment_collect_theater_0", R.layout.fragment_collect_theater);
        layoutNameToId.put("layout/fragment_find_0", R.layout.fragment_find);
        layoutNameToId.put("layout/fragment_find_book_0", R.layout.fragment_find_book);
        layoutNameToId.put("layout/fragment_history_0", R.layout.fragment_history);
        layoutNameToId.put("layout/fragment_home_video_history_0", R.layout.fragment_home_video_history);
        layoutNameToId.put("layout/fragment_home_video_hot_0", R.layout.fragment_home_video_hot);
        layoutNameToId.put("layout/fragment_hover_introduction_0", R.layout.fragment_hover_introduction);
        layoutNameToId.put("layout/fragment_hover_select_num_0", R.layout.fragment_hover_select_num);
        layoutNameToId.put("layout/fragment_me_0", R.layout.fragment_me);
        layoutNameToId.put("layout/fragment_mine_appointment_0", R.layout.fragment_mine_appointment);
        layoutNameToId.put("layout/fragment_mine_collect_0", R.layout.fragment_mine_collect);
        layoutNameToId.put("layout/fragment_mine_collect_book_0", R.layout.fragment_mine_collect_book);
        layoutNameToId.put("layout/fragment_mine_collect_theater_0", R.layout.fragment_mine_collect_theater);
        layoutNameToId.put("layout/fragment_mine_income_gold_0", R.layout.fragment_mine_income_gold);
        layoutNameToId.put("layout/fragment_mine_income_money_0", R.layout.fragment_mine_income_money);
        layoutNameToId.put("layout/fragment_mine_likeit_0", R.layout.fragment_mine_likeit);
        layoutNameToId.put("layout/fragment_mine_likeit_new_0", R.layout.fragment_mine_likeit_new);
        layoutNameToId.put("layout/fragment_rank_rule_0", R.layout.fragment_rank_rule);
        layoutNameToId.put("layout/fragment_search_forecast_0", R.layout.fragment_search_forecast);
        layoutNameToId.put("layout/fragment_search_home_0", R.layout.fragment_search_home);
        layoutNameToId.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
        layoutNameToId.put("layout/fragment_search_result_book_0", R.layout.fragment_search_result_book);
        layoutNameToId.put("layout/fragment_search_result_theater_0", R.layout.fragment_search_result_theater);
        layoutNameToId.put("layout/fragment_simple_search_forecast_0", R.layout.fragment_simple_search_forecast);
        layoutNameToId.put("layout/fragment_simple_search_home_0", R.layout.fragment_simple_search_home);
        layoutNameToId.put("layout/fragment_simple_search_result_0", R.layout.fragment_simple_search_result);
        layoutNameToId.put("layout/fragment_simple_search_result_theater_0", R.layout.fragment_simple_search_result_theater);
        layoutNameToId.put("layout/fragment_square_0", R.layout.fragment_square);
        layoutNameToId.put("layout/fragment_theater_0", R.layout.fragment_theater);
        layoutNameToId.put("layout/fragment_theater_book_0", R.layout.fragment_theater_book);
        layoutNameToId.put("layout/fragment_theater_sublist_0", R.layout.fragment_theater_sublist);
        layoutNameToId.put("layout/fragment_video_0", R.layout.fragment_video);
        layoutNameToId.put("layout/fragment_vip_gifts_success_0", R.layout.fragment_vip_gifts_success);
        layoutNameToId.put("layout/fragment_vip_gifts_tip_0", R.layout.fragment_vip_gifts_tip);
        layoutNameToId.put("layout/fragment_welfare_web_0", R.layout.fragment_welfare_web);
        layoutNameToId.put("layout/holder_play_simple_video_detail_0", R.layout.holder_play_simple_video_detail);
        layoutNameToId.put("layout/holder_play_video_0", R.layout.holder_play_video);
        layoutNameToId.put("layout/holder_play_video_ad_0", R.layout.holder_play_video_ad);
        layoutNameToId.put("layout/holder_play_video_detail_v2_0", R.layout.holder_play_video_detail_v2);
        layoutNameToId.put("layout/holder_play_video_empty_0", R.layout.holder_play_video_empty);
        layoutNameToId.put("layout/holder_play_video_recommend_ad_0", R.layout.holder_play_video_recommend_ad);
        layoutNameToId.put("layout/holder_play_video_recommend_v2_0", R.layout.holder_play_video_recommend_v2);
        layoutNameToId.put("layout/holder_young_mode_play_0", R.layout.holder_young_mode_play);
        layoutNameToId.put("layout/hot_splash_activity_0", R.layout.hot_splash_activity);
        layoutNameToId.put("layout/item_all_rank_list_sub_tab_0", R.layout.item_all_rank_list_sub_tab);
        layoutNameToId.put("layout/item_collection_all_ranklist_0", R.layout.item_collection_all_ranklist);
        layoutNameToId.put("layout/item_collection_all_ranklist_tab_0", R.layout.item_collection_all_ranklist_tab);
        layoutNameToId.put("layout/item_collection_collected_0", R.layout.item_collection_collected);
        layoutNameToId.put("layout/item_collection_detail_videos_v2_0", R.layout.item_collection_detail_videos_v2);
        layoutNameToId.put("layout/item_collection_find_tab_0", R.layout.item_collection_find_tab);
        layoutNameToId.put("layout/item_collection_top_videos_0", R.layout.item_collection_top_videos);
        layoutNameToId.put("layout/item_count_desc_all_ranklist_0", R.layout.item_count_desc_all_ranklist);
        layoutNameToId.put("layout/item_dialog_sign_in_task_normal_0", R.layout.item_dialog_sign_in_task_normal);
        layoutNameToId.put("layout/item_find_hot_top_videos_0", R.layout.item_find_hot_top_videos);
        layoutNameToId.put("layout/item_find_hot_videos_v2_0", R.layout.item_find_hot_videos_v2);
        layoutNameToId.put("layout/item_main_menu_in_main_act_0", R.layout.item_main_menu_in_main_act);
        layoutNameToId.put("layout/item_me_banner_0", R.layout.item_me_banner);
        layoutNameToId.put("layout/item_message_center_0", R.layout.item_message_center);
        layoutNameToId.put("layout/item_mine_appointment_0", R.layout.item_mine_appointment);
        layoutNameToId.put("layout/item_mine_likeit_0", R.layout.item_mine_likeit);
        layoutNameToId.put("layout/item_operation_tablist_staggered_0", R.layout.item_operation_tablist_staggered);
        layoutNameToId.put("layout/item_ranklist_search_home_0", R.layout.item_ranklist_search_home);
        layoutNameToId.put("layout/item_ranklist_search_home_grid_0", R.layout.item_ranklist_search_home_grid);
        layoutNameToId.put("layout/item_ranklist_search_home_new_0", R.layout.item_ranklist_search_home_new);
        layoutNameToId.put("layout/item_reason_withdraw_fail_dialog_0", R.layout.item_reason_withdraw_fail_dialog);
        layoutNameToId.put("layout/item_rule_all_ranklist_0", R.layout.item_rule_all_ranklist);
        layoutNameToId.put("layout/item_rule_all_ranklist_tab_0", R.layout.item_rule_all_ranklist_tab);
        layoutNameToId.put("layout/item_search_forecast_word_0", R.layout.item_search_forecast_word);
        layoutNameToId.put("layout/item_search_hot_keywords_theater_tab_0", R.layout.item_search_hot_keywords_theater_tab);
        layoutNameToId.put("layout/item_search_result_book_0", R.layout.item_search_result_book);
        layoutNameToId.put("layout/item_search_theater_0", R.layout.item_search_theater);
        layoutNameToId.put("layout/item_tag_all_ranklist_sub_list_theater_0", R.layout.item_tag_all_ranklist_sub_list_theater);
        layoutNameToId.put("layout/item_tag_all_ranklist_sub_list_theater_tab_0", R.layout.item_tag_all_ranklist_sub_list_theater_tab);
        layoutNameToId.put("layout/item_theater_all_ranklist_0", R.layout.item_theater_all_ranklist);
        layoutNameToId.put("layout/item_theater_all_ranklist_tab_0", R.layout.item_theater_all_ranklist_tab);
        layoutNameToId.put("layout/item_theater_num_chose_num_dialog_0", R.layout.item_theater_num_chose_num_dialog);
        layoutNameToId.put("layout/item_theater_ranklist_search_home_0", R.layout.item_theater_ranklist_search_home);
        layoutNameToId.put("layout/item_theater_ranklist_search_home_new_0", R.layout.item_theater_ranklist_search_home_new);
        layoutNameToId.put("layout/item_theater_recommend_chose_num_dialog_0", R.layout.item_theater_recommend_chose_num_dialog);
        layoutNameToId.put("layout/item_theater_sub_tab_in_filter_dialog_0", R.layout.item_theater_sub_tab_in_filter_dialog);
        layoutNameToId.put("layout/item_theater_sub_tab_title_in_filter_dialog_0", R.layout.item_theater_sub_tab_title_in_filter_dialog);
        layoutNameToId.put("layout/item_theater_tab_find_collection_0", R.layout.item_theater_tab_find_collection);
        layoutNameToId.put("layout/item_theater_tab_secondary_cate_0", R.layout.item_theater_tab_secondary_cate);
        layoutNameToId.put("layout/item_theater_tablist_normal_theater_0", R.layout.item_theater_tablist_normal_theater);
        layoutNameToId.put("layout/item_theater_tablist_normal_with_vip_0", R.layout.item_theater_tablist_normal_with_vip);
        layoutNameToId.put("layout/item_theater_tablist_staggered_theater_0", R.layout.item_theater_tablist_staggered_theater);
        layoutNameToId.put("layout/item_theater_tablist_theme_0", R.layout.item_theater_tablist_theme);
        layoutNameToId.put("layout/item_theater_tablist_theme_theater_0", R.layout.item_theater_tablist_theme_theater);
        layoutNameToId.put("layout/item_theater_tablist_title_0", R.layout.item_theater_tablist_title);
        layoutNameToId.put("layout/item_theater_tablist_top_0", R.layout.item_theater_tablist_top);
        layoutNameToId.put("layout/item_theater_unlock_remind2_0", R.layout.item_theater_unlock_remind2);
        layoutNameToId.put("layout/item_therater_tab_banner_0", R.layout.item_therater_tab_banner);
        layoutNameToId.put("layout/item_video_play_0", R.layout.item_video_play);
        layoutNameToId.put("layout/item_video_simple_play_0", R.layout.item_video_simple_play);
        layoutNameToId.put("layout/last_play_bottom_layout_0", R.layout.last_play_bottom_layout);
        layoutNameToId.put("layout/layout_dialog_vip_goods_item_0", R.layout.layout_dialog_vip_goods_item);
        layoutNameToId.put("layout/layout_dialog_vip_rights_item_0", R.layout.layout_dialog_vip_rights_item);
        layoutNameToId.put("layout/layout_empty_item_0", R.layout.layout_empty_item);
        layoutNameToId.put("layout/layout_fragment_book_collect_item_0", R.layout.layout_fragment_book_collect_item);
        layoutNameToId.put("layout/layout_fragment_collect_book_more_item_0", R.layout.layout_fragment_collect_book_more_item);
        layoutNameToId.put("layout/layout_fragment_collect_empty_item_0", R.layout.layout_fragment_collect_empty_item);
        layoutNameToId.put("layout/layout_fragment_collect_item_0", R.layout.layout_fragment_collect_item);
        layoutNameToId.put("layout/layout_fragment_collect_item_new_0", R.layout.layout_fragment_collect_item_new);
        layoutNameToId.put("layout/layout_fragment_collect_more_item_0", R.layout.layout_fragment_collect_more_item);
        layoutNameToId.put("layout/layout_fragment_collection_item_0", R.layout.layout_fragment_collection_item);
        layoutNameToId.put("layout/layout_fragment_history_item_new_0", R.layout.layout_fragment_history_item_new);
        layoutNameToId.put("layout/layout_fragment_recommend_item_0", R.layout.layout_fragment_recommend_item);
        layoutNameToId.put("layout/layout_fragment_recommend_title_item_0", R.layout.layout_fragment_recommend_title_item);
        layoutNameToId.put("layout/layout_hot_tags_item_0", R.layout.layout_hot_tags_item);
        layoutNameToId.put("layout/layout_mine_book_collect_item_0", R.layout.layout_mine_book_collect_item);
        layoutNameToId.put("layout/layout_mine_collect_collection_item_0", R.layout.layout_mine_collect_collection_item);
        layoutNameToId.put("layout/layout_mine_collect_item_0", R.layout.layout_mine_collect_item);
        layoutNameToId.put("layout/layout_mine_income_item_cash_0", R.layout.layout_mine_income_item_cash);
        layoutNameToId.put("layout/layout_mine_income_item_gold_0", R.layout.layout_mine_income_item_gold);
        layoutNameToId.put("layout/layout_new_me_collect_item_0", R.layout.layout_new_me_collect_item);
        layoutNameToId.put("layout/layout_new_recommend_item_0", R.layout.layout_new_recommend_item);
        layoutNameToId.put("layout/layout_ellatia_content_like_item_0", R.layout.layout_ellatia_content_like_item);
        layoutNameToId.put("layout/layout_ellatia_like_item_0", R.layout.layout_ellatia_like_item);
        layoutNameToId.put("layout/layout_search_result_item_0", R.layout.layout_search_result_item);
        layoutNameToId.put("layout/layout_search_result_match_item_0", R.layout.layout_search_result_match_item);
        layoutNameToId.put("layout/layout_simple_theater_item_0", R.layout.layout_simple_theater_item);
        layoutNameToId.put("layout/layout_simple_theater_item_top_0", R.layout.layout_simple_theater_item_top);
        layoutNameToId.put("layout/layout_vip_goods_item_0", R.layout.layout_vip_goods_item);
        layoutNameToId.put("layout/layout_vip_tips_item_0", R.layout.layout_vip_tips_item);
        layoutNameToId.put("layout/layout_with_drawal_item_0", R.layout.layout_with_drawal_item);
        layoutNameToId.put("layout/layout_withdraw_stage_item_0", R.layout.layout_withdraw_stage_item);
        layoutNameToId.put("layout/layout_young_mode_item_0", R.layout.layout_young_mode_item);
        layoutNameToId.put("layout/popup_barrage_report_0", R.layout.popup_barrage_report);
        layoutNameToId.put("layout/popup_bottom_recommand_theater_0", R.layout.popup_bottom_recommand_theater);
        layoutNameToId.put("layout/popup_top_msg_container_0", R.layout.popup_top_msg_container);
        layoutNameToId.put("layout/popup_top_msg_content_pin_wdiget_success_0", R.layout.popup_top_msg_content_pin_wdiget_success);
        layoutNameToId.put("layout/rank_list_item_layout_0", R.layout.rank_list_item_layout);
        layoutNameToId.put("layout/rank_list_item_tag_layout_0", R.layout.rank_list_item_tag_layout);
        layoutNameToId.put("layout/renewal_detail_activity_0", R.layout.renewal_detail_activity);
        layoutNameToId.put("layout/setting_interest_cate_title_0", R.layout.setting_interest_cate_title);
        layoutNameToId.put("layout/setting_interest_gender_item_0", R.layout.setting_interest_gender_item);
        layoutNameToId.put("layout/setting_interest_gender_title_0", R.layout.setting_interest_gender_title);
        layoutNameToId.put("layout/setting_interest_item_layout_0", R.layout.setting_interest_item_layout);
        layoutNameToId.put("layout/share_dialog_bottom_menu_item_0", R.layout.share_dialog_bottom_menu_item);
        layoutNameToId.put("layout/simple_barrage_layout_0", R.layout.simple_barrage_layout);
        layoutNameToId.put("layout/simple_barrage_layout_v2_0", R.layout.simple_barrage_layout_v2);
        layoutNameToId.put("layout/speed_menu_item_layout_0", R.layout.speed_menu_item_layout);
        layoutNameToId.put("layout/speed_menu_layout_0", R.layout.speed_menu_layout);
        layoutNameToId.put("layout/speed_setting_item_layout_0", R.layout.speed_setting_item_layout);
        layoutNameToId.put("layout/status_layout_empty_common_item_0", R.layout.status_layout_empty_common_item);
        layoutNameToId.put("layout/status_layout_loading_default_item_0", R.layout.status_layout_loading_default_item);
        layoutNameToId.put("layout/tag_search_history_0", R.layout.tag_search_history);
        layoutNameToId.put("layout/tag_search_hot_word_0", R.layout.tag_search_hot_word);
        layoutNameToId.put("layout/theater_tabbar_tab_item_0", R.layout.theater_tabbar_tab_item);
        layoutNameToId.put("layout/toast_collect_collection_success_0", R.layout.toast_collect_collection_success);
        layoutNameToId.put("layout/toast_follow_task_complete_0", R.layout.toast_follow_task_complete);
        layoutNameToId.put("layout/toast_today_task_ad_complete_0", R.layout.toast_today_task_ad_complete);
        layoutNameToId.put("layout/toast_vip_0", R.layout.toast_vip);
        layoutNameToId.put("layout/video_desc_secondary_tag_item_0", R.layout.video_desc_secondary_tag_item);
        layoutNameToId.put("layout/video_detail_content_view_0", R.layout.video_detail_content_view);
        layoutNameToId.put("layout/welfare_circle_0", R.layout.welfare_circle);
        layoutNameToId.put("layout/withdraw_stage_0", R.layout.withdraw_stage);
      }
    }
    
    /** Names of the binding variable ids. */
    public static class BrLookup {
      /**
       * The capacity of 17 covers ids 0 through 16 inclusive, exactly the keys put below. The ids
       * run without gaps, so for this set a key's position in the array equals its numeric value.
       * For example, get(14) returns "viewModel" and get(16) returns "vm". Any id outside 0 to 16
       * makes get return null. A caller turning an id into a name must handle that null rather
       * than assume every int has a name.
       */
      public static final SparseArray<String> sKeys = new SparseArray<String>(17);
    
      static {
            // Id 0 is "_all", the data binding id that stands for every variable at once rather
            // than for one named variable. The remaining names follow in alphabetical order, and
            // their ids count up from 1 in that same order. This means inserting a new name in the
            // middle would shift every id after it. Any id that refers to a moved name would then
            // point to a different string here, so the integers and the names must change
            // together. The puts go in strictly rising key order. SparseArray keeps its keys
            // sorted and binary-searches on each put, so a rising sequence always appends at the
            // end and never shifts earlier entries. Putting an id that is already present replaces
            // its name instead of adding a second entry.
            sKeys.put(0, "_all");
            sKeys.put(1, "confirmLabel");
            sKeys.put(2, "follow");
            sKeys.put(3, "followVM");
            sKeys.put(4, "item");
            sKeys.put(5, "itemLifecycleOwner");
            sKeys.put(6, "pageVm");
            sKeys.put(7, "parentVm");
            sKeys.put(8, "payInfo");
            sKeys.put(9, "praise");
            sKeys.put(10, "show");
            sKeys.put(11, "theater");
            sKeys.put(12, "todayTaskBeanVM");
            sKeys.put(13, "turnOn");
            sKeys.put(14, "viewModel");
            sKeys.put(15, "vip");
            sKeys.put(16, "vm");
      }
    }
    
}
