/*
 * Provides typed handles on the fragment_mine_likeit layout's PageRefreshLayout, RecyclerView and
 * StatusView, which are stored once by the constructor. The inflate overloads converge on
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads converge on
 * ViewDataBinding.bind with it. A missing component is replaced by
 * DataBindingUtil.getDefaultComponent(), and a missing parent means inflation with a null root and
 * no attachment.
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

public abstract class FragmentMineLikeitBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Receives views that were already found in the tree and keeps them; the first three arguments
   * are passed on to ViewDataBinding as they are.
   */
  public FragmentMineLikeitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refresh, RecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument overload, so parented inflation
    // has a single route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no parent layout params, and the tree is not attached anywhere.
    return ViewDataBinding.<FragmentMineLikeitBinding>inflateInternal(inflater, R.layout.fragment_mine_likeit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the tree to root; the returned binding holds the views either
    // way.
    return ViewDataBinding.<FragmentMineLikeitBinding>inflateInternal(inflater, R.layout.fragment_mine_likeit, root, attachToRoot, component);
  }

  public static FragmentMineLikeitBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineLikeitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of fragment_mine_likeit, because bind gets just that
    // layout id.
    return (FragmentMineLikeitBinding)bind(component, view, R.layout.fragment_mine_likeit);
  }
}
