/*
 * Holds a cover image and a title text for one item layout, and provides static methods that
 * inflate it or bind to a view already inflated from it. A subclass finds the two views and passes
 * them to the protected constructor, which stores them once. Every overload routes to
 * ViewDataBinding with this layout id. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated overloads.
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

import android.widget.TextView;
import android.widget.ImageView;

public abstract class DialogVipTheaterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  protected DialogVipTheaterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      TextView tvTitle) {
    // The parent sizes its observed-field table from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVipTheaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For list items this is usually called with the list as parent and attachToRoot false, so the
    // item gets the list's layout params without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipTheaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipTheaterItemBinding>inflateInternal(inflater, R.layout.dialog_vip_theater_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipTheaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipTheaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVipTheaterItemBinding>inflateInternal(inflater, R.layout.dialog_vip_theater_item, null, false, component);
  }

  public static DialogVipTheaterItemBinding bind(@NonNull View view) {
    // bind is meant for a view that was inflated from this item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipTheaterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this type for this layout id.
    return (DialogVipTheaterItemBinding)bind(component, view, R.layout.dialog_vip_theater_item);
  }
}
