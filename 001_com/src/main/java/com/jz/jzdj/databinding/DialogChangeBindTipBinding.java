/*
 * Typed holder for the two TextViews of dialog_change_bind_tip, tvCancel and tvOk, plus static
 * factories that inflate the layout or find the binding for an existing view. Every inflate ends
 * in inflateInternal with that layout id, and every bind ends in the base lookup. When no
 * component is given, DataBindingUtil's default component is used.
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

import android.widget.TextView;

public abstract class DialogChangeBindTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Both views are final and are set here in this order. A subclass that swapped the two TextViews
   * would compile but mislabel them.
   */
  protected DialogChangeBindTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  /**
   * Forwards with the default component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static DialogChangeBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root gives no parent. With attachToRoot true, the views are added to root.
   */
  @NonNull
  @Deprecated
  public static DialogChangeBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeBindTipBinding>inflateInternal(inflater, R.layout.dialog_change_bind_tip, root, attachToRoot, component);
  }

  /**
   * Returns an unattached hierarchy for the caller to place, for example as dialog content.
   */
  @NonNull
  public static DialogChangeBindTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeBindTipBinding>inflateInternal(inflater, R.layout.dialog_change_bind_tip, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_change_bind_tip for the cast to hold.
   */
  public static DialogChangeBindTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same lookup with an explicit, nullable component.
   */
  @Deprecated
  public static DialogChangeBindTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeBindTipBinding)bind(component, view, R.layout.dialog_change_bind_tip);
  }
}
