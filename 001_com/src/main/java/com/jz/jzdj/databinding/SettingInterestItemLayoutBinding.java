/*
 * Declares the base binding for a category row, exposing ivSelect, tvTitle and the InterestCateVM
 * being shown. The static inflate and bind overloads all resolve to setting_interest_item_layout
 * and use DataBindingUtil's default component when none is given. The subclass provides setItem
 * and the rebinding.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import app.interest.InterestCateVM;

public abstract class SettingInterestItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setItem in the subclass, which also flags the rebind; assigning the field directly
   * does not refresh the views.
   */
  @Bindable
  public InterestCateVM mItem;

  public SettingInterestItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // These are the views the subclass casts out of its bindings array: ivSelect from slot 2 and
    // tvTitle from slot 1.
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public InterestCateVM getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable InterestCateVM item);

  @NonNull
  public static SettingInterestItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingInterestItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingInterestItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, for the caller to
    // add.
    return (SettingInterestItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_interest_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SettingInterestItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingInterestItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_interest_item_layout, root, attachToRoot, component);
  }

  public static SettingInterestItemLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static SettingInterestItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingInterestItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.setting_interest_item_layout);
  }
}
