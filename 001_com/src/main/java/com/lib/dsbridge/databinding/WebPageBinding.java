/*
 * Gives typed access to the single LinearLayout container of the web_page layout. Every inflate
 * and bind overload delegates to ViewDataBinding with that layout's id. When none is passed, they
 * use the default component from DataBindingUtil. A concrete subclass supplies the container view
 * to the constructor.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.R;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The container is kept as given; _localFieldCount goes to ViewDataBinding for its
   * observable-field tracking.
   */
  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component from DataBindingUtil's current default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebPageBinding>inflateInternal(inflater, R.layout.web_page, root, attachToRoot, component);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and its XML layout params are not applied.
    return ViewDataBinding.<WebPageBinding>inflateInternal(inflater, R.layout.web_page, null, false, component);
  }

  public static WebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by the web_page id and casts the result to this binding.
    return (WebPageBinding)bind(component, view, R.layout.web_page);
  }
}
