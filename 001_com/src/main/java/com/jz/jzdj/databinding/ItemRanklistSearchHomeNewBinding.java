/*
 * Typed handle for the item_ranklist_search_home_new layout: one RecyclerView and one bindable
 * SearchRankListVM slot. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_ranklist_search_home_new. The overloads without a component add DataBindingUtil's
 * default one. ItemRanklistSearchHomeNewBindingImpl extends this class, supplies rvRank through
 * the constructor and implements setVm, whose value getVm reads back.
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
 * Base binding for the item_ranklist_search_home_new layout: one rank list of the search home in the new style.
 */
public abstract class ItemRanklistSearchHomeNewBinding extends ViewDataBinding {
  /**
   * Final reference, filled once by the subclass constructor from the inflated tree.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRank;

  /**
   * Only the subclass setter writes this. It is null until setVm runs, and getVm returns the last
   * value set, null included.
   */
  @Bindable
  protected com.jz.jzdj.search.vm.SearchRankListVM mVm;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field table;
   * ItemRanklistSearchHomeNewBindingImpl passes 0.
   */
  protected ItemRanklistSearchHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRank = rvRank;
  }

  public abstract void setVm(@Nullable com.jz.jzdj.search.vm.SearchRankListVM vm);

  @Nullable
  public com.jz.jzdj.search.vm.SearchRankListVM getVm() {
    return mVm;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate, and the default component is added.
   */
  @NonNull
  public static ItemRanklistSearchHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRanklistSearchHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRanklistSearchHomeNewBinding>inflateInternal(inflater, R.layout.item_ranklist_search_home_new, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false, so the root comes back detached.
   */
  @NonNull
  public static ItemRanklistSearchHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRanklistSearchHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRanklistSearchHomeNewBinding>inflateInternal(inflater, R.layout.item_ranklist_search_home_new, null, false, component);
  }

  /**
   * The cast assumes a view inflated from item_ranklist_search_home_new.
   */
  public static ItemRanklistSearchHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRanklistSearchHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRanklistSearchHomeNewBinding)bind(component, view, R.layout.item_ranklist_search_home_new);
  }
}
