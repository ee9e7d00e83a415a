package com.jz.jzdj;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jz.jzdj.databinding.DialogTwoVipRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogUnBindTipBindingImpl;
import com.jz.jzdj.databinding.DialogUnWithDrawalBindingImpl;
import com.jz.jzdj.databinding.DialogVideoLockWithLaunchVipBindingImpl;
import com.jz.jzdj.databinding.DialogVideoLockWithVipBindingImpl;
import com.jz.jzdj.databinding.DialogVipFinalRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogVipMergedBindingImpl;
import com.jz.jzdj.databinding.DialogVipOriginalPriceRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogVipRetrieveGoodsBindingImpl;
import com.jz.jzdj.databinding.DialogVipRetrieveNormalBindingImpl;
import com.jz.jzdj.databinding.DialogVipRightsBindingImpl;
import com.jz.jzdj.databinding.DialogVipTheaterBindingImpl;
import com.jz.jzdj.databinding.DialogVipTheaterItemBindingImpl;
import com.jz.jzdj.databinding.DialogVipZfbPayCancelRetrieveBindingImpl;
import com.jz.jzdj.databinding.DialogWidgetFailGuideBindingImpl;
import com.jz.jzdj.databinding.DialogWithDrawalSuccessedBindingImpl;
import com.jz.jzdj.databinding.DialogWithdrawFailReasonBindingImpl;
import com.jz.jzdj.databinding.DialogWxNoPayBindingImpl;
import com.jz.jzdj.databinding.FragmentAllRankListCommon2BindingImpl;
import com.jz.jzdj.databinding.FragmentAllRankListCommonBindingImpl;
import com.jz.jzdj.databinding.FragmentAppUpgradeLayoutBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectBookBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectTabBindingImpl;
import com.jz.jzdj.databinding.FragmentCollectTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentFindBindingImpl;
import com.jz.jzdj.databinding.FragmentFindBookBindingImpl;
import com.jz.jzdj.databinding.FragmentHistoryBindingImpl;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBindingImpl;
import com.jz.jzdj.databinding.FragmentHomeVideoHotBindingImpl;
import com.jz.jzdj.databinding.FragmentHoverIntroductionBindingImpl;
import com.jz.jzdj.databinding.FragmentHoverSelectNumBindingImpl;
import com.jz.jzdj.databinding.FragmentMeBindingImpl;
import com.jz.jzdj.databinding.FragmentMineAppointmentBindingImpl;
import com.jz.jzdj.databinding.FragmentMineCollectBindingImpl;
import com.jz.jzdj.databinding.FragmentMineCollectBookBindingImpl;
import com.jz.jzdj.databinding.FragmentMineCollectTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentMineIncomeGoldBindingImpl;
import com.jz.jzdj.databinding.FragmentMineIncomeMoneyBindingImpl;
import com.jz.jzdj.databinding.FragmentMineLikeitBindingImpl;
import com.jz.jzdj.databinding.FragmentMineLikeitNewBindingImpl;
import com.jz.jzdj.databinding.FragmentRankRuleBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchForecastBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchHomeBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchResultBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchResultBookBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchResultTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentSimpleSearchForecastBindingImpl;
import com.jz.jzdj.databinding.FragmentSimpleSearchHomeBindingImpl;
import com.jz.jzdj.databinding.FragmentSimpleSearchResultBindingImpl;

import java.util.ArrayList;
import java.util.List;

