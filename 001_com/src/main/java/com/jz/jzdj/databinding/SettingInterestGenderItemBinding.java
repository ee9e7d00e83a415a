/*
 * Abstract binding for setting_interest_gender_item that holds three views, icon, checkedIcon and
 * label, plus the bindable InterestGenderItemVM. getGenderItem returns the stored model, and
 * setGenderItem is abstract, so a concrete subclass must store the model and trigger the view
 * refresh. The static inflate and bind overloads pass this layout id to inflateInternal or bind
 * and cast the result. They use DataBindingUtil.getDefaultComponent() when no component is given.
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

import app.interest.InterestGenderItemVM;

public abstract class SettingInterestGenderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @Bindable
  public InterestGenderItemVM mGenderItem;

  /**
   * Parameters arrive as icon, checkedIcon, label, which differs from the field declaration order;
   * subclasses must pass views in this order.
   */
  public SettingInterestGenderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ImageView checkedIcon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.checkedIcon = checkedIcon;
    this.label = label;
  }

  @Nullable
  public InterestGenderItemVM getGenderItem() {
    return mGenderItem;
  }

  public abstract void setGenderItem(@Nullable InterestGenderItemVM genderItem);

  @NonNull
  public static SettingInterestGenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingInterestGenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingInterestGenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return (SettingInterestGenderItemBinding)inflateInternal(inflater, R.layout.setting_interest_gender_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingInterestGenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view.
    return (SettingInterestGenderItemBinding)inflateInternal(inflater, R.layout.setting_interest_gender_item, null, false, component);
  }

  public static SettingInterestGenderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingInterestGenderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from setting_interest_gender_item, the layout id passed to
    // bind.
    return (SettingInterestGenderItemBinding)bind(component, view, R.layout.setting_interest_gender_item);
  }
}
