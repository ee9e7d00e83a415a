/*
 * Supplies the factories for the gender title row. The overloads without a component pass
 * DataBindingUtil's default component, and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, cast to this type.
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

import app.interest.InterestGenderTitleVM;

/**
 * Abstract binding for the setting_interest_gender_title layout. It holds an InterestGenderTitleVM.
 * The subclass implements setItem.
 */
public abstract class SettingInterestGenderTitleBinding extends ViewDataBinding {
  /**
   * Read by getItem. Only the subclass's setItem also marks the views for rebind, so assigning
   * this field directly does not refresh anything.
   */
  @Bindable
  public InterestGenderTitleVM mItem;

  public SettingInterestGenderTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is the number of observable slots the subclass watches; the subclass
    // passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public InterestGenderTitleVM getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable InterestGenderTitleVM item);

  @NonNull
  public static SettingInterestGenderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingInterestGenderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingInterestGenderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and gets no layout params
    // from a parent.
    return (SettingInterestGenderTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_interest_gender_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SettingInterestGenderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root.
    return (SettingInterestGenderTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_interest_gender_title, root, attachToRoot, component);
  }

  public static SettingInterestGenderTitleBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static SettingInterestGenderTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingInterestGenderTitleBinding)ViewDataBinding.bind(component, view, R.layout.setting_interest_gender_title);
  }
}
