/*
 * Gives typed access to the views of the fragment_search_result_theater layout: two RecyclerViews,
 * a NestedScrollView and a TextView. Instances come from inflate, which builds the tree from
 * R.layout.fragment_search_result_theater, or from bind, which wraps an already inflated tree. All
 * paths end in ViewDataBinding helpers with that layout id and take
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass finds the views and
 * hands them to the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.xydj.R;

public abstract class FragmentSearchResultTheaterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView titleText;

  /**
   * Both RecyclerViews share a type, so if a subclass swaps them in its argument order it gets no
   * cast error, only the wrong view in each field.
   */
  public FragmentSearchResultTheaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      NestedScrollView scrollRoot, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.scrollRoot = scrollRoot;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so all inflation goes through one inflateInternal call. With attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_search_result_theater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_search_result_theater, null, false, component);
  }

  public static FragmentSearchResultTheaterBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a fragment_search_result_theater
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultTheaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper returning the binding class registered for this layout id.
    return (FragmentSearchResultTheaterBinding)bind(component, view, R.layout.fragment_search_result_theater);
  }
}
