package com.jz.jzdj;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.databinding.ActivityAboutUsBindingImpl;
import com.jz.jzdj.databinding.ActivityAccountSafeBindingImpl;
import com.jz.jzdj.databinding.ActivityAllRankListBindingImpl;
import com.jz.jzdj.databinding.ActivityBaseWebBindingImpl;
import com.jz.jzdj.databinding.ActivityCollectCollectedBindingImpl;
import com.jz.jzdj.databinding.ActivityCommonWebBindingImpl;
import com.jz.jzdj.databinding.ActivityDebugBindingImpl;
import com.jz.jzdj.databinding.ActivityEditProfileBindingImpl;
import com.jz.jzdj.databinding.ActivityLikeitAppointmentBindingImpl;
import com.jz.jzdj.databinding.ActivityLoginBindingImpl;
import com.jz.jzdj.databinding.ActivityLoginVerificationCodeBindingImpl;
import com.jz.jzdj.databinding.ActivityLogoffBindingImpl;
import com.jz.jzdj.databinding.ActivityMainBindingImpl;
import com.jz.jzdj.databinding.ActivityMealWebBindingImpl;
import com.jz.jzdj.databinding.ActivityMemberExchangeBindingImpl;
import com.jz.jzdj.databinding.ActivityMessageBindingImpl;
import com.jz.jzdj.databinding.ActivityMineCollectBindingImpl;
import com.jz.jzdj.databinding.ActivityMineHistoryBindingImpl;
import com.jz.jzdj.databinding.ActivityMineIncomeBindingImpl;
import com.jz.jzdj.databinding.ActivityMineInterestSettingBindingImpl;
import com.jz.jzdj.databinding.ActivityNewVipPayContinueBindingImpl;
import com.jz.jzdj.databinding.ActivityNewVipRechargeBindingImpl;
import com.jz.jzdj.databinding.ActivityOneKeyLoginBindingImpl;
import com.jz.jzdj.databinding.ActivityRankListBindingImpl;
import com.jz.jzdj.databinding.ActivityRedPacketRainBindingImpl;
import com.jz.jzdj.databinding.ActivitySearchBindingImpl;
import com.jz.jzdj.databinding.ActivitySettingBindingImpl;
import com.jz.jzdj.databinding.ActivityShortVideoBindingImpl;
import com.jz.jzdj.databinding.ActivitySimpleBindingImpl;
import com.jz.jzdj.databinding.ActivitySimpleSearchBindingImpl;
import com.jz.jzdj.databinding.ActivitySimpleVideoBindingImpl;
import com.jz.jzdj.databinding.ActivitySpeedSettingBindingImpl;
import com.jz.jzdj.databinding.ActivitySplashBindingImpl;
import com.jz.jzdj.databinding.ActivityTheaterDetailBindingImpl;
import com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBindingImpl;
import com.jz.jzdj.databinding.ActivityVipRechargeListBindingImpl;
import com.jz.jzdj.databinding.ActivityVipRechargeResultBindingImpl;
import com.jz.jzdj.databinding.ActivityWelfareWebBindingImpl;
import com.jz.jzdj.databinding.ActivityWithDrawalBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungIntroduceBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungModeBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungOpenSuccessBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungPlayVideoBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungResetPwdTipBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungSetPasswordBindingImpl;
import com.jz.jzdj.databinding.BarrageReportItemLayoutBindingImpl;
import com.jz.jzdj.databinding.BottomBarrageLayoutBindingImpl;
import com.jz.jzdj.databinding.CustomTabIndicatorDetailGreenBindingImpl;
import com.jz.jzdj.databinding.CustomTabIndicatorMaintabFindBindingImpl;
import com.jz.jzdj.databinding.CustomTabIndicatorSearchResultBindingImpl;

