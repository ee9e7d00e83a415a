/*
 * Declares the binding type for the item_theater_tab_secondary_cate layout, with a
 * SecondaryCateItem view model and static inflate and bind entry points. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which call the
 * ViewDataBinding helpers with this layout id and cast the result.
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

import app.theater.tablist.SecondaryCateItem;

import com.jz.xydj.R;

/**
 * No abstract setViewModel is declared here, so code holding only this type sets the model through
 * setVariable with id 16.
 */
public abstract class ItemTheaterTabSecondaryCateBinding extends ViewDataBinding {
  /**
   * Set through the subclass setter, which marks the binding dirty; a direct write here does not
   * refresh the views.
   */
  @Bindable
  public SecondaryCateItem mViewModel;

  public ItemTheaterTabSecondaryCateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemTheaterTabSecondaryCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterTabSecondaryCateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTheaterTabSecondaryCateBinding)bind(component, view, R.layout.item_theater_tab_secondary_cate);
  }

  @NonNull
  public static ItemTheaterTabSecondaryCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTabSecondaryCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTabSecondaryCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view to it.
    return (ItemTheaterTabSecondaryCateBinding)inflateInternal(inflater, R.layout.item_theater_tab_secondary_cate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTabSecondaryCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTheaterTabSecondaryCateBinding)inflateInternal(inflater, R.layout.item_theater_tab_secondary_cate, null, false, component);
  }
}
