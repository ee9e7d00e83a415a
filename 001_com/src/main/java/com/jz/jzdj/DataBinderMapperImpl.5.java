package com.jz.jzdj;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jz.jzdj.databinding.FragmentSimpleSearchResultTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentSquareBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterBookBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterSublistBindingImpl;
import com.jz.jzdj.databinding.FragmentVideoBindingImpl;
import com.jz.jzdj.databinding.FragmentVipGiftsSuccessBindingImpl;
import com.jz.jzdj.databinding.FragmentVipGiftsTipBindingImpl;
import com.jz.jzdj.databinding.FragmentWelfareWebBindingImpl;
import com.jz.jzdj.databinding.HolderPlaySimpleVideoDetailBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoAdBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2BindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoEmptyBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2BindingImpl;
import com.jz.jzdj.databinding.HolderYoungModePlayBindingImpl;
import com.jz.jzdj.databinding.HotSplashActivityBindingImpl;
import com.jz.jzdj.databinding.ItemAllRankListSubTabBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionAllRanklistBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionAllRanklistTabBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionCollectedBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2BindingImpl;
import com.jz.jzdj.databinding.ItemCollectionFindTabBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionTopVideosBindingImpl;
import com.jz.jzdj.databinding.ItemCountDescAllRanklistBindingImpl;
import com.jz.jzdj.databinding.ItemDialogSignInTaskNormalBindingImpl;
import com.jz.jzdj.databinding.ItemFindHotTopVideosBindingImpl;
import com.jz.jzdj.databinding.ItemFindHotVideosV2BindingImpl;
import com.jz.jzdj.databinding.ItemMainMenuInMainActBindingImpl;
import com.jz.jzdj.databinding.ItemMeBannerBindingImpl;
import com.jz.jzdj.databinding.ItemMessageCenterBindingImpl;
import com.jz.jzdj.databinding.ItemMineAppointmentBindingImpl;
import com.jz.jzdj.databinding.ItemMineLikeitBindingImpl;
import com.jz.jzdj.databinding.ItemOperationTablistStaggeredBindingImpl;
import com.jz.jzdj.databinding.ItemRanklistSearchHomeBindingImpl;
import com.jz.jzdj.databinding.ItemRanklistSearchHomeGridBindingImpl;
import com.jz.jzdj.databinding.ItemRanklistSearchHomeNewBindingImpl;
import com.jz.jzdj.databinding.ItemReasonWithdrawFailDialogBindingImpl;
import com.jz.jzdj.databinding.ItemRuleAllRanklistBindingImpl;
import com.jz.jzdj.databinding.ItemRuleAllRanklistTabBindingImpl;
import com.jz.jzdj.databinding.ItemSearchForecastWordBindingImpl;
import com.jz.jzdj.databinding.ItemSearchHotKeywordsTheaterTabBindingImpl;
import com.jz.jzdj.databinding.ItemSearchResultBookBindingImpl;
import com.jz.jzdj.databinding.ItemSearchTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTagAllRanklistSubListTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTagAllRanklistSubListTheaterTabBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterAllRanklistBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterAllRanklistTabBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterNumChoseNumDialogBindingImpl;

