/*
 * Holds typed references to the twelve views of the layout_vip_goods_item layout plus the one
 * bindable VipGoodsBean variable. Static factories either inflate that layout or attach to an
 * existing view from it. setGoods is abstract, and LayoutVipGoodsItemBindingImpl implements it by
 * storing the bean, marking it dirty and scheduling a rebind. Callers must therefore go through
 * setGoods, because writing mGoods directly sets no dirty bit and updates no view. Factories
 * without a component argument forward with DataBindingUtil's default component, and all of them
 * end in inflateInternal or bind with the same layout id.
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

public abstract class LayoutVipGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topTagIcon;

  @NonNull
  public final ImageView leftTagIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView updatePriceText;

  @NonNull
  public final MineViewFipper priceFlipper;

  @NonNull
  public final DrawLineTextView oldPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceHintText;

  @NonNull
  public final UITextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final UIConstraintLayout vipLayout;

  /**
   * Read once per binding pass; when it is null, every bound read yields null and the LiveData
   * observers are detached.
   */
  @Bindable
  public VipGoodsBean mGoods;

  /**
   * The Impl passes 3 here, one observer slot for each LiveData of the bean that it watches.
   */
  public LayoutVipGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topTagIcon, ImageView leftTagIcon, ConstraintLayout rootLayout,
      TextView updatePriceText, MineViewFipper priceFlipper, DrawLineTextView oldPriceText,
      TextView discountText, TextView priceText, TextView priceHintText, UITextView timeText,
      TextView titleText, UIConstraintLayout vipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTagIcon = topTagIcon;
    this.leftTagIcon = leftTagIcon;
    this.rootLayout = rootLayout;
    this.updatePriceText = updatePriceText;
    this.priceFlipper = priceFlipper;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.priceText = priceText;
    this.priceHintText = priceHintText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.vipLayout = vipLayout;
  }

  /**
   * An implementation has to mark the variable dirty and request a rebind, because only then do
   * the views reflect the new bean.
   */
  public abstract void setGoods(@Nullable VipGoodsBean goods);

  @NonNull
  public static LayoutVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutVipGoodsItemBinding>inflateInternal(inflater, R.layout.layout_vip_goods_item, null, false, component);
  }

  @NonNull
  public static LayoutVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVipGoodsItemBinding>inflateInternal(inflater, R.layout.layout_vip_goods_item, root, attachToRoot, component);
  }

  public static LayoutVipGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_vip_goods_item.
    return (LayoutVipGoodsItemBinding)bind(component, view, R.layout.layout_vip_goods_item);
  }
}
