/*
 * Gives typed access to the close image and the commit and tip text views of the
 * dialog_delivery_user_tip layout. Static factories inflate that layout or bind an inflated one.
 * Overloads without a component forward with DataBindingUtil's default component; only the
 * component-taking ones call ViewDataBinding with the layout id.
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

public abstract class DialogDeliveryUserTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the three views a subclass located; the base class gets the count of observable fields
   * to watch.
   */
  protected DialogDeliveryUserTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvCommit,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCommit = tvCommit;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogDeliveryUserTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeliveryUserTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree becomes a child of root; otherwise
    // it is returned on its own.
    return ViewDataBinding.<DialogDeliveryUserTipBinding>inflateInternal(inflater, R.layout.dialog_delivery_user_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeliveryUserTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeliveryUserTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDeliveryUserTipBinding>inflateInternal(inflater, R.layout.dialog_delivery_user_tip, null, false, component);
  }

  public static DialogDeliveryUserTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeliveryUserTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_delivery_user_tip and casts the binding found for it to
    // this type.
    return (DialogDeliveryUserTipBinding)bind(component, view, R.layout.dialog_delivery_user_tip);
  }
}
