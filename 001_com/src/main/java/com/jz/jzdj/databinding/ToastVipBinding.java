/*
 * Declares final handles for the image and text view of the toast_vip layout, plus static
 * factories. Overloads without a component use DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id and narrow the result to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class ToastVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvToastText;

  /**
   * The image comes first and the text view second; a subclass passes them in this order.
   */
  public ToastVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvToastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvToastText = tvToastText;
  }

  @NonNull
  public static ToastVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Parent and attach flag are forwarded as given, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastVipBinding>inflateInternal(inflater, R.layout.toast_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToastVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ToastVipBinding>inflateInternal(inflater, R.layout.toast_vip, null, false, component);
  }

  public static ToastVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastVipBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to choose the binding for an already inflated view,
    // and the result is cast to this type.
    return (ToastVipBinding)bind(component, view, R.layout.toast_vip);
  }
}
