package com.jz.jzdj;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jz.jzdj.databinding.ItemTheaterRanklistSearchHomeBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterRanklistSearchHomeNewBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterRecommendChoseNumDialogBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterSubTabInFilterDialogBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterSubTabTitleInFilterDialogBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTabFindCollectionBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTabSecondaryCateBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistNormalTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistNormalWithVipBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistStaggeredTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistThemeBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistThemeTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistTitleBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistTopBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterUnlockRemind2BindingImpl;
import com.jz.jzdj.databinding.ItemTheraterTabBannerBindingImpl;
import com.jz.jzdj.databinding.ItemVideoPlayBindingImpl;
import com.jz.jzdj.databinding.ItemVideoSimplePlayBindingImpl;
import com.jz.jzdj.databinding.LastPlayBottomLayoutBindingImpl;
import com.jz.jzdj.databinding.LayoutDialogVipGoodsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutDialogVipRightsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutEmptyItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentBookCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectBookMoreItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectEmptyItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectItemNewBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectMoreItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentCollectionItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentHistoryItemNewBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentRecommendItemBindingImpl;
import com.jz.jzdj.databinding.LayoutFragmentRecommendTitleItemBindingImpl;
import com.jz.jzdj.databinding.LayoutHotTagsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutMineBookCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutMineCollectCollectionItemBindingImpl;
import com.jz.jzdj.databinding.LayoutMineCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutMineIncomeItemCashBindingImpl;
import com.jz.jzdj.databinding.LayoutMineIncomeItemGoldBindingImpl;
import com.jz.jzdj.databinding.LayoutNewMeCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutNewRecommendItemBindingImpl;
import com.jz.jzdj.databinding.LayoutEllatiaContentLikeItemBindingImpl;
import com.jz.jzdj.databinding.LayoutEllatiaLikeItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSearchResultItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemTopBindingImpl;
import com.jz.jzdj.databinding.LayoutVipGoodsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutVipTipsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutWithDrawalItemBindingImpl;
import com.jz.jzdj.databinding.LayoutWithdrawStageItemBindingImpl;

