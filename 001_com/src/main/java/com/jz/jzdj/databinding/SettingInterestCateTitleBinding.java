/*
 * Abstract binding for setting_interest_cate_title that keeps the bindable InterestCateTitleVM and
 * the titleView text view. getCateTitle returns the stored model, and setCateTitle is left to the
 * subclass so it can mark itself dirty and rebind. The static inflate and bind overloads call
 * inflateInternal or bind with this layout id and cast the result, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import app.interest.InterestCateTitleVM;

public abstract class SettingInterestCateTitleBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; assigning it directly skips the dirty bit, so the views would
   * not refresh.
   */
  @Bindable
  public InterestCateTitleVM mCateTitle;

  @NonNull
  public final TextView titleView;

  public SettingInterestCateTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @Nullable
  public InterestCateTitleVM getCateTitle() {
    return mCateTitle;
  }

  /**
   * Implemented by the subclass, which stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setCateTitle(@Nullable InterestCateTitleVM cateTitle);

  @NonNull
  public static SettingInterestCateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingInterestCateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingInterestCateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return (SettingInterestCateTitleBinding)inflateInternal(inflater, R.layout.setting_interest_cate_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingInterestCateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view.
    return (SettingInterestCateTitleBinding)inflateInternal(inflater, R.layout.setting_interest_cate_title, null, false, component);
  }

  public static SettingInterestCateTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingInterestCateTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from setting_interest_cate_title, the layout id passed to
    // bind.
    return (SettingInterestCateTitleBinding)bind(component, view, R.layout.setting_interest_cate_title);
  }
}
