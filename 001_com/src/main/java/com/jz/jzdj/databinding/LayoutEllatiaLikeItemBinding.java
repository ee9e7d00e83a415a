/*
 * Exposes the six views with ids in layout_ellatia_like_item, two images and four text views, as
 * final fields. Every inflate and bind overload goes to ViewDataBinding's factory with the same
 * layout resource id. That factory creates the concrete binding and passes the views to the
 * protected constructor in declaration order. Once built, the binding only gives access to views;
 * the class declares no bindable variable.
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

public abstract class LayoutEllatiaLikeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterSizeView;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * ImageView appears twice and TextView four times among the parameters, so swapped arguments
   * would still compile but wire the wrong views; the order must match the subclass's slot order.
   */
  protected LayoutEllatiaLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapterSizeView,
      ImageView ivAiIcon,
      ImageView ivCover,
      TextView titleView,
      TextView tvTitle,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterSizeView = chapterSizeView;
    this.ivAiIcon = ivAiIcon;
    this.ivCover = ivCover;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static LayoutEllatiaLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEllatiaLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent during inflation; false only uses the parent
    // for LayoutParams.
    return ViewDataBinding.<LayoutEllatiaLikeItemBinding>inflateInternal(inflater, R.layout.layout_ellatia_like_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEllatiaLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes produce no LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEllatiaLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEllatiaLikeItemBinding>inflateInternal(inflater, R.layout.layout_ellatia_like_item, null, false, component);
  }

  public static LayoutEllatiaLikeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEllatiaLikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is needed because the static bind returns ViewDataBinding.
    return (LayoutEllatiaLikeItemBinding)bind(component, view, R.layout.layout_ellatia_like_item);
  }
}
