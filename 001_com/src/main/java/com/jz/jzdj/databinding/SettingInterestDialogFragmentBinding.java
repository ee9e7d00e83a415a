/*
 * Abstract binding for setting_interest_dialog_fragment that exposes its RecyclerView, two
 * TextViews and a background View, plus a vm variable of type Object. A subclass constructor
 * supplies the four views, and setVm is abstract so the subclass both stores the value and marks
 * the binding dirty; getVm only reads the stored field. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads funnel into
 * ViewDataBinding's bind. DataBindingUtil's default component is used unless one is passed.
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

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingInterestDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final View viewBg;

  @Bindable
  protected Object mVm;

  protected SettingInterestDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInterest,
      TextView tvConfirm,
      TextView tvSkip,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInterest = rvInterest;
    this.tvConfirm = tvConfirm;
    this.tvSkip = tvSkip;
    this.viewBg = viewBg;
  }

  public abstract void setVm(@Nullable Object vm);

  @Nullable
  public Object getVm() {
    return mVm;
  }

  /**
   * With a null root the attachToRoot flag has no effect and the inflated view's layout params are
   * not resolved.
   */
  @NonNull
  public static SettingInterestDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingInterestDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingInterestDialogFragmentBinding>inflateInternal(inflater, R.layout.setting_interest_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingInterestDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingInterestDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingInterestDialogFragmentBinding>inflateInternal(inflater, R.layout.setting_interest_dialog_fragment, null, false, component);
  }

  /**
   * The view must be the root of this layout; the base bind's result is cast to this class.
   */
  public static SettingInterestDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingInterestDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingInterestDialogFragmentBinding)bind(component, view, R.layout.setting_interest_dialog_fragment);
  }
}
