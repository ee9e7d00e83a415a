/*
 * Declares the icon and text views and the static factories for layout_fragment_collect_more_item,
 * and leaves the CollectMoreItemVM setter abstract. The inflate and bind overloads that take no
 * component add the default component and forward to deprecated overloads. Those have
 * ViewDataBinding inflate or bind that layout resource and return the generated subclass. Both
 * views are final and set once by the constructor, and the item is held in mVm.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import com.jz.jzdj.data.vm.CollectMoreItemVM;

/**
 * Base for a "more" row that shows a CollectMoreItemVM as an icon and a label.
 */
public abstract class LayoutFragmentCollectMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  /**
   * Write this only through setVm, because a direct assignment sets no dirty flag and leaves the
   * views stale.
   */
  @Bindable
  public CollectMoreItemVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public LayoutFragmentCollectMoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
  }

  public abstract void setVm(@Nullable CollectMoreItemVM vm);

  @NonNull
  public static LayoutFragmentCollectMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentCollectMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and does not attach the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentCollectMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentCollectMoreItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_more_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentCollectMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentCollectMoreItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_more_item, null, false, component);
  }

  /**
   * view must be the root view inflated from layout_fragment_collect_more_item, because the
   * library result is cast to this type.
   */
  public static LayoutFragmentCollectMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentCollectMoreItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFragmentCollectMoreItemBinding)bind(component, view, R.layout.layout_fragment_collect_more_item);
  }
}
