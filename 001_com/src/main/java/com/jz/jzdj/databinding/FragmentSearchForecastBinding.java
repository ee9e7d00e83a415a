/*
 * Wraps the fragment_search_forecast layout, whose only exposed view is the RecyclerView in
 * recyclerView. All inflate and bind overloads pass R.layout.fragment_search_forecast to
 * ViewDataBinding helpers, and the ones without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSearchForecastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the RecyclerView it found in the inflated tree; it is stored once here and
   * never reassigned.
   */
  public FragmentSearchForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so all inflation goes through one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for this layout id.
    return ViewDataBinding.<FragmentSearchForecastBinding>inflateInternal(inflater, R.layout.fragment_search_forecast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchForecastBinding>inflateInternal(inflater, R.layout.fragment_search_forecast, null, false, component);
  }

  public static FragmentSearchForecastBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a fragment_search_forecast tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchForecastBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchForecastBinding)bind(component, view, R.layout.fragment_search_forecast);
  }
}
