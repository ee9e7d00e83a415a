/*
 * Turns an inflated layout's root view into the generated binding object for that layout, using a
 * two-step lookup. layoutBaseIndex maps each R.layout id to a local index from 1 to 301.
 * getDataBinder splits that index into groups of 50 with (index - 1) / 50 and hands each group to
 * one switch method. That method compares the root view's tag with the expected "layout/<name>_0"
 * string and then constructs the binding, either directly or by class name through waiting().
 * LayoutIdLookup gives the reverse lookup from tag string to resource id for getLayoutId, and
 * BrLookup names the binding variable ids for convertBrIdToString. Static initializers fill all of
 * these tables once, and no method here writes to them afterwards.
 */
package com.jz.jzdj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jz.jzdj.databinding.ActivityAboutUsBindingImpl;
import com.jz.jzdj.databinding.ActivityAccountSafeBindingImpl;
// waits: com.jz.jzdj.databinding.ActivityAllRankListBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.ActivityBaseWebBindingImpl;
import com.jz.jzdj.databinding.ActivityCollectCollectedBindingImpl;
import com.jz.jzdj.databinding.ActivityCommonWebBindingImpl;
import com.jz.jzdj.databinding.ActivityDebugBindingImpl;
// waits: com.jz.jzdj.databinding.ActivityEditProfileBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.ActivityLikeitAppointmentBindingImpl;
import com.jz.jzdj.databinding.ActivityLoginBindingImpl;
import com.jz.jzdj.databinding.ActivityLoginVerificationCodeBindingImpl;
import com.jz.jzdj.databinding.ActivityLogoffBindingImpl;
// waits: com.jz.jzdj.databinding.ActivityMainBindingImpl, built by name in waiting() until it compiles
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
// waits: com.jz.jzdj.databinding.ActivityRedPacketRainBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.ActivitySearchBindingImpl;
import com.jz.jzdj.databinding.ActivitySettingBindingImpl;
// waits: com.jz.jzdj.databinding.ActivityShortVideoBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.ActivitySimpleBindingImpl;
import com.jz.jzdj.databinding.ActivitySimpleSearchBindingImpl;
// waits: com.jz.jzdj.databinding.ActivitySimpleVideoBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.ActivitySpeedSettingBindingImpl;
import com.jz.jzdj.databinding.ActivitySplashBindingImpl;
import com.jz.jzdj.databinding.ActivityTheaterDetailBindingImpl;
import com.jz.jzdj.databinding.ActivityTheaterHotBindingImpl;
import com.jz.jzdj.databinding.ActivityListAllBindingImpl;
import com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBindingImpl;
import com.jz.jzdj.databinding.ActivityVipRechargeListBindingImpl;
import com.jz.jzdj.databinding.ActivityVipRechargeResultBindingImpl;
import com.jz.jzdj.databinding.ActivityWelfareWebBindingImpl;
import com.jz.jzdj.databinding.ActivityWithDrawalBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungIntroduceBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungModeBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungOpenSuccessBindingImpl;
// waits: com.jz.jzdj.databinding.ActivityYoungPlayVideoBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.ActivityYoungResetPwdTipBindingImpl;
import com.jz.jzdj.databinding.ActivityYoungSetPasswordBindingImpl;
import com.jz.jzdj.databinding.BarrageReportItemLayoutBindingImpl;
import com.jz.jzdj.databinding.BottomBarrageLayoutBindingImpl;
import com.jz.jzdj.databinding.CustomTabIndicatorDetailGreenBindingImpl;
import com.jz.jzdj.databinding.CustomTabIndicatorMaintabFindBindingImpl;
import com.jz.jzdj.databinding.CustomTabIndicatorSearchResultBindingImpl;
import com.jz.jzdj.databinding.DialogAddFavBindingImpl;
import com.jz.jzdj.databinding.DialogAppMarketBindingImpl;
// waits: com.jz.jzdj.databinding.DialogBarrageInputLayoutBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.DialogBarrageReportBindingImpl;
import com.jz.jzdj.databinding.DialogChangeBindTipBindingImpl;
import com.jz.jzdj.databinding.DialogChooseImgPickTypeBindingImpl;
import com.jz.jzdj.databinding.DialogCoinBagBindingImpl;
import com.jz.jzdj.databinding.DialogCoinBoxBindingImpl;
import com.jz.jzdj.databinding.DialogCoinNewUserBindingImpl;
import com.jz.jzdj.databinding.DialogCoinNewUserSucceedBindingImpl;
import com.jz.jzdj.databinding.DialogCoinRedPacketRainBindingImpl;
import com.jz.jzdj.databinding.DialogCoinWidgetBindingImpl;
// waits: com.jz.jzdj.databinding.DialogCommonBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.DialogDatePickBindingImpl;
import com.jz.jzdj.databinding.DialogDebugPwdInputBindingImpl;
import com.jz.jzdj.databinding.DialogDeleteBindingImpl;
import com.jz.jzdj.databinding.DialogDeliverUserLoginSuccessedBindingImpl;
import com.jz.jzdj.databinding.DialogDeliveryUserTipBindingImpl;
import com.jz.jzdj.databinding.DialogDraneNexTipBindingImpl;
import com.jz.jzdj.databinding.DialogFirstVipWelfareOpenBindingImpl;
import com.jz.jzdj.databinding.DialogFullModeBindingImpl;
import com.jz.jzdj.databinding.DialogGenderPickBindingImpl;
// waits: com.jz.jzdj.databinding.DialogHuaweiBarrageInputLayoutBindingImpl, built by name in waiting() until it compiles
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
import com.jz.jzdj.databinding.DialogSignInTaskBindingImpl;
import com.jz.jzdj.databinding.DialogIncreaseEntranceBindingImpl;
import com.jz.jzdj.databinding.DialogInviteeBindPackBindingImpl;
import com.jz.jzdj.databinding.DialogInviterReceivePackBindingImpl;
import com.jz.jzdj.databinding.DialogWxBindDialogBindingImpl;
import com.jz.jzdj.databinding.DialogWxSureBindingImpl;
import com.jz.jzdj.databinding.DialogZfbBindBindingImpl;
import com.jz.jzdj.databinding.ViewZfbBindPhoneBindingImpl;
import com.jz.jzdj.databinding.ViewZfbBindEmailBindingImpl;
import com.jz.jzdj.databinding.DialogZfbSureBindingImpl;
import com.jz.jzdj.databinding.DialogWithDrawalBindVerifyBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchBindingImpl;
import com.jz.jzdj.databinding.LayoutHotGridItemBindingImpl;
import com.jz.jzdj.databinding.LayoutHotLinearItemBindingImpl;
import com.jz.jzdj.databinding.LayoutWithDrawalRuleItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSearchSimilarTipItemBindingImpl;
import com.jz.jzdj.databinding.DialogSignInTaskDailyBindingImpl;
import com.jz.jzdj.databinding.DialogSignInTaskNewuserBindingImpl;
import com.jz.jzdj.databinding.DialogSimpleModeBindingImpl;
import com.jz.jzdj.databinding.DialogSwipeLeftBindingImpl;
import com.jz.jzdj.databinding.DialogTeenagerModelBindingImpl;
import com.jz.jzdj.databinding.DialogTheaterSubTabFilterBindingImpl;
import com.jz.jzdj.databinding.DialogTodaytaskBindingImpl;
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
// waits: com.jz.jzdj.databinding.FragmentAllRankListCommonBindingImpl, built by name in waiting() until it compiles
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
// waits: com.jz.jzdj.databinding.FragmentMeBindingImpl, built by name in waiting() until it compiles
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
import com.jz.jzdj.databinding.FragmentSimpleSearchResultTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentSquareBindingImpl;
// waits: com.jz.jzdj.databinding.FragmentTheaterBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.FragmentTheaterBookBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterSublistBindingImpl;
import com.jz.jzdj.databinding.FragmentVideoBindingImpl;
import com.jz.jzdj.databinding.FragmentVipGiftsSuccessBindingImpl;
import com.jz.jzdj.databinding.FragmentVipGiftsTipBindingImpl;
import com.jz.jzdj.databinding.FragmentWelfareWebBindingImpl;
// waits: com.jz.jzdj.databinding.HolderPlaySimpleVideoDetailBindingImpl, built by name in waiting() until it compiles
// waits: com.jz.jzdj.databinding.HolderPlayVideoAdBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.HolderPlayVideoBindingImpl;
// waits: com.jz.jzdj.databinding.HolderPlayVideoDetailV2BindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.HolderPlayVideoEmptyBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBindingImpl;
// waits: com.jz.jzdj.databinding.HolderPlayVideoRecommendV2BindingImpl, built by name in waiting() until it compiles
// waits: com.jz.jzdj.databinding.HolderYoungModePlayBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.HotSplashActivityBindingImpl;
import com.jz.jzdj.databinding.ItemAllRankListSubTabBindingImpl;
// waits: com.jz.jzdj.databinding.ItemCollectionAllRanklistBindingImpl, built by name in waiting() until it compiles
// waits: com.jz.jzdj.databinding.ItemCollectionAllRanklistTabBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.ItemCollectionCollectedBindingImpl;
// waits: com.jz.jzdj.databinding.ItemCollectionDetailVideosV2BindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.ItemCollectionFindTabBindingImpl;
import com.jz.jzdj.databinding.ItemCollectionTopVideosBindingImpl;
import com.jz.jzdj.databinding.ItemCountDescAllRanklistBindingImpl;
import com.jz.jzdj.databinding.ItemDialogSignInTaskNormalBindingImpl;
import com.jz.jzdj.databinding.ItemFindHotTopVideosBindingImpl;
// waits: com.jz.jzdj.databinding.ItemFindHotVideosV2BindingImpl, built by name in waiting() until it compiles
// waits: com.jz.jzdj.databinding.ItemMainMenuInMainActBindingImpl, built by name in waiting() until it compiles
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
// waits: com.jz.jzdj.databinding.ItemSearchHotKeywordsTheaterTabBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.ItemSearchResultBookBindingImpl;
// waits: com.jz.jzdj.databinding.ItemSearchTheaterBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.ItemTagAllRanklistSubListTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTagAllRanklistSubListTheaterTabBindingImpl;
// waits: com.jz.jzdj.databinding.ItemTheaterAllRanklistBindingImpl, built by name in waiting() until it compiles
// waits: com.jz.jzdj.databinding.ItemTheaterAllRanklistTabBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.ItemTheaterNumChoseNumDialogBindingImpl;
// waits: com.jz.jzdj.databinding.ItemTheaterRanklistSearchHomeBindingImpl, built by name in waiting() until it compiles
// waits: com.jz.jzdj.databinding.ItemTheaterRanklistSearchHomeNewBindingImpl, built by name in waiting() until it compiles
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
import com.jz.jzdj.databinding.LayoutEllatiaContentLikeItemBindingImpl;
import com.jz.jzdj.databinding.LayoutEllatiaLikeItemBindingImpl;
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
import com.jz.jzdj.databinding.LayoutSearchResultItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemTopBindingImpl;
import com.jz.jzdj.databinding.LayoutVipGoodsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutVipTipsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutVipRightsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutVideoSectionItemBindingImpl;
import com.jz.jzdj.databinding.LayoutWithDrawalItemBindingImpl;
import com.jz.jzdj.databinding.LayoutWithdrawStageItemBindingImpl;
import com.jz.jzdj.databinding.LayoutYoungModeItemBindingImpl;
import com.jz.jzdj.databinding.PopupBarrageReportBindingImpl;
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBindingImpl;
import com.jz.jzdj.databinding.PopupTopMsgContainerBindingImpl;
import com.jz.jzdj.databinding.PopupTopMsgContentPinWdigetSuccessBindingImpl;
import com.jz.jzdj.databinding.RankListItemLayoutBindingImpl;
import com.jz.jzdj.databinding.RankListItemTagLayoutBindingImpl;
// waits: com.jz.jzdj.databinding.RenewalDetailActivityBindingImpl, built by name in waiting() until it compiles
import com.jz.jzdj.databinding.SettingInterestCateTitleBindingImpl;
import com.jz.jzdj.databinding.SettingInterestGenderItemBindingImpl;
import com.jz.jzdj.databinding.SettingInterestGenderTitleBindingImpl;
import com.jz.jzdj.databinding.SettingInterestItemLayoutBindingImpl;
import com.jz.jzdj.databinding.ShareDialogBottomMenuItemBindingImpl;
import com.jz.jzdj.databinding.SimpleBarrageLayoutBindingImpl;
import com.jz.jzdj.databinding.SimpleBarrageLayoutV2BindingImpl;
import com.jz.jzdj.databinding.SpeedMenuItemLayoutBindingImpl;
// waits: com.jz.jzdj.databinding.SpeedMenuLayoutBindingImpl, built by name in waiting() until it compiles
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
import com.jz.xydj.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Because it extends androidx DataBinderMapper, the data binding runtime calls it in four ways:
 * getDataBinder with a resource id and an inflated root, getLayoutId with a tag string,
 * convertBrIdToString with a variable id, and collectDependencies to reach other modules' mappers.
 * Every field is static and is built when the class initializes. An instance carries no state of
 * its own, so all instances answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each data-binding layout resource id to its index.
  public static final SparseIntArray layoutBaseIndex = new SparseIntArray(281);

  static {
    // Index 1 starts group 0. For R.layout.activity_about_us, getDataBinder reads 1 here, computes
    // (1 - 1) / 50 = 0 and calls internalGetViewDataBinding, whose case LAYOUT_ACTIVITYABOUTUS
    // also equals 1. Each value written into this table must equal the case label that checks the
    // same layout's tag, and values must not repeat. A second layout given the same index would
    // reach the first layout's case and fail its tag check with IllegalArgumentException.
    layoutBaseIndex.put(R.layout.activity_about_us, 1);
    layoutBaseIndex.put(R.layout.activity_account_safe, 2);
    // activity_all_rank_list takes 3, which is group 0 because (3 - 1) / 50 = 0. Case 3 in
    // internalGetViewDataBinding builds its binding through waiting() by class name, so up to the
    // tag check this row behaves like any directly constructed entry.
    layoutBaseIndex.put(R.layout.activity_all_rank_list, 3);
    layoutBaseIndex.put(R.layout.activity_base_web, 4);
    layoutBaseIndex.put(R.layout.activity_collect_collected, 5);
    layoutBaseIndex.put(R.layout.activity_common_web, 6);
    layoutBaseIndex.put(R.layout.activity_debug, 7);
    // activity_edit_profile at 8 also lands in group 0 and is built through waiting(). Filling
    // this table only stores integers, so any trouble loading that class shows up when this layout
    // is inflated, not when the class initializes.
    layoutBaseIndex.put(R.layout.activity_edit_profile, 8);
    layoutBaseIndex.put(R.layout.activity_likeit_appointment, 9);
    layoutBaseIndex.put(R.layout.activity_login, 10);
    layoutBaseIndex.put(R.layout.activity_login_verification_code, 11);
    layoutBaseIndex.put(R.layout.activity_logoff, 12);
    // activity_main gets 13, so it lands in group 0 ((13 - 1) / 50 = 0), and its case goes through
    // waiting() instead of a constructor call. The index rules are the same either way; only the
    // construction step differs.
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
    // activity_red_packet_rain at 25 and activity_short_video at 28 are both group 0 and both
    // built through waiting(). Their case labels are LAYOUT_ACTIVITYREDPACKETRAIN and
    // LAYOUT_ACTIVITYSHORTVIDEO, declared with these same numbers, and the two must stay equal.
    layoutBaseIndex.put(R.layout.activity_red_packet_rain, 25);
    layoutBaseIndex.put(R.layout.activity_search, 26);
    layoutBaseIndex.put(R.layout.activity_setting, 27);
    layoutBaseIndex.put(R.layout.activity_short_video, 28);
    layoutBaseIndex.put(R.layout.activity_simple, 29);
    layoutBaseIndex.put(R.layout.activity_simple_search, 30);
    // activity_simple_video takes 31: (31 - 1) / 50 = 0 sends it to internalGetViewDataBinding,
    // where case 31 checks layout/activity_simple_video_0 and then calls
    // waiting("ActivitySimpleVideoBindingImpl", ...).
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
    // activity_young_play_video at 43 is another group 0 entry built through waiting(). The rows
    // before and after it, 42 and 44, call their constructors directly.
    layoutBaseIndex.put(R.layout.activity_young_play_video, 43);
    layoutBaseIndex.put(R.layout.activity_young_reset_pwd_tip, 44);
    layoutBaseIndex.put(R.layout.activity_young_set_password, 45);
    layoutBaseIndex.put(R.layout.barrage_report_item_layout, 46);
    layoutBaseIndex.put(R.layout.bottom_barrage_layout, 47);
    layoutBaseIndex.put(R.layout.custom_tab_indicator_detail_green, 48);
    layoutBaseIndex.put(R.layout.custom_tab_indicator_maintab_find, 49);
    // 50 is the last index of group 0: (50 - 1) / 50 = 0, while 51 on the next row gives (51 - 1)
    // / 50 = 1. Moving an entry across that boundary means moving its case into the next group
    // method too, because each group method only has cases for its own range and returns null for
    // any other index.
    layoutBaseIndex.put(R.layout.custom_tab_indicator_search_result, 50);
    // Index 51 opens group 1, handled by getDialogDataBinder, which switches on integer literals
    // rather than named constants. The literal there must match the number written here for the
    // same layout.
    layoutBaseIndex.put(R.layout.dialog_add_fav, 51);
    layoutBaseIndex.put(R.layout.dialog_app_market, 52);
    // dialog_barrage_input_layout at 53 is in group 1 ((53 - 1) / 50 = 1). Its case 53 in
    // getDialogDataBinder builds the binding through waiting().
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
    // dialog_common at 63 and, ten rows down, dialog_huawei_barrage_input_layout at 73 are the
    // other group 1 entries built through waiting(). Each checks its own tag before the reflective
    // call.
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
    // fragment_all_rank_list_common takes 119 and fragment_all_rank_list_common2 takes 120. Both
    // fall in group 2 ((119 - 1) / 50 = 2 and (120 - 1) / 50 = 2), so getDataBinder2 holds both
    // cases: the first is built through waiting() and the second directly.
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
    // fragment_me gets 133. (133 - 1) / 50 = 2 sends it to getDataBinder2, where case
    // LAYOUT_FRAGMENTME (133) checks layout/fragment_me_0 and then builds FragmentMeBindingImpl by
    // name through waiting().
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
    // 152 and 153 sit in group 3, which createBinding handles as a switch expression.
    // fragment_square is constructed directly, while fragment_theater at 153 yields
    // waiting("FragmentTheaterBindingImpl", ...).
    layoutBaseIndex.put(R.layout.fragment_square, 152);
    layoutBaseIndex.put(R.layout.fragment_theater, 153);
    layoutBaseIndex.put(R.layout.fragment_theater_book, 154);
    layoutBaseIndex.put(R.layout.fragment_theater_sublist, 155);
    layoutBaseIndex.put(R.layout.fragment_video, 156);
    layoutBaseIndex.put(R.layout.fragment_vip_gifts_success, 157);
    layoutBaseIndex.put(R.layout.fragment_vip_gifts_tip, 158);
    layoutBaseIndex.put(R.layout.fragment_welfare_web, 159);
    // holder_play_simple_video_detail at 160 opens a run of holder layouts, 160 to 167, in group
    // 3. createBinding builds five of them through waiting(): 160, 162, 163, 166 and 167.
    layoutBaseIndex.put(R.layout.holder_play_simple_video_detail, 160);
    layoutBaseIndex.put(R.layout.holder_play_video, 161);
    layoutBaseIndex.put(R.layout.holder_play_video_ad, 162);
    layoutBaseIndex.put(R.layout.holder_play_video_detail_v2, 163);
    layoutBaseIndex.put(R.layout.holder_play_video_empty, 164);
    layoutBaseIndex.put(R.layout.holder_play_video_recommend_ad, 165);
    layoutBaseIndex.put(R.layout.holder_play_video_recommend_v2, 166);
    layoutBaseIndex.put(R.layout.holder_young_mode_play, 167);
    layoutBaseIndex.put(R.layout.hot_splash_activity, 168);
    layoutBaseIndex.put(R.layout.item_all_rank_list_sub_tab, 169);
    // item_collection_all_ranklist at 170 and its tab variant at 171 are group 3 ((170 - 1) / 50 =
    // 3), and createBinding yields waiting() for both.
    layoutBaseIndex.put(R.layout.item_collection_all_ranklist, 170);
    layoutBaseIndex.put(R.layout.item_collection_all_ranklist_tab, 171);
    layoutBaseIndex.put(R.layout.item_collection_collected, 172);
    // item_collection_detail_videos_v2 at 173 is group 3 and is built through waiting(). Its
    // neighbours 172 and 174 use their constructors directly.
    layoutBaseIndex.put(R.layout.item_collection_detail_videos_v2, 173);
    layoutBaseIndex.put(R.layout.item_collection_find_tab, 174);
    layoutBaseIndex.put(R.layout.item_collection_top_videos, 175);
    layoutBaseIndex.put(R.layout.item_count_desc_all_ranklist, 176);
    layoutBaseIndex.put(R.layout.item_dialog_sign_in_task_normal, 177);
    layoutBaseIndex.put(R.layout.item_find_hot_top_videos, 178);
    // item_find_hot_videos_v2 at 179 and item_main_menu_in_main_act at 180 are consecutive group 3
    // entries, and both are built through waiting() in createBinding.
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
    // item_search_hot_keywords_theater_tab at 193 and item_search_theater at 195 are group 3
    // entries built through waiting(). Entry 194 between them uses its constructor directly.
    layoutBaseIndex.put(R.layout.item_search_hot_keywords_theater_tab, 193);
    layoutBaseIndex.put(R.layout.item_search_result_book, 194);
    layoutBaseIndex.put(R.layout.item_search_theater, 195);
    layoutBaseIndex.put(R.layout.item_tag_all_ranklist_sub_list_theater, 196);
    layoutBaseIndex.put(R.layout.item_tag_all_ranklist_sub_list_theater_tab, 197);
    // item_theater_all_ranklist at 198 and its tab variant at 199 both fall in group 3 ((199 - 1)
    // / 50 = 3), and both yield waiting() in createBinding.
    layoutBaseIndex.put(R.layout.item_theater_all_ranklist, 198);
    layoutBaseIndex.put(R.layout.item_theater_all_ranklist_tab, 199);
    layoutBaseIndex.put(R.layout.item_theater_num_chose_num_dialog, 200);
    // Index 201 starts group 4 ((201 - 1) / 50 = 4). createBindingForLayouts201To250 serves it,
    // with literal case labels 201 to 250. This entry and the next one, 202, are built there
    // through waiting().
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
    // 251 opens group 5. From here to 301 every index goes to createBinding251To281, because
    // getDataBinder sends both group 5 (251 to 300) and group 6 (exactly 301) to that method.
    layoutBaseIndex.put(R.layout.layout_young_mode_item, 251);
    layoutBaseIndex.put(R.layout.popup_barrage_report, 252);
    layoutBaseIndex.put(R.layout.popup_bottom_recommand_theater, 253);
    layoutBaseIndex.put(R.layout.popup_top_msg_container, 254);
    layoutBaseIndex.put(R.layout.popup_top_msg_content_pin_wdiget_success, 255);
    layoutBaseIndex.put(R.layout.rank_list_item_layout, 256);
    layoutBaseIndex.put(R.layout.rank_list_item_tag_layout, 257);
    // renewal_detail_activity at 258 gives (258 - 1) / 50 = 5, so createBinding251To281 handles
    // it, and its case builds the binding through waiting().
    layoutBaseIndex.put(R.layout.renewal_detail_activity, 258);
    layoutBaseIndex.put(R.layout.setting_interest_cate_title, 259);
    layoutBaseIndex.put(R.layout.setting_interest_gender_item, 260);
    layoutBaseIndex.put(R.layout.setting_interest_gender_title, 261);
    layoutBaseIndex.put(R.layout.setting_interest_item_layout, 262);
    layoutBaseIndex.put(R.layout.share_dialog_bottom_menu_item, 263);
    layoutBaseIndex.put(R.layout.simple_barrage_layout, 264);
    layoutBaseIndex.put(R.layout.simple_barrage_layout_v2, 265);
    layoutBaseIndex.put(R.layout.speed_menu_item_layout, 266);
    // speed_menu_layout at 267 is the last index built through waiting(). Every case after it in
    // createBinding251To281 calls a constructor directly.
    layoutBaseIndex.put(R.layout.speed_menu_layout, 267);
    layoutBaseIndex.put(R.layout.speed_setting_item_layout, 268);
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
    // withdraw_stage at 281 is the highest index among the LAYOUT_ constants in the number range
    // that createBinding251To281's name gives. The entries that follow continue the sequence at
    // 282 and still route to that method, because their group stays 5 or 6.
    layoutBaseIndex.put(R.layout.withdraw_stage, 281);
    // activity_theater_hot: ActivityTheaterHotBindingImpl's layout, which no piece of the mapper listed
    layoutBaseIndex.put(R.layout.activity_theater_hot, 282);
    // activity_list_all: ActivityListAllBindingImpl's layout, which no piece of the mapper listed either
    layoutBaseIndex.put(R.layout.activity_list_all, 283);
    // layout_vip_rights_item: the VIP page's rights rows (LayoutVipRightsItemBindingImpl), which no piece listed
    layoutBaseIndex.put(R.layout.layout_vip_rights_item, 284);
    // layout_video_section_item: the episode choosers' section tabs (LayoutVideoSectionItemBindingImpl)
    layoutBaseIndex.put(R.layout.layout_video_section_item, 285);
    // dialog_sign_in_task: the continuous sign-in dialog (DialogSignInTaskBindingImpl)
    layoutBaseIndex.put(R.layout.dialog_sign_in_task, 286);
    // dialog_increase_entrance: the invite campaign's entrance (DialogIncreaseEntranceBindingImpl)
    layoutBaseIndex.put(R.layout.dialog_increase_entrance, 287);
    // dialog_invitee_bind_pack: the invitee's bind-success pack (DialogInviteeBindPackBindingImpl)
    layoutBaseIndex.put(R.layout.dialog_invitee_bind_pack, 288);
    // dialog_inviter_receive_pack: the inviter's red packet (DialogInviterReceivePackBindingImpl)
    layoutBaseIndex.put(R.layout.dialog_inviter_receive_pack, 289);
    // dialog_wx_bind_dialog: the WeChat withdrawal account's name (DialogWxBindDialogBindingImpl)
    layoutBaseIndex.put(R.layout.dialog_wx_bind_dialog, 290);
    // dialog_wx_sure: its confirmation (DialogWxSureBindingImpl)
    layoutBaseIndex.put(R.layout.dialog_wx_sure, 291);
    // dialog_zfb_bind: the Alipay account binding (DialogZfbBindBindingImpl)
    layoutBaseIndex.put(R.layout.dialog_zfb_bind, 292);
    // view_zfb_bind_phone: its phone page (ViewZfbBindPhoneBindingImpl)
    layoutBaseIndex.put(R.layout.view_zfb_bind_phone, 293);
    // view_zfb_bind_email: its email page (ViewZfbBindEmailBindingImpl)
    layoutBaseIndex.put(R.layout.view_zfb_bind_email, 294);
    // dialog_zfb_sure: its confirmation (DialogZfbSureBindingImpl)
    layoutBaseIndex.put(R.layout.dialog_zfb_sure, 295);
    // dialog_with_drawal_bind_verify: the withdrawal account's code check (DialogWithDrawalBindVerifyBindingImpl)
    layoutBaseIndex.put(R.layout.dialog_with_drawal_bind_verify, 296);
    // fragment_search: the older search page's history and hot dramas (FragmentSearchBindingImpl)
    layoutBaseIndex.put(R.layout.fragment_search, 297);
    // layout_hot_grid_item, layout_hot_linear_item: its hot dramas' grid cells and rows
    layoutBaseIndex.put(R.layout.layout_hot_grid_item, 298);
    // layout_hot_linear_item gets 299, still group 5 ((299 - 1) / 50 = 5). The following entries
    // take 300, also group 5, and 301, the only index in group 6 ((301 - 1) / 50 = 6).
    layoutBaseIndex.put(R.layout.layout_hot_linear_item, 299);
    // layout_with_drawal_rule_item: the withdrawal page's numbered rules (LayoutWithDrawalRuleItemBindingImpl)
    layoutBaseIndex.put(R.layout.layout_with_drawal_rule_item, 300);
    // layout_search_similar_tip_item: the search result's header over the recommended dramas
    layoutBaseIndex.put(R.layout.layout_search_similar_tip_item, 301);
  }


  /**
   * Local indexes for group 0. Each constant must hold the same number that layoutBaseIndex stores
   * for its layout, because internalGetViewDataBinding switches on that number. The names only
   * make the case labels readable and are never consulted at run time.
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
   * 50 is the last group 0 constant. Its case is the final one in internalGetViewDataBinding, and
   * index 51 belongs to getDialogDataBinder.
   */
  private static final int LAYOUT_CUSTOMTABINDICATORSEARCHRESULT = 50;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(281);

  // Creates the binding for an internal layout id once the view's tag matches the expected layout tag.
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the local index that getDataBinder read from layoutBaseIndex, not on the
    // resource id. Only values 1 to 50 have cases here; anything else leaves the switch and
    // reaches the null return at the end.
    switch(internalId) {
      // Each case follows the same three steps: compare the tag, construct on a match, otherwise
      // throw. There is no fallthrough between cases, because every path inside a case either
      // returns or throws.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The data binding layout processing stores this string on the root view. equals is called
        // on the literal, so a non-string tag, or a string naming another layout or another
        // configuration of this one, fails the match and reaches the throw below. getDataBinder
        // has already rejected a null tag before this method runs.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // A mismatch between index and tag means the view came from a different layout than the id
        // passed in, or the tables disagree. The message includes the received tag so the mismatch
        // can be read from the stack trace, and the exception leaves getDataBinder unchanged.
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
          // Builds ActivityAllRankListBindingImpl by name. waiting() tries the
          // (DataBindingComponent, View) constructor first and then (View, DataBindingComponent),
          // and throws IllegalStateException if the class cannot be loaded or built. That failure
          // can only happen after the tag has already matched.
          return waiting("ActivityAllRankListBindingImpl", component, view);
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
          // ActivityCommonWebBindingImpl takes the view first and the component second, unlike
          // most entries in this method. The argument order in each case has to follow that Impl's
          // own constructor.
          return new ActivityCommonWebBindingImpl(view, component);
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
          // activity_edit_profile, index 8. If waiting() cannot produce the binding, the caller
          // gets IllegalStateException with the class name and the reflective cause, not the
          // IllegalArgumentException used for tag mismatches.
          return waiting("ActivityEditProfileBindingImpl", component, view);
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
          // activity_main, index 13, also resolves through waiting(). The Class.forName inside it
          // runs on every inflation of this layout, not once, because nothing here caches the
          // loaded class.
          return waiting("ActivityMainBindingImpl", component, view);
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
          // ActivityOneKeyLoginBindingImpl is another Impl constructed view first. The group
          // methods pass the same two objects in either order, so only the parameter order of the
          // class decides which form its case uses.
          return new ActivityOneKeyLoginBindingImpl(view, component);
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
          // activity_red_packet_rain, index 25. The reflective build through waiting() passes
          // component and view, and waiting() retries with the reversed order if the first
          // constructor does not exist.
          return waiting("ActivityRedPacketRainBindingImpl", component, view);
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
          // activity_short_video, index 28, built through waiting(). The string passed is the
          // simple class name; waiting() prefixes the com.jz.jzdj.databinding package itself.
          return waiting("ActivityShortVideoBindingImpl", component, view);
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
          // activity_simple_video, index 31, built through waiting() after the tag check. The cast
          // inside waiting() turns the constructed object into the ViewDataBinding this method
          // returns.
          return waiting("ActivitySimpleVideoBindingImpl", component, view);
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
          // ActivitySplashBindingImpl is constructed with the root view first and the component
          // second, as the one-key login and common web entries are.
          return new ActivitySplashBindingImpl(view, component);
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
          // activity_young_play_video, index 43, goes through waiting(). The cases for 42 and 44
          // around it construct their Impls directly with component first.
          return waiting("ActivityYoungPlayVideoBindingImpl", component, view);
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
    // Reached only for an index that has no case. getDataBinder calls this method for group 0
    // alone, so from that caller null here comes from an index between 1 and 50 that has no
    // matching case.
    return null;
  }



  /**
   * Creates the binding for the dialog layouts (ids 51 to 100), checking the view's tag first.
   * Returns null for any other layout id.
   */
  public final ViewDataBinding getDialogDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The case labels here are integer literals 51 to 100 instead of named constants, so they must
    // be kept equal to the layoutBaseIndex values by hand. For example, dialog_add_fav is stored
    // as 51 and checked here as case 51.
    switch (layoutId) {
      // getDataBinder computes group 1 for every index from 51 ((51 - 1) / 50 = 1) to 100 ((100 -
      // 1) / 50 = 1), so these fifty literals cover the whole group with no gap.
      case 51: {
        if ("layout/dialog_add_fav_0".equals(tag)) {
          return new DialogAddFavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_fav is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_app_market_0".equals(tag)) {
          return new DialogAppMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_market is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/dialog_barrage_input_layout_0".equals(tag)) {
          // dialog_barrage_input_layout, index 53, goes through waiting(). If its class cannot be
          // loaded at run time, the IllegalStateException from waiting() carries the class name
          // and the ClassNotFoundException as its cause.
          return waiting("DialogBarrageInputLayoutBindingImpl", component, view);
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
          // dialog_common, index 63, is built by name through waiting() once its tag matches.
          // Every other case in this method constructs its binding directly, except 53 and 73.
          return waiting("DialogCommonBindingImpl", component, view);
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
          // dialog_huawei_barrage_input_layout, index 73, built through waiting(). This is the
          // last reflective case in group 1.
          return waiting("DialogHuaweiBarrageInputLayoutBindingImpl", component, view);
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
      case 100: {
        if ("layout/dialog_todaytask_0".equals(tag)) {
          return new DialogTodaytaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_todaytask is invalid. Received: " + tag);
      }
    }
    // Returned for an index that has no case here. When getDataBinder is the caller, only group 1
    // indexes arrive, so null can come only from a value in 51 to 100 that has no case label.
    return null;
  }


  // Maps internal layout IDs to their binding implementations and gathers the mappers this one depends on.

  private static final int LAYOUT_DIALOGTWOVIPRETRIEVEGOODS = 101;

  /**
   * Group 2 constants, 101 to 150, used by getDataBinder2. Like the group 0 constants, they repeat
   * layoutBaseIndex values and must change together with them.
   */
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
   * 119 is fragment_all_rank_list_common. getDataBinder2's case for it builds the binding through
   * waiting(), while 120, the common2 layout, is constructed directly.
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

  /**
   * 133 is fragment_me. Its case in getDataBinder2 is one of the two reflective ones in group 2,
   * next to 119.
   */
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

  /**
   * 150 closes group 2 ((150 - 1) / 50 = 2). Constant 151 is declared further down and belongs to
   * createBinding's group 3.
   */
  private static final int LAYOUT_FRAGMENTSIMPLESEARCHRESULT = 150;

  /**
   * Handles local indexes 101 to 150 with the same check-then-construct pattern as the other group
   * methods. getDataBinder calls it when (index - 1) / 50 equals 2, for example index 133 gives
   * 132 / 50 = 2.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the LAYOUT_ constants declared just above, 101 to 150. An index from
    // another group would match none of them and reach the null return.
    switch(internalId) {
      case  LAYOUT_DIALOGTWOVIPRETRIEVEGOODS: {
        if ("layout/dialog_two_vip_retrieve_goods_0".equals(tag)) {
          return new DialogTwoVipRetrieveGoodsBindingImpl(component, view);
        }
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
          // fragment_all_rank_list_common, index 119, resolves through waiting(). A failure there
          // surfaces as IllegalStateException naming FragmentAllRankListCommonBindingImpl.
          return waiting("FragmentAllRankListCommonBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_rank_list_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLRANKLISTCOMMON2: {
        if ("layout/fragment_all_rank_list_common2_0".equals(tag)) {
          // fragment_all_rank_list_common2, index 120, is constructed directly even though the
          // layout just before it is built reflectively. Each case decides its own construction
          // path.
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
          // fragment_me, index 133, is built through waiting(). The tag check runs first, so a
          // view inflated from another layout still gets the IllegalArgumentException, not the
          // reflective failure.
          return waiting("FragmentMeBindingImpl", component, view);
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
    // Null for an index with no case in 101 to 150. getDataBinder returns this value to its caller
    // unchanged.
    return null;
  }

  /**
   * The data binding runtime calls this to learn which other mappers to load alongside this one.
   * The list is built with new instances on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six adds below. It is only the ArrayList's initial size and does not
    // limit the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx baseAdapters mapper is added first. The order of adds is the order in which the
    // returned list holds the mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.drake.brv library, so that library's layouts resolve through the same
    // runtime as this module's.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    // Each com.lib.* package supplies its own generated mapper with its own layout tables. A
    // resource id absent from layoutBaseIndex makes this class return null, which leaves the
    // layout to mappers such as these.
    result.add(new com.lib.base_module.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    result.add(new com.lib.dsbridge.DataBinderMapperImpl());
    result.add(new com.lib.lib_scan.DataBinderMapperImpl());
    return result;
  }


    /**
     * Group 3 constants, 151 to 200, for createBinding. The deeper indentation has no effect;
     * these are ordinary static fields of the same class.
     */
    private static final int LAYOUT_FRAGMENTSIMPLESEARCHRESULTTHEATER = 151;

    private static final int LAYOUT_FRAGMENTSQUARE = 152;

    /**
     * 153 is fragment_theater, which createBinding yields through waiting(). Its neighbours 152
     * and 154 are constructed directly.
     */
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
     * 200 is the last group 3 constant ((200 - 1) / 50 = 3). Index 201 belongs to
     * createBindingForLayouts201To250 and has no constant, only a literal case.
     */
    private static final int LAYOUT_ITEMTHEATERNUMCHOSENUMDIALOG = 200;

    /**
     * Turns a binding variable id into its name through BrLookup.sKeys. Only ids 0 to 16 are put
     * there.
     */
    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for a key that was never put, so any id outside 0 to 16
        // comes back as null rather than throwing.
        return BrLookup.sKeys.get(id);
    }

    /**
     * Handles group 3, local indexes 151 to 200, with a switch expression. Each arm throws on a
     * tag mismatch first and yields the binding otherwise, the reverse order of the
     * if-return-then-throw blocks in the other group methods. The outcome for every input is the
     * same.
     */
    public final ViewDataBinding createBinding(DataBindingComponent component, View view,
            int layoutIndex, Object tag) {
        // The switch expression's value is returned directly. Its default arm yields null, so an
        // index without an arm behaves like the null return of the statement-based methods.
        return switch (layoutIndex) {

            // Arrow arms do not fall through, so each block runs alone and must end in yield or
            // throw, which the compiler enforces for a switch expression.
            case LAYOUT_FRAGMENTSIMPLESEARCHRESULTTHEATER -> {
                // The negated check throws before any binding is built, so a mismatched tag never
                // reaches a constructor or waiting().
                if (!"layout/fragment_simple_search_result_theater_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_simple_search_result_theater is invalid. Received: "  + tag);
                }
                // fragment_simple_search_result_theater at 151 is the first index of group 3 ((151
                // - 1) / 50 = 3) and is constructed directly.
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
                // fragment_theater, index 153. Inside an arrow block, yield hands waiting()'s
                // result out as the expression's value, and any IllegalStateException from
                // waiting() passes straight through.
                yield waiting("FragmentTheaterBindingImpl", component, view);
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
            case LAYOUT_HOLDERPLAYSIMPLEVIDEODETAIL -> {
                if (!"layout/holder_play_simple_video_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_play_simple_video_detail is invalid. Received: "  + tag);
                }
                // holder_play_simple_video_detail, index 160, is built through waiting(). The tag
                // literal ends in _0 like every other tag in this class.
                yield waiting("HolderPlaySimpleVideoDetailBindingImpl", component, view);
            }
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
                // holder_play_video_ad, index 162, resolves reflectively. The directly built
                // holder_play_video at 161 sits just before it in the same range.
                yield waiting("HolderPlayVideoAdBindingImpl", component, view);
            }
            case LAYOUT_HOLDERPLAYVIDEODETAILV2 -> {
                if (!"layout/holder_play_video_detail_v2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_play_video_detail_v2 is invalid. Received: "  + tag);
                }
                // holder_play_video_detail_v2, index 163, is also built through waiting(). This
                // arm yields the same way the direct-constructor arms do.
                yield waiting("HolderPlayVideoDetailV2BindingImpl", component, view);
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
                // holder_play_video_recommend_v2, index 166, is built by name, while the
                // recommend_ad holder at 165 just above it is constructed directly.
                yield waiting("HolderPlayVideoRecommendV2BindingImpl", component, view);
            }
            case LAYOUT_HOLDERYOUNGMODEPLAY -> {
                if (!"layout/holder_young_mode_play_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for holder_young_mode_play is invalid. Received: "  + tag);
                }
                // holder_young_mode_play, index 167, is the last of the five reflective holder
                // arms in this expression.
                yield waiting("HolderYoungModePlayBindingImpl", component, view);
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
            case LAYOUT_ITEMCOLLECTIONALLRANKLIST -> {
                if (!"layout/item_collection_all_ranklist_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_collection_all_ranklist is invalid. Received: "  + tag);
                }
                // item_collection_all_ranklist, index 170 ((170 - 1) / 50 = 3), is built through
                // waiting().
                yield waiting("ItemCollectionAllRanklistBindingImpl", component, view);
            }
            case LAYOUT_ITEMCOLLECTIONALLRANKLISTTAB -> {
                if (!"layout/item_collection_all_ranklist_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_collection_all_ranklist_tab is invalid. Received: "  + tag);
                }
                // item_collection_all_ranklist_tab, index 171, is built through waiting() like the
                // item layout before it.
                yield waiting("ItemCollectionAllRanklistTabBindingImpl", component, view);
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
                // item_collection_detail_videos_v2, index 173, is built through waiting(). Its V2
                // suffix is part of the class name string passed, so the string must match the
                // class name exactly.
                yield waiting("ItemCollectionDetailVideosV2BindingImpl", component, view);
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
                // item_find_hot_videos_v2, index 179, yields waiting()'s result after its tag is
                // confirmed.
                yield waiting("ItemFindHotVideosV2BindingImpl", component, view);
            }
            case LAYOUT_ITEMMAINMENUINMAINACT -> {
                if (!"layout/item_main_menu_in_main_act_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_main_menu_in_main_act is invalid. Received: "  + tag);
                }
                // item_main_menu_in_main_act, index 180, is built by name through waiting().
                yield waiting("ItemMainMenuInMainActBindingImpl", component, view);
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
                // item_search_hot_keywords_theater_tab, index 193, is built through waiting(). The
                // tag literal and the class name string both come from the same layout name.
                yield waiting("ItemSearchHotKeywordsTheaterTabBindingImpl", component, view);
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
                // item_search_theater, index 195, resolves through waiting().
                yield waiting("ItemSearchTheaterBindingImpl", component, view);
            }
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
                // item_theater_all_ranklist, index 198, is built through waiting(), and the tab
                // variant at 199 below it is built the same way.
                yield waiting("ItemTheaterAllRanklistBindingImpl", component, view);
            }
            case LAYOUT_ITEMTHEATERALLRANKLISTTAB -> {
                if (!"layout/item_theater_all_ranklist_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_theater_all_ranklist_tab is invalid. Received: "  + tag);
                }
                // item_theater_all_ranklist_tab, index 199, is the last reflective arm in
                // createBinding. The arm for 200 after it constructs directly.
                yield waiting("ItemTheaterAllRanklistTabBindingImpl", component, view);
            }
            case LAYOUT_ITEMTHEATERNUMCHOSENUMDIALOG -> {
                if (!"layout/item_theater_num_chose_num_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_theater_num_chose_num_dialog is invalid. Received: "  + tag);
                }
                yield new ItemTheaterNumChoseNumDialogBindingImpl(component, view);
            }
            // Indexes 151 to 200 all have arms, so from getDataBinder's group 3 call this default
            // yields null only if an arm is dropped or the index table changes.
            default -> null;
        };
    }



  // Creates the binding for internal layout ids 201 to 250 after checking the view's tag.
  public final ViewDataBinding createBindingForLayouts201To250(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Switches on the literals 201 to 250, the range getDataBinder assigns to group 4 ((201 - 1) /
    // 50 = 4, (250 - 1) / 50 = 4). These literals must match layoutBaseIndex by hand, as in
    // getDialogDataBinder.
    switch(layoutId) {
      // Index 201 is item_theater_ranklist_search_home, the first row of group 4 in
      // layoutBaseIndex.
      case 201: {
        if ("layout/item_theater_ranklist_search_home_0".equals(tag)) {
          // item_theater_ranklist_search_home, index 201, is built through waiting(), and so is
          // the _new variant at 202.
          return waiting("ItemTheaterRanklistSearchHomeBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_ranklist_search_home is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_theater_ranklist_search_home_new_0".equals(tag)) {
          // item_theater_ranklist_search_home_new, index 202. Cases 201 and 202 are the only
          // reflective ones in this method.
          return waiting("ItemTheaterRanklistSearchHomeNewBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_ranklist_search_home_new is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_theater_recommend_chose_num_dialog_0".equals(tag)) {
          // From 203 on, every case in this method constructs its Impl directly with the component
          // first.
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
      case 249: {
        if ("layout/layout_with_drawal_item_0".equals(tag)) {
          return new LayoutWithDrawalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_with_drawal_item is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/layout_withdraw_stage_item_0".equals(tag)) {
          return new LayoutWithdrawStageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_stage_item is invalid. Received: " + tag);
      }
      // An index without a case falls to default and returns null. This method has no statement
      // after the switch because every path inside it returns or throws.
      default:
        return null;
    }
  }


  /**
   * Local ids 251 to 281 are contiguous and are handled only by createBinding251To281. A new id
   * here must fall in 251 to 350, or the group arithmetic in getDataBinder will not route it to
   * this method. Each value must be unique, because duplicate case labels do not compile.
   */
  private static final int LAYOUT_LAYOUTYOUNGMODEITEM = 251;

  /**
   * The constants run from 251 to 301. Each is the case label for the layout that layoutBaseIndex
   * maps to the same number.
   */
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

  /**
   * 281 is withdraw_stage, and the constants after it continue the sequence without a gap up to
   * 301.
   */
  private static final int LAYOUT_WITHDRAWSTAGE = 281;

  /**
   * 282 gives (282 - 1) / 50 = 5, so it stays in the group that createBinding251To281 handles,
   * like every constant up to 300.
   */
  private static final int LAYOUT_ACTIVITYTHEATERHOT = 282;

  private static final int LAYOUT_ACTIVITYLISTALL = 283;

  private static final int LAYOUT_LAYOUTVIPRIGHTSITEM = 284;

  private static final int LAYOUT_LAYOUTVIDEOSECTIONITEM = 285;

  /**
   * 286 is dialog_sign_in_task; its case constructs DialogSignInTaskBindingImpl with the view
   * first.
   */
  private static final int LAYOUT_DIALOGSIGNINTASK = 286;

  private static final int LAYOUT_DIALOGINCREASEENTRANCE = 287;

  private static final int LAYOUT_DIALOGINVITEEBINDPACK = 288;

  private static final int LAYOUT_DIALOGINVITERRECEIVEPACK = 289;

  private static final int LAYOUT_DIALOGWXBINDDIALOG = 290;

  private static final int LAYOUT_DIALOGWXSURE = 291;

  private static final int LAYOUT_DIALOGZFBBIND = 292;

  private static final int LAYOUT_VIEWZFBBINDPHONE = 293;

  private static final int LAYOUT_VIEWZFBBINDEMAIL = 294;

  private static final int LAYOUT_DIALOGZFBSURE = 295;

  private static final int LAYOUT_DIALOGWITHDRAWALBINDVERIFY = 296;

  private static final int LAYOUT_FRAGMENTSEARCH = 297;

  private static final int LAYOUT_LAYOUTHOTGRIDITEM = 298;

  private static final int LAYOUT_LAYOUTHOTLINEARITEM = 299;

  private static final int LAYOUT_LAYOUTWITHDRAWALRULEITEM = 300;

  /**
   * 301 gives (301 - 1) / 50 = 6, the only index in group 6. getDataBinder routes group 6 to the
   * same method as group 5, so this case is still reached.
   */
  private static final int LAYOUT_LAYOUTSEARCHSIMILARTIPITEM = 301;

  /**
   * Its cases run from 251 to 301. getDataBinder calls it for both group 5 and group 6, so it
   * holds 51 cases where the other group methods hold 50.
   */
  public final ViewDataBinding createBinding251To281(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Switches on the LAYOUT_ constants declared above. The parameter name localizedLayoutId means
    // the same local index that the other group methods receive as internalId, layoutId or
    // layoutIndex.
    switch(localizedLayoutId) {
      case  LAYOUT_LAYOUTYOUNGMODEITEM: {
        if ("layout/layout_young_mode_item_0".equals(tag)) {
          // layout_young_mode_item, index 251, is the first case reached through group 5 and is
          // constructed directly.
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
          // renewal_detail_activity, index 258, is built through waiting() with bindingComponent
          // passed as the component.
          return waiting("RenewalDetailActivityBindingImpl", bindingComponent, view);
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
          // speed_menu_layout, index 267, is built through waiting(), the last reflective case in
          // this method.
          return waiting("SpeedMenuLayoutBindingImpl", bindingComponent, view);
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
      case  LAYOUT_ACTIVITYTHEATERHOT: {
        if ("layout/activity_theater_hot_0".equals(tag)) {
          // activity_theater_hot, index 282 ((282 - 1) / 50 = 5). Its Impl takes the root view
          // first and the component second, and so do most entries from 286 to 299. A case copied
          // from a neighbour needs its argument order checked against its own Impl's constructor.
          return new ActivityTheaterHotBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_theater_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTALL: {
        if ("layout/activity_list_all_0".equals(tag)) {
          // activity_list_all, index 283, is also constructed with the view first.
          return new ActivityListAllBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_list_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPRIGHTSITEM: {
        if ("layout/layout_vip_rights_item_0".equals(tag)) {
          // layout_vip_rights_item, index 284, goes back to component first, as do 285, 300 and
          // 301.
          return new LayoutVipRightsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_rights_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOSECTIONITEM: {
        if ("layout/layout_video_section_item_0".equals(tag)) {
          // layout_video_section_item, index 285, is constructed with the component first.
          return new LayoutVideoSectionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_section_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNINTASK: {
        if ("layout/dialog_sign_in_task_0".equals(tag)) {
          // dialog_sign_in_task, index 286, is constructed with the view first. It routes here
          // because (286 - 1) / 50 = 5.
          return new DialogSignInTaskBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCREASEENTRANCE: {
        if ("layout/dialog_increase_entrance_0".equals(tag)) {
          // dialog_increase_entrance, index 287, is constructed with the view first and the
          // component second.
          return new DialogIncreaseEntranceBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for dialog_increase_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEEBINDPACK: {
        if ("layout/dialog_invitee_bind_pack_0".equals(tag)) {
          // dialog_invitee_bind_pack, index 288, uses the same view-first constructor order.
          return new DialogInviteeBindPackBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for dialog_invitee_bind_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITERRECEIVEPACK: {
        if ("layout/dialog_inviter_receive_pack_0".equals(tag)) {
          // dialog_inviter_receive_pack, index 289, is constructed with the view first.
          return new DialogInviterReceivePackBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for dialog_inviter_receive_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWXBINDDIALOG: {
        if ("layout/dialog_wx_bind_dialog_0".equals(tag)) {
          // dialog_wx_bind_dialog, index 290, is view first. Its tag literal keeps the repeated
          // dialog word from the layout name, dialog_wx_bind_dialog_0.
          return new DialogWxBindDialogBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for dialog_wx_bind_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWXSURE: {
        if ("layout/dialog_wx_sure_0".equals(tag)) {
          // dialog_wx_sure, index 291, is constructed with the view first.
          return new DialogWxSureBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for dialog_wx_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGZFBBIND: {
        if ("layout/dialog_zfb_bind_0".equals(tag)) {
          // dialog_zfb_bind, index 292, is constructed with the view first.
          return new DialogZfbBindBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for dialog_zfb_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWZFBBINDPHONE: {
        if ("layout/view_zfb_bind_phone_0".equals(tag)) {
          // view_zfb_bind_phone, index 293, is a view_ layout with a binding like the rest,
          // constructed with the view first.
          return new ViewZfbBindPhoneBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_zfb_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWZFBBINDEMAIL: {
        if ("layout/view_zfb_bind_email_0".equals(tag)) {
          // view_zfb_bind_email, index 294, is constructed with the view first.
          return new ViewZfbBindEmailBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_zfb_bind_email is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGZFBSURE: {
        if ("layout/dialog_zfb_sure_0".equals(tag)) {
          // dialog_zfb_sure, index 295, is constructed with the view first.
          return new DialogZfbSureBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for dialog_zfb_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWALBINDVERIFY: {
        if ("layout/dialog_with_drawal_bind_verify_0".equals(tag)) {
          // dialog_with_drawal_bind_verify, index 296, is constructed with the view first.
          return new DialogWithDrawalBindVerifyBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for dialog_with_drawal_bind_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          // fragment_search, index 297, is constructed with the view first. Its tag differs from
          // the fragment_search_home and fragment_search_result tags handled in group 2.
          return new FragmentSearchBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOTGRIDITEM: {
        if ("layout/layout_hot_grid_item_0".equals(tag)) {
          // layout_hot_grid_item, index 298, is constructed with the view first, as is
          // layout_hot_linear_item at 299.
          return new LayoutHotGridItemBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for layout_hot_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOTLINEARITEM: {
        if ("layout/layout_hot_linear_item_0".equals(tag)) {
          // layout_hot_linear_item, index 299, is the last view-first case in this method.
          return new LayoutHotLinearItemBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for layout_hot_linear_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWITHDRAWALRULEITEM: {
        if ("layout/layout_with_drawal_rule_item_0".equals(tag)) {
          // layout_with_drawal_rule_item, index 300, is still group 5 ((300 - 1) / 50 = 5) and is
          // constructed with the component first.
          return new LayoutWithDrawalRuleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_with_drawal_rule_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHSIMILARTIPITEM: {
        if ("layout/layout_search_similar_tip_item_0".equals(tag)) {
          // layout_search_similar_tip_item, index 301, is the single group 6 entry, constructed
          // with the component first.
          return new LayoutSearchSimilarTipItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_similar_tip_item is invalid. Received: " + tag);
      }
    }
    // Reached for a local id with no case below, for example 286, which still routes to this
    // method as group 5.
    return null;
  }

  /**
   * Entry point the runtime uses for a single root view. It turns the resource id into a local
   * index, requires a tag, picks the group method by (index - 1) / 50 and returns what that method
   * builds, or null when the id is not indexed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and every stored index is at least
    // 1, so 0 marks a layout that this module does not index.
    int localizedLayoutId = layoutBaseIndex.get(layoutId);
    // A resource id not in the table skips straight to the final null. The runtime's merged mapper
    // then tries the mappers listed by collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to every group method. It is how each case confirms that
      // the view really came from the expected layout file.
      final Object tag = view.getTag();
      // This check comes before the group split, so a null tag fails in the same way for every
      // indexed layout.
      if(tag == null) {
        // A null tag on an indexed layout throws RuntimeException here, before any group method or
        // waiting() runs.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are created by one method per group of 50 layouts
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: index 133 gives (133 - 1) / 50 = 2, because integer division drops the
      // remainder, so the call goes to getDataBinder2. Index 50 gives 0 and index 51 gives 1.
      if (group == 0) {
        // Group 0 covers indexes 1 to 50, and the index is passed on unchanged, which is why the
        // group 0 constants equal the layoutBaseIndex values.
        return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        // Group 1 covers 51 to 100 and goes to getDialogDataBinder's literal cases.
        return getDialogDataBinder(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        // Group 2 covers 101 to 150 and goes to getDataBinder2.
        return getDataBinder2(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        // Group 3 covers 151 to 200 and goes to the switch expression in createBinding.
        return createBinding(component, view, localizedLayoutId, tag);
      }
      if (group == 4) {
        // Group 4 covers 201 to 250 and goes to createBindingForLayouts201To250.
        return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
      }
      // Groups 5 and 6 cover local ids 251 to 301. An id above 350 gives group 7, matches no
      // branch and returns null.
      if (group == 5 || group == 6) {
        // Index 251 gives 5 and index 301 gives 6, and both reach createBinding251To281.
        return createBinding251To281(component, view, localizedLayoutId, tag);
      }
    }
    // Null both for ids that are not indexed here and for any group number without a branch. The
    // caller cannot tell these two cases apart from the return value.
    return null;
  }

  /**
   * Builds the binding of an entry whose Impl class does not compile yet (its view model or item
   * model is still out of the build), by name, so that the entry works as soon as the class comes
   * in. Until then inflating that layout fails here with the class's name.
   */
  private static ViewDataBinding waiting(String implName, DataBindingComponent component, View view) {
    // Each failure in loading, constructor lookup or construction is a
    // ReflectiveOperationException subtype (ClassNotFoundException, NoSuchMethodException,
    // InstantiationException, IllegalAccessException or InvocationTargetException), so the outer
    // catch receives it. A constructor that throws arrives wrapped in InvocationTargetException.
    try {
      // Adds the package of the directly imported Impl classes, so implName must be the exact
      // simple class name. Class.forName here uses this class's loader and initializes the loaded
      // class on first use.
      Class<?> impl = Class.forName("com.jz.jzdj.databinding." + implName);
      try {
        // getConstructor finds public constructors only. The result is cast to ViewDataBinding,
        // and a ClassCastException is not a ReflectiveOperationException, so it would pass through
        // without the wrapper below.
        return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
      } catch (NoSuchMethodException e) {
        // A few Impls take the root view first.
        return (ViewDataBinding) impl.getConstructor(View.class, DataBindingComponent.class).newInstance(view, component);
      }
    } catch (ReflectiveOperationException e) {
      // The cause is kept, so the stack trace shows whether the class was absent, had neither
      // constructor or failed while constructing. A NoSuchMethodException from the second
      // getConstructor also lands here, because it is thrown from the inner catch block, outside
      // the inner try.
      throw new IllegalStateException(implName + " is not in the build yet", e);
    }
  }

  /**
   * Reverse of the tag check: it turns a "layout/<name>_0" tag into its R.layout id through
   * LayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag not in the map both give 0, which callers read as no layout.
    if (tag == null) {
      return 0;
    }
    // The value is an Integer, not an int, so a tag not in the map comes back as null instead of
    // causing an unboxing NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutNameToId.get(tag);
    // Unboxes only when the lookup found an entry, so 0 is returned for every tag the map does not
    // hold.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose root is several views. It reads only views[0]'s tag, throws when
   * an indexed layout's first view has no tag, and otherwise returns null, because no group method
   * here takes a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The checks run left to right, so a null or empty array stops before views[0] is read. A
    // layout not in layoutBaseIndex (get returns 0) never has its tag inspected.
    if (views != null && views.length != 0 && layoutBaseIndex.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached for an unindexed layout, a null or empty array, or an indexed layout whose first
    // view is tagged.
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(281);
  }


    
    
    /** Maps "layout/<name>_0" tags to their layout resource ids. */
    public static class LayoutIdLookup {
      /**
       * Holds one entry per indexed layout. The keys are the tag strings the group methods compare
       * against, and the values are the R.layout ids that key layoutBaseIndex, so a new layout
       * needs a row in both tables and a case in its group method. Capacity 281 is only the
       * initial size, and the map grows to hold all entries.
       */
      public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(281);

      static {
        // Each key here must match, character for character, the tag literal in the case for the
        // same layout; otherwise getLayoutId and getDataBinder disagree about that layout.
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
        // dialog_common's tag maps back to its resource id even though its binding is built
        // through waiting(). This table is only about ids, not about how the binding is
        // constructed.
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
        // The rows from here down mirror layoutBaseIndex entries 282 to 301, in the same order.
        layoutNameToId.put("layout/activity_theater_hot_0", R.layout.activity_theater_hot);
        layoutNameToId.put("layout/activity_list_all_0", R.layout.activity_list_all);
        layoutNameToId.put("layout/layout_vip_rights_item_0", R.layout.layout_vip_rights_item);
        layoutNameToId.put("layout/layout_video_section_item_0", R.layout.layout_video_section_item);
        layoutNameToId.put("layout/dialog_sign_in_task_0", R.layout.dialog_sign_in_task);
        layoutNameToId.put("layout/dialog_increase_entrance_0", R.layout.dialog_increase_entrance);
        layoutNameToId.put("layout/dialog_invitee_bind_pack_0", R.layout.dialog_invitee_bind_pack);
        layoutNameToId.put("layout/dialog_inviter_receive_pack_0", R.layout.dialog_inviter_receive_pack);
        layoutNameToId.put("layout/dialog_wx_bind_dialog_0", R.layout.dialog_wx_bind_dialog);
        layoutNameToId.put("layout/dialog_wx_sure_0", R.layout.dialog_wx_sure);
        layoutNameToId.put("layout/dialog_zfb_bind_0", R.layout.dialog_zfb_bind);
        layoutNameToId.put("layout/view_zfb_bind_phone_0", R.layout.view_zfb_bind_phone);
        layoutNameToId.put("layout/view_zfb_bind_email_0", R.layout.view_zfb_bind_email);
        layoutNameToId.put("layout/dialog_zfb_sure_0", R.layout.dialog_zfb_sure);
        layoutNameToId.put("layout/dialog_with_drawal_bind_verify_0", R.layout.dialog_with_drawal_bind_verify);
        layoutNameToId.put("layout/fragment_search_0", R.layout.fragment_search);
        layoutNameToId.put("layout/layout_hot_grid_item_0", R.layout.layout_hot_grid_item);
        layoutNameToId.put("layout/layout_hot_linear_item_0", R.layout.layout_hot_linear_item);
        layoutNameToId.put("layout/layout_with_drawal_rule_item_0", R.layout.layout_with_drawal_rule_item);
        // The last row mirrors index 301. A layout added after it needs a row here as well, or
        // getLayoutId returns 0 for its tag.
        layoutNameToId.put("layout/layout_search_similar_tip_item_0", R.layout.layout_search_similar_tip_item);
      }
    }
    
    /** Names of the binding variable ids. */
    public static class BrLookup {
      /**
       * Variable ids 0 to 16 mapped to their names. Capacity 17 equals the number of entries put
       * below.
       */
      public static final SparseArray<String> sKeys = new SparseArray<String>(17);
    
      static {
            // _all at id 0 is the data binding id that stands for every variable at once.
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
            // vm at 16 is the highest id. convertBrIdToString returns null for 17 and above.
            sKeys.put(16, "vm");
      }
    }
}