// Maps internal layout IDs to their binding implementations and gathers the mappers this one depends on.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal IDs for this module's layouts run contiguously from 101 to 150, one per binding
   * class, in alphabetical order of layout name. They only have meaning inside this mapper's
   * switch. Each value must stay unique, because two constants with the same value would give
   * duplicate case labels, which does not compile. A new layout can take any unused value; 151
   * keeps the run contiguous.
   */
  private static final int LAYOUT_DIALOGTWOVIPRETRIEVEGOODS = 101;

  private static final int LAYOUT_DIALOGUNBINDTIP = 102;

  private static final int LAYOUT_DIALOGUNWITHDRAWAL = 103;

  private static final int LAYOUT_DIALOGVIDEOLOCKWITHLAUNCHVIP = 104;

  private static final int LAYOUT_DIALOGVIDEOLOCKWITHVIP = 105;

  private static final int LAYOUT_DIALOGVIPFINALRETRIEVEGOODS = 106;

  private static final int LAYOUT_DIALOGVIPMERGED = 107;

  private static final int LAYOUT_DIALOGVIPORIGINALPRICERETRIEVEGOODS = 108;

  private static final int LAYOUT_DIALOGVIPRETRIEVEGOODS = 109;

  private static final int LAYOUT_DIALOGVIPRETRIEVENORMAL = 110;

  private static final int LAYOUT_DIALOGVIPRIGHTS = 111;

  private static final int LAYOUT_DIALOGVIPTHEATER = 112;

  private static final int LAYOUT_DIALOGVIPTHEATERITEM = 113;

  private static final int LAYOUT_DIALOGVIPZFBPAYCANCELRETRIEVE = 114;

  private static final int LAYOUT_DIALOGWIDGETFAILGUIDE = 115;

  private static final int LAYOUT_DIALOGWITHDRAWALSUCCESSED = 116;

  private static final int LAYOUT_DIALOGWITHDRAWFAILREASON = 117;

  private static final int LAYOUT_DIALOGWXNOPAY = 118;

  /**
   * fragment_all_rank_list_common sorts before fragment_all_rank_list_common2 because it is a
   * prefix of it, so the ID without the 2 is the lower one (119 versus 120). They are separate
   * layouts, each with its own tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTALLRANKLISTCOMMON = 119;

  private static final int LAYOUT_FRAGMENTALLRANKLISTCOMMON2 = 120;

  private static final int LAYOUT_FRAGMENTAPPUPGRADELAYOUT = 121;

  private static final int LAYOUT_FRAGMENTCOLLECT = 122;

  private static final int LAYOUT_FRAGMENTCOLLECTBOOK = 123;

  private static final int LAYOUT_FRAGMENTCOLLECTTAB = 124;

  private static final int LAYOUT_FRAGMENTCOLLECTTHEATER = 125;

  private static final int LAYOUT_FRAGMENTFIND = 126;

  private static final int LAYOUT_FRAGMENTFINDBOOK = 127;

  private static final int LAYOUT_FRAGMENTHISTORY = 128;

  private static final int LAYOUT_FRAGMENTHOMEVIDEOHISTORY = 129;

  private static final int LAYOUT_FRAGMENTHOMEVIDEOHOT = 130;

  private static final int LAYOUT_FRAGMENTHOVERINTRODUCTION = 131;

  private static final int LAYOUT_FRAGMENTHOVERSELECTNUM = 132;

  private static final int LAYOUT_FRAGMENTME = 133;

  private static final int LAYOUT_FRAGMENTMINEAPPOINTMENT = 134;

  private static final int LAYOUT_FRAGMENTMINECOLLECT = 135;

  private static final int LAYOUT_FRAGMENTMINECOLLECTBOOK = 136;

  private static final int LAYOUT_FRAGMENTMINECOLLECTTHEATER = 137;

  private static final int LAYOUT_FRAGMENTMINEINCOMEGOLD = 138;

  private static final int LAYOUT_FRAGMENTMINEINCOMEMONEY = 139;

  private static final int LAYOUT_FRAGMENTMINELIKEIT = 140;

  private static final int LAYOUT_FRAGMENTMINELIKEITNEW = 141;

  private static final int LAYOUT_FRAGMENTRANKRULE = 142;

  private static final int LAYOUT_FRAGMENTSEARCHFORECAST = 143;

  private static final int LAYOUT_FRAGMENTSEARCHHOME = 144;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 145;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTBOOK = 146;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTTHEATER = 147;

  private static final int LAYOUT_FRAGMENTSIMPLESEARCHFORECAST = 148;

  private static final int LAYOUT_FRAGMENTSIMPLESEARCHHOME = 149;

  private static final int LAYOUT_FRAGMENTSIMPLESEARCHRESULT = 150;

  /**
   * Builds the binding for one layout from its internal ID and the tag found on the view. Two
   * checks must both pass: the ID selects the case, and the tag must then be exactly the string
   * that case expects. An ID the switch does not list returns null rather than throwing, so null
   * means this mapper has no layout with that ID, not that the tag was bad. The component and view
   * go to the binding constructor unchanged.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case is its own block and always ends in a return or a throw, so no case falls through
    // into the next. Getting past the switch therefore proves the ID was unknown.
    switch(internalId) {
      case  LAYOUT_DIALOGTWOVIPRETRIEVEGOODS: {
        // equals is called on the literal, not on tag, so a null tag does not raise a
        // NullPointerException. It fails the match and reaches the throw below, whose message then
        // reads "Received: null". The match is exact and case-sensitive, including the "layout/"
        // prefix and the "_0" suffix, so a tag such as "layout/dialog_two_vip_retrieve_goods_1" is
        // rejected.
        if ("layout/dialog_two_vip_retrieve_goods_0".equals(tag)) {
          return new DialogTwoVipRetrieveGoodsBindingImpl(component, view);
        }
        // A known ID with the wrong tag is an error, unlike an unknown ID. The message names the
        // expected layout and appends the received tag through string concatenation, so a tag of
        // any type appears there via its toString.
        throw new IllegalArgumentException("The tag for dialog_two_vip_retrieve_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNBINDTIP: {
        if ("layout/dialog_un_bind_tip_0".equals(tag)) {
          return new DialogUnBindTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_un_bind_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNWITHDRAWAL: {
        if ("layout/dialog_un_with_drawal_0".equals(tag)) {
          return new DialogUnWithDrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_un_with_drawal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOLOCKWITHLAUNCHVIP: {
        if ("layout/dialog_video_lock_with_launch_vip_0".equals(tag)) {
          return new DialogVideoLockWithLaunchVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_lock_with_launch_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOLOCKWITHVIP: {
        if ("layout/dialog_video_lock_with_vip_0".equals(tag)) {
          return new DialogVideoLockWithVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_lock_with_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPFINALRETRIEVEGOODS: {
        if ("layout/dialog_vip_final_retrieve_goods_0".equals(tag)) {
          return new DialogVipFinalRetrieveGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_final_retrieve_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPMERGED: {
        if ("layout/dialog_vip_merged_0".equals(tag)) {
          return new DialogVipMergedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_merged is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPORIGINALPRICERETRIEVEGOODS: {
        if ("layout/dialog_vip_original_price_retrieve_goods_0".equals(tag)) {
          return new DialogVipOriginalPriceRetrieveGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_original_price_retrieve_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPRETRIEVEGOODS: {
        if ("layout/dialog_vip_retrieve_goods_0".equals(tag)) {
          return new DialogVipRetrieveGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_retrieve_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPRETRIEVENORMAL: {
        if ("layout/dialog_vip_retrieve_normal_0".equals(tag)) {
          return new DialogVipRetrieveNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_retrieve_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPRIGHTS: {
        if ("layout/dialog_vip_rights_0".equals(tag)) {
          return new DialogVipRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_rights is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPTHEATER: {
        if ("layout/dialog_vip_theater_0".equals(tag)) {
          return new DialogVipTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPTHEATERITEM: {
        if ("layout/dialog_vip_theater_item_0".equals(tag)) {
          return new DialogVipTheaterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_theater_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPZFBPAYCANCELRETRIEVE: {
        if ("layout/dialog_vip_zfb_pay_cancel_retrieve_0".equals(tag)) {
          return new DialogVipZfbPayCancelRetrieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_zfb_pay_cancel_retrieve is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWIDGETFAILGUIDE: {
        if ("layout/dialog_widget_fail_guide_0".equals(tag)) {
          return new DialogWidgetFailGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_widget_fail_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWALSUCCESSED: {
        if ("layout/dialog_with_drawal_successed_0".equals(tag)) {
          return new DialogWithDrawalSuccessedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_drawal_successed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWFAILREASON: {
        if ("layout/dialog_withdraw_fail_reason_0".equals(tag)) {
          return new DialogWithdrawFailReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_fail_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWXNOPAY: {
        if ("layout/dialog_wx_no_pay_0".equals(tag)) {
          return new DialogWxNoPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wx_no_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLRANKLISTCOMMON: {
        if ("layout/fragment_all_rank_list_common_0".equals(tag)) {
          return new FragmentAllRankListCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_rank_list_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLRANKLISTCOMMON2: {
        if ("layout/fragment_all_rank_list_common2_0".equals(tag)) {
          return new FragmentAllRankListCommon2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_rank_list_common2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPUPGRADELAYOUT: {
        if ("layout/fragment_app_upgrade_layout_0".equals(tag)) {
          return new FragmentAppUpgradeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_upgrade_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTBOOK: {
        if ("layout/fragment_collect_book_0".equals(tag)) {
          return new FragmentCollectBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTTAB: {
        if ("layout/fragment_collect_tab_0".equals(tag)) {
          return new FragmentCollectTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTTHEATER: {
        if ("layout/fragment_collect_theater_0".equals(tag)) {
          return new FragmentCollectTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDBOOK: {
        if ("layout/fragment_find_book_0".equals(tag)) {
          return new FragmentFindBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEVIDEOHISTORY: {
        if ("layout/fragment_home_video_history_0".equals(tag)) {
          return new FragmentHomeVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_video_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEVIDEOHOT: {
        if ("layout/fragment_home_video_hot_0".equals(tag)) {
          return new FragmentHomeVideoHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_video_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOVERINTRODUCTION: {
        if ("layout/fragment_hover_introduction_0".equals(tag)) {
          return new FragmentHoverIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hover_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOVERSELECTNUM: {
        if ("layout/fragment_hover_select_num_0".equals(tag)) {
          return new FragmentHoverSelectNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hover_select_num is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEAPPOINTMENT: {
        if ("layout/fragment_mine_appointment_0".equals(tag)) {
          return new FragmentMineAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINECOLLECT: {
        if ("layout/fragment_mine_collect_0".equals(tag)) {
          return new FragmentMineCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINECOLLECTBOOK: {
        if ("layout/fragment_mine_collect_book_0".equals(tag)) {
          return new FragmentMineCollectBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_collect_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINECOLLECTTHEATER: {
        if ("layout/fragment_mine_collect_theater_0".equals(tag)) {
          return new FragmentMineCollectTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_collect_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEINCOMEGOLD: {
        if ("layout/fragment_mine_income_gold_0".equals(tag)) {
          return new FragmentMineIncomeGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_income_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEINCOMEMONEY: {
        if ("layout/fragment_mine_income_money_0".equals(tag)) {
          return new FragmentMineIncomeMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_income_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINELIKEIT: {
        if ("layout/fragment_mine_likeit_0".equals(tag)) {
          return new FragmentMineLikeitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_likeit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINELIKEITNEW: {
        if ("layout/fragment_mine_likeit_new_0".equals(tag)) {
          return new FragmentMineLikeitNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_likeit_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKRULE: {
        if ("layout/fragment_rank_rule_0".equals(tag)) {
          return new FragmentRankRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFORECAST: {
        if ("layout/fragment_search_forecast_0".equals(tag)) {
          return new FragmentSearchForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHHOME: {
        if ("layout/fragment_search_home_0".equals(tag)) {
          return new FragmentSearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTBOOK: {
        if ("layout/fragment_search_result_book_0".equals(tag)) {
          return new FragmentSearchResultBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTTHEATER: {
        if ("layout/fragment_search_result_theater_0".equals(tag)) {
          return new FragmentSearchResultTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLESEARCHFORECAST: {
        if ("layout/fragment_simple_search_forecast_0".equals(tag)) {
          return new FragmentSimpleSearchForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_search_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLESEARCHHOME: {
        if ("layout/fragment_simple_search_home_0".equals(tag)) {
          return new FragmentSimpleSearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_search_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLESEARCHRESULT: {
        if ("layout/fragment_simple_search_result_0".equals(tag)) {
          return new FragmentSimpleSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_search_result is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101–150, since every listed case returns or throws.
    // Callers get null, not an exception, for such IDs.
    return null;
  }

  /**
   * Lists the mappers of the modules and libraries this one depends on. Every call builds a new
   * list holding new mapper instances. The list is a plain mutable ArrayList, so a caller that
   * edits it does not change what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six adds below, so the list never has to grow here.
    // Adding a seventh mapper still works; the list just resizes once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Entries keep the order in which they are added, with the androidx base adapters mapper
    // first. Each entry is a new object made on this call, not one shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.lib.base_module.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    result.add(new com.lib.dsbridge.DataBinderMapperImpl());
    result.add(new com.lib.lib_scan.DataBinderMapperImpl());
    return result;
  }
}
