/*
 * Declares the content and OK text views of the dialog_un_with_drawal layout, plus static
 * factories that inflate it or bind an existing tree. All of them reach ViewDataBinding with
 * R.layout.dialog_un_with_drawal. The factories without a component parameter forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class DialogUnWithDrawalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * The subclass supplies the views in this order: content first, then OK.
   */
  protected DialogUnWithDrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogUnWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only lends its layout
    // parameters.
    return ViewDataBinding.<DialogUnWithDrawalBinding>inflateInternal(inflater, R.layout.dialog_un_with_drawal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the result stands alone until the caller
    // places it.
    return ViewDataBinding.<DialogUnWithDrawalBinding>inflateInternal(inflater, R.layout.dialog_un_with_drawal, null, false, component);
  }

  public static DialogUnWithDrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnWithDrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result for this layout id to this type.
    return (DialogUnWithDrawalBinding)bind(component, view, R.layout.dialog_un_with_drawal);
  }
}
