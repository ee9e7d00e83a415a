/*
 * Abstract data binding for a VIP goods item layout. It holds the twelve views found in that
 * layout and a bindable VipGoodsBean that a concrete subclass applies to them. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout_dialog_vip_goods_item resource. When no binding component is passed, the overloads
 * take the default one from DataBindingUtil.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.ui.view.DrawLineTextView;
import com.jz.jzdj.ui.view.MineViewFipper;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UITextView;

public abstract class LayoutDialogVipGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MineViewFipper viewFlipper;

  @NonNull
  public final DrawLineTextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final UITextView buyButton;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final UIConstraintLayout contentLayout;

  @Bindable
  public VipGoodsBean mGoods;

  public LayoutDialogVipGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ConstraintLayout containerLayout,
      TextView titleText, MineViewFipper viewFlipper, DrawLineTextView originalPriceText,
      TextView priceText, TextView descriptionText, TextView tagText, UITextView buyButton,
      TextView badgeText, UIConstraintLayout contentLayout) {
    // _localFieldCount tells the base class how many observable fields the concrete binding will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.viewFlipper = viewFlipper;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.tagText = tagText;
    this.buyButton = buyButton;
    this.badgeText = badgeText;
    this.contentLayout = contentLayout;
  }

  /**
   * Left abstract, so the implementing binding decides how a new value, including null, reaches
   * the views.
   */
  public abstract void setGoods(@Nullable VipGoodsBean goods);

  @NonNull
  public static LayoutDialogVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default component and delegate, so all the
    // inflation paths share one body.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogVipGoodsItemBinding>inflateInternal(inflater, R.layout.layout_dialog_vip_goods_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<LayoutDialogVipGoodsItemBinding>inflateInternal(inflater, R.layout.layout_dialog_vip_goods_item, null, false, component);
  }

  public static LayoutDialogVipGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogVipGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the layout id, and the cast assumes that binding is
    // of this type.
    return (LayoutDialogVipGoodsItemBinding)bind(component, view, R.layout.layout_dialog_vip_goods_item);
  }
}
