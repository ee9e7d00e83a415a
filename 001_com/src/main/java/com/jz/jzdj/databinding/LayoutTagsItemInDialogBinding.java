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


public abstract class LayoutTagsItemInDialogBinding extends ViewDataBinding {
  protected LayoutTagsItemInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTagsItemInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagsItemInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTagsItemInDialogBinding>inflateInternal(inflater, R.layout.layout_tags_item_in_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTagsItemInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagsItemInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTagsItemInDialogBinding>inflateInternal(inflater, R.layout.layout_tags_item_in_dialog, null, false, component);
  }

  public static LayoutTagsItemInDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTagsItemInDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTagsItemInDialogBinding)bind(component, view, R.layout.layout_tags_item_in_dialog);
  }
}
