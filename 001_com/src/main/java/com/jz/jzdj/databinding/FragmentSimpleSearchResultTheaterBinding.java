/*
 * Gives typed access to a layout holding a LinearLayoutCompat container and a RecyclerView for
 * results. The constructor stores both views in final fields, and the static inflate and bind
 * overloads resolve through ViewDataBinding using R.layout.fragment_simple_search_result_theater.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated form of the same shape.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.xydj.R;

public abstract class FragmentSimpleSearchResultTheaterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final RecyclerView resultRecyclerView;

  /**
   * Subclasses pass the views in this order: the container first, then the list. Both are final
   * and assigned only here.
   */
  public FragmentSimpleSearchResultTheaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat containerLayout, RecyclerView resultRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.resultRecyclerView = resultRecyclerView;
  }

  @NonNull
  public static FragmentSimpleSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding subclass inflateInternal builds, so it must match this
    // cast type.
    return ViewDataBinding.<FragmentSimpleSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result_theater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root view is created without parent layout parameters.
    return ViewDataBinding.<FragmentSimpleSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result_theater, null, false, component);
  }

  public static FragmentSimpleSearchResultTheaterBinding bind(@NonNull View view) {
    // Uses the app-wide default component, the same one the inflate overloads without a component
    // pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleSearchResultTheaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id; a view from another layout
    // cannot become this type.
    return (FragmentSimpleSearchResultTheaterBinding)bind(component, view, R.layout.fragment_simple_search_result_theater);
  }
}
