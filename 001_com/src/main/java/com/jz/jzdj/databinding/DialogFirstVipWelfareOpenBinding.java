/*
 * Holds typed references to the seventeen views of the dialog_first_vip_welfare_open layout,
 * fourteen text views and three images, and offers static ways to inflate that layout or bind an
 * inflated view. Inflation and binding both go through ViewDataBinding with the layout id. The
 * overloads without a component first fill in DataBindingUtil's default component. Views are
 * referenced by fully qualified android.widget types, and each field is final and assigned once in
 * the constructor.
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


public abstract class DialogFirstVipWelfareOpenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.ImageView ivTag;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvOriginPrice;

  @NonNull
  public final android.widget.TextView tvPreferentialTerm;

  @NonNull
  public final android.widget.TextView tvRenewDiscountTag;

  @NonNull
  public final android.widget.TextView tvRenewDiscountDesc;

  @NonNull
  public final android.widget.TextView tvRenewDiscountPrice;

  @NonNull
  public final android.widget.TextView tvRenewPreferentialDesc;

  @NonNull
  public final android.widget.TextView tvBriefRichDesc;

  @NonNull
  public final android.widget.TextView tvBuy;

  @NonNull
  public final android.widget.ImageView ivProtocol;

  @NonNull
  public final android.widget.TextView tvProtocol;

  /**
   * Views arrive in the order a subclass located them, from ivClose to tvProtocol, and are stored
   * unchanged; _localFieldCount goes to the base class so it can size its observable-field
   * tracking.
   */
  protected DialogFirstVipWelfareOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvTitle,
      android.widget.TextView tvSubTitle,
      android.widget.ImageView ivTag,
      android.widget.TextView tvProductName,
      android.widget.TextView tvPrice,
      android.widget.TextView tvDuration,
      android.widget.TextView tvOriginPrice,
      android.widget.TextView tvPreferentialTerm,
      android.widget.TextView tvRenewDiscountTag,
      android.widget.TextView tvRenewDiscountDesc,
      android.widget.TextView tvRenewDiscountPrice,
      android.widget.TextView tvRenewPreferentialDesc,
      android.widget.TextView tvBriefRichDesc,
      android.widget.TextView tvBuy,
      android.widget.ImageView ivProtocol,
      android.widget.TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.ivTag = ivTag;
    this.tvProductName = tvProductName;
    this.tvPrice = tvPrice;
    this.tvDuration = tvDuration;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPreferentialTerm = tvPreferentialTerm;
    this.tvRenewDiscountTag = tvRenewDiscountTag;
    this.tvRenewDiscountDesc = tvRenewDiscountDesc;
    this.tvRenewDiscountPrice = tvRenewDiscountPrice;
    this.tvRenewPreferentialDesc = tvRenewPreferentialDesc;
    this.tvBriefRichDesc = tvBriefRichDesc;
    this.tvBuy = tvBuy;
    this.ivProtocol = ivProtocol;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the top view; attachToRoot true also adds the
    // tree to it.
    return ViewDataBinding.<DialogFirstVipWelfareOpenBinding>inflateInternal(inflater, R.layout.dialog_first_vip_welfare_open, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the two-argument overload then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach mean the returned tree has no parent and no parent-derived layout
    // params.
    return ViewDataBinding.<DialogFirstVipWelfareOpenBinding>inflateInternal(inflater, R.layout.dialog_first_vip_welfare_open, null, false, component);
  }

  public static DialogFirstVipWelfareOpenBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstVipWelfareOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_first_vip_welfare_open tree; the binding
    // found for it is cast to this type.
    return (DialogFirstVipWelfareOpenBinding)bind(component, view, R.layout.dialog_first_vip_welfare_open);
  }
}
