/*
 * Exposes the item_count_desc_all_ranklist layout as a binding with no named views and no
 * variables. Its inflate and bind factories only resolve the layout and hand back the root
 * wrapper.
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

/**
 * Base binding for the item_count_desc_all_ranklist layout: its root only.
 */
public abstract class ItemCountDescAllRanklistBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views with ids.
   */
  protected ItemCountDescAllRanklistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component. The root joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemCountDescAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ItemCountDescAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountDescAllRanklistBinding>inflateInternal(inflater, R.layout.item_count_desc_all_ranklist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned unattached.
   */
  @NonNull
  public static ItemCountDescAllRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ItemCountDescAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCountDescAllRanklistBinding>inflateInternal(inflater, R.layout.item_count_desc_all_ranklist, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_count_desc_all_ranklist layout.
   */
  public static ItemCountDescAllRanklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for this layout id to this type.
   */
  @Deprecated
  public static ItemCountDescAllRanklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCountDescAllRanklistBinding)bind(component, view, R.layout.item_count_desc_all_ranklist);
  }
}
