/*
 * Abstract data-binding base for the interest-setting screen, holding final references to six
 * views of R.layout.activity_mine_interest_setting. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and uses DataBindingUtil's default
 * component unless the caller passes one. bind wraps a view that was already inflated from the
 * same layout. The concrete ActivityMineInterestSettingBindingImpl finds the views and passes them
 * in through the constructor, so these fields are set once and never change.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class ActivityMineInterestSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the shown subclass
   * passes 0. The parameter order must match the order of the casts in the subclass constructor.
   */
  public ActivityMineInterestSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView ivBack,
      RecyclerView rvInterest, StatusView statusView, TextView textView5, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.rvInterest = rvInterest;
    this.statusView = statusView;
    this.textView5 = textView5;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityMineInterestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineInterestSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the layout's root element are not applied until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInterestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated binding inflateInternal builds; the result is cast to
    // this base type.
    return ViewDataBinding.<ActivityMineInterestSettingBinding>inflateInternal(inflater, R.layout.activity_mine_interest_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMineInterestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineInterestSettingBinding>inflateInternal(inflater, R.layout.activity_mine_interest_setting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityMineInterestSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineInterestSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view must come from
    // activity_mine_interest_setting.
    return (ActivityMineInterestSettingBinding)bind(component, view, R.layout.activity_mine_interest_setting);
  }
}
