/*
 * Typed handle for the item_ranklist_search_home layout: a RecyclerView, a TextView and one
 * bindable SearchRankListVM slot. Every static factory resolves to ViewDataBinding.inflateInternal
 * or bind with R.layout.item_ranklist_search_home. Overloads without a component use
 * DataBindingUtil's default one. ItemRanklistSearchHomeBindingImpl extends this class, supplies
 * both views through the constructor and implements setVm, whose value getVm returns.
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
 * Base binding for the item_ranklist_search_home layout: one rank list of the search home, a row of theaters.
 */
public abstract class ItemRanklistSearchHomeBinding extends ViewDataBinding {
  /**
   * Final references, filled once by the subclass constructor from the inflated tree.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRank;

  @NonNull
  public final android.widget.TextView tvMore;

  /**
   * Only the subclass setter writes this. It is null until setVm runs, and getVm returns the last
   * value set, null included.
   */
  @Bindable
  protected com.jz.jzdj.search.vm.SearchRankListVM mVm;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field table;
   * ItemRanklistSearchHomeBindingImpl passes 0.
   */
  protected ItemRanklistSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvRank,
      android.widget.TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRank = rvRank;
    this.tvMore = tvMore;
  }

  public abstract void setVm(@Nullable com.jz.jzdj.search.vm.SearchRankListVM vm);

  @Nullable
  public com.jz.jzdj.search.vm.SearchRankListVM getVm() {
    return mVm;
  }

  /**
   * Adds the default component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRanklistSearchHomeBinding>inflateInternal(inflater, R.layout.item_ranklist_search_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back detached.
   */
  @NonNull
  public static ItemRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRanklistSearchHomeBinding>inflateInternal(inflater, R.layout.item_ranklist_search_home, null, false, component);
  }

  /**
   * The cast assumes a view inflated from item_ranklist_search_home.
   */
  public static ItemRanklistSearchHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRanklistSearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRanklistSearchHomeBinding)bind(component, view, R.layout.item_ranklist_search_home);
  }
}
