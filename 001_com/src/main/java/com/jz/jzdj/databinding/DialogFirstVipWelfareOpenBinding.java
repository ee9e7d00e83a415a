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


public abstract class DialogFirstVipWelfareOpenBinding extends ViewDataBinding {
  protected DialogFirstVipWelfareOpenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFirstVipWelfareOpenBinding>inflateInternal(inflater, R.layout.dialog_first_vip_welfare_open, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFirstVipWelfareOpenBinding>inflateInternal(inflater, R.layout.dialog_first_vip_welfare_open, null, false, component);
  }

  public static DialogFirstVipWelfareOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstVipWelfareOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFirstVipWelfareOpenBinding)bind(component, view, R.layout.dialog_first_vip_welfare_open);
  }
}
