/*
 * Gives typed access to the views of the fragment_mine_collect_book layout through seven final
 * fields, each set once in the constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind with it. Callers therefore get this abstract type back while the data
 * binding runtime builds the concrete subclass. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), and the overload that takes no parent inflates without
 * attaching.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class FragmentMineCollectBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCollectList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvCheckedAll;

  @NonNull
  public final TextView tvDelete;

  /**
   * The views arrive already found in the inflated tree and are only stored here;
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
   */
  public FragmentMineCollectBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEdit, PageRefreshLayout refresh, RecyclerView rvCollectList,
      StatusView statusView, View topLine, TextView tvCheckedAll, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEdit = clEdit;
    this.refresh = refresh;
    this.rvCollectList = rvCollectList;
    this.statusView = statusView;
    this.topLine = topLine;
    this.tvCheckedAll = tvCheckedAll;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static FragmentMineCollectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so that all inflation with a parent shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineCollectBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved: the two-argument overload passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineCollectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated tree is attached nowhere and gets no layout params from a
    // parent; the result of inflateInternal is typed to this binding.
    return ViewDataBinding.<FragmentMineCollectBookBinding>inflateInternal(inflater, R.layout.fragment_mine_collect_book, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineCollectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is also added to root, and it is still reachable
    // through the returned binding.
    return ViewDataBinding.<FragmentMineCollectBookBinding>inflateInternal(inflater, R.layout.fragment_mine_collect_book, root, attachToRoot, component);
  }

  public static FragmentMineCollectBookBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineCollectBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_mine_collect_book layout, because bind
    // is given only that layout id to decide which binding to build.
    return (FragmentMineCollectBookBinding)bind(component, view, R.layout.fragment_mine_collect_book);
  }
}
