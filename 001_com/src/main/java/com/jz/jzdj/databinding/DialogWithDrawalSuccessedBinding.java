/*
 * Declares the close image and the know text of the withdrawal-success dialog, plus the static
 * factories for it. Inflation routes through ViewDataBinding.inflateInternal with
 * R.layout.dialog_with_drawal_successed. Binding an existing view goes through
 * ViewDataBinding.bind with the same id and casts the result to this type. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that
 * do the work.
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
import android.widget.TextView;

public abstract class DialogWithDrawalSuccessedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvKnow;

  /**
   * The views must come in this order, ivClose then tvKnow. They are stored once and never
   * reassigned.
   */
  protected DialogWithDrawalSuccessedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static DialogWithDrawalSuccessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithDrawalSuccessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot pass through unchanged, so the root is attached to the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogWithDrawalSuccessedBinding>inflateInternal(inflater, R.layout.dialog_with_drawal_successed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithDrawalSuccessedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithDrawalSuccessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add
    // itself.
    return ViewDataBinding.<DialogWithDrawalSuccessedBinding>inflateInternal(inflater, R.layout.dialog_with_drawal_successed, null, false, component);
  }

  public static DialogWithDrawalSuccessedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithDrawalSuccessedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_with_drawal_successed layout.
    return (DialogWithDrawalSuccessedBinding)bind(component, view, R.layout.dialog_with_drawal_successed);
  }
}
