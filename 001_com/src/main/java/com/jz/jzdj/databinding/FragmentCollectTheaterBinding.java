/*
 * Declares the typed view handles for the collect-theater fragment layout and the static ways to
 * get an instance. The inflate overloads fill in the default binding component and delegate to
 * inflateWithGroup or inflateWithComponent, which both inflate R.layout.fragment_collect_theater
 * through inflateInternal. The bind methods wrap a view that already exists instead of inflating.
 * The refresh layout, list and status view are final and are set once by the constructor from the
 * subclass's mapped views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class FragmentCollectTheaterBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final DirectionPreferenceRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Stores the three views handed over by the subclass after view mapping; _localFieldCount tells
   * the superclass how many observed fields to track.
   */
  public FragmentCollectTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, DirectionPreferenceRecyclerView recyclerView,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentCollectTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent; whether the result is attached depends on attachToRoot.
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, inflateWithComponent passes null and false, so the layout is inflated
    // without attaching it anywhere.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectTheaterBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectTheaterBinding>inflateInternal(inflater, R.layout.fragment_collect_theater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectTheaterBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attach false make this the detached form; layout parameters from a parent
    // are therefore not applied at inflation.
    return ViewDataBinding.<FragmentCollectTheaterBinding>inflateInternal(inflater, R.layout.fragment_collect_theater, null, false, component);
  }

  public static FragmentCollectTheaterBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_collect_theater; the returned binding is cast to this
    // type.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectTheaterBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentCollectTheaterBinding)bind(bindingComponent, view, R.layout.fragment_collect_theater);
  }
}