/**
 * Maps internal layout ids to their binding classes. Each id has exactly one case, and the tag
 * string, the binding class and the layout name in the message must all describe the same layout.
 * If a case pairs one layout's tag with another's class, a view gets bound through the wrong
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 201 to 250 after checking the view's tag.
  public final ViewDataBinding createBindingForLayouts201To250(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Only ids 201 to 250 are handled here, each in its own case. The case order has no effect on
    // the result; only the id-to-class pairing matters. A new layout in this range needs its
    // import, a case and a matching tag string together.
    switch(layoutId) {
      // Every case follows the same rule: the right tag returns a new binding, and any other tag
      // throws. For example, id 215 with tag "layout/item_theater_unlock_remind2_0" returns an
      // ItemTheaterUnlockRemind2BindingImpl. The same id with tag null throws, and the message
      // ends in "Received: null".
      case 201: {
        // Calling equals on the string literal rather than on the tag means a null tag gives false
        // instead of a NullPointerException. A missing tag therefore reaches the descriptive
        // exception below. Only the exact "_0" form is accepted; a tag with any other suffix
        // throws.
        if ("layout/item_theater_ranklist_search_home_0".equals(tag)) {
          return new ItemTheaterRanklistSearchHomeBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, keeps two failures apart for the caller. A
        // known id with a mismatched tag is an error. An unknown id is a plain null from the
        // default branch. The received tag goes into the message so the failing view can be
        // identified.
        throw new IllegalArgumentException("The tag for item_theater_ranklist_search_home is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_theater_ranklist_search_home_new_0".equals(tag)) {
          return new ItemTheaterRanklistSearchHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_ranklist_search_home_new is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_theater_recommend_chose_num_dialog_0".equals(tag)) {
          return new ItemTheaterRecommendChoseNumDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_recommend_chose_num_dialog is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_theater_sub_tab_in_filter_dialog_0".equals(tag)) {
          return new ItemTheaterSubTabInFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_sub_tab_in_filter_dialog is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_theater_sub_tab_title_in_filter_dialog_0".equals(tag)) {
          return new ItemTheaterSubTabTitleInFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_sub_tab_title_in_filter_dialog is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_theater_tab_find_collection_0".equals(tag)) {
          return new ItemTheaterTabFindCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tab_find_collection is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_theater_tab_secondary_cate_0".equals(tag)) {
          return new ItemTheaterTabSecondaryCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tab_secondary_cate is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_theater_tablist_normal_theater_0".equals(tag)) {
          return new ItemTheaterTablistNormalTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_normal_theater is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_theater_tablist_normal_with_vip_0".equals(tag)) {
          return new ItemTheaterTablistNormalWithVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_normal_with_vip is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_theater_tablist_staggered_theater_0".equals(tag)) {
          return new ItemTheaterTablistStaggeredTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_staggered_theater is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_theater_tablist_theme_0".equals(tag)) {
          return new ItemTheaterTablistThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_theme is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_theater_tablist_theme_theater_0".equals(tag)) {
          return new ItemTheaterTablistThemeTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_theme_theater is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_theater_tablist_title_0".equals(tag)) {
          return new ItemTheaterTablistTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_title is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_theater_tablist_top_0".equals(tag)) {
          return new ItemTheaterTablistTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_top is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_theater_unlock_remind2_0".equals(tag)) {
          return new ItemTheaterUnlockRemind2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_unlock_remind2 is invalid. Received: " + tag);
      }
      // The class name and the tag string keep the "therater" spelling as it stands. The tag must
      // match the view's tag character for character, so editing the string alone makes this case
      // throw for every view it used to bind.
      case 216: {
        if ("layout/item_therater_tab_banner_0".equals(tag)) {
          return new ItemTheraterTabBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_therater_tab_banner is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_video_play_0".equals(tag)) {
          return new ItemVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_video_simple_play_0".equals(tag)) {
          return new ItemVideoSimplePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_simple_play is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/last_play_bottom_layout_0".equals(tag)) {
          return new LastPlayBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for last_play_bottom_layout is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/layout_dialog_vip_goods_item_0".equals(tag)) {
          return new LayoutDialogVipGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_vip_goods_item is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/layout_dialog_vip_rights_item_0".equals(tag)) {
          return new LayoutDialogVipRightsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_vip_rights_item is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/layout_empty_item_0".equals(tag)) {
          return new LayoutEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_item is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/layout_fragment_book_collect_item_0".equals(tag)) {
          return new LayoutFragmentBookCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_book_collect_item is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/layout_fragment_collect_book_more_item_0".equals(tag)) {
          return new LayoutFragmentCollectBookMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_book_more_item is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/layout_fragment_collect_empty_item_0".equals(tag)) {
          return new LayoutFragmentCollectEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_empty_item is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/layout_fragment_collect_item_0".equals(tag)) {
          return new LayoutFragmentCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_item is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/layout_fragment_collect_item_new_0".equals(tag)) {
          return new LayoutFragmentCollectItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_item_new is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/layout_fragment_collect_more_item_0".equals(tag)) {
          return new LayoutFragmentCollectMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_more_item is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/layout_fragment_collection_item_0".equals(tag)) {
          return new LayoutFragmentCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collection_item is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/layout_fragment_history_item_new_0".equals(tag)) {
          return new LayoutFragmentHistoryItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_history_item_new is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/layout_fragment_recommend_item_0".equals(tag)) {
          return new LayoutFragmentRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_recommend_item is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/layout_fragment_recommend_title_item_0".equals(tag)) {
          return new LayoutFragmentRecommendTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_recommend_title_item is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/layout_hot_tags_item_0".equals(tag)) {
          return new LayoutHotTagsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_tags_item is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/layout_mine_book_collect_item_0".equals(tag)) {
          return new LayoutMineBookCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_book_collect_item is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/layout_mine_collect_collection_item_0".equals(tag)) {
          return new LayoutMineCollectCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_collect_collection_item is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/layout_mine_collect_item_0".equals(tag)) {
          return new LayoutMineCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_collect_item is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/layout_mine_income_item_cash_0".equals(tag)) {
          return new LayoutMineIncomeItemCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_income_item_cash is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/layout_mine_income_item_gold_0".equals(tag)) {
          return new LayoutMineIncomeItemGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_income_item_gold is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/layout_new_me_collect_item_0".equals(tag)) {
          return new LayoutNewMeCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_me_collect_item is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/layout_new_recommend_item_0".equals(tag)) {
          return new LayoutNewRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_recommend_item is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/layout_ellatia_content_like_item_0".equals(tag)) {
          return new LayoutEllatiaContentLikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ellatia_content_like_item is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/layout_ellatia_like_item_0".equals(tag)) {
          return new LayoutEllatiaLikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ellatia_like_item is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/layout_search_result_item_0".equals(tag)) {
          return new LayoutSearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_item is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/layout_search_result_match_item_0".equals(tag)) {
          return new LayoutSearchResultMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_match_item is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/layout_simple_theater_item_0".equals(tag)) {
          return new LayoutSimpleTheaterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_theater_item is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/layout_simple_theater_item_top_0".equals(tag)) {
          return new LayoutSimpleTheaterItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_theater_item_top is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/layout_vip_goods_item_0".equals(tag)) {
          return new LayoutVipGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_goods_item is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/layout_vip_tips_item_0".equals(tag)) {
          return new LayoutVipTipsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_tips_item is invalid. Received: " + tag);
      }
      // The tag keeps the "with_drawal" spelling as it stands, and it is distinct from the
      // "withdraw" layout in the next case. Merging or renaming either string alone breaks the
      // match for that layout's views.
      case 249: {
        if ("layout/layout_with_drawal_item_0".equals(tag)) {
          return new LayoutWithDrawalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_with_drawal_item is invalid. Received: " + tag);
      }
      // Id 250 is the upper end of the range this method covers, matching the bound given in the
      // method's comment. Ids above it fall to the default branch and get null.
      case 250: {
        if ("layout/layout_withdraw_stage_item_0".equals(tag)) {
          return new LayoutWithdrawStageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_stage_item is invalid. Received: " + tag);
      }
      // Any id outside 201 to 250 returns null without looking at the tag. Callers must send other
      // ids to their own handling, or be ready for a null binding.
      default:
        return null;
    }
  }
}
