package com.jz.jzdj;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jz.jzdj.databinding.LayoutYoungModeItemBindingImpl;
import com.jz.jzdj.databinding.PopupBarrageReportBindingImpl;
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBindingImpl;
import com.jz.jzdj.databinding.PopupTopMsgContainerBindingImpl;
import com.jz.jzdj.databinding.PopupTopMsgContentPinWdigetSuccessBindingImpl;
import com.jz.jzdj.databinding.RankListItemLayoutBindingImpl;
import com.jz.jzdj.databinding.RankListItemTagLayoutBindingImpl;
import com.jz.jzdj.databinding.RenewalDetailActivityBindingImpl;
import com.jz.jzdj.databinding.SettingInterestCateTitleBindingImpl;
import com.jz.jzdj.databinding.SettingInterestGenderItemBindingImpl;
import com.jz.jzdj.databinding.SettingInterestGenderTitleBindingImpl;
import com.jz.jzdj.databinding.SettingInterestItemLayoutBindingImpl;
import com.jz.jzdj.databinding.ShareDialogBottomMenuItemBindingImpl;
import com.jz.jzdj.databinding.SimpleBarrageLayoutBindingImpl;
import com.jz.jzdj.databinding.SimpleBarrageLayoutV2BindingImpl;
import com.jz.jzdj.databinding.SpeedMenuItemLayoutBindingImpl;
import com.jz.jzdj.databinding.SpeedMenuLayoutBindingImpl;
import com.jz.jzdj.databinding.SpeedSettingItemLayoutBindingImpl;
import com.jz.jzdj.databinding.StatusLayoutEmptyCommonItemBindingImpl;
import com.jz.jzdj.databinding.StatusLayoutLoadingDefaultItemBindingImpl;
import com.jz.jzdj.databinding.TagSearchHistoryBindingImpl;
import com.jz.jzdj.databinding.TagSearchHotWordBindingImpl;
import com.jz.jzdj.databinding.TheaterTabbarTabItemBindingImpl;
import com.jz.jzdj.databinding.ToastCollectCollectionSuccessBindingImpl;
import com.jz.jzdj.databinding.ToastFollowTaskCompleteBindingImpl;
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBindingImpl;
import com.jz.jzdj.databinding.ToastVipBindingImpl;
import com.jz.jzdj.databinding.VideoDescSecondaryTagItemBindingImpl;
import com.jz.jzdj.databinding.VideoDetailContentViewBindingImpl;
import com.jz.jzdj.databinding.WelfareCircleBindingImpl;
import com.jz.jzdj.databinding.WithdrawStageBindingImpl;
import java.util.HashMap;

