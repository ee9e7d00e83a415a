/*
 * Abstract binding type for the speed_setting_item_layout layout, exposing an icon, a title and a
 * value view plus a bindable TabItem. The constructor stores the three views handed in by a
 * concrete binding as final fields. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import app.tab2.TabItem;

public abstract class SpeedSettingItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView valueView;

  /**
   * This base type declares no setter for vm (the Impl has setVm). Writing it here alone does not trigger a rebind.
   */
  @Bindable
  public TabItem mVm;

  public SpeedSettingItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView valueView) {
    // _localFieldCount sets how many observable fields the concrete binding can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @NonNull
  public static SpeedSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeedSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the hierarchy and the matching binding in one call; attachToRoot
    // decides whether the hierarchy is added to root.
    return ViewDataBinding.<SpeedSettingItemLayoutBinding>inflateInternal(inflater, R.layout.speed_setting_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpeedSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<SpeedSettingItemLayoutBinding>inflateInternal(inflater, R.layout.speed_setting_item_layout, null, false, component);
  }

  public static SpeedSettingItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedSettingItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing view instead of inflating one.
    return (SpeedSettingItemLayoutBinding)bind(component, view, R.layout.speed_setting_item_layout);
  }
}
