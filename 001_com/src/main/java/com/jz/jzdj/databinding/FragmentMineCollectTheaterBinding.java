/*
 * Exposes the seven views of the fragment_mine_collect_theater layout as final fields, which are
 * filled once through the constructor. Each static inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload funnels into
 * ViewDataBinding.bind with it. The caller sees only this abstract type, and the runtime creates
 * the concrete subclass. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and the parentless overload inflates with a null root and no attachment.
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

public abstract class FragmentMineCollectTheaterBinding extends ViewDataBinding {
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
   * Stores the views that were already located in the inflated tree; the first three arguments are
   * passed straight to ViewDataBinding.
   */
  public FragmentMineCollectTheaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEdit, PageRefreshLayout refresh,
      RecyclerView rvCollectList, StatusView statusView, View topLine, TextView tvCheckedAll,
      TextView tvDelete) {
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
  public static FragmentMineCollectTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, so parented
    // inflation has a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineCollectTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the two-argument overload, which uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineCollectTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent here, so it gets no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentMineCollectTheaterBinding>inflateInternal(inflater, R.layout.fragment_mine_collect_theater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineCollectTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root as well; either way the returned
    // binding holds its views.
    return ViewDataBinding.<FragmentMineCollectTheaterBinding>inflateInternal(inflater, R.layout.fragment_mine_collect_theater, root, attachToRoot, component);
  }

  public static FragmentMineCollectTheaterBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere rather than inflating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineCollectTheaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_mine_collect_theater, since that layout
    // id is all bind gets to choose the binding.
    return (FragmentMineCollectTheaterBinding)bind(component, view, R.layout.fragment_mine_collect_theater);
  }
}
