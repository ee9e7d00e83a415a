/*
 * Wraps the fragment_search_result_book layout and exposes a LinearLayout and a RecyclerView. The
 * inflate overloads create the view tree from R.layout.fragment_search_result_book, and the bind
 * overloads wrap an existing one. All of them reach a ViewDataBinding helper with that layout id,
 * and the ones without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.xydj.R;

public abstract class FragmentSearchResultBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView bookList;

  /**
   * The subclass passes the two views in this order; each is stored once in a final field.
   */
  public FragmentSearchResultBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, RecyclerView bookList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bookList = bookList;
  }

  @NonNull
  public static FragmentSearchResultBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload so every inflation uses one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBookBinding>inflateInternal(inflater, R.layout.fragment_search_result_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBookBinding>inflateInternal(inflater, R.layout.fragment_search_result_book, null, false, component);
  }

  public static FragmentSearchResultBookBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_search_result_book tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the helper returns the binding for this layout id.
    return (FragmentSearchResultBookBinding)bind(component, view, R.layout.fragment_search_result_book);
  }
}
