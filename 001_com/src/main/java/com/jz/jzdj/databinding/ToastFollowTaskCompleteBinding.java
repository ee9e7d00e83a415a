/*
 * Defines final handles for an icon and two text views of the toast_follow_task_complete layout,
 * plus static inflate and bind entry points. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overload that takes one.
 * Inflation ends in ViewDataBinding.inflateInternal; binding an existing view ends in
 * ViewDataBinding.bind and a cast.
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

public abstract class ToastFollowTaskCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run icon, title, subtitle, which differs from the field declaration order. A
   * subclass must pass its views in this parameter order, or tvTitle and tvSubtitle end up
   * swapped.
   */
  public ToastFollowTaskCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ToastFollowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastFollowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged to the overload below; only the default
    // component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastFollowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastFollowTaskCompleteBinding>inflateInternal(inflater, R.layout.toast_follow_task_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToastFollowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<ToastFollowTaskCompleteBinding>inflateInternal(inflater, R.layout.toast_follow_task_complete, null, false, component);
  }

  public static ToastFollowTaskCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastFollowTaskCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding built for this layout before the cast
    // narrows the result.
    return (ToastFollowTaskCompleteBinding)bind(component, view, R.layout.toast_follow_task_complete);
  }
}
