/*
 * Declares final handles for an image and three text views (a coin count and two hints) of the
 * toast_today_task_ad_complete layout, with static ways to inflate it or bind an existing view.
 * Overloads lacking a component argument use DataBindingUtil's default component and route to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, then narrow the result to this type.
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

public abstract class ToastTodayTaskAdCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  /**
   * Subclasses must supply the views in exactly this order: image, coin count, first hint, second
   * hint. The three text views share a type, so a wrong order still compiles.
   */
  public ToastTodayTaskAdCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, TextView tvCoinCount, TextView tvHint1,
      TextView tvHint2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvCoinCount = tvCoinCount;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @NonNull
  public static ToastTodayTaskAdCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastTodayTaskAdCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; parent and attach flag reach inflateInternal as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastTodayTaskAdCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastTodayTaskAdCompleteBinding>inflateInternal(inflater, R.layout.toast_today_task_ad_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToastTodayTaskAdCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield an unattached root view.
    return ViewDataBinding.<ToastTodayTaskAdCompleteBinding>inflateInternal(inflater, R.layout.toast_today_task_ad_complete, null, false, component);
  }

  public static ToastTodayTaskAdCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastTodayTaskAdCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id identifies which binding the library should create for the given view.
    return (ToastTodayTaskAdCompleteBinding)bind(component, view, R.layout.toast_today_task_ad_complete);
  }
}
