/*
 * Declares the two views of layout_search_result_like_item and the factory methods that produce a
 * binding for it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_search_result_like_item. The data-binding runtime
 * picks the concrete subclass, so callers hold the abstract type and reach the views only through
 * the public final fields.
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

import android.widget.ImageView;
import android.widget.TextView;

public abstract class LayoutSearchResultLikeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the concrete subclass supplies how many
   * observable fields it tracks.
   */
  protected LayoutSearchResultLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading,
      TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @NonNull
  public static LayoutSearchResultLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchResultLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and with false root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutSearchResultLikeItemBinding>inflateInternal(inflater, R.layout.layout_search_result_like_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchResultLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchResultLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutSearchResultLikeItemBinding>inflateInternal(inflater, R.layout.layout_search_result_like_item, null, false, component);
  }

  public static LayoutSearchResultLikeItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchResultLikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_search_result_like_item.
    return (LayoutSearchResultLikeItemBinding)bind(component, view, R.layout.layout_search_result_like_item);
  }
}
