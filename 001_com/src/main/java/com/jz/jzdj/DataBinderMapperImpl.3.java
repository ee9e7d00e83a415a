package com.jz.jzdj;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jz.jzdj.databinding.DialogAddFavBindingImpl;
import com.jz.jzdj.databinding.DialogAppMarketBindingImpl;
import com.jz.jzdj.databinding.DialogBarrageInputLayoutBindingImpl;
import com.jz.jzdj.databinding.DialogBarrageReportBindingImpl;
import com.jz.jzdj.databinding.DialogChangeBindTipBindingImpl;
import com.jz.jzdj.databinding.DialogChooseImgPickTypeBindingImpl;
import com.jz.jzdj.databinding.DialogCoinBagBindingImpl;
import com.jz.jzdj.databinding.DialogCoinBoxBindingImpl;
import com.jz.jzdj.databinding.DialogCoinNewUserBindingImpl;
import com.jz.jzdj.databinding.DialogCoinNewUserSucceedBindingImpl;
import com.jz.jzdj.databinding.DialogCoinRedPacketRainBindingImpl;
import com.jz.jzdj.databinding.DialogCoinWidgetBindingImpl;
import com.jz.jzdj.databinding.DialogCommonBindingImpl;
import com.jz.jzdj.databinding.DialogDraneNexTipBindingImpl;
import com.jz.jzdj.databinding.DialogDatePickBindingImpl;
import com.jz.jzdj.databinding.DialogDebugPwdInputBindingImpl;
import com.jz.jzdj.databinding.DialogDeleteBindingImpl;
import com.jz.jzdj.databinding.DialogDeliverUserLoginSuccessedBindingImpl;
import com.jz.jzdj.databinding.DialogDeliveryUserTipBindingImpl;
import com.jz.jzdj.databinding.DialogFirstVipWelfareOpenBindingImpl;
import com.jz.jzdj.databinding.DialogFullModeBindingImpl;
import com.jz.jzdj.databinding.DialogGenderPickBindingImpl;
import com.jz.jzdj.databinding.DialogHuaweiBarrageInputLayoutBindingImpl;
import com.jz.jzdj.databinding.DialogLoginBindingImpl;
import com.jz.jzdj.databinding.DialogLoginCheckPrivacyBindingImpl;
import com.jz.jzdj.databinding.DialogLogoutBindingImpl;
import com.jz.jzdj.databinding.DialogMemberExperienceBindingImpl;
import com.jz.jzdj.databinding.DialogMemberExpireBindingImpl;
import com.jz.jzdj.databinding.DialogNewLoginGuideBindingImpl;
import com.jz.jzdj.databinding.DialogNewRecommendVideoBindingImpl;
import com.jz.jzdj.databinding.DialogNewTheaterDetailBindingImpl;
import com.jz.jzdj.databinding.DialogNewUserRedPacketBindingImpl;
import com.jz.jzdj.databinding.DialogNewVipBindingImpl;
import com.jz.jzdj.databinding.DialogNewVipOrderBindingImpl;
import com.jz.jzdj.databinding.DialogPermissionAlertBindingImpl;
import com.jz.jzdj.databinding.DialogPrivacyBindingImpl;
import com.jz.jzdj.databinding.DialogPrivacyCancleBindingImpl;
import com.jz.jzdj.databinding.DialogRecommendWidgetGuideBindingImpl;
import com.jz.jzdj.databinding.DialogRenewalBackBindingImpl;
import com.jz.jzdj.databinding.DialogScoreBindingImpl;
import com.jz.jzdj.databinding.DialogScoreSimpleBindingImpl;
import com.jz.jzdj.databinding.DialogShareBindingImpl;
import com.jz.jzdj.databinding.DialogSignInBindingImpl;
import com.jz.jzdj.databinding.DialogSignInTaskDailyBindingImpl;
import com.jz.jzdj.databinding.DialogSignInTaskNewuserBindingImpl;
import com.jz.jzdj.databinding.DialogSimpleModeBindingImpl;
import com.jz.jzdj.databinding.DialogSwipeLeftBindingImpl;
import com.jz.jzdj.databinding.DialogTeenagerModelBindingImpl;
import com.jz.jzdj.databinding.DialogTheaterSubTabFilterBindingImpl;
import com.jz.jzdj.databinding.DialogTodaytaskBindingImpl;

