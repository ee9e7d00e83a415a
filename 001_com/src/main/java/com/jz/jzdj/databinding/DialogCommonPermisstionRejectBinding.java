/*
 * Gives typed access to the cancel, ok, tip and title text views of the
 * dialog_common_permisstion_reject layout, and supplies the static entry points that create a
 * binding for it or attach one to an inflated view. The overloads without a component only fill in
 * DataBindingUtil's default component and forward. The versions they forward to pass the layout id
 * to ViewDataBinding, which builds the binding. The view fields are final and set once in the
 * constructor.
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

public abstract class DialogCommonPermisstionRejectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses call this after locating the views; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected DialogCommonPermisstionRejectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvOk,
      TextView tvTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonPermisstionRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonPermisstionRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root may be null, and then
    // nothing is attached.
    return ViewDataBinding.<DialogCommonPermisstionRejectBinding>inflateInternal(inflater, R.layout.dialog_common_permisstion_reject, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonPermisstionRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonPermisstionRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonPermisstionRejectBinding>inflateInternal(inflater, R.layout.dialog_common_permisstion_reject, null, false, component);
  }

  public static DialogCommonPermisstionRejectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonPermisstionRejectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the base binding returned is cast to this type.
    return (DialogCommonPermisstionRejectBinding)bind(component, view, R.layout.dialog_common_permisstion_reject);
  }
}
