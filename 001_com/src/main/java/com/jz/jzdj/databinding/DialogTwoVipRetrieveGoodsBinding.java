/*
 * Declares the views of the dialog_two_vip_retrieve_goods layout as public final fields and offers
 * static factories that either inflate that layout or bind an existing view tree to it. Each
 * factory ends in a ViewDataBinding helper keyed by R.layout.dialog_two_vip_retrieve_goods, and
 * the library picks the concrete subclass. That subclass fills these fields through the protected
 * constructor here. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one.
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

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class DialogTwoVipRetrieveGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivGoodsTag;

  @NonNull
  public final AppCompatImageView ivProtocol;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView vipGoodsDesc;

  /**
   * Typed as plain View, so any view class in the layout fits this slot, but view-specific methods
   * need a cast.
   */
  @NonNull
  public final View vipGoodsEmpty;

  /**
   * The parameters must stay in the same order in which the subclass passes its array slots, or
   * views land in the wrong fields; most are TextViews, so a swap still compiles.
   */
  protected DialogTwoVipRetrieveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      TextView btnConfirm,
      ImageView ivGoodsTag,
      AppCompatImageView ivProtocol,
      TextView tvBenefit,
      TextView tvMarketPrice,
      TextView tvPrice,
      TextView tvProductName,
      AppCompatTextView tvProtocol,
      TextView tvTag,
      TextView tvTitle,
      TextView tvTopTip,
      TextView vipGoodsDesc,
      View vipGoodsEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivGoodsTag = ivGoodsTag;
    this.ivProtocol = ivProtocol;
    this.tvBenefit = tvBenefit;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProtocol = tvProtocol;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTopTip = tvTopTip;
    this.vipGoodsDesc = vipGoodsDesc;
    this.vipGoodsEmpty = vipGoodsEmpty;
  }

  @NonNull
  public static DialogTwoVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters for the new view and, when attachToRoot is true, becomes its
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTwoVipRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_two_vip_retrieve_goods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not attached
    // anywhere and the caller places it.
    return ViewDataBinding.<DialogTwoVipRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_two_vip_retrieve_goods, null, false, component);
  }

  public static DialogTwoVipRetrieveGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoVipRetrieveGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast narrows its result to this
    // type.
    return (DialogTwoVipRetrieveGoodsBinding)bind(component, view, R.layout.dialog_two_vip_retrieve_goods);
  }
}
