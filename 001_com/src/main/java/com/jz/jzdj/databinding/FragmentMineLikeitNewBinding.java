/*
 * Exposes the fragment_mine_likeit_new layout's refresh layout, rvVideoLikeit list and status view
 * as final fields set once by the constructor. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads route to
 * ViewDataBinding.bind with it. The runtime returns the concrete subclass typed as this class.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and the one without a
 * parent inflates detached.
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

public abstract class FragmentMineLikeitNewBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVideoLikeit;

  @NonNull
  public final StatusView statusView;

  /**
   * The views are already found in the inflated tree and are just stored; the other three
   * arguments go straight to ViewDataBinding.
   */
  public FragmentMineLikeitNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout refresh, RecyclerView rvVideoLikeit,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvVideoLikeit = rvVideoLikeit;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentMineLikeitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload for all parented
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineLikeitNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Runs through the two-argument overload, passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineLikeitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent, so it is unattached and has no parent layout params.
    return ViewDataBinding.<FragmentMineLikeitNewBinding>inflateInternal(inflater, R.layout.fragment_mine_likeit_new, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineLikeitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root too; the binding returns its views
    // regardless.
    return ViewDataBinding.<FragmentMineLikeitNewBinding>inflateInternal(inflater, R.layout.fragment_mine_likeit_new, root, attachToRoot, component);
  }

  public static FragmentMineLikeitNewBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating one, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineLikeitNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of fragment_mine_likeit_new, since bind sees only that
    // layout id.
    return (FragmentMineLikeitNewBinding)bind(component, view, R.layout.fragment_mine_likeit_new);
  }
}
