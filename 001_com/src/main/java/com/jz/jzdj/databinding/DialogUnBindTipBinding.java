/*
 * Declares the three text views of the dialog_un_bind_tip layout, plus static factories that
 * inflate that layout or bind an existing tree to it. Each factory ends in a ViewDataBinding call
 * keyed by R.layout.dialog_un_bind_tip. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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

public abstract class DialogUnBindTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored in the order given, so the subclass must pass tvContent, tvOk and tvTitle
   * in that order.
   */
  protected DialogUnBindTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUnBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, if attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<DialogUnBindTipBinding>inflateInternal(inflater, R.layout.dialog_un_bind_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnBindTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUnBindTipBinding>inflateInternal(inflater, R.layout.dialog_un_bind_tip, null, false, component);
  }

  public static DialogUnBindTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnBindTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding class registered for this layout id; the cast narrows it to
    // this type.
    return (DialogUnBindTipBinding)bind(component, view, R.layout.dialog_un_bind_tip);
  }
}