/**
 * Maps the fifty internal layout ids declared below to their generated binding classes. A layout
 * is served here only if it has an id constant, a switch case and an import; leaving out the case
 * makes that id fall through to the null return instead of failing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids run from 1 to 50 with no gaps and no repeats. Because each one is a case label, two equal
   * values would not compile (duplicate case label). Nothing uses 0, so an internalId of 0 always
   * gets null back.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYALLRANKLIST = 3;

  private static final int LAYOUT_ACTIVITYBASEWEB = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTCOLLECTED = 5;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 6;

  private static final int LAYOUT_ACTIVITYDEBUG = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 8;

  private static final int LAYOUT_ACTIVITYLIKEITAPPOINTMENT = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYLOGINVERIFICATIONCODE = 11;

  private static final int LAYOUT_ACTIVITYLOGOFF = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMEALWEB = 14;

  private static final int LAYOUT_ACTIVITYMEMBEREXCHANGE = 15;

  private static final int LAYOUT_ACTIVITYMESSAGE = 16;

  private static final int LAYOUT_ACTIVITYMINECOLLECT = 17;

  private static final int LAYOUT_ACTIVITYMINEHISTORY = 18;

  private static final int LAYOUT_ACTIVITYMINEINCOME = 19;

  private static final int LAYOUT_ACTIVITYMINEINTERESTSETTING = 20;

  private static final int LAYOUT_ACTIVITYNEWVIPPAYCONTINUE = 21;

  private static final int LAYOUT_ACTIVITYNEWVIPRECHARGE = 22;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYRANKLIST = 24;

  private static final int LAYOUT_ACTIVITYREDPACKETRAIN = 25;

  private static final int LAYOUT_ACTIVITYSEARCH = 26;

  private static final int LAYOUT_ACTIVITYSETTING = 27;

  private static final int LAYOUT_ACTIVITYSHORTVIDEO = 28;

  private static final int LAYOUT_ACTIVITYSIMPLE = 29;

  private static final int LAYOUT_ACTIVITYSIMPLESEARCH = 30;

  private static final int LAYOUT_ACTIVITYSIMPLEVIDEO = 31;

  private static final int LAYOUT_ACTIVITYSPEEDSETTING = 32;

  private static final int LAYOUT_ACTIVITYSPLASH = 33;

  private static final int LAYOUT_ACTIVITYTHEATERDETAIL = 34;

  private static final int LAYOUT_ACTIVITYVIDEOCOLLECTIONDETAILS = 35;

  private static final int LAYOUT_ACTIVITYVIPRECHARGELIST = 36;

  private static final int LAYOUT_ACTIVITYVIPRECHARGERESULT = 37;

  private static final int LAYOUT_ACTIVITYWELFAREWEB = 38;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 39;

  private static final int LAYOUT_ACTIVITYYOUNGINTRODUCE = 40;

  private static final int LAYOUT_ACTIVITYYOUNGMODE = 41;

  private static final int LAYOUT_ACTIVITYYOUNGOPENSUCCESS = 42;

  private static final int LAYOUT_ACTIVITYYOUNGPLAYVIDEO = 43;

  private static final int LAYOUT_ACTIVITYYOUNGRESETPWDTIP = 44;

  private static final int LAYOUT_ACTIVITYYOUNGSETPASSWORD = 45;

  private static final int LAYOUT_BARRAGEREPORTITEMLAYOUT = 46;

  private static final int LAYOUT_BOTTOMBARRAGELAYOUT = 47;

  private static final int LAYOUT_CUSTOMTABINDICATORDETAILGREEN = 48;

  private static final int LAYOUT_CUSTOMTABINDICATORMAINTABFIND = 49;

  /**
   * This is the highest id in use. A new layout would take 51 and also needs its own case in
   * internalGetViewDataBinding.
   */
  private static final int LAYOUT_CUSTOMTABINDICATORSEARCHRESULT = 50;

  /**
   * The constructor argument is only an initial capacity; the array grows as keys are added, and
   * the number limits neither the keys nor the values. This file adds no entries. The field is
   * public and mutable, so anything in the app may change it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(281);

  // Creates the binding for an internal layout id once the view's tag matches the expected layout tag.
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 1 to 50 have a case. Any other value, negative ones included, skips every branch
    // and reaches the return null at the end without an exception.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The constant comes first, so a null tag makes equals return false rather than throw
        // NullPointerException, and null ends at the IllegalArgumentException below. The match is
        // exact and case-sensitive. For example, "layout/activity_about_us_1" or
        // "layout/Activity_About_Us_0" is rejected even though the id is correct. Each case below
        // follows the same rule with its own tag string.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // When the id is valid but the tag is wrong, the method throws instead of returning null.
        // Callers can therefore tell an unknown id (null) from a view that was inflated from a
        // different layout (exception). Tag is concatenated as-is, so a null tag shows up as
        // "Received: null".
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLRANKLIST: {
        if ("layout/activity_all_rank_list_0".equals(tag)) {
          return new ActivityAllRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEWEB: {
        if ("layout/activity_base_web_0".equals(tag)) {
          return new ActivityBaseWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTCOLLECTED: {
        if ("layout/activity_collect_collected_0".equals(tag)) {
          return new ActivityCollectCollectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_collected is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONWEB: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new ActivityCommonWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUG: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIKEITAPPOINTMENT: {
        if ("layout/activity_likeit_appointment_0".equals(tag)) {
          return new ActivityLikeitAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_likeit_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINVERIFICATIONCODE: {
        if ("layout/activity_login_verification_code_0".equals(tag)) {
          return new ActivityLoginVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOFF: {
        if ("layout/activity_logoff_0".equals(tag)) {
          return new ActivityLogoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEALWEB: {
        if ("layout/activity_meal_web_0".equals(tag)) {
          return new ActivityMealWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meal_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBEREXCHANGE: {
        if ("layout/activity_member_exchange_0".equals(tag)) {
          return new ActivityMemberExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECOLLECT: {
        if ("layout/activity_mine_collect_0".equals(tag)) {
          return new ActivityMineCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEHISTORY: {
        if ("layout/activity_mine_history_0".equals(tag)) {
          return new ActivityMineHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINCOME: {
        if ("layout/activity_mine_income_0".equals(tag)) {
          return new ActivityMineIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINTERESTSETTING: {
        if ("layout/activity_mine_interest_setting_0".equals(tag)) {
          return new ActivityMineInterestSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_interest_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWVIPPAYCONTINUE: {
        if ("layout/activity_new_vip_pay_continue_0".equals(tag)) {
          return new ActivityNewVipPayContinueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_vip_pay_continue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWVIPRECHARGE: {
        if ("layout/activity_new_vip_recharge_0".equals(tag)) {
          return new ActivityNewVipRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_vip_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONEKEYLOGIN: {
        if ("layout/activity_one_key_login_0".equals(tag)) {
          return new ActivityOneKeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKLIST: {
        if ("layout/activity_rank_list_0".equals(tag)) {
          return new ActivityRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDPACKETRAIN: {
        if ("layout/activity_red_packet_rain_0".equals(tag)) {
          return new ActivityRedPacketRainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet_rain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORTVIDEO: {
        if ("layout/activity_short_video_0".equals(tag)) {
          return new ActivityShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLE: {
        if ("layout/activity_simple_0".equals(tag)) {
          return new ActivitySimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLESEARCH: {
        if ("layout/activity_simple_search_0".equals(tag)) {
          return new ActivitySimpleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLEVIDEO: {
        if ("layout/activity_simple_video_0".equals(tag)) {
          return new ActivitySimpleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEEDSETTING: {
        if ("layout/activity_speed_setting_0".equals(tag)) {
          return new ActivitySpeedSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speed_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEATERDETAIL: {
        if ("layout/activity_theater_detail_0".equals(tag)) {
          return new ActivityTheaterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theater_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCOLLECTIONDETAILS: {
        if ("layout/activity_video_collection_details_0".equals(tag)) {
          return new ActivityVideoCollectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_collection_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPRECHARGELIST: {
        if ("layout/activity_vip_recharge_list_0".equals(tag)) {
          return new ActivityVipRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_recharge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPRECHARGERESULT: {
        if ("layout/activity_vip_recharge_result_0".equals(tag)) {
          return new ActivityVipRechargeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_recharge_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELFAREWEB: {
        if ("layout/activity_welfare_web_0".equals(tag)) {
          return new ActivityWelfareWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welfare_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWAL: {
        if ("layout/activity_with_drawal_0".equals(tag)) {
          return new ActivityWithDrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_drawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUNGINTRODUCE: {
        if ("layout/activity_young_introduce_0".equals(tag)) {
          return new ActivityYoungIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUNGMODE: {
        if ("layout/activity_young_mode_0".equals(tag)) {
          return new ActivityYoungModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUNGOPENSUCCESS: {
        if ("layout/activity_young_open_success_0".equals(tag)) {
          return new ActivityYoungOpenSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_open_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUNGPLAYVIDEO: {
        if ("layout/activity_young_play_video_0".equals(tag)) {
          return new ActivityYoungPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUNGRESETPWDTIP: {
        if ("layout/activity_young_reset_pwd_tip_0".equals(tag)) {
          return new ActivityYoungResetPwdTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_reset_pwd_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUNGSETPASSWORD: {
        if ("layout/activity_young_set_password_0".equals(tag)) {
          return new ActivityYoungSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_set_password is invalid. Received: " + tag);
      }
      // From here on the layouts have no "activity_" prefix. They still need a tag that matches
      // exactly, and they are built the same way as the activity layouts.
      case  LAYOUT_BARRAGEREPORTITEMLAYOUT: {
        if ("layout/barrage_report_item_layout_0".equals(tag)) {
          return new BarrageReportItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for barrage_report_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMBARRAGELAYOUT: {
        if ("layout/bottom_barrage_layout_0".equals(tag)) {
          return new BottomBarrageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_barrage_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTABINDICATORDETAILGREEN: {
        if ("layout/custom_tab_indicator_detail_green_0".equals(tag)) {
          return new CustomTabIndicatorDetailGreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab_indicator_detail_green is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTABINDICATORMAINTABFIND: {
        if ("layout/custom_tab_indicator_maintab_find_0".equals(tag)) {
          return new CustomTabIndicatorMaintabFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab_indicator_maintab_find is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTABINDICATORSEARCHRESULT: {
        if ("layout/custom_tab_indicator_search_result_0".equals(tag)) {
          return new CustomTabIndicatorSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab_indicator_search_result is invalid. Received: " + tag);
      }
    }
    // This is reached only when no case matched, which means the id is not one of 1 to 50. A
    // matched id never gets here, because each case either returns a binding or throws. Callers
    // must handle a null result.
    return null;
  }
}
