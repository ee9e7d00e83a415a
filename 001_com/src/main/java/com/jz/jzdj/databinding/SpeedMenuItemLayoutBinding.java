/*
 * Abstract binding type for the speed_menu_item_layout layout, exposing one nullable
 * SpeedMenuItem. Every static factory resolves to ViewDataBinding.inflateInternal or bind with
 * that layout id. The overloads without a component supply DataBindingUtil.getDefaultComponent().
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

import speed.SpeedMenuItem;

public abstract class SpeedMenuItemLayoutBinding extends ViewDataBinding {
  @Bindable
  public SpeedMenuItem mItem;

  public SpeedMenuItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SpeedMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeedMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the view is returned unattached.
    return ViewDataBinding.<SpeedMenuItemLayoutBinding>inflateInternal(inflater, R.layout.speed_menu_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpeedMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<SpeedMenuItemLayoutBinding>inflateInternal(inflater, R.layout.speed_menu_item_layout, null, false, component);
  }

  public static SpeedMenuItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedMenuItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new hierarchy.
    return (SpeedMenuItemLayoutBinding)bind(component, view, R.layout.speed_menu_item_layout);
  }
}
