/*
 * Declares the close image and the to-pay text of the no-pay dialog, plus its static factories.
 * Inflation routes through ViewDataBinding.inflateInternal with R.layout.dialog_wx_no_pay. Binding
 * an existing view goes through ViewDataBinding.bind with the same id and casts the result to this
 * type. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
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

public abstract class DialogWxNoPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvToPay;

  /**
   * ivClose and tvToPay must be passed in this order. Both are stored once and never reassigned.
   */
  protected DialogWxNoPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvToPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvToPay = tvToPay;
  }

  @NonNull
  public static DialogWxNoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxNoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot pass through, so attaching to the parent happens only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogWxNoPayBinding>inflateInternal(inflater, R.layout.dialog_wx_no_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWxNoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxNoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller receives a detached root.
    return ViewDataBinding.<DialogWxNoPayBinding>inflateInternal(inflater, R.layout.dialog_wx_no_pay, null, false, component);
  }

  public static DialogWxNoPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWxNoPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a dialog_wx_no_pay layout.
    return (DialogWxNoPayBinding)bind(component, view, R.layout.dialog_wx_no_pay);
  }
}
