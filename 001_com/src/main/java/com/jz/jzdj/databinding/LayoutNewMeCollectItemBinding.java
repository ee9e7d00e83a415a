/*
 * Pairs the item container view with one bindable variable, the MePageHistoryListItemVM held in
 * mItem. Callers create the binding through the static factories and then call setItem. The
 * concrete subclass stores the value, marks it dirty and schedules a pass that copies the item's
 * cover, title, episode and purchase text into the views. getItem returns whatever was last set,
 * possibly null, whether or not that pass has run yet.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.data.vm.MePageHistoryListItemVM;
import com.jz.xydj.R;

/**
 * Base type for the layout_new_me_collect_item layout: one card of the Me tab's history row, bound
 * to its item.
 */
public abstract class LayoutNewMeCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContainer;

  @Bindable
  protected MePageHistoryListItemVM mItem;

  /**
   * itemContainer is the view the subclass takes from slot 0 of its mapped array.
   */
  protected LayoutNewMeCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  /**
   * Abstract so the concrete binding can also mark the item dirty and request a rebind.
   */
  public abstract void setItem(@Nullable MePageHistoryListItemVM item);

  @Nullable
  public MePageHistoryListItemVM getItem() {
    // Returns the stored value immediately, even while a binding pass is still pending.
    return mItem;
  }

  @NonNull
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies LayoutParams; the root is added only when attachToRoot is true.
    return ViewDataBinding.<LayoutNewMeCollectItemBinding>inflateInternal(inflater, R.layout.layout_new_me_collect_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewMeCollectItemBinding>inflateInternal(inflater, R.layout.layout_new_me_collect_item, null, false, component);
  }

  public static LayoutNewMeCollectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewMeCollectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the static bind.
    return (LayoutNewMeCollectItemBinding)bind(component, view, R.layout.layout_new_me_collect_item);
  }
}
