/*
 * Gives typed access to a feed layout with a top background view, a
 * DirectionPreferenceRecyclerView, a SmartRefreshLayout with a HomeFeedRefreshHeader, and a
 * StatusView. The constructor stores the five views in public final fields. Every inflate and bind
 * overload routes through ViewDataBinding with R.layout.fragment_square, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSquareBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View methods are reachable without a cast.
   */
  @NonNull
  public final View bgTop;

  @NonNull
  public final DirectionPreferenceRecyclerView recyclerView;

  /**
   * refreshLayout and refreshHeader arrive as separate views: the Impl takes them from slots 2
   * (srl) and 3 (srl_header).
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HomeFeedRefreshHeader refreshHeader;

  @NonNull
  public final StatusView statusView;

  /**
   * Implementations must pass views in this order. FragmentSquareBindingImpl reads slots 4, 5, 2,
   * 3, 1 to match it, so a change here needs the same change there.
   */
  public FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTop, DirectionPreferenceRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      HomeFeedRefreshHeader refreshHeader, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshHeader = refreshHeader;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding subclass inflateInternal builds, so it must stay paired
    // with this cast type.
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no parent layout parameters.
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, component);
  }

  public static FragmentSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for fragment_square.
    return (FragmentSquareBinding)bind(component, view, R.layout.fragment_square);
  }
}
