/*
 * Declares the typed handle for the item_reason_withdraw_fail_dialog layout, exposing its one text
 * view and the static entry points that create the binding. Every inflate and bind overload ends
 * in a ViewDataBinding call keyed by R.layout.item_reason_withdraw_fail_dialog, which picks the
 * concrete subclass; the shorter overloads only fill in the default binding component.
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
 * Base binding for the item_reason_withdraw_fail_dialog layout: one failure reason's text.
 */
public abstract class ItemReasonWithdrawFailDialogBinding extends ViewDataBinding {
  /**
   * Text view with the id tv_reason, set once by the constructor; being final, it can never point
   * at another view.
   */
  @NonNull
  public final android.widget.TextView tvReason;

  /**
   * Called by the Impl subclass with the view it already located; the local field count is passed
   * straight through to ViewDataBinding.
   */
  protected ItemReasonWithdrawFailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReason = tvReason;
  }

  @NonNull
  public static ItemReasonWithdrawFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot true, the new root is added to that parent; with false, the
   * parent only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ItemReasonWithdrawFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReasonWithdrawFailDialogBinding>inflateInternal(inflater, R.layout.item_reason_withdraw_fail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReasonWithdrawFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemReasonWithdrawFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReasonWithdrawFailDialogBinding>inflateInternal(inflater, R.layout.item_reason_withdraw_fail_dialog, null, false, component);
  }

  public static ItemReasonWithdrawFailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the cast holds only if the view came from
   * item_reason_withdraw_fail_dialog.
   */
  @Deprecated
  public static ItemReasonWithdrawFailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReasonWithdrawFailDialogBinding)bind(component, view, R.layout.item_reason_withdraw_fail_dialog);
  }
}
