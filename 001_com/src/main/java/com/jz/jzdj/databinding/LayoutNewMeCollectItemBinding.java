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


public abstract class LayoutNewMeCollectItemBinding extends ViewDataBinding {
  protected LayoutNewMeCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewMeCollectItemBinding>inflateInternal(inflater, R.layout.layout_new_me_collect_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewMeCollectItemBinding>inflateInternal(inflater, R.layout.layout_new_me_collect_item, null, false, component);
  }

  public static LayoutNewMeCollectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewMeCollectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNewMeCollectItemBinding)bind(component, view, R.layout.layout_new_me_collect_item);
  }
}
