/*
 * Holds typed references to the views of the dialog_permisstion layout: two guidelines, a divider
 * view, a title, a tip text and cancel and OK buttons. Static inflate and bind overloads route
 * through ViewDataBinding with that layout's resource id. When no component is passed, they use
 * DataBindingUtil's default component. A concrete subclass resolves the views and supplies them to
 * the constructor.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.R;

public abstract class DialogPermisstionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final View line;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored as given; _localFieldCount tells ViewDataBinding how many observable
   * fields it must track.
   */
  public DialogPermisstionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endLine, View line, Guideline startLine, TextView tvCancel, TextView tvOk,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endLine = endLine;
    this.line = line;
    this.startLine = startLine;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPermisstionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermisstionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is left
    // unattached.
    return ViewDataBinding.<DialogPermisstionBinding>inflateInternal(inflater, R.layout.dialog_permisstion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermisstionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermisstionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's XML layout params are not applied to any parent.
    return ViewDataBinding.<DialogPermisstionBinding>inflateInternal(inflater, R.layout.dialog_permisstion, null, false, component);
  }

  public static DialogPermisstionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermisstionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by this layout id and casts the result to this binding.
    return (DialogPermisstionBinding)bind(component, view, R.layout.dialog_permisstion);
  }
}
