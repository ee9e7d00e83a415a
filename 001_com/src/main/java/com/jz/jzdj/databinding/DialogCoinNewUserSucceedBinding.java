/*
 * Gives typed access to a close ImageView and two TextViews in
 * R.layout.dialog_coin_new_user_succeed. The constructor assigns the three final fields once, in
 * parameter order, from views a subclass has found. Each inflate overload ends in inflateInternal
 * with that layout id. The bind overloads wrap an existing view. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent.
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

public abstract class DialogCoinNewUserSucceedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is the contract: the subclass passes ivClose, then tvOk, then tvTitle.
   */
  protected DialogCoinNewUserSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCoinNewUserSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinNewUserSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot true also makes the inflated view its child.
    return ViewDataBinding.<DialogCoinNewUserSucceedBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user_succeed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoinNewUserSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinNewUserSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<DialogCoinNewUserSucceedBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user_succeed, null, false, component);
  }

  public static DialogCoinNewUserSucceedBinding bind(@NonNull View view) {
    // Reuses the binding already stored on the view if there is one; otherwise one is created for
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoinNewUserSucceedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found or built for this layout id is a
    // DialogCoinNewUserSucceedBinding.
    return (DialogCoinNewUserSucceedBinding)bind(component, view, R.layout.dialog_coin_new_user_succeed);
  }
}
