/*
 * Holds references to the fragment_theater_sublist views: a SmartRefreshLayout around a
 * DirectionPreferenceRecyclerView inside an EdgeTransLayout, an empty-state FrameLayout, and the
 * root frame. It also holds the bindable SecondaryCateState model. The static inflate and bind
 * overloads all resolve to R.layout.fragment_theater_sublist and fall back to DataBindingUtil's
 * default component when none is given. The abstract setViewModel is left for the concrete binding
 * to implement.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theater.tablist.SecondaryCateState;

import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.EdgeTransLayout;
import com.jz.xydj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTheaterSublistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final EdgeTransLayout edgeLayout;

  @NonNull
  public final DirectionPreferenceRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * Null until setViewModel is called; the concrete binding reads it when its bindings execute.
   */
  @Bindable
  public SecondaryCateState mViewModel;

  /**
   * Stores views already located in the inflated tree; _localFieldCount is the number of observer
   * slots the base class reserves.
   */
  public FragmentTheaterSublistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, EdgeTransLayout edgeLayout,
      DirectionPreferenceRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      FrameLayout emptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.edgeLayout = edgeLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyContainer = emptyContainer;
  }

  public abstract void setViewModel(@Nullable SecondaryCateState viewModel);

  /**
   * Inflates under root with the default component; attachToRoot decides whether the new tree is
   * also added to root.
   */
  @NonNull
  public static FragmentTheaterSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not
   * resolved against any parent.
   */
  @NonNull
  public static FragmentTheaterSublistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTheaterSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTheaterSublistBinding>inflateInternal(inflater, R.layout.fragment_theater_sublist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTheaterSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTheaterSublistBinding>inflateInternal(inflater, R.layout.fragment_theater_sublist, null, false, component);
  }

  /**
   * Wraps an existing fragment_theater_sublist root view, using the default component.
   */
  public static FragmentTheaterSublistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheaterSublistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_theater_sublist.
    return (FragmentTheaterSublistBinding)bind(component, view, R.layout.fragment_theater_sublist);
  }
}
