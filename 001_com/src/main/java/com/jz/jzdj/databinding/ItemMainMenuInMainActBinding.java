/*
 * Declares the bindable menu item for the main-menu item layout and static factories that inflate
 * or bind that layout. Each overload without a component falls back to DataBindingUtil's default
 * component, and every inflate path ends in inflateInternal with item_main_menu_in_main_act.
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

import com.jz.jzdj.ui.view.MainMenu;
import com.jz.xydj.R;

public abstract class ItemMainMenuInMainActBinding extends ViewDataBinding {
  /**
   * The implementation writes this in setItem, which also marks it dirty; assigning the field
   * directly does not trigger a rebind.
   */
  @Bindable
  public MainMenu.MenuDataVM mItem;

  public ItemMainMenuInMainActBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainMenuInMainActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainMenuInMainActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainMenuInMainActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainMenuInMainActBinding>inflateInternal(inflater, R.layout.item_main_menu_in_main_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMainMenuInMainActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ItemMainMenuInMainActBinding>inflateInternal(inflater, R.layout.item_main_menu_in_main_act, null, false, component);
  }

  public static ItemMainMenuInMainActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMenuInMainActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainMenuInMainActBinding)ViewDataBinding.bind(component, view, R.layout.item_main_menu_in_main_act);
  }
}
