/*
 * Gives typed access to a search result layout made of a ConstraintLayout container, a TabLayout,
 * a ViewPager2 and a status view. The constructor stores the four views in public final fields.
 * Every inflate and bind overload routes through ViewDataBinding with
 * R.layout.fragment_simple_search_result, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class FragmentSimpleSearchResultBinding extends ViewDataBinding {
  /**
   * Not the outermost view: FragmentSimpleSearchResultBindingImpl passes slot 1 (cl_result_root)
   * here and keeps the outer FrameLayout separately as rootFrame.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Nothing here links tabLayout to viewPager; tabs and pages stay independent until a caller
   * connects them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Implementations must match this parameter order; the Impl supplies slots 1, 4, 2 and 3 in that
   * order.
   */
  public FragmentSimpleSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, StatusView statusView, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding subclass inflateInternal builds, so it must stay paired
    // with this cast type.
    return ViewDataBinding.<FragmentSimpleSearchResultBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no parent layout parameters.
    return ViewDataBinding.<FragmentSimpleSearchResultBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result, null, false, component);
  }

  public static FragmentSimpleSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id.
    return (FragmentSimpleSearchResultBinding)bind(component, view, R.layout.fragment_simple_search_result);
  }
}