/**
 * Maps layout index numbers to generated binding classes, one binding class per layout. Each index
 * below is a fixed key into createBinding. The class keeps no per-call state apart from the static
 * table, so a single instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The layout indexes run without gaps from 151 to 200, one per imported binding class, in the
     * same order as the imports. They must stay distinct compile-time constants because they are
     * used as case labels, and a duplicate value will not compile. Renumbering one changes which
     * binding a caller's layoutIndex selects, so any code that supplies these numbers has to
     * change with them.
     */
    private static final int LAYOUT_FRAGMENTSIMPLESEARCHRESULTTHEATER = 151;

    private static final int LAYOUT_FRAGMENTSQUARE = 152;

    private static final int LAYOUT_FRAGMENTTHEATER = 153;

    private static final int LAYOUT_FRAGMENTTHEATERBOOK = 154;

    private static final int LAYOUT_FRAGMENTTHEATERSUBLIST = 155;

    private static final int LAYOUT_FRAGMENTVIDEO = 156;

    private static final int LAYOUT_FRAGMENTVIPGIFTSSUCCESS = 157;

    private static final int LAYOUT_FRAGMENTVIPGIFTSTIP = 158;

    private static final int LAYOUT_FRAGMENTWELFAREWEB = 159;

    private static final int LAYOUT_HOLDERPLAYSIMPLEVIDEODETAIL = 160;

    private static final int LAYOUT_HOLDERPLAYVIDEO = 161;

    private static final int LAYOUT_HOLDERPLAYVIDEOAD = 162;

    private static final int LAYOUT_HOLDERPLAYVIDEODETAILV2 = 163;

    private static final int LAYOUT_HOLDERPLAYVIDEOEMPTY = 164;

    private static final int LAYOUT_HOLDERPLAYVIDEORECOMMENDAD = 165;

    private static final int LAYOUT_HOLDERPLAYVIDEORECOMMENDV2 = 166;

    private static final int LAYOUT_HOLDERYOUNGMODEPLAY = 167;

    private static final int LAYOUT_HOTSPLASHACTIVITY = 168;

    private static final int LAYOUT_ITEMALLRANKLISTSUBTAB = 169;

    private static final int LAYOUT_ITEMCOLLECTIONALLRANKLIST = 170;

    private static final int LAYOUT_ITEMCOLLECTIONALLRANKLISTTAB = 171;

    private static final int LAYOUT_ITEMCOLLECTIONCOLLECTED = 172;

    private static final int LAYOUT_ITEMCOLLECTIONDETAILVIDEOSV2 = 173;

    private static final int LAYOUT_ITEMCOLLECTIONFINDTAB = 174;

    private static final int LAYOUT_ITEMCOLLECTIONTOPVIDEOS = 175;

    private static final int LAYOUT_ITEMCOUNTDESCALLRANKLIST = 176;

    private static final int LAYOUT_ITEMDIALOGSIGNINTASKNORMAL = 177;

    private static final int LAYOUT_ITEMFINDHOTTOPVIDEOS = 178;

    private static final int LAYOUT_ITEMFINDHOTVIDEOSV2 = 179;

    private static final int LAYOUT_ITEMMAINMENUINMAINACT = 180;

    private static final int LAYOUT_ITEMMEBANNER = 181;

    private static final int LAYOUT_ITEMMESSAGECENTER = 182;

    private static final int LAYOUT_ITEMMINEAPPOINTMENT = 183;

    private static final int LAYOUT_ITEMMINELIKEIT = 184;

    private static final int LAYOUT_ITEMOPERATIONTABLISTSTAGGERED = 185;

    private static final int LAYOUT_ITEMRANKLISTSEARCHHOME = 186;

    private static final int LAYOUT_ITEMRANKLISTSEARCHHOMEGRID = 187;

    private static final int LAYOUT_ITEMRANKLISTSEARCHHOMENEW = 188;

    private static final int LAYOUT_ITEMREASONWITHDRAWFAILDIALOG = 189;

    private static final int LAYOUT_ITEMRULEALLRANKLIST = 190;

    private static final int LAYOUT_ITEMRULEALLRANKLISTTAB = 191;

    private static final int LAYOUT_ITEMSEARCHFORECASTWORD = 192;

    private static final int LAYOUT_ITEMSEARCHHOTKEYWORDSTHEATERTAB = 193;

    private static final int LAYOUT_ITEMSEARCHRESULTBOOK = 194;

    private static final int LAYOUT_ITEMSEARCHTHEATER = 195;

    private static final int LAYOUT_ITEMTAGALLRANKLISTSUBLISTTHEATER = 196;

    private static final int LAYOUT_ITEMTAGALLRANKLISTSUBLISTTHEATERTAB = 197;

    private static final int LAYOUT_ITEMTHEATERALLRANKLIST = 198;

    private static final int LAYOUT_ITEMTHEATERALLRANKLISTTAB = 199;

    /**
     * This is the highest index handled here. Any layoutIndex above 200 or below 151 falls through
     * to the default branch of createBinding and gets null, not an exception.
     */
    private static final int LAYOUT_ITEMTHEATERNUMCHOSENUMDIALOG = 200;

    /**
     * The value 281 is only the initial capacity of the SparseIntArray, not a limit on its size.
     * The array grows if more keys are put into it. The field is public, static and mutable, so
     * every instance and any outside caller share the same table.
     */
    public static final SparseIntArray layoutBaseIndex = new SparseIntArray(281);

    /**
     * This passes the id to BrLookup.keys unchanged. Whatever that lookup returns for an unknown
     * id is returned as is, with no check or fallback here.
     */
    @Override
    public String convertBrIdToString(int id) {
        return BrLookup.keys.get(id);
    }

    /**
     * This builds the binding for one inflated root view. It first checks that the view's tag
     * names the layout that layoutIndex claims. For example, index 152 with tag
     * "layout/fragment_square_0" returns a new FragmentSquareBindingImpl. The same index with tag
     * "layout/fragment_square_1", another layout's tag, or null throws IllegalArgumentException.
     * An index with no case, such as 150 or 201, returns null. A caller must therefore handle both
     * outcomes: a thrown exception for a tag that does not match, and null for an index this
     * mapper does not own. Each call creates a new binding object, and nothing is cached or reused
     * between calls.
     */
    public final ViewDataBinding createBinding(DataBindingComponent component, View view,
            int layoutIndex, Object tag) {
        // This is an arrow-form switch expression, so there is no fall-through. Each case either
        // throws or yields exactly one new binding. Adding a layout means adding a constant, an
        // import and a case together. A constant with no case silently maps to null.
        return switch (layoutIndex) {

            case LAYOUT_FRAGMENTSIMPLESEARCHRESULTTHEATER -> {
                // The comparison is called on the string literal, not on tag. A null tag therefore
                // fails the check and reaches the IllegalArgumentException instead of causing a
                // NullPointerException. The match is exact and case-sensitive. Only the variant
                // ending in "_0" is accepted, so any other suffix for the same layout name is
                // rejected.
                if (!"layout/fragment_simple_search_result_theater_0".equals(tag)) {
                    // The message appends the received tag through string concatenation, so a null
                    // tag appears as the text "null". This lets a mismatched layout show up in the
                    // exception rather than as a wrong binding class.
                    throw new IllegalArgumentException("The tag for fragment_simple_search_result_theater is invalid. Received: "  + tag);
                }
                // The binding is built only after the tag check passes. The component and view are
                // handed straight to the constructor, and this method does not look at them.
                yield new FragmentSimpleSearchResultTheaterBindingImpl(component, view);
            }
            case LAYOUT_FRAGMENTSQUARE -> {
                if (!"layout/fragment_square_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: "  + tag);
                }
                yield new FragmentSquareBindingImpl(component, view);
            }
            case LAYOUT_FRAGMENTTHEATER -> {
                if (!"layout/fragment_theater_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: "  + tag);
                }
                yield new FragmentTheaterBindingImpl(component, view);
            }
            case LAYOUT_FRAGMENTTHEATERBOOK -> {
                if (!"layout/fragment_theater_book_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_theater_book is invalid. Received: "  + tag);
                }
                yield new FragmentTheaterBookBindingImpl(component, view);
            }
            case LAYOUT_FRAGMENTTHEATERSUBLIST -> {
                if (!"layout/fragment_theater_sublist_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_theater_sublist is invalid. Received: "  + tag);
                }
                yield new FragmentTheaterSublistBindingImpl(component, view);
            }
            case LAYOUT_FRAGMENTVIDEO -> {
                if (!"layout/fragment_video_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: "  + tag);
                }
                yield new FragmentVideoBindingImpl(component, view);
            }
            case LAYOUT_FRAGMENTVIPGIFTSSUCCESS -> {
                if (!"layout/fragment_vip_gifts_success_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_vip_gifts_success is invalid. Received: "  + tag);
                }
                yield new FragmentVipGiftsSuccessBindingImpl(component, view);
            }
            case LAYOUT_FRAGMENTVIPGIFTSTIP -> {
                if (!"layout/fragment_vip_gifts_tip_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_vip_gifts_tip is invalid. Received: "  + tag);
                }
                yield new FragmentVipGiftsTipBindingImpl(component, view);
            }
            case LAYOUT_FRAGMENTWELFAREWEB -> {
                if (!"layout/fragment_welfare_web_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_welfare_web is invalid. Received: "  + tag);
                }
                yield new FragmentWelfareWebBindingImpl(component, view);
            }
            // The tag check is exact equality, not a prefix match. A view tagged
            // "layout/holder_play_video_detail_v2_0" cannot pass here, because that tag belongs to
            // a separate index, 163.
            case LAYOUT_HOLDERPLAYSIMPLEVIDEODETAIL -> {
                if (!"layout/holder_play_simple_video_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_play_simple_video_detail is invalid. Received: "  + tag);
                }
                yield new HolderPlaySimpleVideoDetailBindingImpl(component, view);
            }
            // This layout's name is a prefix of holder_play_video_ad, holder_play_video_detail_v2,
            // holder_play_video_empty and the recommend layouts. Because the comparison is
            // whole-string, a view inflated from any of those layouts still fails this case and
            // throws if it is sent with index 161.
            case LAYOUT_HOLDERPLAYVIDEO -> {
                if (!"layout/holder_play_video_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_play_video is invalid. Received: "  + tag);
                }
                yield new HolderPlayVideoBindingImpl(component, view);
            }
            case LAYOUT_HOLDERPLAYVIDEOAD -> {
                if (!"layout/holder_play_video_ad_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_play_video_ad is invalid. Received: "  + tag);
                }
                yield new HolderPlayVideoAdBindingImpl(component, view);
            }
            case LAYOUT_HOLDERPLAYVIDEODETAILV2 -> {
                if (!"layout/holder_play_video_detail_v2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_play_video_detail_v2 is invalid. Received: "  + tag);
                }
                yield new HolderPlayVideoDetailV2BindingImpl(component, view);
            }
            case LAYOUT_HOLDERPLAYVIDEOEMPTY -> {
                if (!"layout/holder_play_video_empty_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_play_video_empty is invalid. Received: "  + tag);
                }
                yield new HolderPlayVideoEmptyBindingImpl(component, view);
            }
            case LAYOUT_HOLDERPLAYVIDEORECOMMENDAD -> {
                if (!"layout/holder_play_video_recommend_ad_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_play_video_recommend_ad is invalid. Received: "  + tag);
                }
                yield new HolderPlayVideoRecommendAdBindingImpl(component, view);
            }
            case LAYOUT_HOLDERPLAYVIDEORECOMMENDV2 -> {
                if (!"layout/holder_play_video_recommend_v2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_play_video_recommend_v2 is invalid. Received: "  + tag);
                }
                yield new HolderPlayVideoRecommendV2BindingImpl(component, view);
            }
            case LAYOUT_HOLDERYOUNGMODEPLAY -> {
                if (!"layout/holder_young_mode_play_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_young_mode_play is invalid. Received: "  + tag);
                }
                yield new HolderYoungModePlayBindingImpl(component, view);
            }
            case LAYOUT_HOTSPLASHACTIVITY -> {
                if (!"layout/hot_splash_activity_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for hot_splash_activity is invalid. Received: "  + tag);
                }
                yield new HotSplashActivityBindingImpl(component, view);
            }
            case LAYOUT_ITEMALLRANKLISTSUBTAB -> {
                if (!"layout/item_all_rank_list_sub_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_all_rank_list_sub_tab is invalid. Received: "  + tag);
                }
                yield new ItemAllRankListSubTabBindingImpl(component, view);
            }
            // This layout's name is a prefix of item_collection_all_ranklist_tab, index 171. A tab
            // view passed with 170 throws rather than getting the non-tab binding.
            case LAYOUT_ITEMCOLLECTIONALLRANKLIST -> {
                if (!"layout/item_collection_all_ranklist_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_collection_all_ranklist is invalid. Received: "  + tag);
                }
                yield new ItemCollectionAllRanklistBindingImpl(component, view);
            }
            case LAYOUT_ITEMCOLLECTIONALLRANKLISTTAB -> {
                if (!"layout/item_collection_all_ranklist_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_collection_all_ranklist_tab is invalid. Received: "  + tag);
                }
                yield new ItemCollectionAllRanklistTabBindingImpl(component, view);
            }
            case LAYOUT_ITEMCOLLECTIONCOLLECTED -> {
                if (!"layout/item_collection_collected_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_collection_collected is invalid. Received: "  + tag);
                }
                yield new ItemCollectionCollectedBindingImpl(component, view);
            }
            case LAYOUT_ITEMCOLLECTIONDETAILVIDEOSV2 -> {
                if (!"layout/item_collection_detail_videos_v2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_collection_detail_videos_v2 is invalid. Received: "  + tag);
                }
                yield new ItemCollectionDetailVideosV2BindingImpl(component, view);
            }
            case LAYOUT_ITEMCOLLECTIONFINDTAB -> {
                if (!"layout/item_collection_find_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_collection_find_tab is invalid. Received: "  + tag);
                }
                yield new ItemCollectionFindTabBindingImpl(component, view);
            }
            case LAYOUT_ITEMCOLLECTIONTOPVIDEOS -> {
                if (!"layout/item_collection_top_videos_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_collection_top_videos is invalid. Received: "  + tag);
                }
                yield new ItemCollectionTopVideosBindingImpl(component, view);
            }
            case LAYOUT_ITEMCOUNTDESCALLRANKLIST -> {
                if (!"layout/item_count_desc_all_ranklist_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_count_desc_all_ranklist is invalid. Received: "  + tag);
                }
                yield new ItemCountDescAllRanklistBindingImpl(component, view);
            }
            case LAYOUT_ITEMDIALOGSIGNINTASKNORMAL -> {
                if (!"layout/item_dialog_sign_in_task_normal_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_dialog_sign_in_task_normal is invalid. Received: "  + tag);
                }
                yield new ItemDialogSignInTaskNormalBindingImpl(component, view);
            }
            case LAYOUT_ITEMFINDHOTTOPVIDEOS -> {
                if (!"layout/item_find_hot_top_videos_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_find_hot_top_videos is invalid. Received: "  + tag);
                }
                yield new ItemFindHotTopVideosBindingImpl(component, view);
            }
            case LAYOUT_ITEMFINDHOTVIDEOSV2 -> {
                if (!"layout/item_find_hot_videos_v2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_find_hot_videos_v2 is invalid. Received: "  + tag);
                }
                yield new ItemFindHotVideosV2BindingImpl(component, view);
            }
            case LAYOUT_ITEMMAINMENUINMAINACT -> {
                if (!"layout/item_main_menu_in_main_act_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_main_menu_in_main_act is invalid. Received: "  + tag);
                }
                yield new ItemMainMenuInMainActBindingImpl(component, view);
            }
            case LAYOUT_ITEMMEBANNER -> {
                if (!"layout/item_me_banner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_me_banner is invalid. Received: "  + tag);
                }
                yield new ItemMeBannerBindingImpl(component, view);
            }
            case LAYOUT_ITEMMESSAGECENTER -> {
                if (!"layout/item_message_center_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: "  + tag);
                }
                yield new ItemMessageCenterBindingImpl(component, view);
            }
            case LAYOUT_ITEMMINEAPPOINTMENT -> {
                if (!"layout/item_mine_appointment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_mine_appointment is invalid. Received: "  + tag);
                }
                yield new ItemMineAppointmentBindingImpl(component, view);
            }
            case LAYOUT_ITEMMINELIKEIT -> {
                if (!"layout/item_mine_likeit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_mine_likeit is invalid. Received: "  + tag);
                }
                yield new ItemMineLikeitBindingImpl(component, view);
            }
            case LAYOUT_ITEMOPERATIONTABLISTSTAGGERED -> {
                if (!"layout/item_operation_tablist_staggered_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_operation_tablist_staggered is invalid. Received: "  + tag);
                }
                yield new ItemOperationTablistStaggeredBindingImpl(component, view);
            }
            // The three ranklist search home layouts, plain, grid and new (186 to 188), differ
            // only in their suffix. Each one accepts only its own exact tag, so swapping their
            // indexes fails loudly at bind time.
            case LAYOUT_ITEMRANKLISTSEARCHHOME -> {
                if (!"layout/item_ranklist_search_home_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_ranklist_search_home is invalid. Received: "  + tag);
                }
                yield new ItemRanklistSearchHomeBindingImpl(component, view);
            }
            case LAYOUT_ITEMRANKLISTSEARCHHOMEGRID -> {
                if (!"layout/item_ranklist_search_home_grid_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_ranklist_search_home_grid is invalid. Received: "  + tag);
                }
                yield new ItemRanklistSearchHomeGridBindingImpl(component, view);
            }
            case LAYOUT_ITEMRANKLISTSEARCHHOMENEW -> {
                if (!"layout/item_ranklist_search_home_new_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_ranklist_search_home_new is invalid. Received: "  + tag);
                }
                yield new ItemRanklistSearchHomeNewBindingImpl(component, view);
            }
            case LAYOUT_ITEMREASONWITHDRAWFAILDIALOG -> {
                if (!"layout/item_reason_withdraw_fail_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_reason_withdraw_fail_dialog is invalid. Received: "  + tag);
                }
                yield new ItemReasonWithdrawFailDialogBindingImpl(component, view);
            }
            case LAYOUT_ITEMRULEALLRANKLIST -> {
                if (!"layout/item_rule_all_ranklist_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_rule_all_ranklist is invalid. Received: "  + tag);
                }
                yield new ItemRuleAllRanklistBindingImpl(component, view);
            }
            case LAYOUT_ITEMRULEALLRANKLISTTAB -> {
                if (!"layout/item_rule_all_ranklist_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_rule_all_ranklist_tab is invalid. Received: "  + tag);
                }
                yield new ItemRuleAllRanklistTabBindingImpl(component, view);
            }
            case LAYOUT_ITEMSEARCHFORECASTWORD -> {
                if (!"layout/item_search_forecast_word_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_search_forecast_word is invalid. Received: "  + tag);
                }
                yield new ItemSearchForecastWordBindingImpl(component, view);
            }
            case LAYOUT_ITEMSEARCHHOTKEYWORDSTHEATERTAB -> {
                if (!"layout/item_search_hot_keywords_theater_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_search_hot_keywords_theater_tab is invalid. Received: "  + tag);
                }
                yield new ItemSearchHotKeywordsTheaterTabBindingImpl(component, view);
            }
            case LAYOUT_ITEMSEARCHRESULTBOOK -> {
                if (!"layout/item_search_result_book_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_search_result_book is invalid. Received: "  + tag);
                }
                yield new ItemSearchResultBookBindingImpl(component, view);
            }
            case LAYOUT_ITEMSEARCHTHEATER -> {
                if (!"layout/item_search_theater_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_search_theater is invalid. Received: "  + tag);
                }
                yield new ItemSearchTheaterBindingImpl(component, view);
            }
            // The sub-list theater layout and its tab variant (196 and 197) share this prefix. The
            // same exact-match rule keeps a tab view from binding as a list item.
            case LAYOUT_ITEMTAGALLRANKLISTSUBLISTTHEATER -> {
                if (!"layout/item_tag_all_ranklist_sub_list_theater_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_tag_all_ranklist_sub_list_theater is invalid. Received: "  + tag);
                }
                yield new ItemTagAllRanklistSubListTheaterBindingImpl(component, view);
            }
            case LAYOUT_ITEMTAGALLRANKLISTSUBLISTTHEATERTAB -> {
                if (!"layout/item_tag_all_ranklist_sub_list_theater_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_tag_all_ranklist_sub_list_theater_tab is invalid. Received: "  + tag);
                }
                yield new ItemTagAllRanklistSubListTheaterTabBindingImpl(component, view);
            }
            case LAYOUT_ITEMTHEATERALLRANKLIST -> {
                if (!"layout/item_theater_all_ranklist_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_theater_all_ranklist is invalid. Received: "  + tag);
                }
                yield new ItemTheaterAllRanklistBindingImpl(component, view);
            }
            case LAYOUT_ITEMTHEATERALLRANKLISTTAB -> {
                if (!"layout/item_theater_all_ranklist_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_theater_all_ranklist_tab is invalid. Received: "  + tag);
                }
                yield new ItemTheaterAllRanklistTabBindingImpl(component, view);
            }
            case LAYOUT_ITEMTHEATERNUMCHOSENUMDIALOG -> {
                if (!"layout/item_theater_num_chose_num_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_theater_num_chose_num_dialog is invalid. Received: "  + tag);
                }
                yield new ItemTheaterNumChoseNumDialogBindingImpl(component, view);
            }
            // An unknown index yields null rather than throwing. Callers cannot tell "not in this
            // mapper" apart from other null sources by the return value alone. A tag mismatch on a
            // known index never reaches this branch, because that case throws first.
            default -> null;
        };
    }
  }
