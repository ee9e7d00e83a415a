/*
 * Exposes the four views of the activity_speed_setting layout and provides static factories that
 * inflate that layout or bind to an existing view of it. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_speed_setting. No view model variable is
 * declared, so nothing beyond the views is held.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.xydj.R;

public abstract class ActivitySpeedSettingBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvSpeeds;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * A subclass must pass views in the declared field order; _localFieldCount goes to the base
   * class as the number of observable slots.
   */
  public ActivitySpeedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSpeeds, StatusBarPlaceHolder statusBar, CustomToolBar toolBar,
      AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSpeeds = rvSpeeds;
    this.statusBar = statusBar;
    this.toolBar = toolBar;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ActivitySpeedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedSettingBinding>inflateInternal(inflater, R.layout.activity_speed_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySpeedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivitySpeedSettingBinding>inflateInternal(inflater, R.layout.activity_speed_setting, null, false, component);
  }

  public static ActivitySpeedSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast; the layout id
    // selects which binding is built.
    return (ActivitySpeedSettingBinding)bind(component, view, R.layout.activity_speed_setting);
  }
}
