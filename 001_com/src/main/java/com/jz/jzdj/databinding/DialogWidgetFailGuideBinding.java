/*
 * Declares the public view fields for the widget-fail-guide dialog and the static entry points
 * that create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_widget_fail_guide. Both bind overloads go through ViewDataBinding.bind with
 * the same layout id and cast the result to this type. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which do the
 * work.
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

public abstract class DialogWidgetFailGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLearn;

  /**
   * Subclasses pass the close image and the learn text in this order. Each is stored once here and
   * never reassigned.
   */
  protected DialogWidgetFailGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvLearn = tvLearn;
  }

  @NonNull
  public static DialogWidgetFailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWidgetFailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attachToRoot are passed straight through, so attaching happens
    // during inflation only when attachToRoot is true.
    return ViewDataBinding.<DialogWidgetFailGuideBinding>inflateInternal(inflater, R.layout.dialog_widget_fail_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWidgetFailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWidgetFailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back detached and the caller
    // must add the root itself.
    return ViewDataBinding.<DialogWidgetFailGuideBinding>inflateInternal(inflater, R.layout.dialog_widget_fail_guide, null, false, component);
  }

  public static DialogWidgetFailGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWidgetFailGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_widget_fail_guide layout, because the result of bind
    // is cast to this type.
    return (DialogWidgetFailGuideBinding)bind(component, view, R.layout.dialog_widget_fail_guide);
  }
}
