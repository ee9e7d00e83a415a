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

public abstract class DialogRenewalBackBinding extends ViewDataBinding {
  @NonNull
  public final View llCouponOne;

  @NonNull
  public final ConstraintLayout tvBlackTitle;

  @NonNull
  public final ConstraintLayout tvCouponDesc;

  @NonNull
  public final ConstraintLayout tvCouponDescTwo;

  @NonNull
  public final ImageView tvCouponOneTitle;

  @NonNull
  public final ImageView tvCouponTwoTitle;

  @NonNull
  public final LinearLayout tvEffective;

  @NonNull
  public final LinearLayout tvRealPrice;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView3;

  protected DialogRenewalBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llCouponOne,
      ConstraintLayout tvBlackTitle,
      ConstraintLayout tvCouponDesc,
      ConstraintLayout tvCouponDescTwo,
      ImageView tvCouponOneTitle,
      ImageView tvCouponTwoTitle,
      LinearLayout tvEffective,
      LinearLayout tvRealPrice,
      RelativeLayout relativeLayout10,
      TextView tvCancel,
      TextView tvOk,
      TextView tvTitle,
      TextView textView11,
      TextView textView9,
      TextView textView16,
      TextView textView17,
      TextView textView18,
      TextView textView19,
      TextView textView20,
      TextView textView24,
      TextView textView13,
      TextView textView14,
      TextView textView21,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCouponOne = llCouponOne;
    this.tvBlackTitle = tvBlackTitle;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponDescTwo = tvCouponDescTwo;
    this.tvCouponOneTitle = tvCouponOneTitle;
    this.tvCouponTwoTitle = tvCouponTwoTitle;
    this.tvEffective = tvEffective;
    this.tvRealPrice = tvRealPrice;
    this.relativeLayout10 = relativeLayout10;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.textView11 = textView11;
    this.textView9 = textView9;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView24 = textView24;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView21 = textView21;
    this.textView3 = textView3;
  }

  @NonNull
  public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenewalBackBinding>inflateInternal(inflater, R.layout.dialog_renewal_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRenewalBackBinding>inflateInternal(inflater, R.layout.dialog_renewal_back, null, false, component);
  }

  public static DialogRenewalBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenewalBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRenewalBackBinding)bind(component, view, R.layout.dialog_renewal_back);
  }
}
