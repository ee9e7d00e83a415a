/*
 * Gives typed access to a layout whose only exposed view is one RecyclerView. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_simple_search_forecast,
 * and the bind overloads wrap a view that is already inflated. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload
 * of the same shape.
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

public abstract class FragmentSimpleSearchForecastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Concrete subclasses pass the view they found for the list; the final field is set once here
   * and never reassigned.
   */
  public FragmentSimpleSearchForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSimpleSearchForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleSearchForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleSearchForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding subclass inflateInternal builds, so the cast type and
    // the layout must stay paired.
    return ViewDataBinding.<FragmentSimpleSearchForecastBinding>inflateInternal(inflater, R.layout.fragment_simple_search_forecast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleSearchForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without any parent's
    // layout parameters.
    return ViewDataBinding.<FragmentSimpleSearchForecastBinding>inflateInternal(inflater, R.layout.fragment_simple_search_forecast, null, false, component);
  }

  public static FragmentSimpleSearchForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleSearchForecastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id to this type.
    return (FragmentSimpleSearchForecastBinding)bind(component, view, R.layout.fragment_simple_search_forecast);
  }
}
