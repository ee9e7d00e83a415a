/*
 * Declares the typed view fields and static factories for the empty-collection row layout, and
 * leaves the item setter to a subclass. Each inflate or bind overload that takes no component adds
 * the default component and forwards to a deprecated overload. That overload asks ViewDataBinding
 * to inflate or bind the layout_fragment_collect_empty_item resource, and the library returns the
 * matching generated subclass. The view fields are final and set once in the constructor, while
 * mItem changes through setItem.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import com.jz.jzdj.data.vm.CollectEmptyItemVM;

/**
 * Base for the empty-collection row. It holds the image and root layout plus the bound
 * CollectEmptyItemVM.
 */
public abstract class LayoutFragmentCollectEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Write this through setItem. A direct assignment raises no dirty flag and schedules no rebind,
   * so the text view keeps showing the old value.
   */
  @Bindable
  public CollectEmptyItemVM mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * LayoutFragmentCollectEmptyItemBindingImpl passes 0.
   */
  public LayoutFragmentCollectEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.rootLayout = rootLayout;
  }

  /**
   * LayoutFragmentCollectEmptyItemBindingImpl stores the item, marks it dirty and schedules a
   * rebind. A null item is allowed and sends null text to the view.
   */
  public abstract void setItem(@Nullable CollectEmptyItemVM item);

  @NonNull
  public static LayoutFragmentCollectEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentCollectEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentCollectEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentCollectEmptyItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_empty_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentCollectEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentCollectEmptyItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_empty_item, null, false, component);
  }

  /**
   * view must be the root view inflated from layout_fragment_collect_empty_item, because the
   * result of the library bind is cast to this type.
   */
  public static LayoutFragmentCollectEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentCollectEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFragmentCollectEmptyItemBinding)bind(component, view, R.layout.layout_fragment_collect_empty_item);
  }
}
