/*
 * Gives typed access to the two recycler views of the hover number-selection layout, plus static
 * factories for it. Each inflate overload resolves to inflateInternal with
 * fragment_hover_select_num, supplying the default component. The one-argument form also uses no
 * parent and no attachment. bind() instead wraps an existing view of that layout.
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

import com.jz.xydj.R;

public abstract class FragmentHoverSelectNumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * firstRecyclerView precedes secondRecyclerView. Swapping the arguments in a subclass would swap
   * which list each field refers to.
   */
  public FragmentHoverSelectNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @NonNull
  public static FragmentHoverSelectNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHoverSelectNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHoverSelectNumBinding>inflateInternal(inflater, R.layout.fragment_hover_select_num, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHoverSelectNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHoverSelectNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentHoverSelectNumBinding>inflateInternal(inflater, R.layout.fragment_hover_select_num, null, false, component);
  }

  public static FragmentHoverSelectNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHoverSelectNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the generic bind with this layout's ID and casts the result to this class.
    return (FragmentHoverSelectNumBinding)bind(component, view, R.layout.fragment_hover_select_num);
  }
}
