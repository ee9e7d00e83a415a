/*
 * Declares the close image and the adapter variable for the withdraw-fail-reason dialog, plus
 * static factories for it. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.dialog_withdraw_fail_reason. Binding an existing view goes through ViewDataBinding.bind
 * with the same id, and the result is cast. Writing the adapter is left to the subclass, while
 * reading it returns whatever that subclass last stored in mAdapter.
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

import android.widget.ImageView;

public abstract class DialogWithdrawFailReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @Bindable
  protected Object mAdapter;

  protected DialogWithdrawFailReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  /**
   * The subclass must store the value in mAdapter and schedule a rebind for the list to pick it
   * up.
   */
  public abstract void setAdapter(@Nullable Object adapter);

  @Nullable
  public Object getAdapter() {
    // Returns the stored value as it is. It is null until an adapter has been set.
    return mAdapter;
  }

  @NonNull
  public static DialogWithdrawFailReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawFailReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawFailReasonBinding>inflateInternal(inflater, R.layout.dialog_withdraw_fail_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawFailReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawFailReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the dialog detached.
    return ViewDataBinding.<DialogWithdrawFailReasonBinding>inflateInternal(inflater, R.layout.dialog_withdraw_fail_reason, null, false, component);
  }

  public static DialogWithdrawFailReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawFailReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a dialog_withdraw_fail_reason layout.
    return (DialogWithdrawFailReasonBinding)bind(component, view, R.layout.dialog_withdraw_fail_reason);
  }
}