/**
 * Maps layout resource ids to their binding classes in two steps: the resource id becomes a local
 * id from 1 to 281 through INTERNAL_LAYOUT_ID_LOOKUP, and the local id picks a createBinding
 * method by range of 50. getLayoutId does the reverse lookup, from a tag string to a layout id,
 * through InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 251 to 281 are contiguous and are handled only by createBinding251To281. A new id
   * here must fall in 251 to 300, or the group arithmetic in getDataBinder will not route it to
   * this method. Each value must be unique, because duplicate case labels do not compile.
   */
  private static final int LAYOUT_LAYOUTYOUNGMODEITEM = 251;

  private static final int LAYOUT_POPUPBARRAGEREPORT = 252;

  private static final int LAYOUT_POPUPBOTTOMRECOMMANDTHEATER = 253;

  private static final int LAYOUT_POPUPTOPMSGCONTAINER = 254;

  private static final int LAYOUT_POPUPTOPMSGCONTENTPINWDIGETSUCCESS = 255;

  private static final int LAYOUT_RANKLISTITEMLAYOUT = 256;

  private static final int LAYOUT_RANKLISTITEMTAGLAYOUT = 257;

  private static final int LAYOUT_RENEWALDETAILACTIVITY = 258;

  private static final int LAYOUT_SETTINGINTERESTCATETITLE = 259;

  private static final int LAYOUT_SETTINGINTERESTGENDERITEM = 260;

  private static final int LAYOUT_SETTINGINTERESTGENDERTITLE = 261;

  private static final int LAYOUT_SETTINGINTERESTITEMLAYOUT = 262;

  private static final int LAYOUT_SHAREDIALOGBOTTOMMENUITEM = 263;

  private static final int LAYOUT_SIMPLEBARRAGELAYOUT = 264;

  private static final int LAYOUT_SIMPLEBARRAGELAYOUTV2 = 265;

  private static final int LAYOUT_SPEEDMENUITEMLAYOUT = 266;

  private static final int LAYOUT_SPEEDMENULAYOUT = 267;

  private static final int LAYOUT_SPEEDSETTINGITEMLAYOUT = 268;

  private static final int LAYOUT_STATUSLAYOUTEMPTYCOMMONITEM = 269;

  private static final int LAYOUT_STATUSLAYOUTLOADINGDEFAULTITEM = 270;

  private static final int LAYOUT_TAGSEARCHHISTORY = 271;

  private static final int LAYOUT_TAGSEARCHHOTWORD = 272;

  private static final int LAYOUT_THEATERTABBARTABITEM = 273;

  private static final int LAYOUT_TOASTCOLLECTCOLLECTIONSUCCESS = 274;

  private static final int LAYOUT_TOASTFOLLOWTASKCOMPLETE = 275;

  private static final int LAYOUT_TOASTTODAYTASKADCOMPLETE = 276;

  private static final int LAYOUT_TOASTVIP = 277;

  private static final int LAYOUT_VIDEODESCSECONDARYTAGITEM = 278;

  private static final int LAYOUT_VIDEODETAILCONTENTVIEW = 279;

  private static final int LAYOUT_WELFARECIRCLE = 280;

  private static final int LAYOUT_WITHDRAWSTAGE = 281;

  /**
   * Keys are layout resource ids and values are local ids. SparseIntArray.get returns 0 for a
   * missing key, so 0 means "not a layout of this mapper", and that is why local ids start at 1.
   * The 281 is only an initial capacity, not a limit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(281);

  /**
   * Expects a non-null tag, which getDataBinder checks before calling. It returns a new binding
   * when the tag matches the layout of localizedLayoutId. It throws IllegalArgumentException when
   * the id matches but the tag does not, and returns null for any id without a case.
   */
  public final ViewDataBinding createBinding251To281(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_LAYOUTYOUNGMODEITEM: {
        // equals is called on the literal, so a null tag gives false and reaches the exception
        // rather than a NullPointerException. The tag must match exactly, including the "_0"
        // suffix. A tag from a different layout is rejected here.
        if ("layout/layout_young_mode_item_0".equals(tag)) {
          return new LayoutYoungModeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_young_mode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBARRAGEREPORT: {
        if ("layout/popup_barrage_report_0".equals(tag)) {
          return new PopupBarrageReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_barrage_report is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBOTTOMRECOMMANDTHEATER: {
        if ("layout/popup_bottom_recommand_theater_0".equals(tag)) {
          return new PopupBottomRecommandTheaterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_recommand_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTOPMSGCONTAINER: {
        if ("layout/popup_top_msg_container_0".equals(tag)) {
          return new PopupTopMsgContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_top_msg_container is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTOPMSGCONTENTPINWDIGETSUCCESS: {
        if ("layout/popup_top_msg_content_pin_wdiget_success_0".equals(tag)) {
          return new PopupTopMsgContentPinWdigetSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_top_msg_content_pin_wdiget_success is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKLISTITEMLAYOUT: {
        if ("layout/rank_list_item_layout_0".equals(tag)) {
          return new RankListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKLISTITEMTAGLAYOUT: {
        if ("layout/rank_list_item_tag_layout_0".equals(tag)) {
          return new RankListItemTagLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_item_tag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RENEWALDETAILACTIVITY: {
        if ("layout/renewal_detail_activity_0".equals(tag)) {
          return new RenewalDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for renewal_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGINTERESTCATETITLE: {
        if ("layout/setting_interest_cate_title_0".equals(tag)) {
          return new SettingInterestCateTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_interest_cate_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGINTERESTGENDERITEM: {
        if ("layout/setting_interest_gender_item_0".equals(tag)) {
          return new SettingInterestGenderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_interest_gender_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGINTERESTGENDERTITLE: {
        if ("layout/setting_interest_gender_title_0".equals(tag)) {
          return new SettingInterestGenderTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_interest_gender_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGINTERESTITEMLAYOUT: {
        if ("layout/setting_interest_item_layout_0".equals(tag)) {
          return new SettingInterestItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_interest_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREDIALOGBOTTOMMENUITEM: {
        if ("layout/share_dialog_bottom_menu_item_0".equals(tag)) {
          return new ShareDialogBottomMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_dialog_bottom_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEBARRAGELAYOUT: {
        if ("layout/simple_barrage_layout_0".equals(tag)) {
          return new SimpleBarrageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_barrage_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEBARRAGELAYOUTV2: {
        if ("layout/simple_barrage_layout_v2_0".equals(tag)) {
          return new SimpleBarrageLayoutV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_barrage_layout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDMENUITEMLAYOUT: {
        if ("layout/speed_menu_item_layout_0".equals(tag)) {
          return new SpeedMenuItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speed_menu_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDMENULAYOUT: {
        if ("layout/speed_menu_layout_0".equals(tag)) {
          return new SpeedMenuLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speed_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDSETTINGITEMLAYOUT: {
        if ("layout/speed_setting_item_layout_0".equals(tag)) {
          return new SpeedSettingItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speed_setting_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSLAYOUTEMPTYCOMMONITEM: {
        if ("layout/status_layout_empty_common_item_0".equals(tag)) {
          return new StatusLayoutEmptyCommonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for status_layout_empty_common_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSLAYOUTLOADINGDEFAULTITEM: {
        if ("layout/status_layout_loading_default_item_0".equals(tag)) {
          return new StatusLayoutLoadingDefaultItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for status_layout_loading_default_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHHISTORY: {
        if ("layout/tag_search_history_0".equals(tag)) {
          return new TagSearchHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHHOTWORD: {
        if ("layout/tag_search_hot_word_0".equals(tag)) {
          return new TagSearchHotWordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_hot_word is invalid. Received: " + tag);
      }
      case  LAYOUT_THEATERTABBARTABITEM: {
        if ("layout/theater_tabbar_tab_item_0".equals(tag)) {
          return new TheaterTabbarTabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for theater_tabbar_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTCOLLECTCOLLECTIONSUCCESS: {
        if ("layout/toast_collect_collection_success_0".equals(tag)) {
          return new ToastCollectCollectionSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_collect_collection_success is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTFOLLOWTASKCOMPLETE: {
        if ("layout/toast_follow_task_complete_0".equals(tag)) {
          return new ToastFollowTaskCompleteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_follow_task_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTTODAYTASKADCOMPLETE: {
        if ("layout/toast_today_task_ad_complete_0".equals(tag)) {
          return new ToastTodayTaskAdCompleteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_today_task_ad_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTVIP: {
        if ("layout/toast_vip_0".equals(tag)) {
          return new ToastVipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEODESCSECONDARYTAGITEM: {
        if ("layout/video_desc_secondary_tag_item_0".equals(tag)) {
          return new VideoDescSecondaryTagItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_desc_secondary_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEODETAILCONTENTVIEW: {
        if ("layout/video_detail_content_view_0".equals(tag)) {
          return new VideoDetailContentViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_detail_content_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WELFARECIRCLE: {
        if ("layout/welfare_circle_0".equals(tag)) {
          return new WelfareCircleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWSTAGE: {
        if ("layout/withdraw_stage_0".equals(tag)) {
          return new WithdrawStageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_stage is invalid. Received: " + tag);
      }
    }
    // Reached for a local id with no case below, for example 282, which still routes to this
    // method as group 5.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id this mapper does not know comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of these, so the method returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check runs before dispatch, so the range methods never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are created by one method per group of 50 layouts
      int group = (localizedLayoutId - 1) / 50;
      // For example, 50 gives 49 / 50 = 0, 51 gives 1, 251 gives 5 and 281 gives 280 / 50 = 5.
      // Subtracting 1 keeps each multiple of 50 in the group that ends at it.
      if (group == 0) {
        return createBinding1To50(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return createBinding51To100(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        return createBinding101To150(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        return createBinding151To200(component, view, localizedLayoutId, tag);
      }
      if (group == 4) {
        return createBinding201To250(component, view, localizedLayoutId, tag);
      }
      // Group 5 covers local ids 251 to 300. An id above 300 gives group 6, matches no branch and
      // returns null.
      if (group == 5) {
        return createBinding251To281(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a lookup, the same result as a tag that is not in sKeys.
    if (tag == null) {
      return 0;
    }
    // The null test is needed because unboxing a missing entry would throw NullPointerException.
    // Unknown tags therefore map to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked. The && chain short-circuits, so a null or empty array
    // is never indexed. This method always returns null: for a known layout it only rejects an
    // untagged first view, and it builds no binding from several views.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId. As a static nested class, its map is
   * created when InnerLayoutIdLookup is first used, not when DataBinderMapperImpl loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 281 is the initial capacity; the map still grows if more entries are put.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(281);
  }
}
