/*
 * Provides typed, final references to the 24 views of dialog_renewal_back, with static factories
 * to inflate or bind that layout. The constructor assigns every view once, after the super call
 * sets up the ViewDataBinding state. Factories without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward it. The component forms call
 * ViewDataBinding.inflateInternal with R.layout.dialog_renewal_back, or bind an existing view, and
 * cast the result. No bindable variables exist, so callers set view contents themselves.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of dialog_renewal_back: fields in the order of DialogRenewalBackBindingImpl's constructor call, named after the layout ids. */
public abstract class DialogRenewalBackBinding extends ViewDataBinding {
  /**
   * Typed as plain View because the layout element for this id is used without a more specific
   * type.
   */
  @NonNull
  public final View center;

  @NonNull
  public final ConstraintLayout clDescTicket;

  @NonNull
  public final ConstraintLayout clTicket;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDiscountTips;

  /**
   * A RelativeLayout, unlike the ConstraintLayout and LinearLayout containers above.
   */
  @NonNull
  public final RelativeLayout rlDiscountDesc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDiscountDesc;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final TextView tvDiscountTips1;

  @NonNull
  public final TextView tvDiscountTips2;

  @NonNull
  public final TextView tvDiscountTips3;

  @NonNull
  public final TextView tvEffectDesc1;

  @NonNull
  public final TextView tvEffectDesc2;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOriginalPrince;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTitle;

  protected DialogRenewalBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View center,
      ConstraintLayout clDescTicket,
      ConstraintLayout clTicket,
      ConstraintLayout contentLayout,
      ImageView ivClose,
      ImageView ivLine,
      LinearLayout llDesc,
      LinearLayout llDiscountTips,
      RelativeLayout rlDiscountDesc,
      TextView tvCancel,
      TextView tvDesc1,
      TextView tvDesc2,
      TextView tvDiscountDesc,
      TextView tvDiscountTag,
      TextView tvDiscountTips1,
      TextView tvDiscountTips2,
      TextView tvDiscountTips3,
      TextView tvEffectDesc1,
      TextView tvEffectDesc2,
      TextView tvOk,
      TextView tvOriginalPrince,
      TextView tvRealPrice,
      TextView tvSlogan,
      TextView tvTitle) {
    // The local field count goes to ViewDataBinding unchanged; this class adds no observable
    // fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.clDescTicket = clDescTicket;
    this.clTicket = clTicket;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.llDesc = llDesc;
    this.llDiscountTips = llDiscountTips;
    this.rlDiscountDesc = rlDiscountDesc;
    this.tvCancel = tvCancel;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvDiscountTag = tvDiscountTag;
    this.tvDiscountTips1 = tvDiscountTips1;
    this.tvDiscountTips2 = tvDiscountTips2;
    this.tvDiscountTips3 = tvDiscountTips3;
    this.tvEffectDesc1 = tvEffectDesc1;
    this.tvEffectDesc2 = tvEffectDesc2;
    this.tvOk = tvOk;
    this.tvOriginalPrince = tvOriginalPrince;
    this.tvRealPrice = tvRealPrice;
    this.tvSlogan = tvSlogan;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and lets the four-argument overload inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params, and a null root supplies none.
    return ViewDataBinding.<DialogRenewalBackBinding>inflateInternal(inflater, R.layout.dialog_renewal_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached by way of the overload below, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must attach the returned root, for example as a dialog's content, before it is
    // shown.
    return ViewDataBinding.<DialogRenewalBackBinding>inflateInternal(inflater, R.layout.dialog_renewal_back, null, false, component);
  }

  public static DialogRenewalBackBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from dialog_renewal_back, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenewalBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.dialog_renewal_back, so its binding is of this
    // type.
    return (DialogRenewalBackBinding)bind(component, view, R.layout.dialog_renewal_back);
  }
}
