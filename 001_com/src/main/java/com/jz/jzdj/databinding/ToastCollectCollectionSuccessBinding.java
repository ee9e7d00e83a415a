/*
 * Declares final handles for the image and two text views of the toast_collect_collection_success
 * layout, plus static ways to create or attach the binding. Each inflate overload without a
 * component argument fetches DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one. Inflation ends in ViewDataBinding.inflateInternal with this layout id.
 * bind ends in ViewDataBinding.bind followed by a cast.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class ToastCollectCollectionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass the views it looked up in this parameter order (image, hint, title).
   * Swapping two text views would compile but point tvHint and tvTitle at each other's view.
   */
  public ToastCollectCollectionSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToastCollectCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastCollectCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. Only the component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastCollectCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastCollectCollectionSuccessBinding>inflateInternal(inflater, R.layout.toast_collect_collection_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToastCollectCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached to any
    // hierarchy.
    return ViewDataBinding.<ToastCollectCollectionSuccessBinding>inflateInternal(inflater, R.layout.toast_collect_collection_success, null, false, component);
  }

  public static ToastCollectCollectionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastCollectCollectionSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding library which binding to build for the given view.
    return (ToastCollectCollectionSuccessBinding)bind(component, view, R.layout.toast_collect_collection_success);
  }
}
