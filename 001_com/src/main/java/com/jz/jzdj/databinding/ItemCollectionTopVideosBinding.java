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


public abstract class ItemCollectionTopVideosBinding extends ViewDataBinding {
  protected ItemCollectionTopVideosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionTopVideosBinding>inflateInternal(inflater, R.layout.item_collection_top_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionTopVideosBinding>inflateInternal(inflater, R.layout.item_collection_top_videos, null, false, component);
  }

  public static ItemCollectionTopVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionTopVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectionTopVideosBinding)bind(component, view, R.layout.item_collection_top_videos);
  }
}
