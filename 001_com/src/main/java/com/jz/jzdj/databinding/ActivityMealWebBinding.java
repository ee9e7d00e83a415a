/*
 * Binding for the activity_meal_web layout, exposing its single DWebView as webView. The inflate
 * overloads add the default binding component where none is given and end in
 * ViewDataBinding.inflateInternal with R.layout.activity_meal_web. The bind overloads wrap a view
 * of that layout that is already inflated.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public abstract class ActivityMealWebBinding extends ViewDataBinding {
  @NonNull
  public final DWebView webView;

  /**
   * webView is final and set only here, from the view the concrete subclass found in the inflated
   * tree.
   */
  public ActivityMealWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityMealWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMealWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMealWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMealWebBinding>inflateInternal(inflater, R.layout.activity_meal_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMealWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater returns a detached tree and
    // applies no parent layout params to its root.
    return ViewDataBinding.<ActivityMealWebBinding>inflateInternal(inflater, R.layout.activity_meal_web, null, false, component);
  }

  public static ActivityMealWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMealWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMealWebBinding)bind(component, view, R.layout.activity_meal_web);
  }
}
