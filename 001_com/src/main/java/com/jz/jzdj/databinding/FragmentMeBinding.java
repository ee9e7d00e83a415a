/*
 * Holds one public final field for each view the fragment_me layout exposes, typed to its concrete
 * widget class so callers use the views without casts. A subclass passes the views to the
 * protected constructor, which stores each one once. The static inflate overloads create a binding
 * by inflating R.layout.fragment_me through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view tree that was already inflated, through ViewDataBinding.bind. Each overload without
 * a component argument supplies DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated counterpart, so every path ends in one of those two ViewDataBinding helpers.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

/**
 * Base binding for the fragment_me layout: its views, the ones that FragmentMeBindingImpl maps.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  /**
   * Both banner fields use the same BannerViewPager type from the com.zhpan library, so code that
   * sets up one can be reused for the other unchanged.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAccountCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIsLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIsLogin2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLogin2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNoVipPrice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNoVipPrice2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUnLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUnLogin2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVipBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVipBottom2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVipTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVipTop2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWelfare;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conBanner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conBanner2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conContent2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conHistory;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conMenu;

  @NonNull
  public final android.widget.LinearLayout flVipState;

  @NonNull
  public final android.widget.LinearLayout flVipState2;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * hiding or showing this field affects several views, not just one.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupCircle;

  /**
   * This is a Group, not a single view, even though its name ends in View; setting its visibility
   * toggles every view the group references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group historyEmptvView;

  /**
   * The avatar fields use the UIImageView class from com.lib.common rather than a plain ImageView,
   * so only that class's API is available on them.
   */
  @NonNull
  public final com.lib.common.widget.alpha.UIImageView ivAvatar;

  @NonNull
  public final com.lib.common.widget.alpha.UIImageView ivAvatar2;

  @NonNull
  public final android.widget.ImageView ivEditor;

  @NonNull
  public final android.widget.ImageView ivEditor2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHistoryEmpty;

  @NonNull
  public final android.widget.ImageView ivMessage;

  /**
   * Declared as a plain View rather than an ImageView, so only View methods such as setVisibility
   * are available without a cast.
   */
  @NonNull
  public final android.view.View ivMessageRedDot;

  /**
   * A TextView placed among the iv fields; its position here and in the constructor's parameter
   * list must stay in step, not follow alphabetical order.
   */
  @NonNull
  public final android.widget.TextView tvBadge;

  @NonNull
  public final android.widget.ImageView ivPayTag;

  @NonNull
  public final android.widget.ImageView ivPayTag2;

  @NonNull
  public final android.widget.ImageView ivRedCircle;

  @NonNull
  public final android.widget.ImageView ivRedCircle1;

  @NonNull
  public final android.widget.ImageView ivSetting;

  @NonNull
  public final android.widget.ImageView ivVipIcon;

  @NonNull
  public final android.widget.ImageView ivVipIcon2;

  @NonNull
  public final android.widget.ImageView ivVipTag;

  @NonNull
  public final android.widget.ImageView ivVipTag2;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.ImageView meAutoEnter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout meFunctionLay;

  @NonNull
  public final android.widget.ImageView meVipHeadIv;

  @NonNull
  public final android.widget.ImageView meVipHeadIv2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout meVipHeadLay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout meVipHeadLay2;

  @NonNull
  public final android.widget.LinearLayout meVipOpenClickTip;

  @NonNull
  public final android.widget.LinearLayout meVipOpenClickTip2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout meVipOrderStateLay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout meVipOrderStateLay2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout meVipStateLay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout meVipStateLay2;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiCol;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiCustom;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiFav;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiFeedBack;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiIncome;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiInterest;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiInterest2;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiMemberExchange;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiMemberExchange2;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiSpeed;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiSpeed2;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiSubscribe;

  /**
   * Holding the RecyclerView gives callers a place to attach an adapter and layout manager;
   * nothing in this class sets either.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.widget.ScrollView svContent;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tabIndicator;

  @NonNull
  public final android.widget.TextView tvGoldNum;

  @NonNull
  public final android.widget.TextView tvGoldTag;

  @NonNull
  public final android.widget.TextView tvHistory;

  @NonNull
  public final android.widget.TextView tvHistoryEmpty;

  /**
   * Despite the tv prefix, this is an ImageView; rely on the declared type, not the prefix, when
   * calling methods on it.
   */
  @NonNull
  public final android.widget.ImageView tvHistoryTagRight;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView tvLogin2;

  @NonNull
  public final android.widget.TextView tvMoneyNum;

  @NonNull
  public final android.widget.TextView tvMoneyTag;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvMore2;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvName2;

  @NonNull
  public final android.widget.TextView tvNewTheater;

  @NonNull
  public final android.widget.TextView tvNewTheater2;

  @NonNull
  public final android.widget.TextView tvNoAd;

  @NonNull
  public final android.widget.TextView tvNoAd2;

  @NonNull
  public final android.widget.TextView tvOpenVip;

  @NonNull
  public final android.widget.TextView tvOpenVip2;

  @NonNull
  public final android.widget.TextView tvPrefix;

  @NonNull
  public final android.widget.TextView tvPrefix2;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPrice2;

  @NonNull
  public final android.widget.TextView tvPriceHint;

  @NonNull
  public final android.widget.TextView tvPriceHint2;

  @NonNull
  public final android.widget.TextView tvPriceOpen;

  @NonNull
  public final android.widget.TextView tvPriceOpen2;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVipGoodTag;

  @NonNull
  public final android.widget.TextView tvVipGoodTag2;

  @NonNull
  public final android.widget.TextView tvVipOpen;

  @NonNull
  public final android.widget.TextView tvVipOpen2;

  @NonNull
  public final android.widget.TextView tvVipTime;

  @NonNull
  public final android.widget.TextView tvVipTime2;

  @NonNull
  public final android.widget.TextView tvWelfareTag;

  /**
   * Also an ImageView despite its tv prefix, in the same way as tvHistoryTagRight.
   */
  @NonNull
  public final android.widget.ImageView tvWelfareTagRight;

  /**
   * ViewPager2 is the androidx pager; any pairing with tabIndicator is made by code that uses this
   * binding, not here.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.widget.LinearLayout llEntrance;

  @NonNull
  public final android.widget.LinearLayout llTopBar;

  @NonNull
  public final android.widget.ImageView welfareBanner;

  @NonNull
  public final android.view.View welfareBottom;

  @NonNull
  public final android.view.View welfareLeft;

  @NonNull
  public final android.view.View welfareRight;

  @NonNull
  public final android.view.View welfareTop;

  /**
   * Parameters are positional, so a subclass must pass the views in exactly this order. Many
   * neighbours share a type, for example tvName and tvName2 or the nmi items. Swapping two of them
   * still compiles but points each field at the other view. When adding a view, add the field, the
   * parameter and the assignment in matching places.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, com.zhpan.bannerview.BannerViewPager banner, com.zhpan.bannerview.BannerViewPager banner2, androidx.constraintlayout.widget.ConstraintLayout clAccountCard, androidx.constraintlayout.widget.ConstraintLayout clIsLogin, androidx.constraintlayout.widget.ConstraintLayout clIsLogin2, androidx.constraintlayout.widget.ConstraintLayout clLogin, androidx.constraintlayout.widget.ConstraintLayout clLogin2, androidx.constraintlayout.widget.ConstraintLayout clNoVipPrice, androidx.constraintlayout.widget.ConstraintLayout clNoVipPrice2, androidx.constraintlayout.widget.ConstraintLayout clTitle, androidx.constraintlayout.widget.ConstraintLayout clUnLogin, androidx.constraintlayout.widget.ConstraintLayout clUnLogin2, androidx.constraintlayout.widget.ConstraintLayout clVipBottom, androidx.constraintlayout.widget.ConstraintLayout clVipBottom2, androidx.constraintlayout.widget.ConstraintLayout clVipTop, androidx.constraintlayout.widget.ConstraintLayout clVipTop2, androidx.constraintlayout.widget.ConstraintLayout clWelfare, androidx.constraintlayout.widget.ConstraintLayout conBanner, androidx.constraintlayout.widget.ConstraintLayout conBanner2, androidx.constraintlayout.widget.ConstraintLayout conContent2, androidx.constraintlayout.widget.ConstraintLayout conHistory, androidx.constraintlayout.widget.ConstraintLayout conMenu, android.widget.LinearLayout flVipState, android.widget.LinearLayout flVipState2, androidx.constraintlayout.widget.Group groupCircle, androidx.constraintlayout.widget.Group historyEmptvView, com.lib.common.widget.alpha.UIImageView ivAvatar, com.lib.common.widget.alpha.UIImageView ivAvatar2, android.widget.ImageView ivEditor, android.widget.ImageView ivEditor2, androidx.appcompat.widget.AppCompatImageView ivHistoryEmpty, android.widget.ImageView ivMessage, android.view.View ivMessageRedDot, android.widget.TextView tvBadge, android.widget.ImageView ivPayTag, android.widget.ImageView ivPayTag2, android.widget.ImageView ivRedCircle, android.widget.ImageView ivRedCircle1, android.widget.ImageView ivSetting, android.widget.ImageView ivVipIcon, android.widget.ImageView ivVipIcon2, android.widget.ImageView ivVipTag, android.widget.ImageView ivVipTag2, android.view.View line, android.widget.ImageView meAutoEnter, androidx.constraintlayout.widget.ConstraintLayout meFunctionLay, android.widget.ImageView meVipHeadIv, android.widget.ImageView meVipHeadIv2, androidx.constraintlayout.widget.ConstraintLayout meVipHeadLay, androidx.constraintlayout.widget.ConstraintLayout meVipHeadLay2, android.widget.LinearLayout meVipOpenClickTip, android.widget.LinearLayout meVipOpenClickTip2, androidx.constraintlayout.widget.ConstraintLayout meVipOrderStateLay, androidx.constraintlayout.widget.ConstraintLayout meVipOrderStateLay2, androidx.constraintlayout.widget.ConstraintLayout meVipStateLay, androidx.constraintlayout.widget.ConstraintLayout meVipStateLay2, com.jz.jzdj.ui.view.NewMeItem nmiCol, com.jz.jzdj.ui.view.NewMeItem nmiCustom, com.jz.jzdj.ui.view.NewMeItem nmiFav, com.jz.jzdj.ui.view.NewMeItem nmiFeedBack, com.jz.jzdj.ui.view.NewMeItem nmiIncome, com.jz.jzdj.ui.view.NewMeItem nmiInterest, com.jz.jzdj.ui.view.NewMeItem nmiInterest2, com.jz.jzdj.ui.view.NewMeItem nmiMemberExchange, com.jz.jzdj.ui.view.NewMeItem nmiMemberExchange2, com.jz.jzdj.ui.view.NewMeItem nmiSpeed, com.jz.jzdj.ui.view.NewMeItem nmiSpeed2, com.jz.jzdj.ui.view.NewMeItem nmiSubscribe, androidx.recyclerview.widget.RecyclerView rvHistory, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.widget.ScrollView svContent, net.lucode.hackware.magicindicator.MagicIndicator tabIndicator, android.widget.TextView tvGoldNum, android.widget.TextView tvGoldTag, android.widget.TextView tvHistory, android.widget.TextView tvHistoryEmpty, android.widget.ImageView tvHistoryTagRight, android.widget.TextView tvLogin, android.widget.TextView tvLogin2, android.widget.TextView tvMoneyNum, android.widget.TextView tvMoneyTag, android.widget.TextView tvMore, android.widget.TextView tvMore2, android.widget.TextView tvName, android.widget.TextView tvName2, android.widget.TextView tvNewTheater, android.widget.TextView tvNewTheater2, android.widget.TextView tvNoAd, android.widget.TextView tvNoAd2, android.widget.TextView tvOpenVip, android.widget.TextView tvOpenVip2, android.widget.TextView tvPrefix, android.widget.TextView tvPrefix2, android.widget.TextView tvPrice, android.widget.TextView tvPrice2, android.widget.TextView tvPriceHint, android.widget.TextView tvPriceHint2, android.widget.TextView tvPriceOpen, android.widget.TextView tvPriceOpen2, android.widget.TextView tvTitle, android.widget.TextView tvVipGoodTag, android.widget.TextView tvVipGoodTag2, android.widget.TextView tvVipOpen, android.widget.TextView tvVipOpen2, android.widget.TextView tvVipTime, android.widget.TextView tvVipTime2, android.widget.TextView tvWelfareTag, android.widget.ImageView tvWelfareTagRight, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.LinearLayout llEntrance, android.widget.LinearLayout llTopBar, android.widget.ImageView welfareBanner, android.view.View welfareBottom, android.view.View welfareLeft, android.view.View welfareRight, android.view.View welfareTop) {
    // The super call must come first. _localFieldCount tells ViewDataBinding how many observable
    // local fields this binding will track, and _root becomes the view that getRoot returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only stores the reference it was given and does nothing to the view. The
    // views keep whatever state inflation or mapping gave them.
    this.appbar = appbar;
    this.banner = banner;
    this.banner2 = banner2;
    this.clAccountCard = clAccountCard;
    this.clIsLogin = clIsLogin;
    this.clIsLogin2 = clIsLogin2;
    this.clLogin = clLogin;
    this.clLogin2 = clLogin2;
    this.clNoVipPrice = clNoVipPrice;
    this.clNoVipPrice2 = clNoVipPrice2;
    this.clTitle = clTitle;
    this.clUnLogin = clUnLogin;
    this.clUnLogin2 = clUnLogin2;
    this.clVipBottom = clVipBottom;
    this.clVipBottom2 = clVipBottom2;
    this.clVipTop = clVipTop;
    this.clVipTop2 = clVipTop2;
    this.clWelfare = clWelfare;
    this.conBanner = conBanner;
    this.conBanner2 = conBanner2;
    this.conContent2 = conContent2;
    this.conHistory = conHistory;
    this.conMenu = conMenu;
    this.flVipState = flVipState;
    this.flVipState2 = flVipState2;
    this.groupCircle = groupCircle;
    this.historyEmptvView = historyEmptvView;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivEditor = ivEditor;
    this.ivEditor2 = ivEditor2;
    this.ivHistoryEmpty = ivHistoryEmpty;
    this.ivMessage = ivMessage;
    this.ivMessageRedDot = ivMessageRedDot;
    // tvBadge is stored between ivMessageRedDot and ivPayTag, following the parameter order rather
    // than alphabetical order.
    this.tvBadge = tvBadge;
    this.ivPayTag = ivPayTag;
    this.ivPayTag2 = ivPayTag2;
    this.ivRedCircle = ivRedCircle;
    this.ivRedCircle1 = ivRedCircle1;
    this.ivSetting = ivSetting;
    this.ivVipIcon = ivVipIcon;
    this.ivVipIcon2 = ivVipIcon2;
    this.ivVipTag = ivVipTag;
    this.ivVipTag2 = ivVipTag2;
    this.line = line;
    this.meAutoEnter = meAutoEnter;
    this.meFunctionLay = meFunctionLay;
    this.meVipHeadIv = meVipHeadIv;
    this.meVipHeadIv2 = meVipHeadIv2;
    this.meVipHeadLay = meVipHeadLay;
    this.meVipHeadLay2 = meVipHeadLay2;
    this.meVipOpenClickTip = meVipOpenClickTip;
    this.meVipOpenClickTip2 = meVipOpenClickTip2;
    this.meVipOrderStateLay = meVipOrderStateLay;
    this.meVipOrderStateLay2 = meVipOrderStateLay2;
    this.meVipStateLay = meVipStateLay;
    this.meVipStateLay2 = meVipStateLay2;
    this.nmiCol = nmiCol;
    this.nmiCustom = nmiCustom;
    this.nmiFav = nmiFav;
    this.nmiFeedBack = nmiFeedBack;
    this.nmiIncome = nmiIncome;
    this.nmiInterest = nmiInterest;
    this.nmiInterest2 = nmiInterest2;
    this.nmiMemberExchange = nmiMemberExchange;
    this.nmiMemberExchange2 = nmiMemberExchange2;
    this.nmiSpeed = nmiSpeed;
    this.nmiSpeed2 = nmiSpeed2;
    this.nmiSubscribe = nmiSubscribe;
    this.rvHistory = rvHistory;
    this.statusView = statusView;
    this.svContent = svContent;
    this.tabIndicator = tabIndicator;
    this.tvGoldNum = tvGoldNum;
    this.tvGoldTag = tvGoldTag;
    this.tvHistory = tvHistory;
    this.tvHistoryEmpty = tvHistoryEmpty;
    this.tvHistoryTagRight = tvHistoryTagRight;
    this.tvLogin = tvLogin;
    this.tvLogin2 = tvLogin2;
    this.tvMoneyNum = tvMoneyNum;
    this.tvMoneyTag = tvMoneyTag;
    this.tvMore = tvMore;
    this.tvMore2 = tvMore2;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNewTheater = tvNewTheater;
    this.tvNewTheater2 = tvNewTheater2;
    this.tvNoAd = tvNoAd;
    this.tvNoAd2 = tvNoAd2;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVip2 = tvOpenVip2;
    this.tvPrefix = tvPrefix;
    this.tvPrefix2 = tvPrefix2;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPriceHint = tvPriceHint;
    this.tvPriceHint2 = tvPriceHint2;
    this.tvPriceOpen = tvPriceOpen;
    this.tvPriceOpen2 = tvPriceOpen2;
    this.tvTitle = tvTitle;
    this.tvVipGoodTag = tvVipGoodTag;
    this.tvVipGoodTag2 = tvVipGoodTag2;
    this.tvVipOpen = tvVipOpen;
    this.tvVipOpen2 = tvVipOpen2;
    this.tvVipTime = tvVipTime;
    this.tvVipTime2 = tvVipTime2;
    this.tvWelfareTag = tvWelfareTag;
    this.tvWelfareTagRight = tvWelfareTagRight;
    this.viewPager = viewPager;
    this.llEntrance = llEntrance;
    this.llTopBar = llTopBar;
    this.welfareBanner = welfareBanner;
    this.welfareBottom = welfareBottom;
    this.welfareLeft = welfareLeft;
    this.welfareRight = welfareRight;
    this.welfareTop = welfareTop;
  }

  /**
   * A common path from a fragment's view creation, for example inflate(inflater, container,
   * false). With attachToRoot false, LayoutInflater uses root only to build the layout params of
   * the inflated root and does not add the view to it.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is how the non-deprecated overloads avoid
    // a component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is normally chosen through DataBindingUtil rather than per
   * call. It remains as the single place that passes the layout id for the three-argument inflate.
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return a FragmentMeBinding without a cast at
    // the call site. R.layout.fragment_me tells the runtime which layout to inflate and which
    // binding class to create.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. LayoutInflater cannot resolve the layout params of the XML root
   * without a parent, so the caller must supply params when adding the root view somewhere.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the null root and false attach flag are filled in by
    // the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here is what makes the no-parent overload above behave as described.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * For a view tree that is already inflated from fragment_me, for example one created by a
   * fragment or a container. Nothing is inflated again; the existing views are wrapped.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    // Supplies the default component, matching the inflate overloads, so both kinds of binding are
    // created the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding runtime which binding class to build for the view. Its
    // ViewDataBinding result is cast down to this type.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
