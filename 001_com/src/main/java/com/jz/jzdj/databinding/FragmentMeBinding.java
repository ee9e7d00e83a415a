package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.ui.view.NewMeItem;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Typed view references for layout fragment_me. Every field is final and set once in the
 * constructor, so the references stay tied to the view tree this binding was created from.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout isLoginLayout;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ConstraintLayout noVipPriceLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout unLoginLayout;

  @NonNull
  public final ConstraintLayout vipBottomLayout;

  @NonNull
  public final ConstraintLayout vipTopLayout;

  @NonNull
  public final ConstraintLayout topCardLayout;

  @NonNull
  public final LinearLayout vipStateLayout;

  @NonNull
  public final Group circleGroup;

  @NonNull
  public final Group historyEmptyGroup;

  @NonNull
  public final UIImageView avatarImage;

  @NonNull
  public final ImageView editorIcon;

  @NonNull
  public final AppCompatImageView historyEmptyIcon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final View messageRedDot;

  @NonNull
  public final ImageView payTagIcon;

  @NonNull
  public final ImageView redCircleIcon;

  @NonNull
  public final ImageView redCircleIcon1;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView vipTagIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView autoEnterIcon;

  @NonNull
  public final ConstraintLayout bottomCardLayout;

  @NonNull
  public final ImageView vipHeadIcon;

  @NonNull
  public final ConstraintLayout vipHeadLayout;

  @NonNull
  public final LinearLayout vipOpenClickTipLayout;

  @NonNull
  public final ConstraintLayout vipOrderStateLayout;

  @NonNull
  public final ConstraintLayout vipStateContainer;

  @NonNull
  public final NewMeItem colItem;

  @NonNull
  public final NewMeItem customItem;

  @NonNull
  public final NewMeItem favItem;

  @NonNull
  public final NewMeItem feedBackItem;

  @NonNull
  public final NewMeItem interestItem;

  @NonNull
  public final NewMeItem memberExchangeItem;

  @NonNull
  public final NewMeItem speedItem;

  @NonNull
  public final NewMeItem subscribeItem;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView goldNumText;

  @NonNull
  public final TextView goldTagText;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView historyEmptyText;

  @NonNull
  public final ImageView historyTagRightIcon;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView moneyNumText;

  @NonNull
  public final TextView moneyTagText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView newTheaterText;

  @NonNull
  public final TextView noAdText;

  @NonNull
  public final TextView openVipText;

  @NonNull
  public final TextView prefixText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceHintText;

  @NonNull
  public final TextView priceOpenText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vipGoodTagText;

  @NonNull
  public final TextView vipOpenText;

  @NonNull
  public final TextView vipTimeText;

  @NonNull
  public final TextView welfareTagText;

  @NonNull
  public final ImageView welfareTagRightIcon;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ImageView welfareBanner;

  @NonNull
  public final View welfareBottomView;

  @NonNull
  public final View welfareLeftView;

  @NonNull
  public final View welfareRightView;

  @NonNull
  public final View welfareTopView;

  /**
   * Arguments are positional. FragmentMeBindingImpl passes its bindings slots in exactly this
   * order. Many neighbouring parameters share a type (ConstraintLayout, TextView, ImageView), so
   * swapping two still compiles but wires a field to the wrong view.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, ConstraintLayout cardLayout, ConstraintLayout isLoginLayout,
      ConstraintLayout loginLayout, ConstraintLayout noVipPriceLayout,
      ConstraintLayout titleLayout, ConstraintLayout unLoginLayout,
      ConstraintLayout vipBottomLayout, ConstraintLayout vipTopLayout,
      ConstraintLayout topCardLayout, LinearLayout vipStateLayout, Group circleGroup,
      Group historyEmptyGroup, UIImageView avatarImage, ImageView editorIcon,
      AppCompatImageView historyEmptyIcon, ImageView messageIcon, View messageRedDot,
      ImageView payTagIcon, ImageView redCircleIcon, ImageView redCircleIcon1,
      ImageView settingIcon, ImageView vipIcon, ImageView vipTagIcon, View divider,
      ImageView autoEnterIcon, ConstraintLayout bottomCardLayout, ImageView vipHeadIcon,
      ConstraintLayout vipHeadLayout, LinearLayout vipOpenClickTipLayout,
      ConstraintLayout vipOrderStateLayout, ConstraintLayout vipStateContainer,
      NewMeItem colItem, NewMeItem customItem, NewMeItem favItem, NewMeItem feedBackItem,
      NewMeItem interestItem, NewMeItem memberExchangeItem, NewMeItem speedItem,
      NewMeItem subscribeItem, RecyclerView historyList, StatusView statusView,
      TextView goldNumText, TextView goldTagText, TextView historyText,
      TextView historyEmptyText, ImageView historyTagRightIcon, TextView loginText,
      TextView moneyNumText, TextView moneyTagText, TextView moreText, TextView nameText,
      TextView newTheaterText, TextView noAdText, TextView openVipText, TextView prefixText,
      TextView priceText, TextView priceHintText, TextView priceOpenText, TextView titleText,
      TextView vipGoodTagText, TextView vipOpenText, TextView vipTimeText,
      TextView welfareTagText, ImageView welfareTagRightIcon, LinearLayout cardContainer,
      ImageView welfareBanner, View welfareBottomView, View welfareLeftView,
      View welfareRightView, View welfareTopView) {
    // _localFieldCount is the number of observable fields this binding watches.
    // FragmentMeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a constructor argument into the field of the same name. Field order
    // and parameter order match, which keeps the two lists easy to compare.
    this.banner = banner;
    this.cardLayout = cardLayout;
    this.isLoginLayout = isLoginLayout;
    this.loginLayout = loginLayout;
    this.noVipPriceLayout = noVipPriceLayout;
    this.titleLayout = titleLayout;
    this.unLoginLayout = unLoginLayout;
    this.vipBottomLayout = vipBottomLayout;
    this.vipTopLayout = vipTopLayout;
    this.topCardLayout = topCardLayout;
    this.vipStateLayout = vipStateLayout;
    this.circleGroup = circleGroup;
    this.historyEmptyGroup = historyEmptyGroup;
    this.avatarImage = avatarImage;
    this.editorIcon = editorIcon;
    this.historyEmptyIcon = historyEmptyIcon;
    this.messageIcon = messageIcon;
    this.messageRedDot = messageRedDot;
    this.payTagIcon = payTagIcon;
    this.redCircleIcon = redCircleIcon;
    this.redCircleIcon1 = redCircleIcon1;
    this.settingIcon = settingIcon;
    this.vipIcon = vipIcon;
    this.vipTagIcon = vipTagIcon;
    this.divider = divider;
    this.autoEnterIcon = autoEnterIcon;
    this.bottomCardLayout = bottomCardLayout;
    this.vipHeadIcon = vipHeadIcon;
    this.vipHeadLayout = vipHeadLayout;
    this.vipOpenClickTipLayout = vipOpenClickTipLayout;
    this.vipOrderStateLayout = vipOrderStateLayout;
    this.vipStateContainer = vipStateContainer;
    this.colItem = colItem;
    this.customItem = customItem;
    this.favItem = favItem;
    this.feedBackItem = feedBackItem;
    this.interestItem = interestItem;
    this.memberExchangeItem = memberExchangeItem;
    this.speedItem = speedItem;
    this.subscribeItem = subscribeItem;
    this.historyList = historyList;
    this.statusView = statusView;
    this.goldNumText = goldNumText;
    this.goldTagText = goldTagText;
    this.historyText = historyText;
    this.historyEmptyText = historyEmptyText;
    this.historyTagRightIcon = historyTagRightIcon;
    this.loginText = loginText;
    this.moneyNumText = moneyNumText;
    this.moneyTagText = moneyTagText;
    this.moreText = moreText;
    this.nameText = nameText;
    this.newTheaterText = newTheaterText;
    this.noAdText = noAdText;
    this.openVipText = openVipText;
    this.prefixText = prefixText;
    this.priceText = priceText;
    this.priceHintText = priceHintText;
    this.priceOpenText = priceOpenText;
    this.titleText = titleText;
    this.vipGoodTagText = vipGoodTagText;
    this.vipOpenText = vipOpenText;
    this.vipTimeText = vipTimeText;
    this.welfareTagText = welfareTagText;
    this.welfareTagRightIcon = welfareTagRightIcon;
    this.cardContainer = cardContainer;
    this.welfareBanner = welfareBanner;
    this.welfareBottomView = welfareBottomView;
    this.welfareLeftView = welfareLeftView;
    this.welfareRightView = welfareRightView;
    this.welfareTopView = welfareTopView;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root. With false, root only supplies layout params.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the other inflate overloads delegate to. component may be
   * null.
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_me is the only layout this class can inflate or bind.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * until the caller adds it.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so nothing is attached here.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * Wraps an already inflated view. The view must be the root of a fragment_me layout so its
   * tagged children can be located.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed by R.layout.fragment_me.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
