/*
 * Holds the view references for the dialog_vip_retrieve_goods layout, together with static
 * factories that inflate the layout or bind a view tree already built from it. The factories
 * delegate to ViewDataBinding, which creates the concrete binding; that binding's constructor
 * assigns every field exactly once. Callers read the views straight from the public fields. The
 * deprecated overloads accept an explicit binding component, and the others pass DataBindingUtil's
 * default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

/**
 * Abstract so that callers depend only on the view fields and factories; the concrete Impl
 * subclass does the binding.
 */
public abstract class DialogVipRetrieveGoodsBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null and refers to a view found in the inflated layout.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatImageView ivProtocol;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountPriceTip;

  @NonNull
  public final AppCompatTextView tvGoodName;

  @NonNull
  public final AppCompatTextView tvGoodNameTip;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvVipNoAutoTag;

  /**
   * The parameter order is a contract with the subclass, which casts each bindings-array entry
   * into the matching position. Many parameters are AppCompatTextView, so a misordered argument
   * would compile but bind the wrong text view.
   */
  public DialogVipRetrieveGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vBackground, AppCompatImageView ivClose,
      AppCompatTextView tvHeader, AppCompatImageView ivProtocol, AppCompatImageView ivTag,
      AppCompatImageView ivTop, Space spaceBottom, AppCompatTextView tvDiscountPrice,
      TextView tvDiscountPriceTip, AppCompatTextView tvGoodName, AppCompatTextView tvGoodNameTip,
      AppCompatTextView tvOriginPrice, AppCompatTextView tvProtocol, AppCompatTextView tvTip,
      AppCompatTextView tvTitle, TextView tvGoodsDesc, TextView tvVipNoAutoTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackground = vBackground;
    this.ivClose = ivClose;
    this.tvHeader = tvHeader;
    this.ivProtocol = ivProtocol;
    this.ivTag = ivTag;
    this.ivTop = ivTop;
    this.spaceBottom = spaceBottom;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceTip = tvDiscountPriceTip;
    this.tvGoodName = tvGoodName;
    this.tvGoodNameTip = tvGoodNameTip;
    this.tvOriginPrice = tvOriginPrice;
    this.tvProtocol = tvProtocol;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvVipNoAutoTag = tvVipNoAutoTag;
  }

  /**
   * When attachToRoot is true, the new tree is added under root; when it is false, root only
   * provides layout parameters. The default component is used in both cases.
   */
  @NonNull
  public static DialogVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_vip_retrieve_goods through inflateInternal and returns its binding
    // with the explicit type argument.
    return ViewDataBinding.<DialogVipRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_retrieve_goods, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root stays detached until the caller adds it to a
   * container.
   */
  @NonNull
  public static DialogVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_retrieve_goods, null, false, component);
  }

  /**
   * Used when the view tree already exists, for example a dialog's content view, instead of
   * inflating a new copy.
   */
  public static DialogVipRetrieveGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipRetrieveGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns a plain ViewDataBinding.
    return (DialogVipRetrieveGoodsBinding)bind(component, view, R.layout.dialog_vip_retrieve_goods);
  }
}
