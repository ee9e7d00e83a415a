/*
 * Abstract data-binding class for the hot_splash_activity layout that exposes the layout's
 * FrameLayout as container. The static inflate and bind methods create an instance or attach one
 * to an existing view by passing the layout id to ViewDataBinding. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class HotSplashActivityBinding extends ViewDataBinding {
  /**
   * Final reference to the layout's FrameLayout, assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Hands the component, root view and count of observed local fields to ViewDataBinding before
   * storing the view reference, since the superclass constructor has to run first.
   */
  public HotSplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: with a non-null root and true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hot_splash_activity and returns the binding object that
    // the data binding library maps to that layout.
    return ViewDataBinding.<HotSplashActivityBinding>inflateInternal(inflater, R.layout.hot_splash_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    // A null root with false for attachToRoot leaves the inflated view without a parent.
    return ViewDataBinding.<HotSplashActivityBinding>inflateInternal(inflater, R.layout.hot_splash_activity, null, false, component);
  }

  public static HotSplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotSplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from hot_splash_activity, because bind looks up the
    // binding class by that layout id.
    return (HotSplashActivityBinding)bind(component, view, R.layout.hot_splash_activity);
  }
}
