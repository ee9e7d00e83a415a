/*
 * Holds a typed reference to the DWebView in the activity_base_web layout, so callers can use it
 * without findViewById. bind wraps a view tree that already exists, while the inflate overloads
 * build one from the layout. The overloads without a component argument pass DataBindingUtil's
 * default component. Every path ends in ViewDataBinding's bind or inflateInternal with this layout
 * id, and the result is cast to this type.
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

public abstract class ActivityBaseWebBinding extends ViewDataBinding {

  @NonNull
  public final DWebView webView;

  /**
   * Called by a subclass once it has found the view in the tree; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ActivityBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public static ActivityBaseWebBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWebBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityBaseWebBinding)bind(bindingComponent, view, R.layout.activity_base_web);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityBaseWebBinding)inflateInternal(inflater, R.layout.activity_base_web, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the view comes back detached and no parent layout
    // params are applied to it.
    return (ActivityBaseWebBinding)inflateInternal(inflater, R.layout.activity_base_web, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
