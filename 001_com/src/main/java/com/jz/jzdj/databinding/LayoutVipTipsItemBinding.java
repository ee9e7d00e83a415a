/*
 * Holds typed references to the title and description text views of the layout_vip_tips_item
 * layout. Static factories either inflate that layout or attach to an existing view inflated from
 * it. Overloads without a component argument fetch DataBindingUtil's default component and
 * forward, so every path reaches inflateInternal or bind with this one layout id. No bindable
 * variable is declared, so the binding only gives typed access to the two views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class LayoutVipTipsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tipDesc;

  /**
   * Both views are final and assigned only here, so they stay the same for the binding's lifetime.
   */
  public LayoutVipTipsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipTitle, TextView tipDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTitle = tipTitle;
    this.tipDesc = tipDesc;
  }

  @NonNull
  public static LayoutVipTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVipTipsItemBinding>inflateInternal(inflater, R.layout.layout_vip_tips_item, null, false, component);
  }

  @NonNull
  public static LayoutVipTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument method named bind, which inflates into root rather than
    // binding an existing view.
    return bind(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipTipsItemBinding bind(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVipTipsItemBinding>inflateInternal(inflater, R.layout.layout_vip_tips_item, root, attachToRoot, component);
  }

  public static LayoutVipTipsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipTipsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_vip_tips_item.
    return (LayoutVipTipsItemBinding)bind(component, view, R.layout.layout_vip_tips_item);
  }
}
