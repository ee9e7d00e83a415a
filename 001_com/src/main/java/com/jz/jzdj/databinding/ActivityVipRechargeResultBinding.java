/*
 * Gives typed access to the nine views of the VIP recharge result screen. Construction stores each
 * view in a final field, and the static inflate and bind methods build or attach an instance for
 * R.layout.activity_vip_recharge_result, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given. No bindable variable exists, so any text or visibility is set by the caller
 * through these fields.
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
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Abstract so that inflation can return the concrete subclass that does the view mapping.
 */
public abstract class ActivityVipRechargeResultBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View autoGroup;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNextExecuteAmount;

  @NonNull
  public final TextView tvNextExecuteDate;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvSure;

  /**
   * Each argument is copied into the field of the same name. Seven of them are TextViews, so the
   * subclass must pass them in exactly this order.
   */
  protected ActivityVipRechargeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View autoGroup,
      AppCompatImageView toolbarBack,
      TextView tvAmount,
      TextView tvNextExecuteAmount,
      TextView tvNextExecuteDate,
      TextView tvProductName,
      TextView tvStatus,
      TextView tvStatusHint,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoGroup = autoGroup;
    this.toolbarBack = toolbarBack;
    this.tvAmount = tvAmount;
    this.tvNextExecuteAmount = tvNextExecuteAmount;
    this.tvNextExecuteDate = tvNextExecuteDate;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
    this.tvStatusHint = tvStatusHint;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityVipRechargeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRechargeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipRechargeResultBinding>inflateInternal(inflater, R.layout.activity_vip_recharge_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRechargeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipRechargeResultBinding>inflateInternal(inflater, R.layout.activity_vip_recharge_result, null, false, component);
  }

  public static ActivityVipRechargeResultBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the layout id decides which binding is
    // produced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipRechargeResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipRechargeResultBinding)bind(component, view, R.layout.activity_vip_recharge_result);
  }
}
