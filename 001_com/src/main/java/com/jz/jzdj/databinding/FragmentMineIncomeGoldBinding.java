/*
 * Holds typed references to the three views of the fragment_mine_income_gold layout: a
 * PageRefreshLayout, a RecyclerView and a StatusView. Each of the four inflate overloads reaches
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads reach
 * ViewDataBinding.bind with it. Overloads missing a component add
 * DataBindingUtil.getDefaultComponent(), and the overload missing a parent inflates detached, with
 * a null root.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class FragmentMineIncomeGoldBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Takes views already found in the inflated tree and only stores them; the first three arguments
   * go unchanged to ViewDataBinding.
   */
  public FragmentMineIncomeGoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout refresh, RecyclerView recyclerView,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that parented inflation goes through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Relies on the two-argument overload, which passes a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree is attached nowhere and gets no parent layout params.
    return ViewDataBinding.<FragmentMineIncomeGoldBinding>inflateInternal(inflater, R.layout.fragment_mine_income_gold, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is also added to root; the binding returns its views in
    // both cases.
    return ViewDataBinding.<FragmentMineIncomeGoldBinding>inflateInternal(inflater, R.layout.fragment_mine_income_gold, root, attachToRoot, component);
  }

  public static FragmentMineIncomeGoldBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineIncomeGoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of fragment_mine_income_gold, because bind
    // receives just that layout id.
    return (FragmentMineIncomeGoldBinding)bind(component, view, R.layout.fragment_mine_income_gold);
  }
}
