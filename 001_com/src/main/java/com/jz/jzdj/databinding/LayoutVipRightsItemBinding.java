/*
 * Declares six views of layout_vip_rights_item, two ImageViews and four TextViews, plus the static
 * factories that yield a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, with
 * R.layout.layout_vip_rights_item. The runtime picks the concrete subclass, whose constructor
 * fills these fields in the declared order, and overloads without a component use
 * DataBindingUtil's default.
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

public abstract class LayoutVipRightsItemBinding extends ViewDataBinding {
  /**
   * Public final fields are assigned once in the constructor and keep pointing at the same views
   * afterwards.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRightsIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRightsDesc;

  @NonNull
  public final TextView tvRightsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The six view parameters map one-to-one onto the fields, so subclasses must pass the views in
   * this exact order.
   */
  protected LayoutVipRightsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      ImageView ivRightsIcon,
      TextView tvDesc,
      TextView tvRightsDesc,
      TextView tvRightsTitle,
      TextView tvTitle) {
    // Hands the component, the root and the observed-field count to ViewDataBinding before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivRightsIcon = ivRightsIcon;
    this.tvDesc = tvDesc;
    this.tvRightsDesc = tvRightsDesc;
    this.tvRightsTitle = tvRightsTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutVipRightsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipRightsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and with false root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutVipRightsItemBinding>inflateInternal(inflater, R.layout.layout_vip_rights_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVipRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipRightsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives a view with no parent and no parent-derived layout parameters.
    return ViewDataBinding.<LayoutVipRightsItemBinding>inflateInternal(inflater, R.layout.layout_vip_rights_item, null, false, component);
  }

  public static LayoutVipRightsItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipRightsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of layout_vip_rights_item.
    return (LayoutVipRightsItemBinding)bind(component, view, R.layout.layout_vip_rights_item);
  }
}