/**
 * Turns a dialog layout id plus the view's tag into its binding object. Each case pairs one id
 * with one tag string and one binding class, and the three must be changed together. The ids run
 * from 51 to 100 with no gaps, in alphabetical order of layout name, so the id alone says nothing
 * about which dialog it is without this table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for the dialog layouts (ids 51 to 100), checking the view's tag first.
   * Returns null for any other layout id.
   */
  public final ViewDataBinding getDialogDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    // An id with no matching case drops out of the switch to the final return instead of throwing.
    // Only a known id with a bad tag counts as an error here.
    switch (layoutId) {
      // Every case either returns a new binding or throws, so no case can fall into the next one.
      // A case added without its own return or throw would run on into the case below it.
      case 51: {
        // The string literal is the receiver of equals, so a null tag compares false and reaches
        // the throw below instead of raising a NullPointerException. The match is exact and
        // case-sensitive. A tag that is not a String, or has any extra text, fails the check.
        if ("layout/dialog_add_fav_0".equals(tag)) {
          // A new binding object is built on every call; none is cached or reused. The constructor
          // receives the component and view exactly as passed in.
          return new DialogAddFavBindingImpl(component, view);
        }
        // A wrong tag on a known id is treated as a hard error rather than a null, so a view
        // inflated from some other layout is never bound with this class. String concatenation
        // prints a missing tag as "null" in the message.
        throw new IllegalArgumentException("The tag for dialog_add_fav is invalid. Received: " + tag);
      }
      case 52: {
        // This case follows the same pattern as the one above: the tag must be exactly "layout/"
        // plus the layout name plus "_0". Any other tag for id 52 throws.
        if ("layout/dialog_app_market_0".equals(tag)) {
          return new DialogAppMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_market is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/dialog_barrage_input_layout_0".equals(tag)) {
          // Ids 53 and 73 hold two separate barrage input layouts, each with its own tag and
          // binding class. A view tagged for one of them will not pass the check under the other's
          // id.
          return new DialogBarrageInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_barrage_input_layout is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/dialog_barrage_report_0".equals(tag)) {
          return new DialogBarrageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_barrage_report is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/dialog_change_bind_tip_0".equals(tag)) {
          return new DialogChangeBindTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_bind_tip is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_choose_img_pick_type_0".equals(tag)) {
          return new DialogChooseImgPickTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_img_pick_type is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_coin_bag_0".equals(tag)) {
          return new DialogCoinBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_bag is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_coin_box_0".equals(tag)) {
          return new DialogCoinBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_box is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_coin_new_user_0".equals(tag)) {
          return new DialogCoinNewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_new_user is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_coin_new_user_succeed_0".equals(tag)) {
          return new DialogCoinNewUserSucceedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_new_user_succeed is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_coin_red_packet_rain_0".equals(tag)) {
          return new DialogCoinRedPacketRainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_red_packet_rain is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dialog_coin_widget_0".equals(tag)) {
          return new DialogCoinWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_widget is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_daily_gold_tip_0".equals(tag)) {
          return new DialogDraneNexTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_gold_tip is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_date_pick_0".equals(tag)) {
          return new DialogDatePickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_pick is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_debug_pwd_input_0".equals(tag)) {
          return new DialogDebugPwdInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_pwd_input is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dialog_deliver_user_login_successed_0".equals(tag)) {
          return new DialogDeliverUserLoginSuccessedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deliver_user_login_successed is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dialog_delivery_user_tip_0".equals(tag)) {
          return new DialogDeliveryUserTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_user_tip is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/dialog_first_vip_welfare_open_0".equals(tag)) {
          return new DialogFirstVipWelfareOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_vip_welfare_open is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_full_mode_0".equals(tag)) {
          return new DialogFullModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_mode is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_gender_pick_0".equals(tag)) {
          return new DialogGenderPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gender_pick is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_huawei_barrage_input_layout_0".equals(tag)) {
          return new DialogHuaweiBarrageInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_huawei_barrage_input_layout is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/dialog_login_check_privacy_0".equals(tag)) {
          return new DialogLoginCheckPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_check_privacy is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/dialog_member_experience_0".equals(tag)) {
          return new DialogMemberExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_experience is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_member_expire_0".equals(tag)) {
          return new DialogMemberExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_expire is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dialog_new_login_guide_0".equals(tag)) {
          return new DialogNewLoginGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_login_guide is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dialog_new_recommend_video_0".equals(tag)) {
          return new DialogNewRecommendVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_recommend_video is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_new_theater_detail_0".equals(tag)) {
          return new DialogNewTheaterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_theater_detail is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_new_user_red_packet_0".equals(tag)) {
          return new DialogNewUserRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_red_packet is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dialog_new_vip_0".equals(tag)) {
          return new DialogNewVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_vip is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/dialog_new_vip_order_0".equals(tag)) {
          return new DialogNewVipOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_vip_order is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dialog_permission_alert_0".equals(tag)) {
          return new DialogPermissionAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_alert is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_privacy_cancle_0".equals(tag)) {
          // The tag, the class name and the message all spell the layout name the same way. The
          // tag check compares characters exactly, so renaming the layout without changing this
          // literal makes every bind of id 87 throw.
          return new DialogPrivacyCancleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_cancle is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_recommend_widget_guide_0".equals(tag)) {
          return new DialogRecommendWidgetGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend_widget_guide is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_renewal_back_0".equals(tag)) {
          return new DialogRenewalBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_renewal_back is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_score_0".equals(tag)) {
          return new DialogScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dialog_score_simple_0".equals(tag)) {
          return new DialogScoreSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_simple is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_sign_in_0".equals(tag)) {
          return new DialogSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_sign_in_task_daily_0".equals(tag)) {
          return new DialogSignInTaskDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in_task_daily is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_sign_in_task_newuser_0".equals(tag)) {
          return new DialogSignInTaskNewuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in_task_newuser is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_simple_mode_0".equals(tag)) {
          return new DialogSimpleModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_mode is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_swipe_left_0".equals(tag)) {
          return new DialogSwipeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_swipe_left is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/dialog_teenager_model_0".equals(tag)) {
          return new DialogTeenagerModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_teenager_model is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_theater_sub_tab_filter_0".equals(tag)) {
          return new DialogTheaterSubTabFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theater_sub_tab_filter is invalid. Received: " + tag);
      }
      // Id 100 is the top of the range handled here. Adding a dialog layout after it means adding
      // a case below this one and updating the range in the method comment.
      case 100: {
        if ("layout/dialog_todaytask_0".equals(tag)) {
          return new DialogTodaytaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_todaytask is invalid. Received: " + tag);
      }
    }
    // This is reached for every id outside 51 to 100, including zero and negative values, and the
    // tag is not checked at all on this path. A null result means the id is not in this table; it
    // does not mean the tag was wrong.
    return null;
  }
}
