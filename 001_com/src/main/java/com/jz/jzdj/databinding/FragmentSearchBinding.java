/*
 * Holds six views of the fragment_search layout and offers static ways to inflate that layout or
 * to wrap an existing view from it. Overloads without a component pass the default component on to
 * their siblings, and the component-taking ones hand the layout's resource id to the base class.
 * No variables are declared, so callers use the public view fields directly.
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
 * Base binding for the fragment_search layout: its views.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivLoadingBone;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHotGrid;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHotLinear;

  @NonNull
  public final com.jz.jzdj.ui.view.androidtagview.TagContainerLayout tagView;

  @NonNull
  public final android.widget.TextView tvHistory;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, android.widget.ImageView ivLoadingBone, androidx.constraintlayout.widget.ConstraintLayout loading, androidx.recyclerview.widget.RecyclerView rvHotGrid, androidx.recyclerview.widget.RecyclerView rvHotLinear, com.jz.jzdj.ui.view.androidtagview.TagContainerLayout tagView, android.widget.TextView tvHistory) {
    // The local field count is fixed at 0 here, since this binding declares no observed fields.
    super(_bindingComponent, _root, 0);
    this.ivLoadingBone = ivLoadingBone;
    this.loading = loading;
    this.rvHotGrid = rvHotGrid;
    this.rvHotLinear = rvHotLinear;
    this.tagView = tagView;
    this.tvHistory = tvHistory;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_search into root and returns the binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the root's layout params unresolved against any container.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
