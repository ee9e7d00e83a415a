/*
 * Gives the fragment_all_rank_list_common2 layout a binding type with no view fields and no
 * variables, plus static factories for it. Inflation goes through ViewDataBinding.inflateInternal
 * with the layout id, and binding an existing view goes through ViewDataBinding.bind, with the
 * result cast. Overloads without a component use DataBindingUtil.getDefaultComponent(). Callers
 * reach the layout's views only through getRoot().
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
 * Base binding for the fragment_all_rank_list_common2 layout: its root only.
 */
public abstract class FragmentAllRankListCommon2Binding extends ViewDataBinding {
  /**
   * The subclass's local field count is passed through unchanged.
   */
  protected FragmentAllRankListCommon2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAllRankListCommon2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllRankListCommon2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot pass through, so the root is attached during inflation only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAllRankListCommon2Binding>inflateInternal(inflater, R.layout.fragment_all_rank_list_common2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllRankListCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllRankListCommon2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<FragmentAllRankListCommon2Binding>inflateInternal(inflater, R.layout.fragment_all_rank_list_common2, null, false, component);
  }

  public static FragmentAllRankListCommon2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllRankListCommon2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_all_rank_list_common2 layout.
    return (FragmentAllRankListCommon2Binding)bind(component, view, R.layout.fragment_all_rank_list_common2);
  }
}
