/*
 * Abstract binding for the view_coin_tip layout, which exposes no child views or variables; only
 * the root is reachable, through the base class. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads reach
 * ViewDataBinding's bind. The overloads without a component pass DataBindingUtil's default one.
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


public abstract class ViewCoinTipBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it; ViewCoinTipBindingImpl passes 0 observed fields.
   */
  protected ViewCoinTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCoinTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoinTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCoinTipBinding>inflateInternal(inflater, R.layout.view_coin_tip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved.
   */
  @NonNull
  public static ViewCoinTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoinTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCoinTipBinding>inflateInternal(inflater, R.layout.view_coin_tip, null, false, component);
  }

  /**
   * The view must be the root of this layout, and the result is cast to this class.
   */
  public static ViewCoinTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCoinTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCoinTipBinding)bind(component, view, R.layout.view_coin_tip);
  }
}
